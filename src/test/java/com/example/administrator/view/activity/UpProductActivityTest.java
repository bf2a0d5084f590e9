/*
 * Checks that UpProductActivity rejects a bad price or an amount of zero on the screen, without
 * sending any request.
 */
package com.example.administrator.view.activity;

import android.content.Intent;

import com.example.administrator.MyAreaTest;
import com.example.administrator.farm.R;
import com.example.administrator.model.MatureProductBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class UpProductActivityTest extends MyAreaTest {

    @Test
    public void aWrongPriceOrNoAmountSendsNoRequest() {
        MatureProductBean.ResultBean goods = new MatureProductBean.ResultBean("", "白菜", 30, "1");
        UpProductActivity up = start(UpProductActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpProductActivity.class).putExtra("goods", goods));
        int before = server.requests();
        // An empty price, letters, zero and three decimals are each refused with the same toast.
        for (String price : new String[]{"", "abc", "0", "1.234"}) {
            type(up, R.id.et_up_price, price);
            click(up, R.id.btn_up_product);
            assertEquals(string(R.string.wrong_price), toast());
        }
        type(up, R.id.et_up_price, "5");
        // The amount starts at 1, and one decrease brings it to 0, which the wrong-amount check
        // refuses.
        click(up, R.id.btn_decrease);
        click(up, R.id.btn_up_product);
        assertEquals(string(R.string.wrong_count), toast());
        // The request count is unchanged, so both checks run before anything is sent.
        assertEquals(before, server.requests());
    }
}
