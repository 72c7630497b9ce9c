package com.lanteza.features.rdc.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageProcessingTaskTest {

    @Test
    public void theGuideFrameIsScaledOnEachAxisAndKeptInsideThePicture() {
        // a 16:9 picture behind a 4:3 preview stretches the frame more across than down
        assertEquals(new Rect(200, 150, 1000, 450),
                ImageProcessingTask.cropRect(new Rect(100, 100, 500, 300), 640, 480, 1280, 720));
        // a frame past the picture's edge is cut at the edge
        assertEquals(new Rect(600, 0, 640, 160),
                ImageProcessingTask.cropRect(new Rect(600, -20, 700, 160), 640, 480, 640, 480));
        // a frame wholly outside, or no preview size, leaves nothing to cut
        assertTrue(ImageProcessingTask.cropRect(new Rect(700, 0, 800, 100), 640, 480, 640, 480).isEmpty());
        assertTrue(ImageProcessingTask.cropRect(new Rect(0, 0, 100, 100), 0, 0, 640, 480).isEmpty());
    }
}
