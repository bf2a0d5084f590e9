/*
 * Tests list adapters by mounting each one in a bare activity and reading the row views the list
 * lays out. Data is built in code or parsed with Gson from JSON that holds only the fields the
 * rows display. The list helper gives each adapter a laid-out list, then the tests check row text,
 * visibility, a reused row's image, and the positions that tap callbacks report into plain lists.
 */
package com.example.administrator.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.example.administrator.AppTest;
import com.example.administrator.farm.R;
import com.example.administrator.model.FindFriendByPhoneBean;
import com.example.administrator.model.FollowBean;
import com.example.administrator.model.PhoneNumberBean;
import com.example.administrator.model.SearchBean;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The adapters that no screen uses yet, and rows that no screen's data holds, each in a list of its own. */
public class LibraryAdaptersTest extends AppTest {

    /**
     * Gives the adapter a vertical linear layout manager and makes the list the host's whole
     * content view. Without a layout manager a RecyclerView lays out no rows, and a list that is
     * not attached would not count its rows as shown.
     */
    static RecyclerView list(Activity host, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        return list;
    }

    @Test
    public void farmPortraitRowsEndTheirLineAfterTheLast() {
        Activity host = start(Activity.class);
        List<String> stages = Arrays.asList("播种", "发芽", "成熟");
        RecyclerView list = list(host, new FarmPortraitAdapter(host, stages));
        for (int i = 0; i < 3; i++) {
            View row = item(list, i);
            assertEquals(stages.get(i), text(row, R.id.show_title));
            assertTrue(row.findViewById(R.id.show_title).isShown());
            assertTrue(row.findViewById(com.normelor.base.R.id.image).isShown());
            // The connecting line shows on every row but the last: with three stages, i < 2 gives
            // true, true, false for rows 0, 1 and 2.
            assertEquals(i < 2, row.findViewById(R.id.line_normal).isShown());
        }
    }

    @Test
    public void followRowsShowTheFarmsAndReportTaps() {
        Activity host = start(Activity.class);
        FollowBean follow = new Gson().fromJson("{\"code\":200,\"message\":\"ok\",\"result\":["
                + "{\"farmName\":\"青山农场\",\"farmImage\":\"http://localhost:8089/img/farm1.png\"},"
                + "{\"farmName\":\"绿水农场\",\"farmImage\":\"http://localhost:8089/img/farm2.png\"}]}", FollowBean.class);
        // Gathers each position the adapter reports on a tap; taps::add fits the adapter's
        // position listener.
        List<Integer> taps = new ArrayList<>();
        RecyclerView list = list(host, new FollowAdapter(host, follow.getResult(), taps::add));
        assertEquals("青山农场", text(item(list, 0), R.id.tv_follow_name));
        View second = item(list, 1);
        assertEquals("绿水农场", text(second, R.id.tv_follow_name));
        assertTrue(second.findViewById(R.id.iv_follow_head).isShown());
        click(second.findViewById(R.id.rl_item_follow));
        // A tap on the second row's container must report position 1 exactly once.
        assertEquals(Arrays.asList(1), taps);
    }

    @Test
    public void aFoundUserWithoutPictureShowsNoAvatarOfTheOneBefore() {
        Activity host = start(Activity.class);
        FindFriendByPhoneBean found = new Gson().fromJson("{\"result\":[{\"friendName\":\"张农夫\","
                + "\"friendImage\":\"http://localhost:8089/img/user1.png\"}]}", FindFriendByPhoneBean.class);
        RecyclerView list = list(host, new SearchFriendAdapter(host, found.getResult(), position -> { }));
        ImageView avatar = item(list, 0).findViewById(R.id.iv);
        // Waits until the image loader has filled the first avatar, so the row about to be rebound
        // already holds a picture.
        waitFor(() -> avatar.getDrawable() != null);
        // Swaps in a user with no image field and rebinds; the same row view is reused, so any
        // drawable left would be the previous user's.
        found.getResult().set(0, new Gson().fromJson("{\"friendName\":\"13900000001\"}", FindFriendByPhoneBean.ResultBean.class));
        list.getAdapter().notifyDataSetChanged();
        View row = item(list, 0);
        assertEquals("13900000001", text(row, R.id.tv_name));
        // Lets pending loads finish first, so a late load of the old picture would show up as a
        // non-null drawable.
        settle();
        assertNull(((ImageView) row.findViewById(R.id.iv)).getDrawable());
    }

    @Test
    public void searchRowsShowTheTitlesAndReportTaps() {
        Activity host = start(Activity.class);
        SearchBean search = new Gson().fromJson("{\"code\":200,\"message\":\"ok\",\"result\":{\"data\":["
                + "{\"title\":\"有机白菜\"},{\"title\":\"采摘活动\"}]}}", SearchBean.class);
        List<Integer> taps = new ArrayList<>();
        RecyclerView list = list(host, new SearchAdapter(host, search.getResult().getData(), taps::add));
        assertEquals("有机白菜", text(item(list, 0), R.id.tv_search_name));
        View second = item(list, 1);
        assertEquals("采摘活动", text(second, R.id.tv_search_name));
        click(second);
        assertEquals(Arrays.asList(1), taps);
    }

    @Test
    public void telContactRowsComeOnePerContact() {
        Activity host = start(Activity.class);
        // Empty beans are enough here: two contacts must give two laid-out rows, the second of
        // them shown.
        List<PhoneNumberBean> contacts = Arrays.asList(new PhoneNumberBean(), new PhoneNumberBean());
        RecyclerView list = list(host, new TelContactAdapter(host, contacts, (position, phone) -> { }));
        assertTrue(item(list, 1).isShown());
        assertEquals(2, list.getChildCount());
    }
}
