/*
 * Drives the order screen OrderHasAddressActivity end to end against the test backend. A logged-in
 * user reaches it from a farm shop's goods or from harvested products, and the screen loads the
 * default address. It then works out freight and total as the count changes. Paying adds an order
 * to the list the tests read with orders(0, 1) while the screen ends at the wechat_not_installed
 * toast. Each test compares that list before and after paying, so a failing reply or a missing
 * address must leave it unchanged.
 */
package com.example.administrator.pay;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.administrator.ShopTest;
import com.example.administrator.farm.R;
import com.example.administrator.model.GoodsDetailBean;
import com.example.administrator.model.OrderBean;
import com.example.administrator.view.activity.GoodsDetailActivity;
import com.example.administrator.view.activity.PershopActivity;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OrderHasAddressActivityTest extends ShopTest {

    @Test
    public void aShopGoodIsOrderedWithTheAddressAndStaysUnpaid() throws Exception {
        loginAs("13800000001", "123456");
        PershopActivity shop = start(PershopActivity.class, new Intent().putExtra("farmId", "1"));
        RecyclerView goods = shop.findViewById(R.id.rv_pershop);
        // The farm's goods arrive asynchronously, so the test waits for both rows before tapping
        // the first one's buy button.
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        click(item(goods, 0).findViewById(R.id.btn_buy));
        GoodsDetailActivity detail = next(shop, GoodsDetailActivity.class);
        waitFor(() -> "有机白菜".equals(text(detail, R.id.tv_goods_name)));
        assertEquals("￥12.5", text(detail, R.id.tv_goods_price));
        click(detail, R.id.tv_buy);

        OrderHasAddressActivity order = next(detail, OrderHasAddressActivity.class);
        // The address number is filled only once the address reply has come back, so it marks the
        // screen as loaded.
        waitFor(() -> !text(order, R.id.tv_address_number).isEmpty());
        assertEquals("张农夫", text(order, R.id.tv_address_name));
        // The single-item total is 24.5, that is the price 12.5 plus a freight of 12.
        assertEquals("￥ 24.5", text(order, R.id.tv_all_price));
        increase(order.findViewById(R.id.amount_view));
        assertEquals("×2", text(order, R.id.tv_count));
        assertEquals("￥15", text(order, R.id.tv_freight));
        // At a count of 2 the freight rises to 15, and the total is 2 × 12.5 + 15 = 40.0.
        assertEquals("￥40.0", text(order, R.id.tv_all_price));

        // Counted before paying so the new order shows as exactly one more; the newest order is
        // expected first in the list.
        int unpaid = orders(0, 1).size();
        click(order, R.id.tv_pay);
        waitForToast(string(R.string.wechat_not_installed));
        List<OrderBean.ResultBean> now = orders(0, 1);
        assertEquals(unpaid + 1, now.size());
        // A shop good is recorded with type cs, its goods name in the land-name field, the chosen
        // count and the total paid.
        assertEquals("cs", now.get(0).getType());
        assertEquals("有机白菜", now.get(0).getLandName());
        assertEquals(2, now.get(0).getNum());
        assertEquals(40.0, now.get(0).getPrice(), 0);
    }

    @Test
    public void withoutAnAddressPayingAsksForOneAndOrdersNothing() throws Exception {
        loginAs("13800000002", "654321");
        // Requests are counted so the test can wait for the screen's own request and settle before
        // paying; otherwise the click could come before the address reply and would not exercise
        // the no-address case.
        int before = server.requests();
        OrderHasAddressActivity order = deliverSowingOne(5);
        waitFor(() -> server.requests() > before);
        settle();
        click(order, R.id.tv_pay);
        assertEquals("请填写收货地址", toast());
        settle();
        // With no address no order is created, checked on orders(0, 2).
        assertTrue(orders(0, 2).isEmpty());
    }

    @Test
    public void harvestedProductsCostTheFreightAloneAndAreOrderedUnpaid() throws Exception {
        loginAs("13800000001", "123456");
        OrderHasAddressActivity order = deliverSowingOne(5);
        waitFor(() -> !text(order, R.id.tv_address_number).isEmpty());
        // A harvested product carries no goods price here, so the first total is the freight of 12
        // alone.
        assertEquals("￥ 12", text(order, R.id.tv_all_price));
        increase(order.findViewById(R.id.amount_view));
        increase(order.findViewById(R.id.amount_view));
        assertEquals("￥18", text(order, R.id.tv_freight));
        assertEquals("￥18", text(order, R.id.tv_price));
        // After two increases the count is 3 and freight, price and total all read 18, in line
        // with the freights of 12, 15 and 18 for one to three items asserted across these tests.
        assertEquals("￥18", text(order, R.id.tv_all_price));

        click(order, R.id.tv_pay);
        waitForToast(string(R.string.wechat_not_installed));
        OrderBean.ResultBean created = orders(0, 1).get(0);
        assertEquals("vegetables", created.getType());
        assertEquals("白菜", created.getLandName());
        assertEquals(3, created.getNum());
        assertEquals(18.0, created.getPrice(), 0);
    }

    @Test
    public void errorStatusesOfTheAddressesAndTheOrdersLeaveTheScreenAsItWas() throws Exception {
        loginAs("13800000001", "123456");
        // The address list fails with status 500, so the screen falls back to showing
        // tv_no_address.
        server.fail("addressList", 500);
        OrderHasAddressActivity noAddress = deliverSowingOne(5);
        waitForQuiet();
        assertEquals(View.VISIBLE, noAddress.findViewById(R.id.tv_no_address).getVisibility());
        server.failNone();
        int unpaid = orders(0, 1).size();
        OrderHasAddressActivity products = deliverSowingOne(5);
        // A shop good built directly with Gson and passed as shopGoods opens the screen without
        // going through the shop.
        GoodsDetailBean.ResultBean good = new Gson().fromJson("{goodsId:'1',goodsName:'有机白菜',goodsPrice:12.5,payCount:5}",
                GoodsDetailBean.ResultBean.class);
        OrderHasAddressActivity shopGood = start(OrderHasAddressActivity.class, new Intent().putExtra("shopGoods", good));
        waitFor(() -> !text(products, R.id.tv_address_number).isEmpty() && !text(shopGood, R.id.tv_address_number).isEmpty());
        // Each screen's order request is made to fail just before its pay click, so neither click
        // may add an order.
        server.fail("getVege", 500);
        click(products, R.id.tv_pay);
        server.fail("getOrder", 500);
        click(shopGood, R.id.tv_pay);
        waitForQuiet();
        assertEquals(unpaid, orders(0, 1).size());
    }
}
