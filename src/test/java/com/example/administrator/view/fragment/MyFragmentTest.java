/*
 * Exercises the 我的 tab through the MyFragment singleton's views for a farmer with three rented
 * lands and for a user with none. The views checked are the land spots, the video pager, the
 * growth tabs, the growth line and the dynamics list. Most tests start from farmer(), which logs
 * in and waits until the pager, the growth tabs and the dynamics all hold their expected counts,
 * so later asserts don't race the loads. Private helpers turn the screen into short strings: spots
 * gives T or F per land, line gives g or . per part of the growth line, and stage adds the harvest
 * icon's visibility and offset.
 */
package com.example.administrator.view.fragment;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.content.DialogInterface;
import android.widget.TextView;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.administrator.MineTest;
import com.example.administrator.chat.FriendFragment;
import com.example.administrator.farm.MainActivity;
import com.example.administrator.farm.R;
import com.example.administrator.model.FarmVPBean;
import com.example.administrator.model.MatureProductBean;
import com.example.administrator.pay.OrderHasAddressActivity;
import com.example.administrator.util.DensityUtil;
import com.example.administrator.view.activity.CangkuActivity;
import com.example.administrator.view.activity.ExchangeActivity;
import com.example.administrator.view.activity.FarmCommentsActivity;
import com.example.administrator.view.activity.FarmInfoActivity;
import com.example.administrator.view.activity.QuestionActivity;
import com.example.administrator.view.activity.SeedActivity;
import com.example.administrator.view.activity.SellActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import cn.jzvd.JZVideoPlayerManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyFragmentTest extends MineTest {

    /**
     * The farmer's 我的 tab, once its three lands and the first one's growth tabs are in, and the
     * dynamics of their farm (farm 1's page of five), which rebuild the tabs.
     */
    static MyFragment farmer() {
        mine("13800000001", "123456", "1");
        MyFragment my = MyFragment.getInstance();
        // All three counts must hold at once. The dynamics rebuild the growth tabs, so waiting
        // only for the pager could read tabs from before that rebuild.
        waitFor(() -> my.vpVideo.getAdapter().getCount() == 3 && my.tabGrowth.getTabCount() == 2 && count(my.rvDynamic) == 5);
        waitForQuiet();
        return my;
    }

    @Test
    public void aUserWithFarmsSeesHisLandsAndSelectsOne() {
        MyFragment my = farmer();
        // Three lands with the first selected. Its growth line is fully green, which is stage 5 in
        // the stage test below.
        assertEquals(3, count(my.rvSopt));
        assertEquals("绿野菜园A区1号地", my.tvLandName.getText().toString());
        assertEquals("TFF", spots(my));
        assertEquals("白菜", my.tabGrowth.getTabAt(0).getText().toString());
        assertEquals("番茄", my.tabGrowth.getTabAt(1).getText().toString());
        assertEquals("gggggggggg", line(my));
        assertEquals("A区1号地白菜成熟，可以收取了", text(item(my.rvDynamic, 0), R.id.tv_content));

        // Tapping the third spot selects B区1号地. The pager follows to page 2, the growth tabs
        // switch to that land's seeds, and that page's video becomes the current player.
        click(item(my.rvSopt, 2));
        assertEquals("绿野菜园B区1号地", my.tvLandName.getText().toString());
        assertEquals("FFT", spots(my));
        assertEquals(2, my.vpVideo.getCurrentItem());
        assertEquals("苦瓜", my.tabGrowth.getTabAt(0).getText().toString());
        assertEquals("gggggg....", line(my));
        VideoFragment video = (VideoFragment) ((FragmentPagerAdapter) my.vpVideo.getAdapter()).getItem(2);
        // Compared by identity with the player the video library reports as current, so only the
        // selected page's player passes.
        assertTrue(JZVideoPlayerManager.getCurrentJzvd() == video.video);
        assertTrue(video.video.getCurrentUrl().toString().endsWith("/video/land5.mp4"));

        // The land's second seed changes the growth line to stage 2.
        tab(my, 1);
        assertEquals("gg........", line(my));
    }

    @Test
    public void aSwipeSelectsTheLandOfThePageItComesTo() {
        MyFragment my = farmer();
        // A drag to the left moves to the next page, which selects the second land. That land has
        // a single seed, so only one growth tab is left.
        swipe(my.vpVideo, -1);
        assertEquals(1, my.vpVideo.getCurrentItem());
        assertEquals("绿野菜园A区2号地", my.tvLandName.getText().toString());
        assertEquals("FTF", spots(my));
        assertEquals("黄瓜", my.tabGrowth.getTabAt(0).getText().toString());
        assertEquals(1, my.tabGrowth.getTabCount());
        // Dragging back restores the first land and both of its tabs, so the tabs are rebuilt on
        // each change of land.
        swipe(my.vpVideo, 1);
        assertEquals(0, my.vpVideo.getCurrentItem());
        assertEquals("绿野菜园A区1号地", my.tvLandName.getText().toString());
        assertEquals("TFF", spots(my));
        assertEquals(2, my.tabGrowth.getTabCount());
    }

    @Test
    public void aUserWithoutFarmsIsShownFarmsToFollow() {
        MainActivity main = mine("13800000002", "654321", "2");
        MyFragment my = MyFragment.getInstance();
        RecyclerView farms = my.rvRecommendFarm;
        // The recommended farms take the place of the land section, so llHasFarm is hidden while
        // they show.
        waitFor(() -> farms.getVisibility() == View.VISIBLE && count(farms) == 3);
        assertEquals(View.GONE, my.llHasFarm.getVisibility());
        assertEquals("绿野菜园", text(item(farms, 0), R.id.tv_name));
        // The first card is wider than the second, so the cards do not all share one width.
        assertTrue(item(farms, 0).getWidth() > item(farms, 1).getWidth());
        // the last card asks for the next page, which is empty
        item(farms, 2);
        waitForToast("已经到底啦~");

        // Following the second farm must write exactly one follows row for user 2, with farmId 2.
        click(item(farms, 1).findViewById(R.id.tv_focus));
        waitFor(() -> rowsOf("follows", "userId", "2").size() == 1);
        assertEquals(2, rowsOf("follows", "userId", "2").get(0).get("farmId").getAsInt());
        // The list is given a size so that scrollBy has room to scroll. The refresh listener is
        // called straight from the layout's field, as a pull would call it.
        farms.layout(0, 0, 1080, 100);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(my.refreshRecommend, "mListener")).onRefresh();
        // scrolled before the new page comes
        farms.scrollBy(0, 2000);
        // The fragment's list is read once, and the wait then watches that same object. The reload
        // must therefore refill it in place, now with farm 2 marked as followed, or the wait never
        // passes.
        List<FarmVPBean.ResultBean> reloaded = ReflectionHelpers.getField(my, "recommends");
        waitFor(() -> reloaded.size() == 3 && reloaded.get(1).getFarm_focus() == 1);

        // The comments link passes the whole farm bean, while the image passes only the farm id
        // and no type extra.
        click(item(farms, 0).findViewById(R.id.tv_comments));
        Intent comments = shadowOf(main).getNextStartedActivity();
        assertEquals(FarmCommentsActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("1", ((FarmVPBean.ResultBean) comments.getSerializableExtra("farm")).getFarm_id());
        click(item(farms, 0).findViewById(R.id.iv));
        FarmInfoActivity farm = next(main, FarmInfoActivity.class);
        assertNull(farm.getIntent().getStringExtra("type"));
        assertEquals("1", farm.getIntent().getStringExtra("farmId"));
    }

    @Test
    public void landsOfTwoKindsShowTheFirstLandAndTheirFarmsDynamicsOnce() {
        // Rental 3 is switched to type 2 and set back in the finally block, so later tests see
        // type 1 again.
        JsonObject rental = rowsOf("rentals", "id", "3").get(0);
        rental.addProperty("typeId", 2);
        try {
            MyFragment my = MyFragment.getInstance();
            mine("13800000001", "123456", "1");
            waitFor(() -> my.vpVideo.getAdapter().getCount() == 3);
            waitForQuiet();
            String first = my.tvLandName.getText().toString();
            // With two types the first land shown may be B区1号地, whose first seed is 苦瓜, or the A区
            // land, whose first seed is 白菜. The tab is therefore checked against whichever name is
            // shown.
            assertEquals(first.endsWith("B区1号地") ? "苦瓜" : "白菜", my.tabGrowth.getTabAt(0).getText().toString());
            // Still five dynamics, the same as with one type, so the farm's dynamics are not shown
            // once per type.
            assertEquals(5, count(my.rvDynamic));
        } finally {
            rental.addProperty("typeId", 1);
        }
    }

    @Test
    public void anErrorStatusIsToldOrLeavesItsPartEmpty() {
        // A 500 on personalType must reach the user as its status text in a toast.
        server.fail("personalType", 500);
        mine("13800000001", "123456", "1");
        waitForToast("Internal Server Error");
        // Each round fails one set of paths. personalGoods alone leaves the pager with no pages,
        // while findSowByGoodsId with getDynamic keeps the three lands; both rounds leave the
        // dynamics empty.
        for (String[] paths : new String[][]{{"personalGoods"}, {"findSowByGoodsId", "getDynamic"}}) {
            // failNone clears the previous round's failures and freshRun starts a new run, so each
            // round sees only its own failures.
            server.failNone();
            for (String path : paths) {
                server.fail(path, 500);
            }
            freshRun();
            mine("13800000001", "123456", "1");
            MyFragment my = MyFragment.getInstance();
            waitForQuiet();
            assertEquals(paths.length == 1 ? 0 : 3, my.vpVideo.getAdapter().getCount());
            assertEquals(0, count(my.rvDynamic));
        }
    }

    @Test
    public void theTabLeftBeforeItsRepliesAndOpenedAgainShowsItsLands() {
        // Both singletons are cleared, and the tabs go my→msg at once, so MyFragment's replies
        // arrive while it is off screen.
        MainActivity main = loginAs("13800000001", "123456", "1");
        ReflectionHelpers.setStaticField(MsgFragment.class, "instance", null);
        ReflectionHelpers.setStaticField(FriendFragment.class, "instance", null);
        main.findViewById(R.id.rb_my).performClick();
        main.findViewById(R.id.rb_msg).performClick();
        waitForQuiet();
        MyFragment my = MyFragment.getInstance();
        // In both rounds the first page's view must hang in the current pager, not in one left
        // from an earlier visit.
        for (int i = 0; i < 2; i++) {
            main.findViewById(R.id.rb_my).performClick();
            waitFor(() -> my.getView() != null && my.vpVideo.getAdapter().getCount() == 3);
            waitForQuiet();
            assertTrue(((FragmentPagerAdapter) my.vpVideo.getAdapter()).getItem(0).getView().getParent() == my.vpVideo);
            main.findViewById(R.id.rb_msg).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theHarvestIconOffersTheSelectedSeed() {
        MyFragment my = farmer();
        MainActivity main = (MainActivity) my.getActivity();
        // The second growth tab selects 番茄. The harvest dialog names that seed, and confirming
        // starts the order screen with 10 of it from sow 2.
        tab(my, 1);
        click(my.ivGet);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("番茄", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent order = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderHasAddressActivity.class.getName(), order.getComponent().getClassName());
        MatureProductBean.ResultBean goods = (MatureProductBean.ResultBean) order.getSerializableExtra("goods");
        assertEquals("番茄", goods.getGoodsName());
        assertEquals(10, goods.getGoodsCount());
        assertEquals("2", goods.getSowId());
    }

    @Test
    public void theEntriesOpenTheirScreensAndTheGrowthPanelFolds() {
        MyFragment my = farmer();
        MainActivity main = (MainActivity) my.getActivity();
        // Entries and the screens they open are paired by index. Only the two seed entries pass
        // farmId 1, the farmer's farm.
        int[] entries = {R.id.tv_exchange, R.id.tv_warehouse, R.id.tv_shop, R.id.iv_question, R.id.tv_seed_shop, R.id.tv_seed};
        Class<?>[] screens = {ExchangeActivity.class, CangkuActivity.class, SellActivity.class, QuestionActivity.class,
                SeedActivity.class, SeedActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(screens[i] == SeedActivity.class ? "1" : null, started.getStringExtra("farmId"));
        }
        // ivShow folds the growth panel and swaps its arrow image; tvGrowth unfolds it and swaps
        // the arrow back.
        click(my.ivShow);
        assertEquals(View.GONE, my.llGrowthState.getVisibility());
        assertEquals(R.mipmap.fanghui3, shadowOf(my.ivShow.getDrawable()).getCreatedFromResId());
        click(my.tvGrowth);
        assertEquals(View.VISIBLE, my.llGrowthState.getVisibility());
        assertEquals(R.mipmap.shangla, shadowOf(my.ivShow.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theGrowthLineShowsTheStageOfTheSelectedSeed() {
        MyFragment my = farmer();
        // Stages per land and seed: land 1 has 5 and 3, land 2 has 1, and land 3 has 4 and 2.
        stage(my, 5, "gggggggggg");
        tab(my, 1);
        stage(my, 3, "gggg......");
        click(item(my.rvSopt, 1));
        stage(my, 1, "..........");
        click(item(my.rvSopt, 2));
        stage(my, 4, "gggggg....");
        tab(my, 1);
        stage(my, 2, "gg........");
    }

    private static void tab(MyFragment my, int position) {
        // The first child of a TabLayout holds one view per tab, so position picks that tab's view
        // to click.
        click(((ViewGroup) my.tabGrowth.getChildAt(0)).getChildAt(position));
    }

    /** The line, and the harvest icon: shown from stage 2 on, 60dp further on for each stage. */
    private static void stage(MyFragment my, int stage, String line) {
        assertEquals(line, line(my));
        assertEquals(stage > 1 ? View.VISIBLE : View.INVISIBLE, my.ivGet.getVisibility());
        // Worked example: stage 4 puts the icon 60*4-60 = 180dp in, converted to pixels with the
        // screen density. Stage 1 gives 0 with the icon invisible.
        assertEquals(DensityUtil.dip2px(my.getActivity(), 60 * stage - 60),
                ((RelativeLayout.LayoutParams) my.ivGet.getLayoutParams()).leftMargin);
    }

    /** Drags the pager a page's width to the left (direction -1) or right (1). */
    private static void swipe(ViewPager pager, int direction) {
        int width = pager.getWidth();
        // The pager must be laid out first; with a zero width every move would land on one spot.
        assertTrue(width > 0);
        long down = SystemClock.uptimeMillis();
        // On a 1080px pager a left drag goes from 972 to 108 in four moves of 216px, 20ms apart,
        // with the up 100ms after the down.
        float from = direction < 0 ? width * 0.9f : width * 0.1f;
        float to = direction < 0 ? width * 0.1f : width * 0.9f;
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, 50, 0));
        for (int step = 1; step <= 4; step++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, from + (to - from) * step / 4, 50, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, to, 50, 0));
        waitFor(() -> true);
    }

    /** Each spot's mark: T for the selected land, F for the others. */
    private static String spots(MyFragment my) {
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < count(my.rvSopt); i++) {
            marks.append(item(my.rvSopt, i).isSelected() ? 'T' : 'F');
        }
        return marks.toString();
    }

    /** The growth line from the first stage on: g for each green line and dot, . for each grey one. */
    static String line(MyFragment my) {
        // The ten parts alternate line and dot, from the first line to the last dot. green holds
        // each part's green image at the same index, and the final dot has an image of its own.
        ImageView[] parts = {my.ivLine1, my.ivOrigin2, my.ivLine2, my.ivOrigin3, my.ivLine3, my.ivOrigin4,
                my.ivLine4, my.ivOrigin5, my.ivLine5, my.ivOrigin6};
        int[] green = {R.mipmap.juxing_luse, R.mipmap.tuoyuan_luse, R.mipmap.juxing_luse, R.mipmap.tuoyuan_luse,
                R.mipmap.juxing_luse, R.mipmap.tuoyuan_luse, R.mipmap.juxing_luse, R.mipmap.tuoyuan_luse,
                R.mipmap.juxing_luse, R.mipmap.sanjia_luse};
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            // Matched by the resource the drawable was created from, so any other image reads as
            // '.'.
            line.append(shadowOf(parts[i].getDrawable()).getCreatedFromResId() == green[i] ? 'g' : '.');
        }
        return line.toString();
    }
}
