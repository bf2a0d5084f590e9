/*
 * Checks the personal menu of the 我的 tab: the avatar and the name both open it, it lists six
 * entries in a fixed order, each of the first five starts its screen, and the orders screen opens
 * on its all-orders tab. Logging out opens the login screen, finishes the main screen and makes
 * the server refuse the old token.
 */
package com.example.administrator.farm;

import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.example.administrator.MineTest;
import com.example.administrator.api.ApiManager;
import com.example.administrator.view.activity.FarmInfomationActivity;
import com.example.administrator.view.activity.FarmShopActivity;
import com.example.administrator.view.activity.LoginActivity;
import com.example.administrator.view.activity.MyFarmActivity;
import com.example.administrator.view.activity.OrderActivity;
import com.example.administrator.view.activity.PerSonalInfoActivity;
import com.normelor.base.util.PreferenceUtils;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends MineTest {

    @Test
    public void theAvatarOrTheNameOpensThePersonalMenu() {
        MainActivity main = mine("13800000001", "123456", "1");
        // The token saved at login, kept to prove after logout that the backend no longer accepts
        // it.
        String token = PreferenceUtils.getPrefString(main, "token", "");
        AlertDialog menu = menu(main, R.id.iv_mine);
        List<Object> entries = new ArrayList<>();
        for (int i = 0; i < menu.getListView().getCount(); i++) {
            entries.add(menu.getListView().getItemAtPosition(i));
        }
        assertEquals(Arrays.asList("个人信息", "农场信息", "我的农场", "我的订单", "农场商城", "退出登录"), entries);
        choose(menu, "个人信息");
        // getNextStartedActivity takes the intent off the queue, so each check sees only the
        // screen the latest choice started.
        assertEquals(PerSonalInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        choose(menu(main, R.id.tv_mine), "农场信息");
        assertEquals(FarmInfomationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        choose(menu(main, R.id.iv_mine), "我的农场");
        assertEquals(MyFarmActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        choose(menu(main, R.id.tv_mine), "我的订单");
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("全部订单", orders.getStringExtra("tab"));
        choose(menu(main, R.id.tv_mine), "农场商城");
        assertEquals(FarmShopActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        choose(menu(main, R.id.iv_mine), "退出登录");
        // next() checks that the login screen was started.
        next(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        // Polls the friend list with the old token until the server answers with a code other than
        // 200; the lambda cannot throw a checked IOException, so it is rethrown unchecked.
        waitFor(() -> {
            try {
                return ApiManager.getInstence().getDailyService().friendList(token).execute().body().getCode() != 200;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
