/*
 * Checks that ImageUtils.compressBitmap brings a picture whose PNG form exceeds a size limit down
 * to that limit while keeping its width above 100 pixels.
 */
package com.example.administrator.util.imageUtil;

import android.graphics.Bitmap;

import com.example.administrator.AppTest;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.util.Random;

import static org.junit.Assert.assertTrue;

public class ImageUtilsTest extends AppTest {

    /**
     * Size of the lossless PNG encoding in whole kilobytes, rounded down: 205,000 bytes gives 200.
     */
    private static int pngKb(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.size() / 1024;
    }

    @Test
    public void compressBitmapKeepsAPictureUnderTheSize() {
        // Opaque random pixels from a fixed seed barely compress, so the 500 × 500 picture starts
        // over 200 KB, as asserted below, and every run draws the same pixels.
        Bitmap noise = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int x = 0; x < 500; x++) {
            for (int y = 0; y < 500; y++) {
                noise.setPixel(x, y, random.nextInt() | 0xff000000);
            }
        }
        assertTrue(pngKb(noise) > 200);
        Bitmap small = ImageUtils.compressBitmap(noise, 200);
        assertTrue(pngKb(small) <= 200);
        assertTrue(small.getWidth() > 100);
    }
}
