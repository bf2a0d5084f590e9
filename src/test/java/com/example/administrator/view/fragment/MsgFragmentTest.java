/*
 * Checks the message tab of the main screen after logging in through openMessages. The tab strip
 * must carry the two titles from SPcontants.FRIEND. The pager's first page must be the
 * conversation list and its second the FriendFragment singleton, and selecting a tab must move the
 * pager. The test then switches to the 我的 tab and back, and checks that the pager found on screen
 * at that point shows its first page again.
 */
package com.example.administrator.view.fragment;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.example.administrator.chat.ChatTest;
import com.example.administrator.chat.FriendFragment;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.MainActivity;
import com.example.administrator.farm.R;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import io.rong.imkit.fragment.ConversationListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MsgFragmentTest extends ChatTest {

    @Test
    public void theMessageTabShowsConversationsAndFriends() {
        MainActivity main = openMessages("13800000001", "123456", "1");
        TabLayout tabs = main.findViewById(R.id.tab_friend);
        ViewPager pager = main.findViewById(R.id.vp_chat);
        assertEquals(2, tabs.getTabCount());
        assertEquals(SPcontants.FRIEND[0], tabs.getTabAt(0).getText().toString());
        assertEquals(SPcontants.FRIEND[1], tabs.getTabAt(1).getText().toString());
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertTrue(pages.getItem(0) instanceof ConversationListFragment);
        // The first page must already be attached and visible, so the conversation list is the
        // page shown on opening.
        assertTrue(pages.getItem(0).getView().isShown());
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        // An identity comparison: the pager hosts the very object FriendFragment.getInstance()
        // returns.
        assertTrue(pages.getItem(1) == FriendFragment.getInstance());
        assertTrue(FriendFragment.getInstance().getView().isShown());

        // 我的 and back: the pages show in the new pager
        ReflectionHelpers.setStaticField(MyFragment.class, "instance", null);
        main.findViewById(R.id.rb_my).performClick();
        waitForQuiet();
        main.findViewById(R.id.rb_msg).performClick();
        // Runs the main looper's pending tasks so the message tab's views are in place before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter is read again from the view found now, because the pager checked above may
        // no longer be the one on screen.
        pages = (FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.vp_chat)).getAdapter();
        assertTrue(pages.getItem(0).getView().isShown());
    }
}
