/*
 * Drives the activity booking screen through Robolectric, using helpers inherited from HomeTest,
 * and checks what it shows and what it stores in the backend's tables. One test reaches the screen
 * from the home page's activities list and the detail screen, then books through the pay button.
 * The other tests start the order screen directly with an activity id and check the price
 * arithmetic, the date picker's limits and the behaviour when the details fail or arrive late. The
 * order helper waits for the activity name before returning, so later reads see loaded prices
 * rather than the empty layout.
 */
package com.example.administrator.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.content.Intent;
import android.widget.DatePicker;

import com.example.administrator.HomeTest;
import com.example.administrator.farm.MainActivity;
import com.example.administrator.farm.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PastoralActivitiesOrderActivityTest extends HomeTest {

    /**
     * The same "id" extra names the activity for both the detail screen and the order screen.
     */
    private static Intent intent(Class<?> screen, String activityId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", activityId);
    }

    /**
     * A non-empty name marks the activity details as arrived; the prices and the date range come
     * with them.
     */
    private static PastoralActivitiesOrderActivity order(String activityId) {
        PastoralActivitiesOrderActivity order = start(PastoralActivitiesOrderActivity.class, intent(PastoralActivitiesOrderActivity.class, activityId));
        waitFor(() -> !text(order, R.id.tv_name).isEmpty());
        return order;
    }

    /**
     * Taps the given button inside the given amount view the given number of times, one click per
     * step.
     */
    private static void add(PastoralActivitiesOrderActivity order, int amountView, int button, int times) {
        for (int i = 0; i < times; i++) {
            click(order.findViewById(amountView).findViewById(button));
        }
    }

    /** Opens 更多日期, sets the picker to the day and confirms. */
    private static void pickDate(PastoralActivitiesOrderActivity order, int year, int month, int day) {
        click(order, R.id.tv_more_date);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The helper takes a calendar month from 1 to 12, while DatePicker counts months from 0,
        // so May is passed as 4.
        find(dialog.getWindow().getDecorView(), DatePicker.class).updateDate(year, month - 1, day);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void anActivityIsBookedAndTheBookingStaysUnpaid() {
        MainActivity main = home();
        RecyclerView activities = rows(list(page(main, ACTIVITIES), R.id.rv_activities), 3);
        click(item(activities, 0).findViewById(R.id.iv));
        PastoralActivitiesActivity detail = next(main, PastoralActivitiesActivity.class);
        click(detail, R.id.tv_reserve);
        PastoralActivitiesOrderActivity order = next(detail, PastoralActivitiesOrderActivity.class);
        waitFor(() -> text(order, R.id.tv_name).equals("亲子采摘一日游"));
        // A fresh order holds one adult and no children, so the total is the adult price alone,
        // 128.
        assertEquals("总计:128", text(order, R.id.tv_all_price));
        add(order, R.id.amount_adult, R.id.btn_increase, 1);
        add(order, R.id.amount_children, R.id.btn_increase, 1);
        // After one more adult and one child the total is 2 × 128 + 68 = 324, which puts the child
        // price at 68.
        assertEquals("总计:324", text(order, R.id.tv_all_price));
        click(order, R.id.rb_date3);
        String playDate = text(order, R.id.rb_date3);

        click(order, R.id.tv_pay);
        // The contact name is checked before the phone, and each failed check stops the order at
        // its own toast.
        assertEquals("请填写联系人姓名", toast());
        type(order, R.id.et_user_name, "张农夫");
        click(order, R.id.tv_pay);
        assertEquals("请填写联系人电话", toast());
        type(order, R.id.et_user_phone, "13800000001");
        click(order, R.id.tv_pay);
        // Paying ends at the missing-WeChat toast, but the booking row must already be stored by
        // then.
        waitForToast(string(R.string.wechat_not_installed));
        List<JsonObject> bookings = rowsOf("bookings", "userId", "1");
        assertEquals(1, bookings.size());
        JsonObject booking = bookings.get(0);
        assertEquals(1, booking.get("activityId").getAsInt());
        assertEquals(2, booking.get("adults").getAsInt());
        assertEquals(1, booking.get("children").getAsInt());
        assertEquals(playDate, booking.get("playDate").getAsString());
        assertEquals(324, booking.get("total").getAsInt());
        // A status of "0" is the unpaid booking this test expects to stay behind.
        assertEquals("0", booking.get("status").getAsString());
    }

    @Test
    public void theTotalIsTheAdultPriceTimesAdultsAndTheChildPriceTimesChildren() {
        // 周末插秧体验: adults 99, children 49
        PastoralActivitiesOrderActivity order = order("2");
        assertEquals("￥99/人", text(order, R.id.tv_adult_unit_price));
        assertEquals("￥49/人", text(order, R.id.tv_children_unit_price));
        add(order, R.id.amount_children, R.id.btn_increase, 3);
        // One adult and three children: 99 + 3 × 49 = 246.
        assertEquals("总计:246", text(order, R.id.tv_all_price));
        add(order, R.id.amount_adult, R.id.btn_decrease, 2);
        // Two decreases from one adult leave none, not minus one, so only the children's 147
        // remains.
        assertEquals("总计:147", text(order, R.id.tv_all_price));
    }

    @Test
    public void moreDatesPicksADayWithinTheActivitysDates() {
        // 亲子采摘一日游 runs from 2026-03-01 to 2027-10-31
        PastoralActivitiesOrderActivity order = order("1");
        pickDate(order, 2027, 5, 1);
        // The three date buttons show the day before, the picked day and the day after, with the
        // picked day in the middle.
        assertEquals("2027-04-30", text(order, R.id.rb_date1));
        assertEquals("2027-05-01", text(order, R.id.rb_date2));
        assertEquals("2027-05-02", text(order, R.id.rb_date3));
        assertTrue(((android.widget.RadioButton) order.findViewById(R.id.rb_date2)).isChecked());
        pickDate(order, 2028, 1, 15);
        // A day after the activity's last day is brought back to 2027-10-31.
        assertEquals("2027-10-31", text(order, R.id.rb_date2));
    }

    @Test
    public void withoutTheDetailsMoreDatesOpensNoPicker() {
        // With the details failing there is no date range to bound the picker, and tapping 更多日期
        // must open no dialog.
        server.fail("bookActivities", 500);
        PastoralActivitiesOrderActivity order = start(PastoralActivitiesOrderActivity.class, intent(PastoralActivitiesOrderActivity.class, "1"));
        waitForQuiet();
        click(order, R.id.tv_more_date);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The screens' replies land after they were closed (a crash would fail the test). */
    @Test
    public void aDetailThatComesAfterTheScreenIsClosedIsDropped() throws Exception {
        // Both screens are created and destroyed while their replies are held back, so the replies
        // arrive only after waitForQuiet releases them.
        server.holdingReplies(() -> {
            Robolectric.buildActivity(PastoralActivitiesActivity.class, intent(PastoralActivitiesActivity.class, "1")).setup().destroy();
            Robolectric.buildActivity(PastoralActivitiesOrderActivity.class, intent(PastoralActivitiesOrderActivity.class, "1")).setup().destroy();
        });
        waitForQuiet();
    }
}
