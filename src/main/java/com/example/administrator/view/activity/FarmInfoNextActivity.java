/*
 * Plays videos of the lands in one farm area and lets the user pick and order a land. onCreate
 * reads the "farmArea" extra, sets up the horizontal land list and starts two independent
 * requests. One request fills the comment and browse counts; the other fills the land list and
 * plays the first land's video. Tapping a land plays its video, marks it checked, stores its
 * position in index and shows its price, and the buy button orders the land at index. The
 * auto-fullscreen sensor listener is registered in onResume and removed in onPause, where all
 * videos are also released.
 */
package com.example.administrator.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.normelor.base.util.PreferenceUtils;
import com.normelor.base.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.example.administrator.adapter.AllLandAdapter;
import com.example.administrator.api.ApiManager;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.R;
import com.example.administrator.model.AllLandBean;
import com.example.administrator.model.CreateLandOrderBean;
import com.example.administrator.model.FarmAreaBean;
import com.example.administrator.model.VegetableAreaBean;
import com.example.administrator.model.requestBody.CreateLandOrderBody;
import com.example.administrator.pay.LandOrderActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FarmInfoNextActivity extends AppCompatActivity {

    @BindView(R.id.video_player)
    JZVideoPlayerStandard videoPlayer;
    @BindView(R.id.tv_present_price)
    TextView tvPresentPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.rl_buy)
    RelativeLayout rlBuy;
    @BindView(R.id.rv_farm_area)
    RecyclerView rvFarmArea;
    @BindView(R.id.tv_browse)
    TextView tvBrowse;
    @BindView(R.id.tv_comments)
    TextView tvComments;
    private AllLandAdapter adapter;
    private List<AllLandBean.ResultBean> data;
    /**
     * Position of the land the buy button orders; it stays 0 until a land is tapped, so buying
     * without a tap orders the first land.
     */
    private int index=0;
    private FarmAreaBean.ResultBean farmArea;
    private SensorManager sensorManager;
    private SensorEventListener sensorEventListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farm_info_next);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorEventListener = new JZVideoPlayer.JZAutoFullscreenListener();
        JZVideoPlayer.setVideoImageDisplayType(JZVideoPlayer.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
        ButterKnife.bind(this);
        // Read before initView and initData because both requests use its area id.
        farmArea = (FarmAreaBean.ResultBean) getIntent().getSerializableExtra("farmArea");
        initView();
        initData();
    }

    private void initView() {
        // These are static fields, so they apply to every player in the process, not only this
        // screen's.
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        data = new ArrayList<>();
        adapter = new AllLandAdapter(this, data, new AllLandAdapter.OnItemClick() {
            @Override
            public void itemClick(int position) {
                play(data.get(position).getAdress());
                // Clears every checked flag first so that only the tapped land is marked after the
                // click.
                for (int j = 0; j < data.size(); j++) {
                    data.get(j).setChecked(false);
                }
                data.get(position).setChecked(true);
                adapter.notifyDataSetChanged();
                index=position;
                tvPresentPrice.setText("￥" + data.get(position).getPrice());
            }
        });
        rvFarmArea.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvFarmArea.setAdapter(adapter);
    }

    private void initData() {
        ApiManager.getInstence().getDailyService()
                .vegetablearea(farmArea.getAreaId())
                .enqueue(new Callback<VegetableAreaBean>() {
            @Override
            public void onResponse(Call<VegetableAreaBean> call, Response<VegetableAreaBean> response) {
                if(response.body()==null){
                    ToastUtil.toasts(FarmInfoNextActivity.this,response.message());
                    return;
                }
                // Appending "" turns the counts into strings for display.
                tvComments.setText(response.body().getResult().getComments() + "");
                tvBrowse.setText(response.body().getResult().getBrowse() + "");
            }

            @Override
            public void onFailure(Call<VegetableAreaBean> call, Throwable t) {

            }
        });
        ApiManager.getInstence().getDailyService().areasVegetable(farmArea.getAreaId())
                .enqueue(new Callback<AllLandBean>() {
            @Override
            public void onResponse(Call<AllLandBean> call, Response<AllLandBean> response) {
                if(response.body()==null){
                    ToastUtil.toasts(FarmInfoNextActivity.this,response.message());
                    return;
                }
                List<AllLandBean.ResultBean> result = response.body().getResult();
                // An empty land list leaves data empty and starts no video; the buy button then
                // shows the "请选中土地" toast.
                if(result.size()==0)return;
                data.addAll(result);
                adapter.notifyDataSetChanged();
                // Plays the first land's video but does not mark it checked or show its price;
                // those change only on a tap.
                play(result.get(0).getAdress());
            }

            @Override
            public void onFailure(Call<AllLandBean> call, Throwable t) {

            }
        });
    }
    private void play(String video) {
        // Releasing first stops any video already playing, so each tap replaces the previous
        // playback.
        JZVideoPlayerStandard.releaseAllVideos();
        videoPlayer.setUp(video, JZVideoPlayer.SCREEN_WINDOW_NORMAL, "视频播放");
        Glide.with(this).load(R.mipmap.timg).into(videoPlayer.thumbImageView);
        videoPlayer.startVideo();
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, for example to leave fullscreen, the activity
        // stays open.
        if (JZVideoPlayerStandard.backPress())
            return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume: the listener is unregistered while the screen is hidden, and
        // releasing videos stops playback in the background.
        sensorManager.unregisterListener(sensorEventListener);
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @OnClick({R.id.tv_comments, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_comments:
                // The comments screen receives this area's id under the "location_id" extra.
                startActivity(new Intent(this,CommentsActivity.class)
                .putExtra("location_id",farmArea.getAreaId()));
                break;
            case R.id.tv_buy:
                //接口购买土地
                if(!data.isEmpty()&&data.get(index).getState()==1){
                    List<CreateLandOrderBody.ListBean> list=new ArrayList<>();
                    list.add(new CreateLandOrderBody.ListBean(data.get(index).getLandId(),1));
                    // The user id comes from preferences under SPcontants.UID and defaults to 0
                    // when absent. The list holds one entry with the chosen land's id and the
                    // value 1.
                    CreateLandOrderBody body=new CreateLandOrderBody(PreferenceUtils.getPrefInt(this,SPcontants.UID,0),list);
                    ApiManager.getInstence().getDailyService().createLandOrder(body)
                            .enqueue(new Callback<CreateLandOrderBean>() {
                        @Override
                        public void onResponse(Call<CreateLandOrderBean> call, Response<CreateLandOrderBean> response) {
                            if(response.body()==null){
                                ToastUtil.toasts(FarmInfoNextActivity.this,response.message());
                                return;
                            }
                            // Success is judged only by the message text "success", and any other
                            // message is shown as a toast. On success the whole response object
                            // goes to LandOrderActivity as the "order" extra.
                            if(response.body().getMessage().equals("success")){
                                startActivity(new Intent(FarmInfoNextActivity.this, LandOrderActivity.class)
                                .putExtra("order",response.body()));
                            }else {
                                ToastUtil.toasts(FarmInfoNextActivity.this,response.body().getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<CreateLandOrderBean> call, Throwable t) {
                            ToastUtil.toasts(FarmInfoNextActivity.this,t.getMessage());
                        }
                    });
                }else {
                    ToastUtil.toasts(this,"请选中土地");
                }
                break;
        }
    }
}
