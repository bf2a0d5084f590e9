/*
 * Drives the activities page of the home screen. It waits for the list and its three condition
 * menus, then applies an area, a sort and a price range in turn, and checks the list after each.
 * The conditions stack: the area leaves two activities, the lowest-price sort puts 周末插秧体验 first,
 * and 100-200元 leaves only 亲子采摘一日游 at ￥128. The remaining activity is then opened and its detail
 * screen checked.
 */
package com.example.administrator.view.fragment;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.administrator.HomeTest;
import com.example.administrator.farm.MainActivity;
import com.example.administrator.farm.R;
import com.example.administrator.view.activity.PastoralActivitiesActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PastoralActivitiesFragmentTest extends HomeTest {

    @Test
    public void theChosenConditionsFilterTheActivitiesAndOneOpens() {
        MainActivity main = home();
        Fragment page = page(main, ACTIVITIES);
        RecyclerView activities = rows(list(page, R.id.rv_activities), 3);
        assertEquals(3, rows(list(page, R.id.rv_activity_all), 3).getAdapter().getItemCount());
        RecyclerView areas = rows(list(page, R.id.rv_area_all), 2);
        RecyclerView sorts = rows(list(page, R.id.rv_sort), 3);
        // three groups, each a title and its options
        RecyclerView filters = rows(list(page, R.id.rv_filter), 10);

        click(page.getView().findViewById(R.id.rb_area_all));
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.rl_area_all).getVisibility());
        assertEquals("怀柔区", text(item(areas, 0), R.id.tv_content));
        click(item(areas, 0).findViewById(R.id.tv_content));
        rows(activities, 2);
        click(page.getView().findViewById(R.id.rb_sort));
        // Opening the sort menu closes the area menu, so only one condition menu is open at a
        // time.
        assertEquals(View.GONE, page.getView().findViewById(R.id.rl_area_all).getVisibility());
        assertEquals("价格最低", text(item(sorts, 0), R.id.tv_content));
        click(item(sorts, 0).findViewById(R.id.tv_content));
        waitFor(() -> text(item(activities, 0), R.id.tv_name).equals("周末插秧体验"));
        assertEquals("亲子采摘一日游", text(item(activities, 1), R.id.tv_name));
        click(page.getView().findViewById(R.id.rb_filter));
        assertEquals("价格区间", text(item(filters, 3), R.id.tv_title));
        // Row 3 is the third group's title, so each earlier group has a title and two options; row
        // 5 is that group's second option.
        assertEquals("100-200元", text(item(filters, 5), R.id.tv_content));
        click(item(filters, 5).findViewById(R.id.tv_content));
        rows(activities, 1);
        assertEquals("亲子采摘一日游", text(item(activities, 0), R.id.tv_name));
        assertEquals("￥128", text(item(activities, 0), R.id.tv_price));

        click(item(activities, 0).findViewById(R.id.iv));
        PastoralActivitiesActivity detail = next(main, PastoralActivitiesActivity.class);
        waitFor(() -> text(detail, R.id.tv_name).equals("亲子采摘一日游"));
        // The detail screen shows the original price, 198, beside the selling price of 128 that
        // the list showed.
        assertEquals("原价￥198", text(detail, R.id.tv_old_price));
        assertEquals("￥128", text(detail, R.id.tv_new_price));
        assertEquals("已售36件", text(detail, R.id.tv_sold));
        assertEquals("5条评价", text(detail, R.id.tv_all_comments));
    }
}
