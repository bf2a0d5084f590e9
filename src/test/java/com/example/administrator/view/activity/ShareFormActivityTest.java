/*
 * Checks the share screen's farm list, its banner and the give and follow boxes, using helpers
 * inherited from MyAreaTest. The farms helper waits for seven rows and for a banner of two pages
 * before any check, and kept asks the backend tables whether user 1 holds a row for farm 1. The
 * tests cover boxes kept across screens, banner and row taps that open farm info, boxes that turn
 * back when a request fails, and names still shown when the logos fail.
 */
package com.example.administrator.view.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.example.administrator.MyAreaTest;
import com.example.administrator.farm.R;
import com.youth.banner.Banner;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShareFormActivityTest extends MyAreaTest {

    private static ViewPager banner(RecyclerView farms) {
        // The banner's first child is the ViewPager that holds its pages.
        return (ViewPager) ((Banner) item(farms, 0).findViewById(R.id.banner_share)).getChildAt(0);
    }

    private static boolean checked(RecyclerView farms, int row, int id) {
        return ((CheckBox) item(farms, row).findViewById(id)).isChecked();
    }

    /** The list of a share screen started as my farm starts it, once the farms and the banner are there. */
    private static RecyclerView farms(ShareFormActivity share) {
        // Seven farms and a banner with two pages must both be present before the list counts as
        // loaded.
        RecyclerView farms = list(share, R.id.rv_share_form, 7);
        waitFor(() -> banner(farms).getAdapter() != null && banner(farms).getAdapter().getCount() == 2);
        return farms;
    }

    private static boolean kept(String table) {
        // Any row of the table for user 1 and farm 1 counts, whatever else the table holds.
        return rowsOf(table, "userId", "1").stream().anyMatch(row -> row.get("farmId").getAsInt() == 1);
    }

    @Test
    public void theFarmsShowUnderTheBannerKeepGiveAndFollowAndOpen() {
        loginAs("13800000001", "123456");
        ShareFormActivity share = start(ShareFormActivity.class);
        RecyclerView farms = farms(share);
        assertEquals("绿野菜园", text(item(farms, 0), R.id.tv_farm_name));
        assertEquals("320", text(item(farms, 0), R.id.tv_browse));
        assertEquals("2", text(item(farms, 0), R.id.tv_comments));
        assertEquals("草原牧场", text(item(farms, 6), R.id.tv_farm_name));
        // Only the first row carries the header block above the list.
        assertEquals(View.VISIBLE, item(farms, 0).findViewById(R.id.ll_head).getVisibility());
        assertEquals(View.GONE, item(farms, 1).findViewById(R.id.ll_head).getVisibility());
        // the farmer follows 阳光果园 from the start, and has given to none
        assertTrue(checked(farms, 1, R.id.tv_follow));
        assertFalse(checked(farms, 0, R.id.tv_follow) || checked(farms, 0, R.id.tv_give));

        click(item(farms, 0).findViewById(R.id.tv_give));
        click(item(farms, 0).findViewById(R.id.tv_follow));
        // Both taps are stored by the backend before a second screen is opened to read them back.
        waitFor(() -> kept("gives") && kept("follows"));
        RecyclerView again = farms(start(ShareFormActivity.class));
        assertTrue(checked(again, 0, R.id.tv_give) && checked(again, 0, R.id.tv_follow));

        // The banner's second page opens farm 2, passing its id as a string.
        click(bannerPage(item(farms, 0).findViewById(R.id.banner_share), 1));
        Intent fromBanner = shadowOf(share).getNextStartedActivity();
        assertEquals(FarmInfoActivity.class.getName(), fromBanner.getComponent().getClassName());
        assertEquals("2", fromBanner.getStringExtra("farmId"));

        click(item(farms, 2).findViewById(R.id.iv_more_farm));
        FarmInfoActivity info = next(share, FarmInfoActivity.class);
        assertEquals("3", info.getIntent().getStringExtra("farmId"));
        // Opening from the row's button passes an empty type.
        assertEquals("", info.getIntent().getStringExtra("type"));
    }

    @Test
    public void aGiveOrFollowThatFailsTurnsBackAndSaysWhy() {
        loginAs("13800000001", "123456");
        RecyclerView farms = farms(start(ShareFormActivity.class));
        server.fail("enterGive", 500);
        click(item(farms, 0).findViewById(R.id.tv_give));
        waitForToast("Internal Server Error");
        // A failed give leaves the box unticked, as before the tap.
        assertFalse(checked(farms, 0, R.id.tv_give));
        // A status of 0 yields a toast different from the 500 reason shown before.
        server.fail("enterFocus", 0);
        click(item(farms, 0).findViewById(R.id.tv_follow));
        waitFor(() -> !checked(farms, 0, R.id.tv_follow));
        assertTrue(toast() != null && !toast().equals("Internal Server Error"));
    }

    @Test
    public void theFarmsShowWhenTheirLogosCannotBeHad() {
        loginAs("13800000001", "123456");
        // The logo request fails, yet the names still show.
        server.fail("farmInformation", 500);
        RecyclerView farms = farms(start(ShareFormActivity.class));
        waitForQuiet();
        assertEquals("绿野菜园", text(item(farms, 0), R.id.tv_farm_name));
    }
}
