/*
 * Puts a warehouse product on sale and then works the sale list: the goods are listed, taken off
 * sale, put back and opened for editing, using helpers inherited from MyAreaTest.
 */
package com.example.administrator.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.administrator.MyAreaTest;
import com.example.administrator.farm.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SellActivityTest extends MyAreaTest {

    /** The sale button of the first good, once the list shows it. */
    private static String firstButton(RecyclerView goods) {
        // Returns null while the list is empty, so that waitFor can poll before the first row
        // exists without asking for a missing item.
        return goods.getAdapter().getItemCount() == 0 ? null : text(item(goods, 0), R.id.tv_undercarriage);
    }

    @Test
    public void aProductPutOnSaleIsListedAndTakenOffAndBack() {
        loginAs("13800000001", "123456");
        CangkuActivity cangku = start(CangkuActivity.class);
        click(item(list(cangku, R.id.rv_mature_product, 2), 0));
        click(cangku, R.id.tv_up_foods);
        UpProductActivity up = next(cangku, UpProductActivity.class);
        type(up, R.id.et_up_price, "12.5");
        // The amount starts at 1, so two increases give the 3kg the sale list then shows.
        click(up, R.id.btn_increase);
        click(up, R.id.btn_increase);
        click(up, R.id.btn_up_product);
        waitFor(up::isFinishing);
        assertEquals("上架成功", toast());

        SellActivity sell = start(SellActivity.class);
        RecyclerView goods = list(sell, R.id.rv_sell, 2);
        View row = item(goods, 0);
        assertEquals("白菜", text(row, R.id.tv_my_sell_name));
        assertEquals("库存:3kg", text(row, R.id.tv_my_sell_count));
        assertEquals("￥12.5", text(row, R.id.tv_my_sell_price));
        assertEquals("下架", text(row, R.id.tv_undercarriage));
        assertEquals(View.GONE, row.findViewById(R.id.tv_has_down).getVisibility());

        click(row.findViewById(R.id.tv_undercarriage));
        // The button's text flips only after the backend answers, so the test waits for it rather
        // than reading it at once.
        waitFor(() -> "上架".equals(firstButton(goods)));
        assertEquals(View.VISIBLE, item(goods, 0).findViewById(R.id.tv_has_down).getVisibility());
        assertEquals(View.GONE, item(goods, 0).findViewById(R.id.tv_modify).getVisibility());
        click(item(goods, 0).findViewById(R.id.tv_undercarriage));
        waitFor(() -> "下架".equals(firstButton(goods)));

        click(item(goods, 0).findViewById(R.id.tv_modify));
        UpProductActivity modify = next(sell, UpProductActivity.class);
        assertEquals("12.5", text(modify, R.id.et_up_price));
        assertEquals("3", text(modify, R.id.tv_amount));
        // The edit screen shows the amount for sale (3) and the product's whole stock, 30kg.
        assertEquals("库存:30kg", text(modify, R.id.tv_up_product_count));
    }
}
