/*
 * Shows the back camera's preview and a button that toggles motion detection, with the screen
 * label kept in step. The MotionAnalyzer built in onCreate holds the detecting flag that the
 * button flips. It also holds the analysis use case, which is bound together with the preview once
 * camera permission is held. When the activity stops with detection on, it starts
 * ServiceLifeCycleOwner in the foreground. Coming back stops that service if it reports running.
 */
package com.sybevio.cameramotion_detect;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.Preview;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

public class MainActivity extends AppCompatActivity {
    /**
     * Package-private so the tests can reach the analyzer and feed it frames directly.
     */
    MotionAnalyzer analyzer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        analyzer = new MotionAnalyzer(this);
        TextView detectTag = findViewById(R.id.detectTag);
        detectTag.setText("Detection off");
        findViewById(R.id.detectButton).setOnClickListener(v -> {
            // Written here on the main thread and read on the analysis thread, which is why the
            // field is volatile.
            analyzer.detecting = !analyzer.detecting;
            detectTag.setText(analyzer.detecting ? "Detecting motion" : "Detection off");
        });
        // With permission already held, the camera starts at once; otherwise it starts only on
        // grant, and a denial leaves the preview blank with no frames analyzed.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) startCamera();
        else registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { if (granted) startCamera(); }).launch(Manifest.permission.CAMERA);
    }

    void startCamera() {
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(((PreviewView) findViewById(R.id.previewView)).getSurfaceProvider());
        // Both use cases are bound to this activity's lifecycle, so the preview and frame analysis
        // run only while it is started.
        analyzer.bind(this, preview, analyzer.analysis);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (ServiceLifeCycleOwner.isRunning) stopService(new Intent(this, ServiceLifeCycleOwner.class));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The service is started only if detection was left on.
        if (analyzer.detecting) ContextCompat.startForegroundService(this, new Intent(this, ServiceLifeCycleOwner.class));
    }
}
