/*
 * Checks the home screen's recommend list, which mixes ads, farms, areas and activities in one
 * RecyclerView, and that each kind of row opens its own screen with its id or bean. Another test
 * moves the second ad group's ad elsewhere so that group is empty, and checks the list still loads
 * with one row fewer. The last test fails each of the two requests in turn and expects the status
 * text as a toast.
 */
package com.example.administrator.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.example.administrator.HomeTest;
import com.example.administrator.farm.MainActivity;
import com.example.administrator.farm.R;
import com.example.administrator.model.FarmAreaBean;
import com.example.administrator.view.activity.FarmInfoActivity;
import com.example.administrator.view.activity.FarmInfoNextActivity;
import com.example.administrator.view.activity.PastoralActivitiesActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RecommendFragmentTest extends HomeTest {

    @Test
    public void theRecommendPageShowsAdsFarmsAreasAndActivitiesAndOpensThem() {
        MainActivity main = home();
        RecyclerView list = rows(list(page(main, RECOMMEND), R.id.rv_recommend), 9);
        // ad, 3 farms, ad, 2 areas, 2 activities
        assertEquals("绿野菜园", text(item(list, 1), R.id.tv_name));
        assertEquals("阳光果园", text(item(list, 2), R.id.tv_name));
        assertEquals("田园乐农庄", text(item(list, 3), R.id.tv_name));
        assertEquals("A区", text(item(list, 5), R.id.tv_name));
        assertEquals("亲子区", text(item(list, 6), R.id.tv_name));
        assertEquals("亲子采摘一日游", text(item(list, 7), R.id.tv_name));
        assertEquals("￥128", text(item(list, 7), R.id.tv_price));

        click(item(list, 2).findViewById(R.id.iv));
        assertEquals("2", next(main, FarmInfoActivity.class).getIntent().getStringExtra("farmId"));
        click(item(list, 5).findViewById(R.id.iv));
        // An area row passes the whole FarmAreaBean entry, while farm and activity rows pass only
        // an id string.
        FarmAreaBean.ResultBean area = (FarmAreaBean.ResultBean) next(main, FarmInfoNextActivity.class).getIntent().getSerializableExtra("farmArea");
        assertEquals("A区", area.getAreaName());
        // the two ad positions answer in either order
        click(item(list, 0));
        String first = next(main, FarmInfoActivity.class).getIntent().getStringExtra("farmId");
        click(item(list, 4));
        String second = next(main, FarmInfoActivity.class).getIntent().getStringExtra("farmId");
        // Compared as sets, so the two ads must open farms 1 and 4 between them.
        assertEquals(new HashSet<>(Arrays.asList("1", "4")), new HashSet<>(Arrays.asList(first, second)));
        click(item(list, 8).findViewById(R.id.iv));
        assertEquals("3", next(main, PastoralActivitiesActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void theEntriesLoadWhenAnAdGroupHasNoAds() {
        // Moving the position-2 ad to 3 empties the second ad group. The finally block puts it
        // back for the other tests.
        JsonObject ad = rowsOf("ads", "position", "2").get(0);
        ad.addProperty("position", "3");
        try {
            // ad, 3 farms, 2 areas, 2 activities
            rows(list(page(home(), RECOMMEND), R.id.rv_recommend), 8);
        } finally {
            ad.addProperty("position", "2");
        }
    }

    @Test
    public void anErrorStatusOnTheAdsOrTheEntriesIsTold() {
        for (String path : new String[]{"getRecommendAdv", "getRecommend"}) {
            server.failNone();
            server.fail(path, 500);
            // Toasts are cleared each round so the assert sees only this round's toast, and
            // failNone has already lifted the previous path's failure.
            ShadowToast.reset();
            home();
            // The path is the assert message, so a failure names the request that was not told.
            assertTrue(path, ShadowToast.showedToast("Internal Server Error"));
        }
    }
}
