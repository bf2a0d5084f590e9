package com.example.administrator;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.example.administrator.farm.MainActivity;
import com.example.administrator.farm.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * The home pages, as the seeded farmer reaches them from the app's start.
 */
public abstract class HomeTest extends AppTest {

    protected static final int RECOMMEND = 0, FARM = 1, VEGETABLE = 2, FRUIT = 3, PASTURE = 4, ACTIVITIES = 5;

    /** Logs the farmer in and waits until the chat connection knows the user (lists mark what they follow). */
    protected static MainActivity home() {
        return loginAs("13800000001", "123456", "1");
    }

    /** Taps the home tab and returns its page once it and the pages beside it have loaded. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T page(MainActivity main, int index) {
        ((TabLayout) main.findViewById(R.id.tab_home)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.vp_home);
        T page = (T) ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        waitFor(() -> page.getView() != null);
        waitForQuiet();
        return page;
    }

    protected static RecyclerView list(Fragment page, int id) {
        return page.getView().findViewById(id);
    }

    /** Waits until the list holds the count of rows. */
    protected static RecyclerView rows(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }
}
