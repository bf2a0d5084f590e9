/*
 * Tests the personal farm screen reached from the mine menu. It shows the current land, its video,
 * a sowing schedule and the farm's dynamics, all loaded from the test server. myFarm logs in as
 * user 1 and waits for two sowings and five dynamics. The tests then switch lands through a popup,
 * open the seed, warehouse and share entries from the add button, and turn a collected weight into
 * a stored unpaid order. Others count the requests made when lands of two kinds share a farm, and
 * fail each endpoint in turn to leave the screen empty.
 */
package com.example.administrator.view.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.administrator.MineTest;
import com.example.administrator.farm.MainActivity;
import com.example.administrator.farm.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.jzvd.JZVideoPlayerManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyFarmActivityTest extends MineTest {

    /**
     * My farm as the personal menu opens it, once the first land's sowings are in and the dynamics
     * of the lands' farm (farm 1's page of five), each of which selects the land again.
     */
    private static MyFarmActivity myFarm() {
        MyFarmActivity farm = open(mine("13800000001", "123456", "1"));
        // Both counts are awaited because sowings and dynamics arrive through separate requests.
        waitFor(() -> count(farm.rvSchedule1) == 2 && count(farm.rvFarmDynamic) == 5);
        return farm;
    }

    private static MyFarmActivity open(MainActivity main) {
        // choose picks the menu entry by its text, and next returns the screen that entry started.
        choose(menu(main, R.id.iv_mine), "我的农场");
        return next(main, MyFarmActivity.class);
    }

    @Test
    public void landsOfTwoKindsOnOneFarmAreAskedForOnceAndShowItsDynamicsOnce() {
        MainActivity main = mine("13800000001", "123456", "1");
        waitForQuiet();
        // Rental 3 is moved to type 2 in the server's stored rows, so the farm has lands of two
        // kinds; the finally block restores type 1 for later tests.
        JsonObject third = rowsOf("rentals", "id", "3").get(0);
        third.addProperty("typeId", 2);
        try {
            // The count starts after waitForQuiet, so requests from opening the mine page are left
            // out.
            int before = server.requests();
            MyFarmActivity farm = open(main);
            waitForQuiet();
            // the kinds, the lands of each, the sowings of each land and the farm's dynamics
            assertEquals(1 + 2 + 3 + 1, server.requests() - before);
            // The five dynamics appear once, not once per kind.
            assertEquals(5, count(farm.rvFarmDynamic));
        } finally {
            third.addProperty("typeId", 1);
        }
    }

    @Test
    public void errorStatusesLeaveMyFarmEmpty() {
        MainActivity main = mine("13800000001", "123456", "1");
        // Each failure is set before a fresh screen opens; a failing personalType leaves the land
        // name empty.
        server.fail("personalType", 500);
        MyFarmActivity farm = open(main);
        waitForQuiet();
        assertEquals("", farm.tvMyFarmLand.getText().toString());
        server.failNone();
        // With personalGoods failing, this step only needs the screen to open and settle.
        server.fail("personalGoods", 500);
        farm = open(main);
        waitForQuiet();
        server.failNone();
        server.fail("findSowByGoodsId", 500);
        server.fail("getDynamic", 500);
        farm = open(main);
        waitForQuiet();
        // With sowings and dynamics failing, both lists stay empty.
        assertEquals(0, count(farm.rvSchedule1));
        assertEquals(0, count(farm.rvFarmDynamic));
    }

    @Test
    public void myFarmShowsTheSelectedLandAndSwitchesLands() {
        MyFarmActivity farm = myFarm();
        assertEquals("绿野菜园A区1号地", farm.tvMyFarmLand.getText().toString());
        // The land's video becomes the player manager's current player.
        assertTrue(JZVideoPlayerManager.getCurrentJzvd() == farm.videoMyFarm);
        assertTrue(farm.videoMyFarm.getCurrentUrl().toString().endsWith("/video/land1.mp4"));
        assertEquals("白菜", text(item(farm.rvSchedule1, 0), R.id.tv_seed_name4));
        assertEquals(View.VISIBLE, item(farm.rvSchedule1, 0).findViewById(R.id.iv_collect4).getVisibility());
        assertEquals("番茄", text(item(farm.rvSchedule1, 1), R.id.tv_seed_name2));
        assertEquals("A区1号地白菜成熟，可以收取了", text(item(farm.rvFarmDynamic, 0), R.id.tv_content));

        click(farm, R.id.iv_change_farm);
        // The popup is taken from the application shadow's latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // A gray layer shows while the popup is open and hides once a land is chosen.
        assertEquals(View.VISIBLE, farm.grayLayout.getVisibility());
        RecyclerView lands = popup.getContentView().findViewById(R.id.rv_popupwindow);
        assertEquals(3, count(lands));
        assertEquals("绿野菜园A区2号地", text(item(lands, 1), R.id.tv_land));
        click(item(lands, 1));
        assertFalse(popup.isShowing());
        assertEquals(View.GONE, farm.grayLayout.getVisibility());
        assertEquals("绿野菜园A区2号地", farm.tvMyFarmLand.getText().toString());
        assertTrue(farm.videoMyFarm.getCurrentUrl().toString().endsWith("/video/land2.mp4"));
        // Land 2 has one sowing, against two for land 1.
        assertEquals(1, count(farm.rvSchedule1));
    }

    @Test
    public void theAddButtonShowsTheSeedWarehouseAndShareEntries() {
        MyFarmActivity farm = myFarm();
        // The entries stay hidden until the add button is tapped, and a second tap hides them
        // again.
        assertEquals(View.GONE, farm.ivZhongzi.getVisibility());
        click(farm, R.id.iv_my_farm_add);
        assertEquals(View.VISIBLE, farm.ivShareFarm.getVisibility());
        assertEquals(View.VISIBLE, farm.ivCangku.getVisibility());
        click(farm, R.id.iv_zhongzi);
        // The seed screen receives farm id "1".
        assertEquals("1", next(farm, SeedActivity.class).getIntent().getStringExtra("farmId"));
        click(farm, R.id.iv_cangku);
        next(farm, CangkuActivity.class);
        click(farm, R.id.iv_share_farm);
        // The share screen is checked only by the started intent's class.
        assertEquals(ShareFormActivity.class.getName(), shadowOf(farm).getNextStartedActivity().getComponent().getClassName());
        click(farm, R.id.iv_my_farm_add);
        assertEquals(View.GONE, farm.ivShareFarm.getVisibility());
    }

    @Test
    public void aCollectedWeightBecomesAnUnpaidOrder() {
        MyFarmActivity farm = myFarm();
        // User 1's orders are counted first: a weight of 1.5 adds none, while 3 adds exactly one.
        int orders = rowsOf("orders", "userId", "1").size();
        collect(farm, "1.5");
        settle();
        assertEquals(orders, rowsOf("orders", "userId", "1").size());

        collect(farm, "3");
        waitFor(() -> rowsOf("orders", "userId", "1").size() == orders + 1);
        List<JsonObject> all = rowsOf("orders", "userId", "1");
        // The new order is taken as the last of user 1's rows.
        JsonObject order = all.get(all.size() - 1);
        assertEquals("vegetables", order.get("type").getAsString());
        assertEquals("0", order.get("status").getAsString());
        assertEquals("番茄", order.get("name").getAsString());
        assertEquals(3, order.get("num").getAsInt());
    }

    /** Taps 番茄's collect button, which names 番茄 in the dialog, types the weight and confirms. */
    private static void collect(MyFarmActivity farm, String kg) {
        // Row 1 is 番茄's sowing, whose collect button is iv_collect2.
        click(item(farm.rvSchedule1, 1).findViewById(R.id.iv_collect2));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("番茄", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The weight field is found by type inside the dialog's decor view.
        find(dialog.getWindow().getDecorView(), EditText.class).setText(kg);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
