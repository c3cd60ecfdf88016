/*
 * Feeds one detector a sequence of 10x10 frames and checks each verdict against the 1% rule.
 */
package com.sybevio.cameramotion_detect.motiondetection;

import static org.junit.Assert.*;

import org.junit.Test;

public class RgbMotionDetectionTest {
    @Test
    public void firstAndStillOrSlightlyChangedFramesAreNoMotionChangedFramesAre() {
        IMotionDetection detection = new RgbMotionDetection();
        int[] dark = new int[100], onePixel = new int[100], light = new int[100];
        onePixel[0] = 0xffffff;
        java.util.Arrays.fill(light, 0xffffff);
        assertFalse(detection.detect(dark, 10, 10));
        // A clone has equal values in a new array, so no pixel counts as changed.
        assertFalse(detection.detect(dark.clone(), 10, 10));
        // 1 of 100 pixels changed gives 1*100 = 100, not above 100, so no motion.
        assertFalse(detection.detect(onePixel, 10, 10));
        // Compared with onePixel, 99 pixels change, well over the 1% threshold.
        assertTrue(detection.detect(light, 10, 10));
        assertArrayEquals(light, detection.getPrevious());
    }
}
