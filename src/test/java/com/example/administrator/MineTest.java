package com.example.administrator;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.example.administrator.farm.MainActivity;
import com.example.administrator.farm.R;
import com.example.administrator.view.fragment.MyFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import cn.jzvd.JZVideoPlayer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers for the 我的 tab and the screens it leads to: each test starts as a fresh run of the app.
 */
public abstract class MineTest extends AppTest {

    @Before
    public void freshRun() {
        ReflectionHelpers.setStaticField(MyFragment.class, "instance", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // the player asks before it uses a mobile network, once per run
        JZVideoPlayer.WIFI_TIP_DIALOG_SHOWED = true;
    }

    @After
    public void stopVideos() {
        JZVideoPlayer.releaseAllVideos();
        JZVideoPlayer.WIFI_TIP_DIALOG_SHOWED = false;
    }

    /** Logs in, waits for the chat connection (the recommend list names the user) and opens 我的. */
    protected static MainActivity mine(String phone, String password, String userId) {
        MainActivity main = loginAs(phone, password, userId);
        // a radio button has no click listener of its own, so its performClick answers false
        main.findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> MyFragment.getInstance().getView() != null);
        return main;
    }

    /** Taps the avatar or the name and returns the personal menu that opens. */
    protected static AlertDialog menu(Activity main, int id) {
        click(main, id);
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        return menu;
    }

    /** Taps the menu's entry. */
    protected static void choose(AlertDialog menu, String entry) {
        for (int i = 0; i < menu.getListView().getCount(); i++) {
            if (entry.equals(menu.getListView().getItemAtPosition(i))) {
                menu.getListView().performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }
}
