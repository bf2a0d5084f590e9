/*
 * Hosts the main screen, where a bottom radio group switches between a tabbed home area and a
 * single content frame. onCreate fills two lists of titles and fragments that a pager adapter
 * reads by position, links the tab strip to that pager, and registers with the default EventBus;
 * onDestroy unregisters. A MessageEvent of type "set" builds a dialog of the menu entries, and the
 * chosen entry's text goes to openMenu, which starts the matching activity. A static helper finds
 * the current process name through ActivityManager.
 */
package com.example.administrator.farm;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioGroup;

import com.example.administrator.receive.MessageEvent;
import com.example.administrator.util.MyRongIMUtil;
import com.example.administrator.view.activity.FarmInfomationActivity;
import com.example.administrator.view.activity.FarmShopActivity;
import com.example.administrator.view.activity.LoginActivity;
import com.example.administrator.view.activity.MyFarmActivity;
import com.example.administrator.view.activity.OrderActivity;
import com.example.administrator.view.activity.PerSonalInfoActivity;
import com.example.administrator.view.fragment.FarmViewPagerFragment;
import com.example.administrator.view.fragment.MsgFragment;
import com.example.administrator.view.fragment.MyFragment;
import com.example.administrator.view.fragment.PastoralActivitiesFragment;
import com.example.administrator.view.fragment.RecommendFragment;
import com.example.administrator.view.fragment.VegetableFragment;
import com.mylhyl.superdialog.SuperDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The bottom bar 首页 / 消息 / 我的 over one content area. 首页 holds the home pages in tabs.
 * 我的 asks for the personal menu with a MessageEvent "set".
 */
public class MainActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * homeTitles and homePages are parallel lists: index i of one is the title of index i of the
     * other, and only addHomePage adds to them, always to both together.
     */
    private final List<String> homeTitles = new ArrayList<>();
    private final List<Fragment> homePages = new ArrayList<>();
    /**
     * llHome and flContent are never visible together; onCheckedChanged shows exactly one of them.
     */
    private View llHome;
    private View flContent;
    /** The personal menu's entries, each opened by its name in openMenu. */
    private final List<String> menu = Arrays.asList("个人信息", "农场信息", "我的农场", "我的订单", "农场商城", "退出登录");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        llHome = findViewById(R.id.ll_home);
        flContent = findViewById(R.id.fl_content);
        // Call order sets tab order: 推荐 is position 0 and 田园活动 is position 5, giving six tabs.
        addHomePage("推荐", RecommendFragment.newInstance());
        addHomePage("农场", FarmViewPagerFragment.newInstance("", "推荐"));
        addHomePage("菜园", VegetableFragment.newInstance());
        addHomePage("果园", FarmViewPagerFragment.newInstance("果园", "2"));
        addHomePage("牧场", FarmViewPagerFragment.newInstance("牧场", "3"));
        addHomePage("田园活动", PastoralActivitiesFragment.newInstance());
        // All pages are added above before the adapter is attached, so getCount reports the full
        // six when the pager first asks.
        ViewPager vpHome = findViewById(R.id.vp_home);
        vpHome.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return homePages.get(position);
            }

            @Override
            public int getCount() {
                return homePages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return homeTitles.get(position);
            }
        });
        ((TabLayout) findViewById(R.id.tab_home)).setupWithViewPager(vpHome);
        ((RadioGroup) findViewById(R.id.rg_main)).setOnCheckedChangeListener(this);
        // Pairs with the unregister in onDestroy, so the bus holds no reference to this activity
        // once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Only events of type "set" open the menu; any other type is ignored.
        if (!"set".equals(event.getType())) {
            return;
        }
        new SuperDialog.Builder(this)
                .setItems(menu, new SuperDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The dialog's position indexes back into menu to get the entry text, so
                        // position 3 gives 我的订单 and opens orders.
                        openMenu(menu.get(position));
                    }
                })
                .build();
    }

    private void openMenu(String entry) {
        // Matching is by exact text, so the strings here must stay identical to those in menu;
        // text that matches no case does nothing.
        switch (entry) {
            case "个人信息":
                startActivity(new Intent(this, PerSonalInfoActivity.class));
                break;
            case "农场信息":
                startActivity(new Intent(this, FarmInfomationActivity.class));
                break;
            case "我的农场":
                startActivity(new Intent(this, MyFarmActivity.class));
                break;
            case "我的订单":
                // The extra "tab" with 全部订单 is passed to OrderActivity.
                startActivity(new Intent(this, OrderActivity.class).putExtra("tab", "全部订单"));
                break;
            case "农场商城":
                startActivity(new Intent(this, FarmShopActivity.class));
                break;
            // Logging out opens the login screen and finishes this activity, so going back does
            // not return to the main screen.
            case "退出登录":
                MyRongIMUtil.logout(this);
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
        }
    }

    private void addHomePage(String title, Fragment page) {
        homeTitles.add(title);
        homePages.add(page);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // page stays null for any id other than rb_msg or rb_my. That is the home case: the tabbed
        // area is shown, the frame is hidden, and no transaction runs.
        Fragment page = null;
        if (checkedId == R.id.rb_msg) {
            page = MsgFragment.getInstance();
        } else if (checkedId == R.id.rb_my) {
            page = MyFragment.getInstance();
        }
        llHome.setVisibility(page == null ? View.VISIBLE : View.GONE);
        flContent.setVisibility(page == null ? View.GONE : View.VISIBLE);
        if (page != null) {
            // replace removes whatever fragment fl_content held before, so switching from 消息 to 我的
            // leaves only MyFragment's page in the frame.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, page).commit();
        }
    }

    /**
     * This process's name, found by its pid in the running-process list; null when no entry matches.
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The list entry whose pid equals this process's pid supplies the name.
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }
}
