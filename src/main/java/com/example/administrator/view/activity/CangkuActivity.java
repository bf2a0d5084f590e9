/*
 * Shows two tabs in a ViewPager: page 0 holds MatureProductFragment and every later page holds
 * SeedWarehouseFragment. The page count and titles both come from SPcontants.CANGKU_TAB. TabLayout
 * is bound to the pager last, so it reads the titles from the finished adapter.
 */
package com.example.administrator.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.R;
import com.example.administrator.view.fragment.MatureProductFragment;
import com.example.administrator.view.fragment.SeedWarehouseFragment;

/**
 * 仓库: the user's stored products and seed store, one tab each (SPcontants.CANGKU_TAB).
 */
public class CangkuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cangku);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.cangku_title);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ViewPager vpCangku = findViewById(R.id.vp_cangku);
        // FragmentPagerAdapter keeps created fragments in the fragment manager, so getItem runs
        // only for a page that has no fragment yet.
        vpCangku.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Only position 0 is tested, so if CANGKU_TAB grows past two entries, each extra
                // tab also gets a SeedWarehouseFragment.
                return position == 0 ? new MatureProductFragment() : new SeedWarehouseFragment();
            }

            @Override
            public int getCount() {
                // The count has to match the titles array, because getPageTitle indexes that array
                // by position.
                return SPcontants.CANGKU_TAB.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return SPcontants.CANGKU_TAB[position];
            }
        });
        ((TabLayout) findViewById(R.id.tab_cangku)).setupWithViewPager(vpCangku);
    }
}
