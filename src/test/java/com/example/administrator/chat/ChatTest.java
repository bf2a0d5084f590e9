package com.example.administrator.chat;

import android.app.Instrumentation;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.AppTest;
import com.example.administrator.farm.MainActivity;
import com.example.administrator.farm.R;
import com.example.administrator.util.MyRongIMUtil;
import com.example.administrator.view.fragment.MsgFragment;

import org.junit.Before;
import org.robolectric.util.ReflectionHelpers;

import androidx.test.platform.app.InstrumentationRegistry;
import io.rong.imkit.RongIM;

/**
 * Helpers for the chat screens: each test starts as a fresh run of the app, logs in and opens
 * the 消息 tab; logging out ends the main screen, as the 我的 tab's 退出登录 does.
 */
public abstract class ChatTest extends AppTest {

    @Before
    public void freshRun() {
        ReflectionHelpers.setStaticField(MsgFragment.class, "instance", null);
        ReflectionHelpers.setStaticField(FriendFragment.class, "instance", null);
    }

    /** Logs in, waits for the chat connection and opens the 消息 tab. */
    protected static MainActivity openMessages(String phone, String password, String userId) {
        MainActivity main = loginAs(phone, password);
        waitFor(() -> userId.equals(RongIM.getInstance().getCurrentUserId()));
        // a radio button has no click listener of its own, so its performClick answers false
        main.findViewById(R.id.rb_msg).performClick();
        waitFor(() -> FriendFragment.getInstance().rvFriend != null);
        return main;
    }

    protected static void logout(MainActivity main) {
        MyRongIMUtil.logout(main);
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnStop(main);
        instrumentation.callActivityOnDestroy(main);
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
