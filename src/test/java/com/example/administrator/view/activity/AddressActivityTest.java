/*
 * Follows changing the delivery address from the order screen. The address list opens for a
 * result, and choosing the second address finishes it with RESULT_OK. The order screen, handed
 * that result, then shows the chosen address.
 */
package com.example.administrator.view.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.example.administrator.ShopTest;
import com.example.administrator.farm.R;
import com.example.administrator.pay.OrderHasAddressActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AddressActivityTest extends ShopTest {

    @Test
    public void theChosenAddressBecomesTheDefaultAndTheOrderShowsIt() {
        loginAs("13800000001", "123456");
        OrderHasAddressActivity order = deliverSowingOne(5);
        waitFor(() -> "13800000001".equals(text(order, R.id.tv_address_number)));
        click(order, R.id.rl_has_address);
        // Peeking leaves the request queued for next(...) while keeping its intent for the result
        // delivered by hand further down.
        ShadowActivity.IntentForResult request = shadowOf(order).peekNextStartedActivityForResult();
        AddressActivity address = next(order, AddressActivity.class);
        RecyclerView list = address.findViewById(R.id.rv_address);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("默认", text(item(list, 0), R.id.tv_moren));
        assertEquals("收货人:张小农", text(item(list, 1), R.id.tv_address_consignee));
        // Only the default address shows the 默认 label.
        assertEquals("", text(item(list, 1), R.id.tv_moren));

        click(item(list, 1).findViewById(R.id.item_address));
        waitFor(address::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(address).getResultCode());
        // The result is handed to the order screen with the saved request intent, after which it
        // shows the newly chosen address.
        shadowOf(order).receiveResult(request.intent, Activity.RESULT_OK, null);
        waitFor(() -> "13800000011".equals(text(order, R.id.tv_address_number)));
        assertEquals("张小农", text(order, R.id.tv_address_name));
        assertEquals(" 地址:北京市朝阳区建国路88号", text(order, R.id.tv_address));
    }
}
