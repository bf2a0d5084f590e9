/*
 * Tests user 1's order list, whose tabs filter orders by status codes "0" to "5", against the rows
 * returned by orders(status, 1). open sums the orders of every status and waits until the all tab
 * shows that many. tab selects a tab by title, and row finds a row by goods name and status text.
 * The tests cancel, delete, confirm receipt and pay, checking both the list and the server's
 * stored orders. They also map each tab to its statuses, fail each endpoint and check a row's
 * price text.
 */
package com.example.administrator.view.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.administrator.ShopTest;
import com.example.administrator.farm.R;
import com.example.administrator.model.OrderBean;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class OrderActivityTest extends ShopTest {

    /** What a row says for each status "0".."5". */
    private static final String[] STATUS = {"等待买家付款", "已付款", "等待卖家发货", "卖家已发货", "交易成功", "待评价"};

    /** User 1's order list as the personal menu opens it, once the orders of every status are in. */
    static OrderActivity open() throws IOException {
        int all = 0;
        for (int status = 0; status <= 5; status++) {
            all += orders(status, 1).size();
        }
        OrderActivity order = start(OrderActivity.class, new Intent().putExtra("tab", "全部订单"));
        RecyclerView list = order.findViewById(R.id.rv_order);
        // all is copied into total because the lambda needs an effectively final variable.
        int total = all;
        waitFor(() -> list.getAdapter().getItemCount() == total);
        return order;
    }

    static RecyclerView tab(OrderActivity order, String name) {
        TabLayout tabs = order.findViewById(R.id.tab_order);
        // Every tab whose title matches is selected; with no match the current tab stays.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (name.equals(tabs.getTabAt(i).getText().toString())) {
                tabs.getTabAt(i).select();
            }
        }
        // Idling the main looper runs the posted tab change before the list is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return order.findViewById(R.id.rv_order);
    }

    private static View row(RecyclerView list, String name, String status) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = item(list, i);
            if (text(row, R.id.tv_goods_name).equals(name) && text(row, R.id.tv_order_status).equals(status)) {
                return row;
            }
        }
        // fail throws, so the return after it only satisfies the compiler.
        fail("no row " + name + " " + status);
        return null;
    }

    private static List<String> names(int status) throws IOException {
        List<String> names = new ArrayList<>();
        for (OrderBean.ResultBean order : orders(status, 1)) {
            // Names come from getLandName, and the tests compare them with the goods-name column.
            names.add(order.getLandName());
        }
        return names;
    }

    @Test
    public void anUnpaidOrderIsCancelledAndAFinishedOneDeletedForGood() throws Exception {
        loginAs("13800000001", "123456");
        OrderActivity order = open();
        RecyclerView list = tab(order, "待付款");
        int unpaid = list.getAdapter().getItemCount();
        click(row(list, "有机白菜", STATUS[0]).findViewById(R.id.tv_cancel));
        waitForToast("取消成功");
        assertEquals(unpaid - 1, list.getAdapter().getItemCount());
        // The cancelled order is also gone from status 0 on the server.
        assertFalse(names(0).contains("有机白菜"));

        list = tab(order, "全部订单");
        int all = list.getAdapter().getItemCount();
        View done = row(list, "苦瓜", STATUS[4]);
        // On a finished order, the cancel button reads "删除订单" and deletes the order.
        assertEquals("删除订单", text(done, R.id.tv_cancel));
        click(done.findViewById(R.id.tv_cancel));
        waitForToast("删除成功");
        assertEquals(all - 1, list.getAdapter().getItemCount());
        // Status 4 is empty afterwards, so 苦瓜 was user 1's only status-4 order.
        assertTrue(orders(4, 1).isEmpty());
    }

    @Test
    public void confirmingReceiptMovesAShippedOrderOnToAwaitingComment() throws Exception {
        loginAs("13800000001", "123456");
        RecyclerView list = tab(open(), "配送中");
        View shipped = row(list, "散养羊肉", STATUS[3]);
        assertEquals("确认收货", text(shipped, R.id.tv_pay));
        click(shipped.findViewById(R.id.tv_pay));
        waitForToast("已确认");
        // Confirming moves 散养羊肉 from status 3 to status 5.
        assertFalse(names(3).contains("散养羊肉"));
        assertTrue(names(5).contains("散养羊肉"));
    }

    @Test
    public void payingAnOrderAsksWeChatAndTheOrderStaysUnpaid() throws Exception {
        loginAs("13800000001", "123456");
        RecyclerView list = tab(open(), "待付款");
        click(row(list, "白菜、番茄", STATUS[0]).findViewById(R.id.tv_pay));
        waitForToast(string(R.string.wechat_not_installed));
        // Without WeChat installed, the order stays in status 0.
        assertTrue(names(0).contains("白菜、番茄"));
    }

    @Test
    public void eachTabHoldsTheOrdersOfItsStatuses() throws Exception {
        loginAs("13800000001", "123456");
        OrderActivity order = open();
        String[] tabs = {"全部订单", "待付款", "待发货", "配送中", "待评论"};
        // Row t lists the statuses for tabs[t]; for 待发货, {1, 2} makes expected the sum of status-1
        // and status-2 orders.
        int[][] statuses = {{0, 1, 2, 3, 4, 5}, {0}, {1, 2}, {3}, {5}};
        for (int t = 0; t < tabs.length; t++) {
            Set<String> allowed = new HashSet<>();
            int expected = 0;
            for (int status : statuses[t]) {
                allowed.add(STATUS[status]);
                expected += orders(status, 1).size();
            }
            RecyclerView list = tab(order, tabs[t]);
            assertEquals(tabs[t], expected, list.getAdapter().getItemCount());
            // containsAll proves only that no other status shows; the check after the loop proves
            // both of 待发货's statuses are present.
            assertTrue(tabs[t], allowed.containsAll(statusesShown(list)));
        }
        // 待发货 holds both the paid orders and those awaiting delivery
        assertEquals(new HashSet<>(Arrays.asList(STATUS[1], STATUS[2])), statusesShown(tab(order, "待发货")));
    }

    @Test
    public void errorStatusesShowNoOrdersAndChangeNone() throws Exception {
        loginAs("13800000001", "123456");
        server.fail("selectOrder", 500);
        OrderActivity empty = start(OrderActivity.class, new Intent().putExtra("tab", "全部订单"));
        waitForQuiet();
        assertEquals(0, count(empty.findViewById(R.id.rv_order)));
        server.failNone();
        OrderActivity order = open();
        // The count is taken before the failing actions, and the final check requires it
        // unchanged.
        int all = count(order.findViewById(R.id.rv_order));
        server.fail("sureOrder", 500);
        // Each action uses the first row of the tab where that action applies.
        click(item(tab(order, "配送中"), 0).findViewById(R.id.tv_pay));
        server.fail("cancelOrder", 500);
        click(item(tab(order, "待付款"), 0).findViewById(R.id.tv_cancel));
        server.fail("delOrder", 500);
        click(item(tab(order, "待评论"), 0).findViewById(R.id.tv_cancel));
        waitForQuiet();
        // Only the last toast is compared, and it must not be any of the success texts.
        assertFalse(Arrays.asList("已确认", "取消成功", "删除成功").contains(toast()));
        assertEquals(all, count(tab(order, "全部订单")));
    }

    /**
     * Collects the distinct status texts of every row in the list.
     */
    private static Set<String> statusesShown(RecyclerView list) {
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            shown.add(text(item(list, i), R.id.tv_order_status));
        }
        return shown;
    }

    @Test
    public void aRowTotalsTheOrdersPrice() throws Exception {
        loginAs("13800000001", "123456");
        View peaches = row(tab(open(), "待发货"), "平谷大桃", STATUS[1]);
        // A single item shows as "*1", and the total line gives the item count, the sum and the
        // freight.
        assertEquals("*1", text(peaches, R.id.tv_count));
        assertEquals("共1件商品 合计: ￥51.9(含运费￥0.00)", text(peaches, R.id.tv_heji));
    }
}
