/*
 * Shows one farm's shop: a header with the owner's name and round avatar, a video player, and a
 * two-column grid of goods loaded once for the farm id passed in the intent. The list and adapter
 * are created before the request goes out. The reply fills the list, starts the first item's video
 * and switches between the grid and an empty-state view. Tapping an item plays its video in the
 * same player, its buy action opens the goods detail screen, and playback is released when the
 * screen pauses.
 */
package com.example.administrator.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.normelor.base.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.example.administrator.adapter.PerShopAdapter;
import com.example.administrator.api.ApiManager;
import com.example.administrator.farm.R;
import com.example.administrator.model.PerShopBean;
import com.example.administrator.util.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PershopActivity extends AppCompatActivity {

    /**
     * Backing list shared with the adapter. It is only changed in place, so the adapter keeps the
     * same reference.
     */
    private List<PerShopBean.ResultBean.GoodsListBean> data;
    private PerShopAdapter adapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_pershop_head)
    ImageView ivPershopHead;
    @BindView(R.id.tv_pershop_name)
    TextView tvPershopName;
    @BindView(R.id.video_player_pershop)
    JZVideoPlayerStandard videoPlayerPershop;
    @BindView(R.id.rv_pershop)
    RecyclerView rvPershop;
    @BindView(R.id.rl_no_foods)
    RelativeLayout rlNoFoods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pershop);
        // This player setting is static, so it affects every player in the app; it is set before
        // any video here is set up.
        JZVideoPlayer.setVideoImageDisplayType(JZVideoPlayer.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
        ButterKnife.bind(this);
        // initView must run before initData, since the reply writes into data and adapter.
        initView();
        initData();
    }

    private void initData() {
        // Requests the farm's goods with the fixed arguments 0 and 10; a missing "farmId" extra is
        // passed as null.
        ApiManager.getInstence().getDailyService().pershop(getIntent().getStringExtra("farmId"), 0, 10).enqueue(new Callback<PerShopBean>() {
            @Override
            public void onResponse(Call<PerShopBean> call, Response<PerShopBean> response) {
                // A reply that comes after the screen is gone is dropped.
                if (isDestroyed()) {
                    return;
                }
                if (response.body() == null) {
                    ToastUtil.toasts(PershopActivity.this, response.message());
                    return;
                }
                //初始化头部的店家信息
                tvPershopName.setText(response.body().getResult().getFarmUserName());
                Glide.with(PershopActivity.this).load(response.body().getResult().getFarmUserImg()).transform(new GlideCircleTransform(PershopActivity.this)).into(ivPershopHead);
                //初始化RecyclerView
                if (response.body().getResult().getGoodsList().size() > 0) {
                    // The first item's video plays on its own; releasing all videos first stops
                    // any other player still running.
                    videoPlayerPershop.setUp(response.body().getResult().getGoodsList().get(0).getVideoPath(), JZVideoPlayer.SCREEN_WINDOW_NORMAL, "视频播放");
                    Glide.with(PershopActivity.this).load(R.mipmap.timg).into(videoPlayerPershop.thumbImageView);
                    JZVideoPlayerStandard.releaseAllVideos();
                    videoPlayerPershop.startVideo();
                    // Appends rather than replaces. This runs once per screen, because initData is
                    // called only from onCreate.
                    data.addAll(response.body().getResult().getGoodsList());
                    adapter.notifyDataSetChanged();

                    rlNoFoods.setVisibility(View.GONE);
                    rvPershop.setVisibility(View.VISIBLE);
                } else {
                    // An empty goods list hides the grid and shows the no-goods view.
                    rlNoFoods.setVisibility(View.VISIBLE);
                    rvPershop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<PerShopBean> call, Throwable t) {
                ToastUtil.toasts(PershopActivity.this, t.getMessage());
            }
        });
    }

    private void initView() {
        data = new ArrayList<>();
        adapter = new PerShopAdapter(this, data, new PerShopAdapter.OnItemClick() {
            @Override
            public void itemClick(int position) {
                // Reuses the single player: sets up the tapped item's video, resets its thumbnail,
                // stops other players, then starts.
                videoPlayerPershop.setUp(data.get(position).getVideoPath(), JZVideoPlayer.SCREEN_WINDOW_NORMAL, "视频播放");
                Glide.with(PershopActivity.this).load(R.mipmap.timg).into(videoPlayerPershop.thumbImageView);
                JZVideoPlayerStandard.releaseAllVideos();
                videoPlayerPershop.startVideo();
            }

            @Override
            public void itemBuy(int position) {
                // Opens the goods detail screen, passing the tapped item's id as the "goodsId"
                // extra.
                startActivity(new Intent(PershopActivity.this,GoodsDetailActivity.class).putExtra("goodsId",data.get(position).getGoodsId()));
            }
        });
        rvPershop.setLayoutManager(new GridLayoutManager(this, 2));
        rvPershop.setAdapter(adapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback when the screen leaves the foreground.
        JZVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player used the press itself, for example to leave full
        // screen, so the activity stays open.
        if (JZVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
