package com.example.administrator.chat;

import android.app.Instrumentation;

import com.example.administrator.AppTest;
import com.example.administrator.farm.MainActivity;
import com.example.administrator.farm.R;
import com.example.administrator.util.MyRongIMUtil;
import com.example.administrator.view.fragment.MsgFragment;

import org.junit.Before;
import org.robolectric.util.ReflectionHelpers;

import androidx.test.platform.app.InstrumentationRegistry;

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
        MainActivity main = loginAs(phone, password, userId);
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

    /** Taps the 消息 tab's add button and returns the add-friend screen that opens. */
    protected static AddFriendActivity openAdd(MainActivity main) {
        click(main, R.id.add_friend);
        return next(main, AddFriendActivity.class);
    }
}
