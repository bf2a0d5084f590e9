/*
 * Tests the farm shop list. Its row 0 is a banner, and its later rows are farm shops loaded page
 * by page from the test server. The first test waits for 8 rows and 3 banner pages. It then
 * follows a banner page to a farm's info screen and a shop's image to that shop's goods page and
 * video. The other tests call the refresh listener directly to see the list empty and refill, and
 * fail both loads to see only the banner row remain.
 */
package com.example.administrator.view.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.administrator.ShopTest;
import com.example.administrator.farm.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import cn.jzvd.JZVideoPlayerStandard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FarmShopActivityTest extends ShopTest {

    /**
     * Reads the page count from the adapter of the ViewPager that is the Banner's first child, or
     * 0 while no adapter is set, as after a failed banner load.
     */
    private static int bannerPages(RecyclerView shops) {
        ViewPager pager = (ViewPager) ((Banner) item(shops, 0).findViewById(R.id.banner_farm_shop)).getChildAt(0);
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    @Test
    public void theShopListsItsBannerAndEveryFarmShopAndOpensThem() {
        loginAs("13800000001", "123456");
        FarmShopActivity shop = start(FarmShopActivity.class);
        RecyclerView shops = shop.findViewById(R.id.rv_farm_shop);
        // Eight rows means the banner plus seven farms.
        waitFor(() -> shops.getAdapter().getItemCount() == 8 && bannerPages(shops) == 3);
        // the last row asks for the next page, which is empty: the list ends with the seventh farm
        item(shops, 7);
        // settle lets the empty next-page request finish before the count is checked again.
        settle();
        assertEquals(8, shops.getAdapter().getItemCount());
        assertEquals("绿野菜园", text(item(shops, 1), R.id.tv_farm_shop_name));
        assertEquals("草原牧场", text(item(shops, 7), R.id.tv_farm_shop_name));

        // Banner page 2 leads to farm "4"; the started intent is read from the shadow instead of
        // launching the activity.
        click(bannerPage(item(shops, 0).findViewById(R.id.banner_farm_shop), 2));
        Intent farm = shadowOf(shop).getNextStartedActivity();
        assertEquals(FarmInfoActivity.class.getName(), farm.getComponent().getClassName());
        assertEquals("4", farm.getStringExtra("farmId"));

        click(item(shops, 1).findViewById(R.id.iv_farm_shop));
        PershopActivity pershop = next(shop, PershopActivity.class);
        // Waiting on the owner's name makes sure the shop's data is in before its goods are
        // counted.
        waitFor(() -> "王场主".equals(text(pershop, R.id.tv_pershop_name)));
        RecyclerView goods = pershop.findViewById(R.id.rv_pershop);
        assertEquals(2, goods.getAdapter().getItemCount());
        assertEquals("有机白菜", text(item(goods, 0), R.id.tv_foods_name));
        assertEquals("重量:2kg", text(item(goods, 0), R.id.tv_foods_weight));
        assertEquals("￥12.5", text(item(goods, 0), R.id.tv_foods_price));
        JZVideoPlayerStandard video = pershop.findViewById(R.id.video_player_pershop);
        assertTrue(String.valueOf(video.getCurrentUrl()).endsWith("video/goods1.mp4"));
        // With goods present, the no-goods placeholder stays hidden.
        assertEquals(View.GONE, pershop.findViewById(R.id.rl_no_foods).getVisibility());
    }

    @Test
    public void aRefreshEmptiesTheListAtOnceAndFillsItAgain() {
        FarmShopActivity shop = start(FarmShopActivity.class);
        RecyclerView shops = shop.findViewById(R.id.rv_farm_shop);
        waitFor(() -> count(shops) == 8);
        // Measuring and laying out at 1080 by 600 gives the list a real size, so scrollBy and
        // getChildCount reflect laid-out rows.
        shops.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        shops.layout(0, 0, 1080, 600);
        // The listener is read from the SwipeRefreshLayout's private field mListener and called
        // directly, which runs a refresh without a swipe gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(shop.findViewById(R.id.refresh_shop), "mListener").onRefresh();
        // scrolled before the first page comes again, the list holds only the banner
        shops.scrollBy(0, 600);
        assertEquals(1, shops.getChildCount());
        waitFor(() -> count(shops) == 8);
        assertEquals("绿野菜园", text(item(shops, 1), R.id.tv_farm_shop_name));
    }

    @Test
    public void anErrorStatusLeavesTheShopEmpty() {
        server.fail("shopBanner", 500);
        server.fail("allFarmShop", 500);
        FarmShopActivity shop = start(FarmShopActivity.class);
        waitForQuiet();
        RecyclerView shops = shop.findViewById(R.id.rv_farm_shop);
        // With both loads failing, the list still holds its banner row and the banner has no
        // pages.
        assertEquals(1, count(shops));
        assertEquals(0, bannerPages(shops));
    }
}
