/*
 * Exercises each dialog DialogUtil builds by reading texts by view id, clicking buttons and
 * checking whether the dialog stays open. Every click listener appends a name to the shared calls
 * list, so one ordered assertion per test proves which listener each button ran and that buttons
 * without one ran nothing. Some factories return a dialog that is not yet showing and must be
 * shown first. getCenterDialog and the confirm dialogs are already open when returned.
 */
package com.example.administrator.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.AppTest;
import com.example.administrator.farm.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each of DialogUtil's dialogs, opened from a plain activity that stands in for the caller. */
public class DialogUtilTest extends AppTest {

    /**
     * Shared by the helpers and filled in click order; JUnit makes a new instance per test, so
     * each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    private View.OnClickListener call(String name) {
        return v -> calls.add(name);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Clicks the button and says whether the dialog is still open. */
    private static boolean clickLeavesOpen(Dialog dialog, int id) {
        click(dialog.findViewById(id));
        return dialog.isShowing();
    }

    @Test
    public void menuProgressAndCenterDialogs() {
        Activity host = start(Activity.class);
        int windowWidth = com.normelor.base.util.DensityUtil.getInstance(host).getWindowWidth();
        TextView menu = new TextView(host);
        Dialog menuDialog = DialogUtil.getMenuDialog(host, menu);
        assertFalse(menuDialog.isShowing());
        menuDialog.show();
        // getMenuDialog puts the given view in the dialog, so the view is shown once the dialog
        // is.
        assertTrue(menu.isShown());
        assertEquals(Gravity.BOTTOM, menuDialog.getWindow().getAttributes().gravity);
        // The menu dialog sits at the bottom and spans the full window width.
        assertEquals(windowWidth, menuDialog.getWindow().getAttributes().width);
        menuDialog.onBackPressed();
        assertFalse(menuDialog.isShowing());

        Dialog photo = DialogUtil.getTakePhotoDialog(host, call("album"), call("camera"));
        photo.show();
        assertEquals("拍照", text(photo, R.id.btn_choice_head_icon_takephoto));
        assertEquals("从相册选择", text(photo, R.id.btn_choice_head_icon_album));
        assertEquals("取消", text(photo, R.id.btn_choice_head_icon_cancel));
        // The take-photo button runs the second listener, camera, and the album button the first;
        // cancel closes without a listener, as the calls list shows below.
        assertFalse(clickLeavesOpen(photo, R.id.btn_choice_head_icon_takephoto));
        photo.show();
        assertFalse(clickLeavesOpen(photo, R.id.btn_choice_head_icon_album));
        photo.show();
        assertFalse(clickLeavesOpen(photo, R.id.btn_choice_head_icon_cancel));
        assertEquals(Arrays.asList("camera", "album"), calls);

        // Here the first label goes on the album button and the second on the take-photo button,
        // and they run the center and bottom listeners respectively.
        Dialog take = DialogUtil.getTakeMenuDialog(host, "查看大图", "重新拍摄", call("center"), call("bottom"));
        take.show();
        assertEquals("查看大图", text(take, R.id.btn_choice_head_icon_album));
        assertEquals("重新拍摄", text(take, R.id.btn_choice_head_icon_takephoto));
        assertFalse(clickLeavesOpen(take, R.id.btn_choice_head_icon_album));
        take.show();
        assertFalse(clickLeavesOpen(take, R.id.btn_choice_head_icon_takephoto));
        assertEquals(Arrays.asList("camera", "album", "center", "bottom"), calls);

        Dialog progress = DialogUtil.getProgressDialog(host, "正在上传");
        assertFalse(progress.isShowing());
        progress.show();
        assertEquals("正在上传", shadowOf((ProgressDialog) progress).getMessage().toString());
        // The progress dialog ignores touches outside it but closes on back.
        assertFalse(shadowOf(progress).isCancelableOnTouchOutside());
        progress.onBackPressed();
        assertFalse(progress.isShowing());

        View sow = new TextView(host);
        Dialog center = DialogUtil.getCenterDialog(host, sow, false);
        assertTrue(center.isShowing() && sow.isShown());
        // The centre dialog is 80% of the window width, truncated: a 480-pixel window gives (int)
        // 384.0 = 384.
        assertEquals((int) (windowWidth * 0.8), center.getWindow().getAttributes().width);
        center.onBackPressed();
        // Passing false makes back leave the centre dialog open.
        assertTrue(center.isShowing());
    }

