/*
 * Tests the order details screen. Opened from the 待付款 tab of the orders list, it shows the unpaid
 * order's fields, copies the order id to the clipboard, and cancels the order on the server, then
 * finishes, after which the orders list reloads with one order fewer. When the server fails the
 * cancel, the screen shows the error, stays open and the order remains.
 */
package com.example.administrator.pay;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.example.administrator.ShopTest;
import com.example.administrator.farm.R;
import com.example.administrator.model.OrderBean;
import com.example.administrator.view.activity.OrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

public class OrderDetailsActivityTest extends ShopTest {

    @Test
    public void anOrdersDetailsAreShownCopiedAndCancelledAndTheListReloads() throws Exception {
        loginAs("13800000001", "123456");
        OrderActivity orders = start(OrderActivity.class, new Intent().putExtra("tab", "待付款"));
        RecyclerView list = orders.findViewById(R.id.rv_order);
        // The seeded user has three orders on the 待付款 tab.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        click(row(list, R.id.tv_goods_name, "白菜").findViewById(R.id.rl_item));
        // The request is peeked, not taken, so its intent can be used later to hand the result
        // back.
        ShadowActivity.IntentForResult request = shadowOf(orders).peekNextStartedActivityForResult();
        OrderDetailsActivity details = next(orders, OrderDetailsActivity.class);
        assertEquals("白菜", text(details, R.id.tv_land_name));
        assertEquals("土地", text(details, R.id.tv_type));
        assertEquals("1003", text(details, R.id.tv_order_id));
        assertEquals("2026-12-01 18:00:00", text(details, R.id.tv_order_create_time));
        assertEquals("￥15.0", text(details, R.id.tv_price));

        click(details, R.id.tv_copy);
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(details, R.id.tv_cancel);
        waitFor(details::isFinishing);
        assertEquals("取消成功", toast());
        // The backend's unpaid orders for user 1 (status 0) must no longer include order 1003.
        for (OrderBean.ResultBean order : orders(0, 1)) {
            assertNotEquals("1003", order.getOrderId());
        }
        // Robolectric does not return results by itself, so the test delivers RESULT_CANCELED on
        // the same request intent.
        shadowOf(orders).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        TabLayout tabs = orders.findViewById(R.id.tab_order);
        tabs.getTabAt(0).select();
        // The all-orders tab at index 0 reloads to nine rows.
        waitFor(() -> list.getAdapter().getItemCount() == 9);
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the main looper is idle, tab 1 holds two rows, one fewer than the three unpaid
        // orders at the start.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aCancelThatFailsIsToldAndTheScreenStays() throws Exception {
        loginAs("13800000001", "123456");
        // The first unpaid order as the backend lists it, passed to the screen directly.
        OrderBean.ResultBean unpaid = orders(0, 1).get(0);
        OrderDetailsActivity details = start(OrderDetailsActivity.class, new Intent().putExtra("order", unpaid));
        // Makes the test server answer the cancelOrder call with status 500.
        server.fail("cancelOrder", 500);
        click(details, R.id.tv_cancel);
        waitForToast("Internal Server Error");
        assertFalse(details.isFinishing());
        // The same order still heads the backend's unpaid list.
        assertEquals(unpaid.getOrderId(), orders(0, 1).get(0).getOrderId());
    }
}
