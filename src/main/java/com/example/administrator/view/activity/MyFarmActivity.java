/*
 * Shows the user's rented farm lands: the chosen land's name and video, recent dynamics of its
 * farm, and its sowing plan. Loading runs as a chain of async calls: personal types for the stored
 * UID, then goods (lands) per type, then dynamics per farm and sow details per land. Every result
 * goes into a cache (lands, allDynamics, allSowDetails) and then calls selectLand. selectLand
 * rebuilds the shown lists in place for the current farmId and goodsId. The popup list and a
 * harvest dialog on sow items change the selection or send a harvest request.
 */
package com.example.administrator.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.normelor.base.util.PreferenceUtils;
import com.bumptech.glide.Glide;
import com.example.administrator.adapter.FarmDynamicAdapter;
import com.example.administrator.adapter.PopupWindowAdapter;
import com.example.administrator.adapter.SowDetailAdapter;
import com.example.administrator.api.ApiManager;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.R;
import com.example.administrator.model.DynamicBean;
import com.example.administrator.model.GetVegeBean;
import com.example.administrator.model.PersonalGoodsBean;
import com.example.administrator.model.PersonalTypeBean;
import com.example.administrator.model.SowDetailBean;
import com.example.administrator.model.requestBody.GetVegeBody;
import com.example.administrator.util.EditTextUtil;
import com.mylhyl.superdialog.SuperDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFarmActivity extends AppCompatActivity {

    @BindView(R.id.rv_farm_dynamic)
    RecyclerView rvFarmDynamic;

    @BindView(R.id.rv_schedule1)
    RecyclerView rvSchedule1;
    @BindView(R.id.tv_my_farm_land)
    TextView tvMyFarmLand;
    @BindView(R.id.iv_zhongzi)
    ImageView ivZhongzi;
    @BindView(R.id.iv_my_farm_add)
    ImageView ivMyFarmAdd;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_cangku)
    ImageView ivCangku;
    @BindView(R.id.iv_share_farm)
    ImageView ivShareFarm;
    @BindView(R.id.video_my_farm)
    JZVideoPlayerStandard videoMyFarm;


    /**
     * Every dynamic fetched for any farm. selectLand copies the ones for farmId into dynamics, the
     * list the adapter holds, so dynamics is only cleared and refilled, never reassigned.
     */
    private List<DynamicBean.ResultBean> allDynamics;
    private List<DynamicBean.ResultBean> dynamics;
    /**
     * Farm ids already requested, so each farm's dynamics are fetched once.
     */
    private Set<String> dynamicFarms;
    private FarmDynamicAdapter dynamicAdapter;

    private List<PersonalGoodsBean.ResultBean> lands;
    /**
     * Sow details keyed by goodspersonalid; a later response for the same land replaces the
     * earlier list.
     */
    private Map<String, List<SowDetailBean.ResultBean>> allSowDetails;
    private List<SowDetailBean.ResultBean> sowDetails;
    private SowDetailAdapter sowDetailAdapter;

    /**
     * Current selection that selectLand uses to filter the caches; both stay "0" until a non-empty
     * goods response sets them.
     */
    private String farmId = "0";
    private String goodsId = "0";

    @BindView(R.id.iv_change_farm)
    ImageView ivChangeFarm;
    @BindView(R.id.gray_layout)
    View grayLayout;
    /**
     * Recreated on every showFarmMenu call, while popupView and its adapter are built once in
     * initView and reused.
     */
    private PopupWindow menu;
    private View popupView;
    private PopupWindowAdapter popupWindowAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_farm);
        //视频播放界面填充
        JZVideoPlayer.setVideoImageDisplayType(JZVideoPlayer.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
        ButterKnife.bind(this);
        // initView must run first, because it creates the lists and adapters that every network
        // callback started by initData writes to.
        initView();
        initData();
    }

    private void initData() {
        // Uses the UID saved at login, or 0 if none was stored.
        ApiManager.getInstence().getDailyService().personalType(String.valueOf(PreferenceUtils.getPrefInt(this, SPcontants.UID, 0))).enqueue(new Callback<PersonalTypeBean>() {
            @Override
            public void onResponse(Call<PersonalTypeBean> call, Response<PersonalTypeBean> response) {
                if (response.body() != null && response.body().getResult() != null) {
                    loadGoodsById(response);
                }
            }

            @Override
            public void onFailure(Call<PersonalTypeBean> call, Throwable throwable) {

            }
        });
    }

    /**
     * Sends one goods request per personal type; the responses can arrive in any order.
     */
    private void loadGoodsById(Response<PersonalTypeBean> response) {
        for (int i = 0; i < response.body().getResult().size(); i++) {
            ApiManager.getInstence().getDailyService().personalGoods(response.body().getResult().get(i).getCfarmtypeid()).enqueue(new Callback<PersonalGoodsBean>() {
                @Override
                public void onResponse(Call<PersonalGoodsBean> call, Response<PersonalGoodsBean> response) {
                    // Inside this callback, response is the goods response, shadowing the method's
                    // type response.
                    if (response.body() != null && response.body().getResult() != null && !response.body().getResult().isEmpty()) {
                        lands.addAll(response.body().getResult());
                        popupWindowAdapter.notifyDataSetChanged();
                        // Every non-empty goods response overwrites the selection with its first
                        // land, so after all replies the land shown is the first of the response
                        // that arrived last.
                        farmId = response.body().getResult().get(0).getFarmId();
                        goodsId = response.body().getResult().get(0).getGoodspersonalid();
                        // Walks only this response's lands, the last ones in lands, so that no land
                        // is queried twice.
                        for (int i = lands.size() - response.body().getResult().size(); i < lands.size(); i++) {
                            // With 3 lands already held and a 2-land response, lands grows to 5
                            // and i runs over 3 and 4 only.
                            loadDynamic(lands.get(i).getFarmId());
                            queryMyLandSow(lands.get(i).getGoodspersonalid());
                        }
                    }
                }

                @Override
                public void onFailure(Call<PersonalGoodsBean> call, Throwable throwable) {

                }
            });
        }
    }

    /**
     * Fetches one land's sow plan, caches it under that land's id, and refreshes the screen so the
     * plan appears if that land is selected.
     */
    private void queryMyLandSow(final String id) {
        ApiManager.getInstence().getDailyService().findSowByGoodsId(id).enqueue(new Callback<SowDetailBean>() {
            @Override
            public void onResponse(Call<SowDetailBean> call, Response<SowDetailBean> response) {
                if (response.body() != null && response.body().getResult() != null) {
                    allSowDetails.put(id, response.body().getResult());
                    selectLand();
                }
            }

            @Override
            public void onFailure(Call<SowDetailBean> call, Throwable throwable) {

            }
        });
    }

    private void loadDynamic(String farmId) {
        // A farm's dynamics are asked for once, however many of its lands are rented.
        if (!dynamicFarms.add(farmId)) {
            return;
        }
        // The id is recorded before the request, so a failed request is not retried for that farm.
        ApiManager.getInstence().getDailyService().getDynamic(farmId, 1, 5).enqueue(new Callback<DynamicBean>() {
            @Override
            public void onResponse(Call<DynamicBean> call, Response<DynamicBean> response) {
                if (response.body() != null && response.body().getResult() != null) {
                    // Dynamics of all farms collect here; selectLand picks out the current farm's.
                    allDynamics.addAll(response.body().getResult());
                    selectLand();
                }
            }

            @Override
            public void onFailure(Call<DynamicBean> call, Throwable throwable) {

            }
        });
    }

    private void initView() {
        allDynamics = new ArrayList<>();
        lands = new ArrayList<>();
        dynamics = new ArrayList<>();
        dynamicFarms = new HashSet<>();
        allSowDetails = new HashMap<>();
        sowDetails = new ArrayList<>();

        dynamicAdapter = new FarmDynamicAdapter(this, dynamics);
        rvFarmDynamic.setAdapter(dynamicAdapter);
        rvFarmDynamic.setLayoutManager(new LinearLayoutManager(this));

        //种植计划adapter
        sowDetailAdapter = new SowDetailAdapter(this, sowDetails, new SowDetailAdapter.OnItemClick() {
            @Override
            public void itemClick(final int position) {
                // Tapping a sow item opens this input dialog to harvest it; position is the tapped
                // row in sowDetails.
                new SuperDialog.Builder(MyFarmActivity.this)
                        .setTitle("收取")
                        .setMessage(sowDetails.get(position).getSeedsName())
                        .setInput("收取重量:单位kg", getResources().getColor(com.normelor.base.R.color.black))
                        .setPositiveInputButton("确认", R.color.green_background, new SuperDialog.OnClickPositiveInputListener() {
                            @Override
                            public void onClick(String s, View view) {
                                // Only non-empty text accepted by EditTextUtil.isNumeric is sent;
                                // otherwise confirming does nothing.
                                if (s.length() > 0 && EditTextUtil.isNumeric(s)) {
                                    getVegetable(position, s);
                                }
                            }
                        })
                        .setNegativeButton("取消", null).build();
            }
        });
        rvSchedule1.setAdapter(sowDetailAdapter);
        rvSchedule1.setLayoutManager(new LinearLayoutManager(this));


        //popupwindow
        popupView = LayoutInflater.from(this).inflate(R.layout.my_farm_popupwindow, null, false);
        // popupView is inflated once, and every PopupWindow made in showFarmMenu reuses it, so
        // this list stays tied to lands.
        RecyclerView rv = popupView.findViewById(R.id.rv_popupwindow);
        //popup adapter
        popupWindowAdapter = new PopupWindowAdapter(this, lands, new PopupWindowAdapter.OnItemClick() {
            @Override
            public void itemClick(int position) {
                // Picking a land changes both ids together, so the farm's dynamics and the land's
                // sow plan stay consistent.
                farmId = lands.get(position).getFarmId();
                goodsId = lands.get(position).getGoodspersonalid();
                selectLand();
                // Dismissing fires the listener set in showFarmMenu, which hides the gray layer.
                menu.dismiss();
            }
        });
        rv.setAdapter(popupWindowAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
    }


    @OnClick({R.id.iv_change_farm, R.id.iv_my_farm_add, R.id.iv_zhongzi, R.id.iv_back, R.id.tv_back, R.id.iv_cangku, R.id.iv_share_farm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_change_farm:
                showFarmMenu();
                break;
            case R.id.iv_my_farm_add:
                // The three shortcut buttons are toggled together, using the share button's
                // visibility as the current state.
                if (ivShareFarm.getVisibility() == View.VISIBLE) {
                    ivShareFarm.setVisibility(View.GONE);
                    ivCangku.setVisibility(View.GONE);
                    ivZhongzi.setVisibility(View.GONE);
                } else {
                    ivShareFarm.setVisibility(View.VISIBLE);
                    ivCangku.setVisibility(View.VISIBLE);
                    ivZhongzi.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_zhongzi:
                // Passes the current farmId, which is still "0" if no goods response has arrived.
                startActivity(new Intent(this, SeedActivity.class).putExtra("farmId", farmId));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_cangku:
                startActivity(new Intent(this, CangkuActivity.class));
                break;
            case R.id.iv_share_farm:
                startActivity(new Intent(this, ShareFormActivity.class));
                break;
        }
    }

    private void setPopupwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.my_farm_popupwindow, null, false);
        PopupWindow popupWindow = new PopupWindow(view, 160, 200, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(ivChangeFarm, -160, 0);
    }

    /**
     * 切换农场
     */
    private void showFarmMenu() {
        //popopwindow
        menu = new PopupWindow(popupView, 500, 500);
        menu.setBackgroundDrawable(new ColorDrawable(0xFF888888));
        menu.setFocusable(true);//设置获得焦点
        menu.setOutsideTouchable(true);//设置点击外部可取消
        // The 500 by 500 pixel window is anchored below ivChangeFarm and shifted 160 pixels left.
        menu.showAsDropDown(ivChangeFarm, -160, 0);
        // The gray overlay shows while the menu is open; the dismiss listener hides it whether the
        // menu closes through a pick or an outside touch.
        grayLayout.setVisibility(View.VISIBLE);
        menu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                grayLayout.setVisibility(View.GONE);
            }
        });
    }



    /**
     * Rebuilds the screen from the caches for the current goodsId and farmId; it runs after each
     * response and each pick, so it may run many times as data arrives.
     */
    private void selectLand() {
        //选择土地
        for (int i = 0; i < lands.size(); i++) {
            // The matching land sets the title and video; the video starts through a simulated tap
            // on the player's start button.
            if (lands.get(i).getGoodspersonalid().equals(goodsId)) {
                tvMyFarmLand.setText(lands.get(i).getAllName());

                //视频
                videoMyFarm.setUp(lands.get(i).getVideoAddress(), JZVideoPlayer.SCREEN_WINDOW_NORMAL, "视频播放");
                Glide.with(this).load(R.mipmap.timg).into(videoMyFarm.thumbImageView);
                videoMyFarm.startButton.performClick();
            }
        }

        //集合清空
        dynamics.clear();
        for (int i = 0; i < allDynamics.size(); i++) {
            // Only dynamics of the selected farm are kept; for example, with farmId "2" the
            // dynamics of farm "3" are skipped.
            if (allDynamics.get(i).getFarmId().equals(farmId)) {
                dynamics.add(allDynamics.get(i));
            }
        }
        //农场动态刷新
        dynamicAdapter.notifyDataSetChanged();

        sowDetails.clear();

        // A land whose sow details have not arrived yet has no entry, which leaves the plan list
        // empty.
        List<SowDetailBean.ResultBean> resultBeans = allSowDetails.get(goodsId);
        if (resultBeans != null) {
            sowDetails.addAll(resultBeans);
        }

        //种植详情刷新
        sowDetailAdapter.notifyDataSetChanged();
    }


    //视频返回键
    @Override
    public void onBackPressed() {
        // If the player consumes the back press, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every player when the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }


    /**
     * Sends a harvest request for one sow item: the weight parsed as an int and the row's sow id,
     * under the stored UID (0 if none).
     */
    public void getVegetable(int position, String weight) {
        List<GetVegeBody.ListBean> list = new ArrayList<>();
        list.add(new GetVegeBody.ListBean(Integer.parseInt(weight), sowDetails.get(position).getSowId()));
        GetVegeBody getVegeBody = new GetVegeBody(PreferenceUtils.getPrefInt(this, SPcontants.UID, 0), list);
        ApiManager.getInstence().getDailyService().getVege(getVegeBody).enqueue(new Callback<GetVegeBean>() {
            @Override
            public void onResponse(Call<GetVegeBean> call, Response<GetVegeBean> response) {

            }

            @Override
            public void onFailure(Call<GetVegeBean> call, Throwable throwable) {

            }
        });
    }
}
