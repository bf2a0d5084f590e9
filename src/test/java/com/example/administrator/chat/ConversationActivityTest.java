/*
 * Tests the private chat screen opened from the friends page of the 消息 tab. A sent text appears in
 * the chat, tops the sender's conversation list, and reaches the receiver after a re-login; the
 * toolbar menu clears the history and toggles do-not-disturb, which the chat SDK keeps across
 * reopenings. Helpers read a message row's text, wait for the inflated toolbar menu, fire menu
 * actions by id and ask the SDK for the stored notification status.
 */
package com.example.administrator.chat;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.farm.MainActivity;
import com.example.administrator.farm.R;

import org.junit.Test;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ConversationActivityTest extends ChatTest {

    /** Opens the private chat with the friend at that position of the 好友 page. */
    static ConversationActivity chatWith(MainActivity main, int position) {
        ((TabLayout) main.findViewById(R.id.tab_friend)).getTabAt(1).select();
        // Tab 1 shows the friends page; waiting for more rows than the position keeps item()
        // within range.
        RecyclerView friends = FriendFragment.getInstance().rvFriend;
        waitFor(() -> count(friends) > position);
        click(item(friends, position));
        return next(main, ConversationActivity.class);
    }

    /** The text of a message row, which the provider puts in the row's content. */
    static String message(View row) {
        // The message provider puts a text view as the first child of the row's content view.
        return ((TextView) ((ViewGroup) row.findViewById(R.id.rc_content)).getChildAt(0)).getText().toString();
    }

    static MenuItem menuItem(ConversationActivity chat, int id) {
        Toolbar toolbar = chat.findViewById(R.id.toolbar);
        // The toolbar menu can be filled after the screen starts, so the item is waited for rather
        // than read at once.
        waitFor(() -> toolbar.getMenu().findItem(id) != null);
        return toolbar.getMenu().findItem(id);
    }

    /**
     * performIdentifierAction runs the same handler as a tap on that menu item.
     */
    static void choose(ConversationActivity chat, int id) {
        ((Toolbar) chat.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    /** The chat's notification status, as the chat SDK keeps it. */
    static Conversation.ConversationNotificationStatus status(ConversationActivity chat) {
        // The friend's id is the targetId query parameter of the conversation URI that opened the
        // chat.
        String targetId = chat.getIntent().getData().getQueryParameter("targetId");
        // A one-element array lets the anonymous callback hand its value out; the value is read
        // straight after the call, so the result depends on the callback having run by then.
        Conversation.ConversationNotificationStatus[] status = new Conversation.ConversationNotificationStatus[1];
        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, targetId,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus value) {
                        status[0] = value;
                    }

                    // An error leaves the slot null, so the calling assertion fails on the
                    // comparison.
                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        return status[0];
    }

    @Test
    public void aTextSentToAFriendShowsOnBothSides() {
        MainActivity main = openMessages("13800000001", "123456", "1");
        ConversationActivity chat = chatWith(main, 0);
        assertEquals("王场主", chat.getTitle().toString());
        type(chat, R.id.rc_edit_text, "明天来摘菜");
        click(chat, R.id.rc_send);
        RecyclerView messages = chat.findViewById(R.id.rc_list);
        // The sender's message list shows the new message at once, with no waiting.
        assertEquals(1, count(messages));
        assertEquals("明天来摘菜", message(item(messages, 0)));
        // the app's provider: no portrait
        assertEquals(View.GONE, item(messages, 0).findViewById(R.id.rc_portrait).getVisibility());
        RecyclerView conversations = main.findViewById(R.id.rc_list);
        // The main screen's conversation list updates later, so the test waits until its top row
        // is the chat with the friend.
        waitFor(() -> count(conversations) > 0 && "王场主".equals(text(item(conversations, 0), R.id.rc_conversation_title)));
        assertEquals("明天来摘菜", text(item(conversations, 0), R.id.rc_conversation_content));
        logout(main);

        // As the receiver, the top conversation carries the sender's name and the last text.
        MainActivity friend = openMessages("13800000003", "123456", "3");
        RecyclerView theirs = friend.findViewById(R.id.rc_list);
        waitFor(() -> count(theirs) > 0 && "张农夫".equals(text(item(theirs, 0), R.id.rc_conversation_title)));
        assertEquals("明天来摘菜", text(item(theirs, 0), R.id.rc_conversation_content));
        click(item(theirs, 0));
        ConversationActivity reply = next(friend, ConversationActivity.class);
        assertEquals("张农夫", reply.getTitle().toString());
        RecyclerView received = reply.findViewById(R.id.rc_list);
        assertEquals(1, count(received));
        assertEquals("明天来摘菜", message(item(received, 0)));
    }

    @Test
    public void theMenuClearsTheChatAndTurnsNotificationsOffAndOn() {
        MainActivity main = openMessages("13800000001", "123456", "1");
        ConversationActivity chat = chatWith(main, 1);
        type(chat, R.id.rc_edit_text, "在吗");
        click(chat, R.id.rc_send);
        RecyclerView messages = chat.findViewById(R.id.rc_list);
        assertEquals(1, count(messages));
        choose(chat, R.id.menu_clear);
        waitForToast("清除成功");
        // Clearing empties the open chat's list.
        assertEquals(0, count(messages));

        // Notifications start on, so the do-not-disturb item starts unchecked.
        assertFalse(menuItem(chat, R.id.menu_no_disturb).isChecked());
        choose(chat, R.id.menu_no_disturb);
        waitFor(() -> menuItem(chat, R.id.menu_no_disturb).isChecked());
        assertEquals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, status(chat));
        // Reopening the chat with the same friend reads the stored status, so the item must start
        // checked.
        ConversationActivity again = chatWith(main, 1);
        assertTrue(menuItem(again, R.id.menu_no_disturb).isChecked());
        choose(again, R.id.menu_no_disturb);
        waitFor(() -> !menuItem(again, R.id.menu_no_disturb).isChecked());
        assertEquals(Conversation.ConversationNotificationStatus.NOTIFY, status(again));
        // A third opening shows do-not-disturb off again after the second toggle.
        assertFalse(menuItem(chatWith(main, 1), R.id.menu_no_disturb).isChecked());
    }
}
