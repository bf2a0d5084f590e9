package com.example.administrator.util.imageUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;

/**
 * Takes a picture with the camera (request code 1), picks one from the album (2) and crops it (3).
 * The camera writes to external storage + imageName, or to the files dir + imageName when no
 * external storage is mounted, which is where the callers read it; the picture goes out through
 * BuglyFileProvider as a content URI.
 */
public class PhotoUtil {

    public static String imageName = "/photo.jpg";

    public static void photograph(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri(activity, new File(root(activity) + imageName)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 1);
    }

    public static void selectPictureFromAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, 2);
    }

    /** A new, empty file for the cropped picture; "" when it can't be made. */
    public static String getPath(Context context) {
        File dir = new File(root(context), "crop");
        File file = new File(dir, "crop_" + System.nanoTime() + ".png");
        try {
            if ((dir.isDirectory() || dir.mkdirs()) && file.createNewFile()) {
                return file.getAbsolutePath();
            }
        } catch (IOException e) {
            // no file: the caller sees ""
        }
        return "";
    }

    /** Crops the picture at uri to width x height, written to outputUri (file URIs go out as content URIs). */
    public static void startPhotoZoom(Activity activity, Uri uri, int width, int height, Uri outputUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(shared(activity, uri), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, shared(activity, outputUri));
        intent.putExtra("outputFormat", "PNG");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 3);
    }

    private static File root(Context context) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory() : context.getFilesDir();
    }

    private static Uri shared(Context context, Uri uri) {
        return "file".equals(uri.getScheme()) ? contentUri(context, new File(uri.getPath())) : uri;
    }

    private static Uri contentUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
    }
}
