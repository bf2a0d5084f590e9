/*
 * Checks the friends page of the 消息 tab: the search box narrows the list as the text changes, and
 * a friend agreed elsewhere appears only after a pull-to-refresh. Counts after typing are checked
 * without waiting, so the filtering works on the loaded list with no server round trip.
 */
package com.example.administrator.chat;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.administrator.farm.MainActivity;
import com.example.administrator.farm.R;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;

public class FriendFragmentTest extends ChatTest {

    @Test
    public void theFriendsAreNarrowedBySearchAndReloadedByAPull() {
        MainActivity main = openMessages("13800000001", "123456", "1");
        FriendFragment page = FriendFragment.getInstance();
        RecyclerView friends = page.rvFriend;
        waitFor(() -> count(friends) == 2);
        assertEquals("王场主", text(item(friends, 0), R.id.tv_friend_name));
        assertEquals("农场主", text(item(friends, 0), R.id.tv_friend_type));
        assertEquals("赵场主", text(item(friends, 1), R.id.tv_friend_name));

        // Only rows whose name holds 赵 stay; clearing the box brings both back.
        page.etSearchFriend.setText("赵");
        assertEquals(1, count(friends));
        assertEquals("赵场主", text(item(friends, 0), R.id.tv_friend_name));
        page.etSearchFriend.setText("");
        assertEquals(2, count(friends));

        // 李新人's request is agreed meanwhile; the list shows the new friend once pulled down
        AddFriendActivity add = openAdd(main);
        RecyclerView requests = add.findViewById(R.id.rv_request);
        waitFor(() -> count(requests) == 1);
        click(item(requests, 0).findViewById(R.id.tv_agree));
        waitFor(() -> item(requests, 0).findViewById(R.id.tv_processed).getVisibility() == View.VISIBLE);
        // Agreeing on the add screen alone leaves the friends page at two rows.
        assertEquals(2, count(friends));
        // Simulates the pull: the spinner is turned on, then the listener the page registered is
        // called, read by reflection from the private field; the wait ends when the page turns the
        // spinner off.
        page.refreshFriend.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(page.refreshFriend, "mListener")).onRefresh();
        waitFor(() -> !page.refreshFriend.isRefreshing());
        assertEquals(3, count(friends));
        assertEquals("李新人", text(item(friends, 2), R.id.tv_friend_name));
        // The new friend has no type, so the type view is gone.
        assertEquals(View.GONE, item(friends, 2).findViewById(R.id.tv_friend_type).getVisibility());
    }
}
