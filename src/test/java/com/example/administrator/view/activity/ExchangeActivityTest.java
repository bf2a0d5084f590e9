/*
 * Checks that the exchange screen shows the user's points and the three records of how they were
 * earned and spent, with spending signed - and earning +.
 */
package com.example.administrator.view.activity;

import android.support.v7.widget.RecyclerView;

import com.example.administrator.MyAreaTest;
import com.example.administrator.farm.R;
import com.normelor.base.util.TimeUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ExchangeActivityTest extends MyAreaTest {

    @Test
    public void thePointsShowWithTheirRecord() {
        loginAs("13800000001", "123456");
        ExchangeActivity exchange = start(ExchangeActivity.class);
        assertEquals("120", text(exchange, R.id.tv_points));
        RecyclerView records = list(exchange, R.id.rv_billing_details, 3);
        assertEquals("兑换番茄种子", text(item(records, 0), R.id.tv_name));
        // The expected time comes from the same TimeUtil.getMinTime call on the record's
        // milliseconds, so it follows that method's zone and pattern.
        assertEquals(TimeUtil.getMinTime(1764000000000L), text(item(records, 0), R.id.tv_time));
        assertEquals("-30", text(item(records, 0), R.id.tv_price));
        assertEquals("新用户注册奖励", text(item(records, 2), R.id.tv_name));
        assertEquals("+100", text(item(records, 2), R.id.tv_price));
    }
}
