/*
 * Checks the personal info screen's avatar, nickname, phone and sex, and the editing screens it
 * opens, using Robolectric and helpers inherited from AppTest. The newPicture helper plays the
 * camera or album app and the crop app by answering each started-for-result intent, with request
 * codes 1, 2 and 3, using a one-colour PNG. The colour helper then tells avatars apart by sampling
 * the shown picture. The edit helper passes an editing screen's result back to the info screen by
 * hand, as Robolectric does not deliver it. The FileProvider cache is cleared before and after
 * each picture so that URIs resolve against the current test's app.
 */
package com.example.administrator.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import com.example.administrator.AppTest;
import com.example.administrator.farm.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Pictures are told apart by their colour, so bitmaps hold real pixels here. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PerSonalInfoActivityTest extends AppTest {

    /** The colour in the middle of the image view's picture (0 while it has none). */
    static int colour(Activity activity, int id) {
        // Draws the picture at its own size into a fresh bitmap and reads one pixel, so any
        // drawable type can be compared by colour.
        Drawable picture = ((ImageView) activity.findViewById(id)).getDrawable();
        if (picture == null) {
            return 0;
        }
        Bitmap bitmap = Bitmap.createBitmap(picture.getIntrinsicWidth(), picture.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        picture.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        picture.draw(new Canvas(bitmap));
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The file behind a BuglyFileProvider URI (see provider_paths.xml) or a file URI. */
    private static File file(Activity activity, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // The first path segment names the shared root. For "/external/Pictures/a.jpg" the root is
        // "external", and substring(8 + 2) drops "/external/", leaving "Pictures/a.jpg" under
        // external storage; any other root resolves under the files folder.
        String root = uri.getPathSegments().get(0);
        return new File(root.equals("external") ? Environment.getExternalStorageDirectory() : activity.getFilesDir(),
                uri.getPath().substring(root.length() + 2));
    }

    /**
     * Taps the picture view and chooses 拍照 (item 0) or 从相册选择 (item 1); then answers the camera
     * or the album, and the crop, as their apps would, with a picture of one colour.
     */
    static void newPicture(Activity activity, int view, int item, int colour) throws Exception {
        forgetSharedFolders();
        click(activity, view);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        ShadowActivity shadow = shadowOf(activity);
        IntentForResult asked = shadow.getNextStartedActivityForResult();
        // Item 0 must start the camera with request code 1 and item 1 the album with request code
        // 2.
        assertEquals(item + 1, asked.requestCode);
        // The camera writes to the file it was handed in EXTRA_OUTPUT; the album answers with a
        // file the test makes itself.
        File picture = item == 0 ? file(activity, asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))
                : new File(activity.getFilesDir(), "album.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A camera result carries no data, since the photo is already in the output file; an album
        // result points at the picked file.
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, item == 0 ? null : new Intent().setData(Uri.fromFile(picture)));
        IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(3, crop.requestCode);
        // The crop is played by copying its input file to its output file unchanged, so the avatar
        // keeps the chosen colour.
        Files.copy(file(activity, crop.intent.getData()).toPath(),
                file(activity, crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        forgetSharedFolders();
    }

    /** FileProvider keeps the folders of the first app it served, and each test has an app of its own. */
    private static void forgetSharedFolders() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Taps the row of 个人信息, lets the screen it opens do its work, and returns to 个人信息. */
    private static <T extends Activity> void edit(PerSonalInfoActivity info, int row, Class<T> type, Consumer<T> work) {
        // Finds the screen the row started, runs the given work on it and saves; the save must
        // finish the screen before its result is read.
        click(info, row);
        T screen = next(info, type);
        work.accept(screen);
        click(screen, R.id.btn_save);
        waitFor(screen::isFinishing);
        // The info screen only sees the change once this result reaches it, since Robolectric does
        // not return results between activities by itself.
        shadowOf(info).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void theAvatarNicknamePhoneAndSexAreShown() {
        loginAs("13800000003", "123456");
        PerSonalInfoActivity info = start(PerSonalInfoActivity.class);
        assertEquals("王场主", text(info, R.id.tv_user_name));
        assertEquals("13800000003", text(info, R.id.tv_user_tel));
        assertEquals("男", text(info, R.id.tv_user_sex));
        // The avatar loads after the texts, so the test waits until the picture view holds any
        // drawable.
        waitFor(() -> colour(info, R.id.iv_head) != 0);
    }

    @Test
    public void changedDetailsShowOnReturnAndAfterANewLogin() {
        loginAs("13800000002", "654321");
        PerSonalInfoActivity info = start(PerSonalInfoActivity.class);
        assertEquals("女", text(info, R.id.tv_user_sex));
        edit(info, R.id.rl_nickname, NicknameActivity.class, screen -> type(screen, R.id.et_nickname, "李大农"));
        assertEquals("李大农", text(info, R.id.tv_user_name));
        edit(info, R.id.rl_tel, TelActivity.class, screen -> type(screen, R.id.et_tel, "13900000002"));
        assertEquals("13900000002", text(info, R.id.tv_user_tel));
        edit(info, R.id.rl_sex, SexActivity.class, screen -> screen.findViewById(R.id.rb_man).performClick());
        assertEquals("男", text(info, R.id.tv_user_sex));

        // The changes must outlive the session: the new login uses the new phone number, and a
        // newly started screen reads them back.
        afterNewLogin("13900000002", "654321", "name");
        PerSonalInfoActivity again = start(PerSonalInfoActivity.class);
        assertEquals("李大农", text(again, R.id.tv_user_name));
        assertEquals("13900000002", text(again, R.id.tv_user_tel));
        assertEquals("男", text(again, R.id.tv_user_sex));
    }

    @Test
    public void aPhotoOrAnAlbumPictureBecomesTheAvatar() throws Exception {
        loginAs("13800000001", "123456");
        PerSonalInfoActivity info = start(PerSonalInfoActivity.class);
        for (int item = 0; item < 2; item++) {
            // Two different colours, so the album round can be told from the camera round that
            // came before it.
            int colour = item == 0 ? 0xff2050c0 : 0xffc05020;
            String before = pref("img");
            newPicture(info, R.id.rl_head, item, colour);
            // The "img" preference changes only once the upload has answered, and it must then
            // match the file stored for user 1.
            waitFor(() -> !before.equals(pref("img")));
            assertEquals(rowsOf("users", "id", "1").get(0).get("file").getAsString(), pref("img"));
            waitFor(() -> colour(info, R.id.iv_head) == colour);
            // A newly started screen must show the same avatar, which means it was kept beyond the
            // first screen.
            PerSonalInfoActivity again = start(PerSonalInfoActivity.class);
            waitFor(() -> colour(again, R.id.iv_head) == colour);
        }
    }

    @Test
    public void anAvatarUploadErrorStatusIsTold() throws Exception {
        loginAs("13800000001", "123456");
        PerSonalInfoActivity info = start(PerSonalInfoActivity.class);
        // Only the upload fails, so the picking and the crop still complete before the error toast
        // is awaited.
        server.fail("updateUserImg", 500);
        newPicture(info, R.id.rl_head, 1, 0xff2050c0);
        waitForToast("Internal Server Error");
    }
}
