/*
 * Robolectric tests drive the land-area screen against the test server. One test starts the screen
 * with an area whose two area loads fail. The other walks from the home vegetable page to a land,
 * through a failed and then a successful order creation, and on to the payment screen. It ends by
 * reading the stored order row, which stays at status "0" with type "vegetables" and price 680
 * after the WeChat attempt. Both tests check that buying with no land chosen only shows the
 * "请选中土地" toast.
 */
package com.example.administrator.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.example.administrator.HomeTest;
import com.example.administrator.farm.MainActivity;
import com.example.administrator.farm.R;
import com.example.administrator.model.CreateLandOrderBean;
import com.example.administrator.model.FarmAreaBean;
import com.example.administrator.pay.LandOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;

public class FarmInfoNextActivityTest extends HomeTest {

    @Test
    public void errorStatusesAreShownAndTheScreenStays() {
        server.fail("vegetablearea", 500);
        server.fail("areasVegetable", 500);
        FarmAreaBean.ResultBean area = new FarmAreaBean.ResultBean();
        area.setAreaId("A1");
        // The area extra carries only the id "A1", and with both loads failing the screen must
        // still answer the buy button.
        FarmInfoNextActivity next = start(FarmInfoNextActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FarmInfoNextActivity.class).putExtra("farmArea", area));
        waitForToast("Internal Server Error");
        waitForQuiet();
        click(next, R.id.tv_buy);
        assertEquals("请选中土地", toast());
    }

    @Test
    public void aFreeLandIsOrderedAndStaysUnpaid() {
        MainActivity main = home();
        // The vegetable page's list is awaited until it holds 7 rows; tapping the image of row 1
        // opens the area screen.
        click(item(rows(list(page(main, VEGETABLE), R.id.rv_vegetable), 7), 1).findViewById(R.id.iv));
        FarmInfoNextActivity area = next(main, FarmInfoNextActivity.class);
        RecyclerView lands = rows(area.findViewById(R.id.rv_farm_area), 4);
        // Waiting on the comment count makes sure the area details are in before the browse count
        // and land labels are read.
        waitFor(() -> text(area, R.id.tv_comments).equals("2"));
        assertEquals("120", text(area, R.id.tv_browse));
        assertEquals("1号地30㎡", text(item(lands, 0), R.id.btn_land));

        // the first land is rented, and none is chosen yet
        click(area, R.id.tv_buy);
        assertEquals("请选中土地", toast());
        // Row 2 is the third land; its price 680 then shows as the current price and later as the
        // order total.
        click(item(lands, 2).findViewById(R.id.btn_land));
        assertEquals("￥680", text(area, R.id.tv_present_price));
        server.fail("createLandOrder", 500);
        click(area, R.id.tv_buy);
        waitForToast("Internal Server Error");
        // failNone clears the forced failure, so the next tap reaches the order endpoint.
        server.failNone();
        click(area, R.id.tv_buy);
        LandOrderActivity order = next(area, LandOrderActivity.class);
        assertEquals("绿野菜园-A区_3号地", text(order, R.id.tv_land_name));
        assertEquals("￥680", text(order, R.id.tv_all_price));
        // The order id comes from the serializable extra handed to the payment screen and is used
        // to find the stored row.
        String orderId = ((CreateLandOrderBean) order.getIntent().getSerializableExtra("order")).getResult().getOrderId();

        // 付款 asks nothing until both boxes are ticked
        ShadowToast.reset();
        click(order, R.id.tv_pay);
        // settle lets pending work run, so a late toast would still be counted.
        settle();
        assertEquals(0, ShadowToast.shownToastCount());
        click(order, R.id.rb_agree);
        click(order, R.id.rb_wechat);
        click(order, R.id.tv_pay);
        waitForToast(string(R.string.wechat_not_installed));
        JsonObject unpaid = rowsOf("orders", "orderId", orderId).get(0);
        assertEquals("0", unpaid.get("status").getAsString());
        assertEquals("vegetables", unpaid.get("type").getAsString());
        assertEquals(680, unpaid.get("price").getAsInt());
    }
}
