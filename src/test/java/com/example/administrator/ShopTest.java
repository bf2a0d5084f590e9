package com.example.administrator;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.administrator.api.ApiManager;
import com.example.administrator.farm.R;
import com.example.administrator.model.MatureProductBean;
import com.example.administrator.model.OrderBean;
import com.example.administrator.pay.OrderHasAddressActivity;

import java.io.IOException;
import java.util.List;

import static org.junit.Assert.fail;

/**
 * Helpers for the shop screens' tests.
 */
public abstract class ShopTest extends AppTest {

    /** The user's orders of a status, as the backend has them now (newest first). */
    protected static List<OrderBean.ResultBean> orders(int status, int uid) throws IOException {
        return ApiManager.getInstence().getDailyService().selectOrder(status, uid).execute().body().getResult();
    }

    /** The row of the list whose view with this id shows the text. */
    protected static View row(RecyclerView list, int id, String shown) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text(item(list, i), id).equals(shown)) {
                return item(list, i);
            }
        }
        fail("no row shows " + shown);
        return null;
    }

    /** The order screen for the products of sowing 1 (白菜, seed 1), as the store screens open it. */
    protected static OrderHasAddressActivity deliverSowingOne(int stored) {
        MatureProductBean.ResultBean product = new MatureProductBean.ResultBean(
                "http://localhost:8089/img/seed1.png", "白菜", stored, "1");
        return start(OrderHasAddressActivity.class, new Intent().putExtra("goods", product));
    }

    protected static void increase(View amountView) {
        click(amountView.findViewById(R.id.btn_increase));
    }
}
