/*
 * Checks the intents PhotoUtil starts for taking a photo, picking from the album and cropping,
 * with request codes 1, 2 and 3. It runs once with external storage mounted and once with it
 * removed. The camera and crop outputs are handed over as content URIs from the app's file
 * provider. The files themselves live under external storage or, when it is removed, under the
 * app's files directory.
 */
package com.example.administrator.util.imageUtil;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.example.administrator.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PhotoUtilTest extends AppTest {

    /** The URI is BuglyFileProvider's for that file, as the manifest declares the provider. */
    private static void assertSharedAs(Activity activity, Uri uri, File file) {
        assertEquals("content", uri.getScheme());
        // The authority is the package name plus .fileProvider, so the URI must equal what
        // FileProvider itself gives for the file.
        assertEquals(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file), uri);
    }

    @Test
    public void cameraAlbumAndCropAreStartedWithCodes1To3() {
        for (String state : new String[]{Environment.MEDIA_MOUNTED, Environment.MEDIA_REMOVED}) {
            ShadowEnvironment.setExternalStorageState(state);
            Activity activity = start(Activity.class);
            // The expected file root follows the storage state set above.
            File root = state.equals(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory() : activity.getFilesDir();

            // Each start is read back from the activity's queue of started-for-result intents, in
            // call order.
            PhotoUtil.photograph(activity);
            IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(1, camera.requestCode);
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
            // where PerSonalInfoActivity and FarmInfomationActivity read the photo
            assertSharedAs(activity, camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), new File(root + PhotoUtil.imageName));

            PhotoUtil.selectPictureFromAlbum(activity);
            IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(2, album.requestCode);
            assertEquals("image/*", album.intent.getType());

            // getPath creates a new file, and a second call gives a different path, so each call
            // gets its own file.
            String path = PhotoUtil.getPath(activity);
            assertTrue(new File(path).isFile());
            assertNotEquals(path, PhotoUtil.getPath(activity));
            // The 500, 500 size arguments reach the intent as outputX, checked below.
            PhotoUtil.startPhotoZoom(activity, Uri.fromFile(new File(root + PhotoUtil.imageName)), 500, 500, Uri.fromFile(new File(path)));
            IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(3, crop.requestCode);
            assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
            assertEquals(500, crop.intent.getIntExtra("outputX", 0));
            assertSharedAs(activity, crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), new File(path));
        }
    }
}