    @Test
    public void confirmDialogs() {
        Activity host = start(Activity.class);
        Dialog plain = DialogUtil.showConfirmDialog(host, "确定删除吗？", call("ok"));
        assertEquals("确定删除吗？", text(plain, R.id.content));
        assertEquals("取消", text(plain, R.id.btn_cancel));
        // An empty message still builds a dialog whose cancel button closes it without running the
        // listener, so no entry for it appears in calls.
        assertFalse(clickLeavesOpen(DialogUtil.showConfirmDialog(host, "", call("no")), R.id.btn_cancel));
        assertFalse(clickLeavesOpen(plain, R.id.btn_confirm));

        // With five arguments the cancel label comes before the confirm label.
        Dialog labeled = DialogUtil.showConfirmDialog(host, "退出登录？", "再想想", "退出", call("exit"));
        assertEquals("再想想", text(labeled, R.id.btn_cancel));
        assertEquals("退出", text(labeled, R.id.btn_confirm));
        assertFalse(clickLeavesOpen(labeled, R.id.btn_confirm));

        Dialog one = DialogUtil.showConfirmDialog(host, "已提交", "知道了", call("known"));
        assertEquals("知道了", text(one, R.id.btn_confirm));
        assertFalse(clickLeavesOpen(one, R.id.btn_confirm));

        Dialog sides = DialogUtil.showConfirmDialog(host, "保存修改？", "不保存", "保存", call("left"), call("right"));
        // In the two-listener form confirm runs the right listener and leaves the dialog open,
        // while cancel runs the left one and closes it.
        assertTrue(clickLeavesOpen(sides, R.id.btn_confirm));
        assertFalse(clickLeavesOpen(sides, R.id.btn_cancel));

        // With a title the labels come confirm first, then cancel, the reverse of the
        // five-argument form.
        Dialog titled = DialogUtil.showConfirmDialog(host, "提示", "确定下单吗？", "下单", "算了", call("order"));
        assertEquals("提示", text(titled, R.id.tv_title));
        assertEquals("确定下单吗？", text(titled, R.id.content));
        assertEquals("算了", text(titled, R.id.btn_cancel));
        assertFalse(clickLeavesOpen(titled, R.id.btn_confirm));

        Dialog three = DialogUtil.show3BtnConfirmDialog(host, "放弃", "稍后", "更新", "发现新版本", call("cancel"), call("mid"), call("confirm"));
        assertEquals("发现新版本", text(three, R.id.content));
        assertEquals(Arrays.asList("放弃", "稍后", "更新"),
                Arrays.asList(text(three, R.id.btn_cancel), text(three, R.id.btn_mid), text(three, R.id.btn_confirm)));
        for (int id : new int[]{R.id.btn_cancel, R.id.btn_mid, R.id.btn_confirm}) {
            // None of the three buttons closes this dialog; each runs its own listener, in cancel,
            // mid, confirm order.
            assertTrue(clickLeavesOpen(three, id));
        }
        assertEquals(Arrays.asList("ok", "exit", "known", "right", "left", "order", "cancel", "mid", "confirm"), calls);

        List<String> inputs = new ArrayList<>();
        DialogUtil.showConfirmInputDialog(host, "出售", "请输入名称", "白菜", true, (name, num) -> inputs.addAll(Arrays.asList(name, num)));
        // showConfirmInputDialog's dialog is fetched as the latest one shown.
        Dialog input = ShadowDialog.getLatestDialog();
        EditText name = input.findViewById(R.id.content);
        assertEquals("出售", text(input, R.id.tv_title));
        assertEquals("请输入名称", name.getHint().toString());
        // The name field takes decimal numbers, as its input type shows.
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, name.getInputType());
        ((EditText) input.findViewById(R.id.content_num)).setText("3");
        assertFalse(clickLeavesOpen(input, R.id.btn_confirm));
        // The listener receives the name passed in, 白菜, since the name field is not edited, and
        // the 3 typed into content_num.
        assertEquals(Arrays.asList("白菜", "3"), inputs);
    }
}
