/*
 * Tests the farm screen FarmInfoActivity, which loads a farm's types into tabs and then the areas
 * of the chosen type into a list. A tab can be chosen before its areas have come, so one test runs
 * the main looper one task at a time to choose a tab in that gap. Other tests cover opening an
 * area or the seed shop and a fruit farm that shows tv_development instead of the list. They also
 * cover failing replies and a start without a type.
 */
package com.example.administrator.view.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.administrator.HomeTest;
import com.example.administrator.farm.MainActivity;
import com.example.administrator.farm.R;
import com.example.administrator.model.FarmAreaBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FarmInfoActivityTest extends HomeTest {

    @Test
    public void aFarmShowsItsTypesAndTheAreasOfTheChosenOne() {
        MainActivity main = home();
        click(item(rows(list(page(main, FARM), R.id.rv_farm), 3), 0).findViewById(R.id.iv));
        FarmInfoActivity info = next(main, FarmInfoActivity.class);
        TabLayout tabs = info.findViewById(R.id.farm_type_tab);
        RecyclerView areas = rows(info.findViewById(R.id.rv_farm_type), 2);
        assertEquals(2, tabs.getTabCount());
        // The first tab is selected at start, and its two areas are listed.
        assertEquals("菜园", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        assertEquals("田园活动", tabs.getTabAt(1).getText().toString());
        assertEquals("A区", text(item(areas, 0), R.id.tv_farm_area_name));
        assertEquals("B区", text(item(areas, 1), R.id.tv_farm_area_name));
        assertEquals("剩余2块", text(item(areas, 0), R.id.tv_number));
        // once the 田园活动 areas have come, that tab shows them
        waitFor(() -> {
            tabs.getTabAt(0).select();
            tabs.getTabAt(1).select();
            return areas.getAdapter().getItemCount() == 1;
        });
        assertEquals("采摘区", text(item(areas, 0), R.id.tv_farm_area_name));
        assertEquals(View.VISIBLE, areas.getVisibility());

        click(item(areas, 0).findViewById(R.id.iv_farm_area));
        // The tapped area is passed to FarmInfoNextActivity as the farmArea extra.
        FarmAreaBean.ResultBean area = (FarmAreaBean.ResultBean) next(info, FarmInfoNextActivity.class).getIntent().getSerializableExtra("farmArea");
        assertEquals("采摘区", area.getAreaName());
        click(info, R.id.iv_seed);
        Intent seed = shadowOf(info).getNextStartedActivity();
        assertEquals(SeedActivity.class.getName(), seed.getComponent().getClassName());
        // The seed shop is started with the farm's id.
        assertEquals("1", seed.getStringExtra("farmId"));

        click(item(rows(list(page(main, FRUIT), R.id.rv_farm), 2), 0).findViewById(R.id.iv));
        FarmInfoActivity fruit = next(main, FarmInfoActivity.class);
        // For the fruit page's farm tv_development appears and the area list is hidden.
        waitFor(() -> fruit.findViewById(R.id.tv_development).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fruit.findViewById(R.id.rv_farm_type).getVisibility());
    }

    @Test
    public void aTabChosenBeforeTheAreasComeKeepsItsAreas() {
        // created only, and the replies run one at a time: none of the areas' replies has run when
        // 田园活动 is chosen
        FarmInfoActivity info = Robolectric.buildActivity(FarmInfoActivity.class, farm("1")).create().get();
        TabLayout tabs = info.findViewById(R.id.farm_type_tab);
        // Each round waits up to 100 ms for a queued task and runs just one, until the types reply
        // has made two tabs; 100 rounds bound the wait.
        for (int i = 0; tabs.getTabCount() < 2; i++) {
            assertTrue("timed out", i < 100);
            ((ShadowPausedLooper) shadowOf(Looper.getMainLooper())).poll(100);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Choosing the second tab now, before any areas reply has run, must still end with that
        // tab's areas.
        tabs.getTabAt(1).select();
        waitForQuiet();
        RecyclerView areas = info.findViewById(R.id.rv_farm_type);
        // One row, 采摘区, shows the second tab's areas were kept once all replies had run.
        assertEquals(1, count(areas));
        assertEquals("采摘区", text(item(areas, 0), R.id.tv_farm_area_name));
    }

    @Test
    public void anErrorStatusLeavesTheFarmWithoutAreas() {
        // With the areas request failing the tabs still appear but the list stays empty.
        server.fail("enterfarmvegertablearea", 500);
        FarmInfoActivity info = start(FarmInfoActivity.class, farm("1"));
        waitForToast("Internal Server Error");
        assertEquals(2, ((TabLayout) info.findViewById(R.id.farm_type_tab)).getTabCount());
        assertEquals(0, count(info.findViewById(R.id.rv_farm_type)));

        // With the types request failing no tab is made at all.
        server.fail("enterFarmType", 500);
        FarmInfoActivity none = start(FarmInfoActivity.class, farm("1"));
        waitForQuiet();
        assertEquals(0, ((TabLayout) none.findViewById(R.id.farm_type_tab)).getTabCount());
    }

    /**
     * Builds a start intent carrying only the farm id.
     */
    private static Intent farm(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), FarmInfoActivity.class).putExtra("farmId", id);
    }

    @Test
    public void withoutATypeTheFarmOpensOnItsVegetableAreas() {
        // as the farm shop's banner and my page's recommended farms start it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FarmInfoActivity.class).putExtra("farmId", "4");
        FarmInfoActivity info = start(FarmInfoActivity.class, intent);
        // Farm 4 opens on its single vegetable area.
        RecyclerView areas = rows(info.findViewById(R.id.rv_farm_type), 1);
        assertEquals("东菜地", text(item(areas, 0), R.id.tv_farm_area_name));
    }
}
