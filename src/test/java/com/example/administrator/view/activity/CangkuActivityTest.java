/*
 * Tests the warehouse screen CangkuActivity, with one tab of harvested products and one of seeds.
 * A product must be ticked before it can be sent, which opens the order screen with it as the
 * goods extra, or put on sale, which opens UpProductActivity. A seed is sown by picking a land in
 * a dialog, which lowers its count. Failing backend replies surface as toasts of the status text.
 */
package com.example.administrator.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.example.administrator.MyAreaTest;
import com.example.administrator.farm.R;
import com.example.administrator.model.MatureProductBean;
import com.example.administrator.pay.OrderHasAddressActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CangkuActivityTest extends MyAreaTest {

    @Test
    public void theTickedProductIsSentOrPutOnSale() {
        loginAs("13800000001", "123456");
        CangkuActivity cangku = start(CangkuActivity.class);
        TabLayout tabs = cangku.findViewById(R.id.tab_cangku);
        assertEquals("成熟产品", tabs.getTabAt(0).getText().toString());
        assertEquals("种子仓库", tabs.getTabAt(1).getText().toString());
        RecyclerView products = list(cangku, R.id.rv_mature_product, 2);
        assertEquals("白菜", text(item(products, 0), R.id.tv_mature_product_name));
        assertEquals("已收取:12kg", text(item(products, 1), R.id.tv_mature_product_count));

        click(cangku, R.id.tv_delivery);
        // With nothing ticked each action shows a toast asking for a choice.
        assertEquals("请选择要送的商品", toast());
        click(cangku, R.id.tv_up_foods);
        assertEquals("请选择要上架的商品", toast());

        // Tapping the row ticks its checkbox; the second product, 苦瓜, is the one sent below.
        click(item(products, 1));
        assertTrue(((CheckBox) item(products, 1).findViewById(R.id.cb_mature_product)).isChecked());
        click(cangku, R.id.tv_delivery);
        Intent order = shadowOf(cangku).getNextStartedActivity();
        assertEquals(OrderHasAddressActivity.class.getName(), order.getComponent().getClassName());
        // The product travels to the order screen as a serializable extra carrying its name and
        // sow id.
        MatureProductBean.ResultBean goods = (MatureProductBean.ResultBean) order.getSerializableExtra("goods");
        assertEquals("苦瓜", goods.getGoodsName());
        assertEquals("4", goods.getSowId());
        click(cangku, R.id.tv_up_foods);
        UpProductActivity up = next(cangku, UpProductActivity.class);
        assertEquals("苦瓜", text(up, R.id.tv_up_product_name));
        assertEquals("库存:12kg", text(up, R.id.tv_up_product_count));
    }

    @Test
    public void aSeedIsSownOnTheChosenLand() {
        loginAs("13800000001", "123456");
        CangkuActivity cangku = start(CangkuActivity.class);
        RecyclerView seeds = list(cangku, R.id.rv_seed_warehouse, 2);
        assertEquals("番茄", text(item(seeds, 0), R.id.tv_seed_name));
        assertEquals("数量:5", text(item(seeds, 0), R.id.tv_seed_count));

        click(item(seeds, 0).findViewById(R.id.tv_seeding));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView lands = dialog.findViewById(R.id.rv_dialog_sow);
        waitFor(() -> lands.getAdapter().getItemCount() == 3);
        assertEquals("绿野菜园A区2号地", text(item(lands, 1), R.id.tv_land_name));
        // A 500 on the sow request shows the status text as a toast; after clearing the failure
        // the same land is tapped again and sowing succeeds.
        server.fail("sow", 500);
        click(item(lands, 1).findViewById(R.id.tv_sow));
        waitForToast("Internal Server Error");
        server.failNone();
        click(item(lands, 1).findViewById(R.id.tv_sow));
        waitForToast("播种成功");

        // A fresh screen reloads the seeds, and the first seed's count has gone from 5 to 4.
        RecyclerView after = list(start(CangkuActivity.class), R.id.rv_seed_warehouse, 2);
        assertEquals("数量:4", text(item(after, 0), R.id.tv_seed_count));
    }

    @Test
    public void anErrorStatusOnTheProductsTheSeedsOrTheLandsIsTold() {
        loginAs("13800000001", "123456");
        // The products, seeds and lands requests all fail and each gives its own toast, so three
        // are counted; ShadowToast.reset drops toasts from earlier steps.
        for (String path : new String[]{"findStore", "findSeeds", "findLand"}) {
            server.fail(path, 500);
        }
        ShadowToast.reset();
        start(CangkuActivity.class);
        waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("Internal Server Error", toast());
    }
}
