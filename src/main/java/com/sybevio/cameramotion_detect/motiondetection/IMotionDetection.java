/*
 * Contract for detectors that judge motion from an RGB frame and expose a previous frame.
 */
package com.sybevio.cameramotion_detect.motiondetection;

public interface IMotionDetection {

    public boolean detect(int []rgb, int width, int height);

    public int[] getPrevious();
}
