/*
 * Runs MainActivity under Robolectric with camera permission granted, where binding finds no
 * camera. One test feeds frames straight into the analyzer and checks that the alarm sounds only
 * for motion seen while detecting. The other checks that leaving with detection on starts the
 * foreground service and that returning stops it.
 */
package com.sybevio.cameramotion_detect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    final ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
    final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    @Before
    public void openWithCamera() {
        application.grantPermissions(Manifest.permission.CAMERA);
        controller.setup();
    }

    @Test
    public void alarmPlaysOnMotionOnlyWhileDetecting() {
        // Registers the alarm resource with ShadowMediaPlayer (1000 ms long, no preparation delay)
        // so MediaPlayer.create can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.sybevio.cameramotion_detect/" + R.raw.alarm1),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        MotionAnalyzer analyzer = controller.get().analyzer;
        int[] light = new int[16];
        java.util.Arrays.fill(light, 0xffffff);
        // Pass 0, detection off: the black and white frames never reach the detector and no player
        // is made. The click turns detection on. Pass 1: the black frame is stored, then all 16
        // pixels jump by 255, so motion starts the alarm. The final click turns detection off, yet
        // the alarm keeps playing.
        for (int detecting = 0; detecting < 2; detecting++) {
            assertNull(analyzer.player);
            analyzer.frame(new int[16], 4, 4);
            analyzer.frame(light, 4, 4);
            controller.get().findViewById(R.id.detectButton).performClick();
        }
        assertTrue(analyzer.player.isPlaying());
    }

    @Test
    public void leavingWithDetectionOnRunsTheServiceUntilComingBack() {
        controller.get().findViewById(R.id.detectButton).performClick();
        // Stopping with detection on makes onStop start the service, which Robolectric only
        // records.
        controller.pause().stop();
        Intent intent = application.getNextStartedService();
        // The recorded intent is run by hand, since Robolectric does not run started services
        // itself.
        ServiceLifeCycleOwner service = Robolectric.buildService(ServiceLifeCycleOwner.class, intent).create().startCommand(0, 1).get();
        assertEquals(Lifecycle.State.STARTED, service.getLifecycle().getCurrentState());
        assertEquals(MainActivity.class.getName(), shadowOf(shadowOf(service).getLastForegroundNotification().contentIntent)
                .getSavedIntent().getComponent().getClassName());
        // restart runs onStart, whose stop request should name the same service component.
        controller.restart();
        assertEquals(intent.getComponent(), application.getNextStoppedService().getComponent());
    }
}
