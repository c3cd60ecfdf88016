/*
 * Compares each frame with the one passed before it, pixel by pixel, using the mean of the red,
 * green and blue channels.
 */
package com.sybevio.cameramotion_detect.motiondetection;

/** Motion: over 1% of the pixels changed brightness by over 50. */
public class RgbMotionDetection implements IMotionDetection {
    private int[] previous;

    @Override
    public boolean detect(int[] rgb, int width, int height) {
        int[] original = previous;
        previous = rgb;
        // The first frame is only stored and counts as no motion; the caller's array itself is
        // kept.
        if (original == null) return false;
        int changed = 0;
        for (int i = 0; i < width * height; i++) {
            if (Math.abs(brightness(rgb[i]) - brightness(original[i])) > 50) changed++;
        }
        // With 100 pixels, 1 changed pixel gives 100, not above 100; 2 changed pixels give 200,
        // which is motion.
        return changed * 100 > width * height;
    }

    private static int brightness(int pixel) {
        // Alpha is ignored; 0xffffff gives (255+255+255)/3 = 255.
        return ((pixel >> 16 & 0xff) + (pixel >> 8 & 0xff) + (pixel & 0xff)) / 3;
    }

    @Override
    public int[] getPrevious() {
        return previous;
    }
}
