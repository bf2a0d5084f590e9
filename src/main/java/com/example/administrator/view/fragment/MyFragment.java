/*
 * Fragment showing the signed-in user's own farm lands, or a paged grid of recommended farms when
 * the user has none. On view creation it binds views and builds the adapters and listeners, then
 * asks the server for the user's farm types. If there are no types, it hides the farm panel and
 * loads recommends page by page. Otherwise it fetches the lands of each type and builds one video
 * page per land; for each land it also fetches farm dynamics and sow details into caches.
 * selectLand rebuilds the tabs, the dynamic list and the growth line from those caches for the
 * current farm and goods ids, and setGrowthLine colours the stage icons from the selected sow's
 * mature status.
 */
package com.example.administrator.view.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.normelor.base.util.PreferenceUtils;
import com.normelor.base.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.example.administrator.adapter.FarmDynamicAdapter;
import com.example.administrator.adapter.MineRecommendFarmAdapter;
import com.example.administrator.adapter.SpotAdapter;
import com.example.administrator.adapter.vp.VideoPagerAdapter;
import com.example.administrator.api.ApiManager;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.R;
import com.example.administrator.model.DynamicBean;
import com.example.administrator.model.FarmVPBean;
import com.example.administrator.model.GiveOrFocusBean;
import com.example.administrator.model.MatureProductBean;
import com.example.administrator.model.PersonalGoodsBean;
import com.example.administrator.model.PersonalTypeBean;
import com.example.administrator.model.SowDetailBean;
import com.example.administrator.model.requestBody.FarmVPBody;
import com.example.administrator.pay.OrderHasAddressActivity;
import com.example.administrator.receive.MessageEvent;
import com.example.administrator.util.DensityUtil;
import com.example.administrator.util.GlideCircleTransform;
import com.example.administrator.view.activity.CangkuActivity;
import com.example.administrator.view.activity.ExchangeActivity;
import com.example.administrator.view.activity.FarmCommentsActivity;
import com.example.administrator.view.activity.FarmInfoActivity;
import com.example.administrator.view.activity.QuestionActivity;
import com.example.administrator.view.activity.SeedActivity;
import com.example.administrator.view.activity.SellActivity;
import com.mylhyl.superdialog.SuperDialog;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFragment extends Fragment {
    /**
     * Shared instance handed out by getInstance, created on the first call and reused after that.
     */
    private static MyFragment instance;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.rv_sopt)
    RecyclerView rvSopt;
    @BindView(R.id.rv_dynamic)
    RecyclerView rvDynamic;
    @BindView(R.id.vp_video)
    ViewPager vpVideo;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.iv_get)
    ImageView ivGet;
    @BindView(R.id.tab_growth)
    TabLayout tabGrowth;
    @BindView(R.id.iv_origin1)
    ImageView ivOrigin1;
    @BindView(R.id.iv_line1)
    ImageView ivLine1;
    @BindView(R.id.iv_origin2)
    ImageView ivOrigin2;
    @BindView(R.id.iv_line2)
    ImageView ivLine2;
    @BindView(R.id.iv_origin3)
    ImageView ivOrigin3;
    @BindView(R.id.iv_line3)
    ImageView ivLine3;
    @BindView(R.id.iv_origin4)
    ImageView ivOrigin4;
    @BindView(R.id.iv_line4)
    ImageView ivLine4;
    @BindView(R.id.iv_origin5)
    ImageView ivOrigin5;
    @BindView(R.id.iv_line5)
    ImageView ivLine5;
    @BindView(R.id.iv_origin6)
    ImageView ivOrigin6;
    @BindView(R.id.rv_recommend_farm)
    RecyclerView rvRecommendFarm;
    @BindView(R.id.refresh_recommend)
    SwipeRefreshLayout refreshRecommend;
    @BindView(R.id.tv_seed)
    TextView tvSeed;
    @BindView(R.id.tv_seed_shop)
    TextView tvSeedShop;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.ll_has_farm)
    LinearLayout llHasFarm;
    @BindView(R.id.iv_question)
    ImageView ivQuestion;
    @BindView(R.id.tv_growth)
    TextView tvGrowth;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.ll_growth_state)
    LinearLayout llGrowthState;
    @BindView(R.id.tv_land_name)
    TextView tvLandName;
    @BindView(R.id.rl_growth)
    RelativeLayout rlGrowth;
    @BindView(R.id.tv_change)
    TextView tvChange;
    private FarmDynamicAdapter dynamicAdapter;
    /**
     * dynamics is the list dynamicAdapter shows; allDynamics gathers every fetched farm's entries,
     * and selectLand copies from it the ones whose farm id is current.
     */
    private List<DynamicBean.ResultBean> dynamics, allDynamics;
    /** The farms whose dynamics have been asked for. */
    private Set<String> dynamicFarms;
    /**
     * Backs spotAdapter and is index-aligned with fragments, because each goods response appends
     * to both in the same order, so a pager position also indexes this list.
     */
    private List<PersonalGoodsBean.ResultBean> lands;
    /**
     * Backing list of recommendFarmAdapter, grown one page at a time by loadRecommends and emptied
     * on pull-to-refresh.
     */
    private List<FarmVPBean.ResultBean> recommends;
    private VideoPagerAdapter vpAdapter;
    /**
     * Backing list of vpAdapter: one VideoFragment per land, built from that land's video address.
     */
    private List<Fragment> fragments;
    private SpotAdapter spotAdapter;
    /**
     * Sow details cached by goods id; sowDetails holds a copy of the current land's entry, and tab
     * positions index that copy.
     */
    private Map<String, List<SowDetailBean.ResultBean>> allSowDetails;
    private List<SowDetailBean.ResultBean> sowDetails;
    /**
     * Both ids stay "0" until the first lands arrive; they choose which cache entries selectLand
     * shows and which farm id the seed screen receives.
     */
    private String currentFarmId = "0";
    private String currentGoodsId = "0";
    private MineRecommendFarmAdapter recommendFarmAdapter;
    /**
     * Offset of the next recommend page; it moves on by 10 after each non-empty page. hasMore
     * turns false on an empty page and stops more() from loading.
     */
    private int begin = 0;
    private boolean hasMore = true;
    Unbinder unbinder;

    public static MyFragment getInstance() {
        if (instance == null)
            instance = new MyFragment();
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    @TargetApi(23)
    private void initView() {
        Glide.with(getActivity()).load(PreferenceUtils.getPrefString(getActivity(),SPcontants.HEAD_IMG,""))
                .transform(new GlideCircleTransform(getActivity())).into(ivMine);
        fragments = new ArrayList<>();
        vpAdapter = new VideoPagerAdapter(fragments, getChildFragmentManager());
        vpVideo.setAdapter(vpAdapter);
        vpVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // The position indexes lands, so the current ids are updated before selectLand, which
            // reads the caches by those ids. The select flags are cleared on every land so that
            // only the new one is marked before the spot row redraws.
            @Override
            public void onPageSelected(int position) {
                tvLandName.setText(lands.get(position).getAllName());
                currentGoodsId = lands.get(position).getGoodspersonalid();
                currentFarmId = lands.get(position).getFarmId();
                selectLand();
                for (int i = 0; i < lands.size(); i++) {
                    lands.get(i).setVideoSelect(false);
                }
                lands.get(position).setVideoSelect(true);
                spotAdapter.notifyDataSetChanged();
                setGrowthLine(tabGrowth.getSelectedTabPosition());
                // Posts a "play" event carrying the selected land's video address on the default
                // EventBus.
                EventBus.getDefault().post(new MessageEvent("play", lands.get(position).getVideoAddress()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabGrowth.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // The tab index matches sowDetails, because selectLand adds one tab per sow in list
            // order.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setGrowthLine(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        allDynamics = new ArrayList<>();
        dynamicFarms = new HashSet<>();
        lands = new ArrayList<>();
        dynamics = new ArrayList<>();
        allSowDetails = new HashMap<>();
        sowDetails = new ArrayList<>();
        recommends = new ArrayList<>();
        dynamicAdapter = new FarmDynamicAdapter(getActivity(), dynamics);
        rvDynamic.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvDynamic.setAdapter(dynamicAdapter);
        // A spot click only moves the pager; the page-change listener then updates the ids, the
        // tabs and the spot highlight.
        spotAdapter = new SpotAdapter(getActivity(), lands, new SpotAdapter.OnItemClick() {
            @Override
            public void itemClick(int position) {
                vpVideo.setCurrentItem(position, true);

            }
        });
        rvSopt.setAdapter(spotAdapter);
        rvSopt.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Every callback uses the position to index recommends.
        recommendFarmAdapter = new MineRecommendFarmAdapter(getActivity(), recommends, new MineRecommendFarmAdapter.OnItemClick() {
            @Override
            public void itemComments(int position) {
                // The whole bean goes in as an extra, so its type must be serializable or
                // parcelable for this call to compile.
                startActivity(new Intent(getActivity(), FarmCommentsActivity.class).putExtra("farm", recommends.get(position)));
            }

            @Override
            public void itemClick(int position) {
                startActivity(new Intent(getActivity(), FarmInfoActivity.class).putExtra("farmId", recommends.get(position).getFarm_id()));
            }

            @Override
            public void itemFocus(int position) {
                // Sends a focus request with the stored token; both callbacks are empty, so the
                // list is not updated.
                ApiManager.getInstence().getDailyService().enterFocus(recommends.get(position).getFarm_id()
                        , PreferenceUtils.getPrefString(getActivity(), SPcontants.TOKEN, ""))
                        .enqueue(new Callback<GiveOrFocusBean>() {
                            @Override
                            public void onResponse(Call<GiveOrFocusBean> call, Response<GiveOrFocusBean> response) {

                            }

                            @Override
                            public void onFailure(Call<GiveOrFocusBean> call, Throwable t) {

                            }
                        });
            }

            @Override
            public void more() {
                // Loads the next page only until an empty page has set hasMore to false.
                if (hasMore)
                    loadRecommends();
            }

            @Override
            public void addFarm() {

            }
        });
        rvRecommendFarm.setAdapter(recommendFarmAdapter);
        // Two columns with item 0 spanning both: item 0 fills the first row, then items 1 and 2
        // share the second row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 2 : 1;
            }
        });
        rvRecommendFarm.setLayoutManager(manager);
        refreshRecommend.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Paging restarts from offset 0, and the list stays empty until the first new page.
                recommends.clear();
                // The adapter is told of the clear at once, so it never draws stale positions
                // while the new page is pending.
                recommendFarmAdapter.notifyDataSetChanged();
                hasMore = true;
                begin = 0;
                loadRecommends();
                // The spinner is stopped right after the request is queued, not when its response
                // arrives.
                refreshRecommend.setRefreshing(false);
            }
        });
    }

    /**
     * Asks for the user's farm types by the UID stored in preferences, with 0 as the default when
     * none is stored; the response decides between the farm panel and the recommend list.
     */
    private void initData() {
        //查询我的所有农场


        ApiManager.getInstence().getDailyService()
                .personalType(String.valueOf(PreferenceUtils.getPrefInt(getActivity(), SPcontants.UID, 0)))
                .enqueue(new Callback<PersonalTypeBean>() {
                    @Override
                    public void onResponse(Call<PersonalTypeBean> call, Response<PersonalTypeBean> response) {
                        // The response can arrive after onDestroyView has unbound the views, so it
                        // is dropped when the fragment has no view.
                        if (getView() == null)
                            return;
                        // Retrofit gives a null body for a non-2xx or unparsable response; the
                        // toast shows the HTTP message.
                        if (response.body() == null) {
                            ToastUtil.toasts(getActivity(), response.message());
                            return;
                        }
                        // With no farm types the farm panel is hidden and the recommend list shown
                        // instead.
                        if (response.body().getResult() == null || response.body().getResult().size() == 0) {
                            llHasFarm.setVisibility(View.GONE);
                            rvRecommendFarm.setVisibility(View.VISIBLE);
                            refreshRecommend.setVisibility(View.VISIBLE);
                            loadRecommends();
                            return;
                        }
                        loadGoodsById(response);
                    }

                    @Override
                    public void onFailure(Call<PersonalTypeBean> call, Throwable t) {

                    }
                });
    }

    /**
     * Requests 10 recommended farms starting at offset begin, tagged with the current Rong user
     * id.
     */
    private void loadRecommends() {
        ApiManager.getInstence().getDailyService().getRecommendFarm(new FarmVPBody(begin, 10
                , RongIM.getInstance().getCurrentUserId()))
                .enqueue(new Callback<FarmVPBean>() {
                    @Override
                    public void onResponse(Call<FarmVPBean> call, Response<FarmVPBean> response) {
                        if (getView() == null)
                            return;
                        // An empty or missing page ends paging. The "no more" toast shows only
                        // when some recommends are already listed, so a first load that is empty
                        // stays silent.
                        if (response.body() == null || response.body().getResult() == null || response.body().getResult().size() == 0) {
                            hasMore = false;
                            if (recommends.size() != 0)
                                ToastUtil.toasts(getActivity(), "已经到底啦~");
                            return;
                        }
                        recommends.addAll(response.body().getResult());
                        recommendFarmAdapter.notifyDataSetChanged();
                        // The offset advances only after a page is added, so after two pages begin
                        // is 20, and a failed call leaves it unchanged for the next try.
                        begin += 10;

                    }

                    @Override
                    public void onFailure(Call<FarmVPBean> call, Throwable t) {

                    }
                });

    }

    /**
     * Sends one goods request per farm type; the responses can come back in any order, and each
     * one appends its own lands and video pages.
     */
    private void loadGoodsById(final Response<PersonalTypeBean> typeBean) {
        //查询视频
        for (int i = 0; i < typeBean.body().getResult().size(); i++) {
            ApiManager.getInstence().getDailyService().personalGoods(typeBean.body().getResult().get(i).getCfarmtypeid())
                    .enqueue(new Callback<PersonalGoodsBean>() {


                        @Override
                        public void onResponse(Call<PersonalGoodsBean> call, Response<PersonalGoodsBean> landsBean) {
                            // Drops responses that arrive without a view or with an empty result,
                            // so lands is never indexed while still empty.
                            if (getView() == null || landsBean.body() == null || landsBean.body().getResult() == null || landsBean.body().getResult().size() <= 0)
                                return;
                            lands.addAll(landsBean.body().getResult());

                            //默认选中第一个农场
                            lands.get(0).setVideoSelect(true);
                            // The name, select flag and current ids all come from the first land
                            // in lands, not necessarily from this response.
                            tvLandName.setText(lands.get(0).getAllName());
                            for (int i = 0; i < landsBean.body().getResult().size(); i++) {
                                fragments.add(VideoFragment.newInstance(landsBean.body().getResult().get(i).getVideoAddress()));
                            }
                            // fragments grows by exactly as many items as lands did, which keeps
                            // page positions aligned with land indexes.
                            vpAdapter.notifyDataSetChanged();
                            spotAdapter.notifyDataSetChanged();
                            currentFarmId = lands.get(0).getFarmId();
                            currentGoodsId = lands.get(0).getGoodspersonalid();
                            //轮询查询我所有农场的种子
                            for (int i = lands.size() - landsBean.body().getResult().size(); i < lands.size(); i++) {
                                // i starts at lands.size() minus this response's count, so only
                                // the lands just appended are queried; for example, with 3 lands
                                // already held and 2 new ones, i runs over 3 and 4.
                                loadDynamic(lands.get(i).getFarmId());
                                queryMyLandSow(lands.get(i).getGoodspersonalid());
                            }


                        }

                        @Override
                        public void onFailure(Call<PersonalGoodsBean> call, Throwable t) {

                        }
                    });
        }
    }

    /**
     * Fetches the sow details of one goods id and caches them, replacing any earlier list for that
     * id.
     */
    private void queryMyLandSow(final String goodsId) {

        //查询我的农场种子情况
        ApiManager.getInstence().getDailyService().findSowByGoodsId(goodsId)
                .enqueue(new Callback<SowDetailBean>() {
                    @Override
                    public void onResponse(Call<SowDetailBean> call, Response<SowDetailBean> response) {
                        if (getView() == null || response.body() == null || response.body().getResult() == null)
                            return;
                        // An empty list is cached as well, which later makes selectLand hide the
                        // growth panel for that land.
                        allSowDetails.put(goodsId, response.body().getResult());
                        //默认选中第一个农场，加载农场动态和个农场的种子
                        if (goodsId.equals(currentGoodsId))
                            selectLand();

                    }

                    @Override
                    public void onFailure(Call<SowDetailBean> call, Throwable t) {

                    }
                });
    }

    /**
     * Fetches the first page of up to 5 dynamics for one farm.
     */
    private void loadDynamic(final String farmId) {
        // A farm's dynamics are asked for once, however many of its lands are rented.
        if (!dynamicFarms.add(farmId)) {
            return;
        }
        //查询动态
        ApiManager.getInstence().getDailyService().getDynamic(farmId, 1, 5).enqueue(new Callback<DynamicBean>() {
            @Override
            public void onResponse(Call<DynamicBean> call, Response<DynamicBean> response) {
                if (getView() == null || response.body() == null || response.body().getResult() == null)
                    return;
                // Entries of every farm go into one list; selectLand filters them by farm id.
                allDynamics.addAll(response.body().getResult());
                //默认选中第一个农场，加载农场动态和个农场的种子
                if (farmId.equals(currentFarmId))
                    selectLand();
            }

            @Override
            public void onFailure(Call<DynamicBean> call, Throwable t) {

            }
        });
    }

    /**
     * Rebuilds the tabs, dynamics and growth panel from the caches for the current ids. Everything
     * is cleared and refilled rather than appended, so it can run again each time a cache entry
     * arrives or the page changes.
     */
    private void selectLand() {

        tabGrowth.removeAllTabs();

        //加载种子
        if (allSowDetails.get(currentGoodsId) != null) {
            // No tabs are added while this goods id has no cached details yet, and its later
            // response calls selectLand again.
            for (int i = 0; i < allSowDetails.get(currentGoodsId).size(); i++) {
                tabGrowth.addTab(tabGrowth.newTab().setText(allSowDetails.get(currentGoodsId).get(i).getSeedsName()));
            }
        }
        //加载动态
        dynamics.clear();
        // For example, with entries from farms A and B cached and A current, only A's entries are
        // shown.
        for (int i = 0; i < allDynamics.size(); i++) {
            if (allDynamics.get(i).getFarmId().equals(currentFarmId))
                dynamics.add(allDynamics.get(i));
        }
        dynamicAdapter.notifyDataSetChanged();
        sowDetails.clear();
        List<SowDetailBean.ResultBean> currentSowDetail = allSowDetails.get(currentGoodsId);
        if (currentSowDetail != null)
            sowDetails.addAll(currentSowDetail);
        // The panel is also hidden while this land's sow details have not yet arrived.
        if (sowDetails.size() == 0)
            rlGrowth.setVisibility(View.GONE);
        else
            rlGrowth.setVisibility(View.VISIBLE);
        // Adding the first tab selected it while sowDetails still held the previous list.
        setGrowthLine(tabGrowth.getSelectedTabPosition());
    }

    /**
     * Releases the ButterKnife bindings; the callbacks check getView() before touching views after
     * this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * ButterKnife routes clicks on each listed view id to this method.
     */
    @OnClick({R.id.iv_show,R.id.tv_growth, R.id.tv_exchange, R.id.tv_mine, R.id.iv_mine, R.id.tv_warehouse
            , R.id.iv_get, R.id.tv_seed_shop, R.id.tv_shop, R.id.tv_seed, R.id.iv_question, R.id.tv_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mine:
            case R.id.iv_mine:
                // Posts a "set" event with an empty payload on the default EventBus.
                EventBus.getDefault().post(new MessageEvent("set", ""));
                break;

            //兑换
            case R.id.tv_exchange:
                startActivity(new Intent(getActivity(), ExchangeActivity.class));
                break;

            //仓库
            case R.id.tv_warehouse:
                startActivity(new Intent(getActivity(), CangkuActivity.class));
                break;

            //收获
            case R.id.iv_get:
                getVegetable();
                break;

            case R.id.tv_shop:
                startActivity(new Intent(getActivity(), SellActivity.class));
                break;

            //种子商店
            case R.id.tv_seed_shop:
                // Both seed entries open the same screen with the current farm id, which is still
                // "0" before any land has loaded.
                startActivity(new Intent(getActivity(), SeedActivity.class).putExtra("farmId", currentFarmId));
                break;

            case R.id.tv_seed:
                startActivity(new Intent(getActivity(), SeedActivity.class).putExtra("farmId", currentFarmId));
                break;
            case R.id.iv_question:
                startActivity(new Intent(getActivity(), QuestionActivity.class));
                break;
            case R.id.iv_show:
            case R.id.tv_growth:
                // Toggles the growth-state panel and swaps the arrow icon to match its new state.
                if (llGrowthState.getVisibility() == View.VISIBLE) {
                    llGrowthState.setVisibility(View.GONE);
                    ivShow.setImageResource(R.mipmap.fanghui3);
                } else {
                    llGrowthState.setVisibility(View.VISIBLE);
                    ivShow.setImageResource(R.mipmap.shangla);
                }
                break;
        }
    }

    private void setGrowthLine(int selectedTabPosition) {
        if (sowDetails.size() > 0) {
            ivOrigin2.setImageResource(R.mipmap.tuoyuan_huise);
            ivOrigin3.setImageResource(R.mipmap.tuoyuan_huise);
            ivOrigin4.setImageResource(R.mipmap.tuoyuan_huise);
            ivOrigin5.setImageResource(R.mipmap.tuoyuan_huise);
            ivOrigin6.setImageResource(R.mipmap.sanjiao_huise);
            ivLine1.setImageResource(R.mipmap.juxing_huise);
            ivLine2.setImageResource(R.mipmap.juxing_huise);
            ivLine3.setImageResource(R.mipmap.juxing_huise);
            ivLine4.setImageResource(R.mipmap.juxing_huise);
            ivLine5.setImageResource(R.mipmap.juxing_huise);

            // The status arrives as a string; parseInt throws NumberFormatException when it is not
            // a decimal integer.
            int growth = Integer.parseInt(sowDetails.get(selectedTabPosition).getMatureStatus());
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivGet.getLayoutParams();
            // The harvest icon moves 60 dp right per stage after the first: growth 1 gives 0 dp
            // and growth 3 gives 120 dp, converted to pixels.
            params.setMargins(DensityUtil.dip2px(getActivity(), 60 * growth - 60), 0, 0, 0);
            ivGet.setLayoutParams(params);
            // INVISIBLE rather than GONE keeps the icon's space in the layout when growth is 1 or
            // less.
            if (growth > 1) {
                ivGet.setVisibility(View.VISIBLE);
                ivLine1.setImageResource(R.mipmap.juxing_luse);
                ivOrigin2.setImageResource(R.mipmap.tuoyuan_luse);
                if (growth > 2) {
                    ivLine2.setImageResource(R.mipmap.juxing_luse);
                    ivOrigin3.setImageResource(R.mipmap.tuoyuan_luse);
                    if (growth > 3) {
                        ivLine3.setImageResource(R.mipmap.juxing_luse);
                        ivOrigin4.setImageResource(R.mipmap.tuoyuan_luse);
                        if (growth > 4) {
                            ivLine4.setImageResource(R.mipmap.juxing_luse);
                            ivOrigin5.setImageResource(R.mipmap.tuoyuan_luse);
                            ivLine5.setImageResource(R.mipmap.juxing_luse);
                            ivOrigin6.setImageResource(R.mipmap.sanjia_luse);
                        }
                    }
                }

            } else
                ivGet.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Adds nothing to the saved state beyond what the superclass stores.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    /**
     * Builds a confirm dialog titled with the selected tab's seed name. On confirm it wraps that
     * sow as a product and opens the order screen with it.
     */
    public void getVegetable() {
        new SuperDialog.Builder(getActivity())
                .setTitle("收取")
                .setMessage(sowDetails.get(tabGrowth.getSelectedTabPosition()).getSeedsName())
                .setPositiveButton("确定", R.color.green_background, new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View view) {
                        // The sow is read again at confirm time, so it follows whichever tab is
                        // selected when the button is pressed.
                        SowDetailBean.ResultBean bean = sowDetails.get(tabGrowth.getSelectedTabPosition());
                        MatureProductBean.ResultBean product = new MatureProductBean.ResultBean(bean.getSeedsImg(), bean.getSeedsName(),
                                Integer.valueOf(bean.getSowNum()), bean.getSowId());
                        startActivity(new Intent(getActivity(), OrderHasAddressActivity.class).putExtra("goods", product));
                    }
                })
                .setNegativeButton("取消", null)
                .build();

    }
}
