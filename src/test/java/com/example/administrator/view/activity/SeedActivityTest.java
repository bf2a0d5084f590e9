/*
 * Follows a seed order from the farm's seed list to the order screen and the backend, using
 * helpers inherited from ShopTest. The ticked seeds travel to SeedOrderActivity, whose totals
 * follow each row's amount. Paying stores an order only after the agreement box is ticked. The
 * other tests check that recycled rows keep their own amounts, that decimal prices total to the
 * cent, and that a failing order request is reported.
 */
package com.example.administrator.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.example.administrator.ShopTest;
import com.example.administrator.farm.R;
import com.example.administrator.model.FarmSeedBean;
import com.example.administrator.model.OrderBean;
import com.example.administrator.pay.SeedOrderActivity;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

public class SeedActivityTest extends ShopTest {

    @Test
    public void twoTickedSeedsAreOrderedUnpaidAtTheirTotal() throws Exception {
        loginAs("13800000001", "123456");
        SeedActivity seeds = start(SeedActivity.class, new Intent().putExtra("farmId", "1"));
        RecyclerView list = seeds.findViewById(R.id.rv_seed);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("黄瓜", text(item(list, 2), R.id.tv_seed_name));
        // 黄瓜 costs 6, so the total of 11.00 for it and 白菜 puts 白菜 at 5.
        assertEquals("￥6.0", text(item(list, 2), R.id.tv_seed_price));
        click(item(list, 0).findViewById(R.id.cb_select_seed));
        click(item(list, 2).findViewById(R.id.cb_select_seed));
        click(seeds, R.id.tv_next);

        SeedOrderActivity order = next(seeds, SeedOrderActivity.class);
        RecyclerView ordered = order.findViewById(R.id.rv_order_seed);
        assertEquals(2, ordered.getAdapter().getItemCount());
        assertEquals("白菜", text(item(ordered, 0), R.id.tv_seed_name));
        assertEquals("合计:￥11.00", text(order, R.id.tv_all_price));
        increase(item(ordered, 1).findViewById(R.id.amount_view));
        // Raising 黄瓜 from 1 to 2 adds 6: 11 + 6 = 17.00, and the pay bar shows the same sum.
        assertEquals("合计:￥17.00", text(order, R.id.tv_all_price));
        assertEquals("￥17.00", text(order, R.id.tv_price));

        int unpaid = orders(0, 1).size();
        click(order, R.id.tv_pay);
        // The count is compared after the screen goes quiet, so a request sent without the
        // agreement would have had time to show up.
        waitForQuiet();
        assertEquals("without the agreement nothing is ordered", unpaid, orders(0, 1).size());
        click(order, R.id.rb_agree);
        click(order, R.id.tv_pay);
        waitForToast(string(R.string.wechat_not_installed));
        assertEquals(unpaid + 1, orders(0, 1).size());
        // The check expects the newest order at the head of the list. Its 3 is the sum of the
        // amounts 1 and 2, and its name joins both seeds' names.
        OrderBean.ResultBean created = orders(0, 1).get(0);
        assertEquals("seed", created.getType());
        assertEquals("白菜、黄瓜", created.getLandName());
        assertEquals(3, created.getNum());
        assertEquals(17.0, created.getPrice(), 0);
    }

    @Test
    public void aRowScrolledBackShowsItsOwnAmount() {
        loginAs("13800000001", "123456");
        SeedActivity seeds = start(SeedActivity.class, new Intent().putExtra("farmId", "1"));
        RecyclerView list = seeds.findViewById(R.id.rv_seed);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        for (int i = 0; i < 4; i++) {
            click(item(list, i).findViewById(R.id.cb_select_seed));
        }
        click(seeds, R.id.tv_next);
        RecyclerView ordered = next(seeds, SeedOrderActivity.class).findViewById(R.id.rv_order_seed);
        // a list one row high that keeps no row aside, so each row scrolled to takes another's view
        ordered.setItemViewCacheSize(0);
        // Row 0 goes to 2 while rows 1 to 3 stay at 1.
        increase(item(ordered, 0, 1).findViewById(R.id.amount_view));
        // Rows 1 to 3 are visited before row 0 comes back, so each view that gets reused must show
        // its new row's amount and not the old one.
        for (int i : new int[]{1, 2, 3, 0}) {
            assertEquals(i == 0 ? "2" : "1", text(item(ordered, i, 1), R.id.tv_amount));
        }
    }

    @Test
    public void tenthsTotalToTheCentAndAnOrderThatCannotBeSentIsTold() {
        ArrayList<FarmSeedBean.ResultBean> seeds = new ArrayList<>();
        seeds.add(new Gson().fromJson("{id:'1',farmId:'1',price:'0.1',count:1}", FarmSeedBean.ResultBean.class));
        seeds.add(new Gson().fromJson("{id:'2',farmId:'1',price:'0.2',count:1}", FarmSeedBean.ResultBean.class));
        SeedOrderActivity order = start(SeedOrderActivity.class, new Intent().putExtra("seedOrder", seeds));
        // 0.1 + 0.2 comes to 0.30000000000000004 as a double, and it must still read 0.30.
        assertEquals("合计:￥0.30", text(order, R.id.tv_all_price));
        // This test starts no login, and the order request fails with a status of 0, so the only
        // check is that some toast appears.
        server.fail("buySeeds", 0);
        click(order, R.id.rb_agree);
        click(order, R.id.tv_pay);
        waitFor(() -> toast() != null);
    }
}
