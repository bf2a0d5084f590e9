/*
 * Checks the home page's farm, fruit and pasture grids: their rows, their paging to an empty last
 * page, the screens their rows open and their follow boxes, using helpers inherited from HomeTest.
 * Each grid is a RecyclerView on its own page of the main screen. Tapping a picture opens
 * FarmInfoActivity with the farm's id and type, and tapping comments opens FarmCommentsActivity
 * with the whole farm. The other tests cover an error status and follows that persist.
 */
package com.example.administrator.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.example.administrator.HomeTest;
import com.example.administrator.farm.MainActivity;
import com.example.administrator.farm.R;
import com.example.administrator.model.FarmVPBean;
import com.example.administrator.view.activity.FarmCommentsActivity;
import com.example.administrator.view.activity.FarmInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FarmViewPagerFragmentTest extends HomeTest {

    @Test
    public void theFarmGridsShowTheirFarmsToTheEndAndOpenThem() {
        MainActivity main = home();
        RecyclerView farms = rows(list(page(main, FARM), R.id.rv_farm), 3);
        assertEquals("绿野菜园", text(item(farms, 0), R.id.tv_name));
        // the last farm's row asks for the next page, which is empty
        assertEquals("田园乐农庄", text(item(farms, 2), R.id.tv_name));
        // The empty next page produces the end-of-list toast.
        waitForToast("已经到底啦~");
        click(item(farms, 0).findViewById(R.id.iv));
        FarmInfoActivity info = next(main, FarmInfoActivity.class);
        assertEquals("1", info.getIntent().getStringExtra("farmId"));
        // The farm grid opens FarmInfoActivity with an empty type.
        assertEquals("", info.getIntent().getStringExtra("type"));
        click(item(farms, 1).findViewById(R.id.tv_comments));
        FarmVPBean.ResultBean farm = (FarmVPBean.ResultBean) next(main, FarmCommentsActivity.class).getIntent().getSerializableExtra("farm");
        assertEquals("阳光果园", farm.getFarm_name());

        RecyclerView fruit = rows(list(page(main, FRUIT), R.id.rv_farm), 2);
        assertEquals("阳光果园", text(item(fruit, 0), R.id.tv_name));
        assertEquals("百果园", text(item(fruit, 1), R.id.tv_name));
        click(item(fruit, 1).findViewById(R.id.iv));
        info = next(main, FarmInfoActivity.class);
        assertEquals("6", info.getIntent().getStringExtra("farmId"));
        // The fruit grid passes 果园 as the type.
        assertEquals("果园", info.getIntent().getStringExtra("type"));

        RecyclerView pasture = rows(list(page(main, PASTURE), R.id.rv_farm), 2);
        assertEquals("青青牧场", text(item(pasture, 0), R.id.tv_name));
        assertEquals("草原牧场", text(item(pasture, 1), R.id.tv_name));
    }

    @Test
    public void afterTheEmptyPageNoFurtherPageIsAsked() {
        MainActivity main = home();
        RecyclerView farms = rows(list(page(main, FARM), R.id.rv_farm), 3);
        item(farms, 2);
        waitForToast("已经到底啦~");
        // showing the last row again asks no page: another empty one would say so again
        ShadowToast.reset();
        farms.getAdapter().notifyDataSetChanged();
        item(farms, 2);
        settle();
        // No toast and still three rows: the empty page was remembered and no further page was
        // requested.
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(3, farms.getAdapter().getItemCount());
    }

    @Test
    public void aGridWhosePageAnswersAnErrorStatusStaysEmpty() {
        MainActivity main = home();
        // With the grid's request failing, the fruit page shows no rows and no error.
        server.fail("getParentFarmByType", 500);
        RecyclerView fruit = list(page(main, FRUIT), R.id.rv_farm);
        assertEquals(0, count(fruit));
    }

    @Test
    public void aFollowedFarmShowsFollowedWhenTheGridLoadsAgain() {
        MainActivity main = home();
        // 阳光果园 is followed already
        RecyclerView farms = rows(list(page(main, FRUIT), R.id.rv_farm), 2);
        assertTrue(((CheckBox) item(farms, 0).findViewById(R.id.tv_focus)).isChecked());
        assertFalse(((CheckBox) item(farms, 1).findViewById(R.id.tv_focus)).isChecked());
        click(item(farms, 0).findViewById(R.id.tv_focus));
        click(item(farms, 1).findViewById(R.id.tv_focus));
        // The taps reach the backend: farm 2's follow row is removed and farm 6 gets one.
        waitFor(() -> rowsOf("follows", "farmId", "2").isEmpty() && rowsOf("follows", "farmId", "6").size() == 1);

        // a fresh login's new grid loads the farms from the backend again
        farms = rows(list(page(home(), FRUIT), R.id.rv_farm), 2);
        // The states reloaded from the backend are the reverse of the first load's.
        assertFalse(((CheckBox) item(farms, 0).findViewById(R.id.tv_focus)).isChecked());
        assertTrue(((CheckBox) item(farms, 1).findViewById(R.id.tv_focus)).isChecked());
    }
}
