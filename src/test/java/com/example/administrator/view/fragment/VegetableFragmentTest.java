/*
 * Checks the vegetable page of the home screen, whose list puts a title row for each farm above
 * that farm's areas. The area image opens the area with its bean, and the comment count opens the
 * comments for the area's id. A second test follows an area and checks that the follows row is
 * keyed on the area. It then leaves the page and returns, and the reloaded list must show the box
 * checked.
 */
package com.example.administrator.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.example.administrator.HomeTest;
import com.example.administrator.farm.MainActivity;
import com.example.administrator.farm.R;
import com.example.administrator.model.FarmAreaBean;
import com.example.administrator.view.activity.CommentsActivity;
import com.example.administrator.view.activity.FarmInfoNextActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class VegetableFragmentTest extends HomeTest {

    @Test
    public void theVegetableAreasShowGroupedByFarmAndOpen() {
        MainActivity main = home();
        // 绿野菜园: A区, B区; 田园乐农庄: 东菜地; 山间菜园: 山坡地
        RecyclerView areas = rows(list(page(main, VEGETABLE), R.id.rv_vegetable), 7);
        assertEquals("绿野菜园", text(item(areas, 0), R.id.tv_title));
        assertEquals("A区", text(item(areas, 1), R.id.tv_name));
        assertEquals("B区", text(item(areas, 2), R.id.tv_name));
        assertEquals("田园乐农庄", text(item(areas, 3), R.id.tv_title));
        assertEquals("山坡地", text(item(areas, 6), R.id.tv_name));
        // Area A's comment count reads 2, the same number its bean's getNumber gives below.
        assertEquals("2", text(item(areas, 1), R.id.tv_comments));

        click(item(areas, 1).findViewById(R.id.iv));
        FarmAreaBean.ResultBean area = (FarmAreaBean.ResultBean) next(main, FarmInfoNextActivity.class).getIntent().getSerializableExtra("farmArea");
        assertEquals("A区", area.getAreaName());
        assertEquals(2, area.getNumber());
        click(item(areas, 1).findViewById(R.id.tv_comments));
        assertEquals(area.getAreaId(), next(main, CommentsActivity.class).getIntent().getStringExtra("location_id"));
    }

    @Test
    public void aFollowedAreaShowsFollowedWhenTheListLoadsAgain() {
        MainActivity main = home();
        RecyclerView areas = rows(list(page(main, VEGETABLE), R.id.rv_vegetable), 7);
        assertFalse(((CheckBox) item(areas, 6).findViewById(R.id.tv_focus)).isChecked());
        click(item(areas, 6).findViewById(R.id.tv_focus));
        waitFor(() -> rowsOf("follows", "areaId", "6").size() == 1);
        // Area 6 has a follow but farm 6 has none, so the follow is stored by area id only.
        assertTrue(rowsOf("follows", "farmId", "6").isEmpty());

        // Going to the recommend page and back loads the list again, so the checked box must come
        // from the reloaded data rather than the earlier tap.
        page(main, RECOMMEND);
        areas = rows(list(page(main, VEGETABLE), R.id.rv_vegetable), 7);
        assertTrue(((CheckBox) item(areas, 6).findViewById(R.id.tv_focus)).isChecked());
    }
}
