/*
 * Receives camera frames on one background thread and turns each into a row-major ARGB int array.
 * Each array goes through frame(), which asks the detector and, on motion while detecting, starts
 * the alarm. bind() must attach the analysis use case to a lifecycle before frames arrive. Tests
 * call frame() directly instead.
 */
package com.sybevio.cameramotion_detect;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.sybevio.cameramotion_detect.motiondetection.IMotionDetection;
import com.sybevio.cameramotion_detect.motiondetection.RgbMotionDetection;

import java.util.concurrent.Executors;

/** While detecting, plays the alarm on motion in the camera's frames. */
public class MotionAnalyzer implements ImageAnalysis.Analyzer {
    /**
     * Keeps the previous frame between calls, so frames must reach it one at a time and in order.
     */
    final IMotionDetection detection = new RgbMotionDetection();
    final Context context;
    volatile boolean detecting;
    final ImageAnalysis analysis = new ImageAnalysis.Builder().build();
    /**
     * Created on the first detected motion and then reused; null until then.
     */
    MediaPlayer player;

    MotionAnalyzer(Context context) {
        this.context = context;
        // A single thread runs analyze() for one frame at a time, in arrival order, as the
        // detector's stored frame needs.
        analysis.setAnalyzer(Executors.newSingleThreadExecutor(), this);
    }

    void bind(LifecycleOwner owner, UseCase... useCases) {
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);
        // getInstance completes asynchronously; the binding runs on the main thread once the
        // provider is ready.
        future.addListener(() -> {
            try {
                future.get().bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, useCases);
            } catch (Exception e) {
                // No camera (as under Robolectric): no frames.
            }
        }, ContextCompat.getMainExecutor(context));
    }

    @Override
    public void analyze(ImageProxy image) {
        Bitmap bitmap = image.toBitmap();
        // Closed right after conversion so CameraX can deliver the next frame; the bitmap already
        // holds the pixels.
        image.close();
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] rgb = new int[width * height];
        bitmap.getPixels(rgb, 0, width, 0, 0, width, height);
        frame(rgb, width, height);
    }

    void frame(int[] rgb, int width, int height) {
        // Short-circuits: while not detecting, detect() is never called, so the detector keeps the
        // last frame seen while detecting.
        if (!detecting || !detection.detect(rgb, width, height)) return;
        if (player == null) player = MediaPlayer.create(context, R.raw.alarm1);
        // The isPlaying check keeps repeated motion frames from restarting the sound.
        if (!player.isPlaying()) player.start();
    }
}
