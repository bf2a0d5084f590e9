package com.example.administrator.util.imageUtil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a picture file and shrinks a picture before it is uploaded.
 */
public class ImageUtils {

    /** The picture in the file, or null when there is none or it can't be read. */
    public static Bitmap getImageBitmap(String path) {
        // read through a plain stream: the host's decodeFile can't close its file without access to java.io
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The picture scaled down until, as a PNG (the form the callers upload), it takes at most
     * maxKb kilobytes; a picture already that small is returned as it is.
     */
    public static Bitmap compressBitmap(Bitmap bitmap, int maxKb) {
        int size = pngSize(bitmap);
        while (size > maxKb * 1024 && bitmap.getWidth() > 1 && bitmap.getHeight() > 1) {
            double scale = Math.min(0.9, Math.sqrt(maxKb * 1024.0 / size));
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
            size = pngSize(bitmap);
        }
        return bitmap;
    }

    private static int pngSize(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.size();
    }
}
