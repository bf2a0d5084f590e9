/*
 * Checks the farm shop screen, which is started with a "farmId" extra, for a farm that sells
 * nothing and for a failing or late reply, using helpers inherited from ShopTest.
 */
package com.example.administrator.view.activity;

import android.content.Intent;
import android.view.View;

import com.example.administrator.ShopTest;
import com.example.administrator.farm.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class PershopActivityTest extends ShopTest {

    @Test
    public void aFarmWithoutGoodsShowsTheNoGoodsView() {
        loginAs("13800000001", "123456");
        // Farm 5 has no goods, so once its owner's name shows, the empty view replaces the list.
        PershopActivity pershop = start(PershopActivity.class, new Intent().putExtra("farmId", "5"));
        waitFor(() -> "赵场主".equals(text(pershop, R.id.tv_pershop_name)));
        assertEquals(View.VISIBLE, pershop.findViewById(R.id.rl_no_foods).getVisibility());
        assertEquals(View.GONE, pershop.findViewById(R.id.rv_pershop).getVisibility());
    }

    /** The second shop's reply lands after it was closed (a crash would fail the test). */
    @Test
    public void anErrorStatusIsToldAndAShopClosedBeforeItsReplyStaysClosed() throws Exception {
        server.fail("pershop", 500);
        start(PershopActivity.class, new Intent().putExtra("farmId", "1"));
        waitForToast("Internal Server Error");
        // Failures are switched off before the second shop, so its held reply is an ordinary one
        // that lands after the shop is destroyed.
        server.failNone();
        server.holdingReplies(() ->
                Robolectric.buildActivity(PershopActivity.class, new Intent().putExtra("farmId", "1")).setup().destroy());
        waitForQuiet();
    }
}
