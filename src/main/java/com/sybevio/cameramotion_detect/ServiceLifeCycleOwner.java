/*
 * Runs motion detection as a foreground service. Each start command creates a MotionAnalyzer,
 * binds it to this service as its lifecycle owner, and posts an ongoing notification that reopens
 * MainActivity. The service supplies its own LifecycleRegistry, which is CREATED at construction,
 * STARTED once the analyzer is bound and DESTROYED in onDestroy, so work bound to it ends with the
 * service. The static isRunning flag can be read without an instance.
 */
package com.sybevio.cameramotion_detect;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleService;

public class ServiceLifeCycleOwner extends LifecycleService {
    public static final String CHANNEL_ID = "ForegroundServiceChannel";
    /**
     * The service reports this registry from getLifecycle in place of the lifecycle that
     * LifecycleService keeps itself.
     */
    LifecycleRegistry lifecycleRegistry;
    /**
     * Set true by start and onStartCommand and false by stop; it is static, so it shows the state
     * set by whichever instance last changed it.
     */
    static boolean isRunning;

    public ServiceLifeCycleOwner(){
        lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26; on older versions NotificationCompat
        // ignores the channel ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    "Foreground Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }

    @Override
    public int onStartCommand(Intent intent, final int flags, final int startId) {
        super.onStartCommand(intent, flags, startId);
        // The camera is bound before the notification is posted, and each start command creates
        // and binds another analyzer.
        RunCameraX();

        isRunning = true;
        createNotificationChannel();
        Intent notificationIntent = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("Camera running in the background")
                .setContentText("Detecting the motion through the camera from background")
                .setSmallIcon(R.drawable.ic_launcher_background)
                .setContentIntent(pendingIntent);
        Notification notification = notificationBuilder.build();
        // Promotes the service to the foreground under notification ID 1, and START_STICKY asks
        // the system to recreate the service if it kills it.
        startForeground(1, notification);
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Moving the registry to DESTROYED ends whatever RunCameraX bound to this lifecycle.
        stop();
    }

    void start() {
        isRunning = true;
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
    }
    void stop(){
        isRunning = false;
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }
    void RunCameraX(){
        MotionAnalyzer analyzer = new MotionAnalyzer(this);
        analyzer.detecting = true;
        analyzer.bind(this, analyzer.analysis);
        start();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
