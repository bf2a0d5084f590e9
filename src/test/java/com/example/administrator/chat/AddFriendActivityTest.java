/*
 * Drives the add-friend screen across several logins against the test server. In the first test
 * user 1 ignores a pending request, searches by phone and sends a request; user 2 agrees; then
 * both friend lists hold each other. The second test checks each refusal: blank input, oneself, an
 * existing friend and a repeated request. Logging out ends the main screen between accounts, so
 * each login starts from a new main screen.
 */
package com.example.administrator.chat;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.example.administrator.farm.MainActivity;
import com.example.administrator.farm.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AddFriendActivityTest extends ChatTest {

    /**
     * Types the phone and taps search; any user found appears in the rv_search list.
     */
    static void search(AddFriendActivity add, String phone) {
        type(add, R.id.et_phone, phone);
        click(add, R.id.btn_search);
    }

    @Test
    public void aUserFoundByPhoneIsAskedAndAgrees() {
        MainActivity main = openMessages("13800000001", "123456", "1");
        AddFriendActivity add = openAdd(main);
        RecyclerView mine = add.findViewById(R.id.rv_request);
        // User 1 starts with one pending request, which is ignored before searching.
        waitFor(() -> count(mine) == 1);
        assertEquals("李新人", text(item(mine, 0), R.id.tv_friend_name));
        click(item(mine, 0).findViewById(R.id.tv_ignore));
        waitFor(() -> "已拒绝".equals(text(item(mine, 0), R.id.tv_processed)));
        RecyclerView found = add.findViewById(R.id.rv_search);
        search(add, "13899999999");
        waitForToast(string(R.string.no_such_user));
        // An unknown number is told by toast and leaves the found list empty.
        assertEquals(0, count(found));
        search(add, "13800000002");
        waitFor(() -> count(found) == 1);
        assertEquals("李新人", text(item(found, 0), R.id.tv_name));
        click(item(found, 0));
        waitForToast(string(R.string.friend_request_sent));
        logout(main);

        MainActivity other = openMessages("13800000002", "654321", "2");
        AddFriendActivity answer = openAdd(other);
        RecyclerView requests = answer.findViewById(R.id.rv_request);
        waitFor(() -> count(requests) == 1);
        assertEquals("张农夫", text(item(requests, 0), R.id.tv_friend_name));
        click(item(requests, 0).findViewById(R.id.tv_agree));
        waitFor(() -> "已同意".equals(text(item(requests, 0), R.id.tv_processed)));
        // Agreeing sets RESULT_OK on the add screen, the result the screen that opened it
        // receives.
        assertEquals(Activity.RESULT_OK, shadowOf(answer).getResultCode());
        logout(other);

        MainActivity back = openMessages("13800000001", "123456", "1");
        RecyclerView friendsOf1 = FriendFragment.getInstance().rvFriend;
        // User 1 starts with two friends, so after the agreement the list holds three, the new one
        // at index 2.
        waitFor(() -> count(friendsOf1) == 3);
        assertEquals("李新人", text(item(friendsOf1, 2), R.id.tv_friend_name));
        logout(back);
        openMessages("13800000002", "654321", "2");
        RecyclerView friendsOf2 = FriendFragment.getInstance().rvFriend;
        waitFor(() -> count(friendsOf2) == 1);
        assertEquals("张农夫", text(item(friendsOf2, 0), R.id.tv_friend_name));
    }

    @Test
    public void requestsThatCannotBeSentAreRefused() {
        AddFriendActivity add = openAdd(openMessages("13800000003", "123456", "3"));
        RecyclerView found = add.findViewById(R.id.rv_search);
        // The blank search must not reach the server, so the request count taken before it must be
        // unchanged after it.
        int before = server.requests();
        // A single space counts as blank and is answered with the phone hint toast.
        search(add, " ");
        assertEquals(string(R.string.hint_tel), toast());
        assertEquals(before, server.requests());
        search(add, "13800000003");
        waitFor(() -> count(found) == 1);
        click(item(found, 0));
        waitForToast("不能添加自己为好友");
        search(add, "13800000001");
        waitFor(() -> "张农夫".equals(text(item(found, 0), R.id.tv_name)));
        click(item(found, 0));
        waitForToast("你们已经是好友了");
        search(add, "13800000004");
        waitFor(() -> "赵场主".equals(text(item(found, 0), R.id.tv_name)));
        click(item(found, 0));
        waitForToast(string(R.string.friend_request_sent));
        // Tapping the same user again after the request went out is refused.
        click(item(found, 0));
        waitForToast("已发送过好友请求");
    }
}
