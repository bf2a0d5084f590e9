/*
 * Lists farm shops in a two-column grid below a full-width banner row and opens the farm or shop
 * that is tapped. The banner list and the first page are requested when the screen is created. The
 * adapter's more callback loads further pages of 10 by moving the offset index, until a page comes
 * back empty. Pull to refresh clears the shop list and reloads from offset 0.
 */
package com.example.administrator.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.adapter.FarmShopAdapter;
import com.example.administrator.api.ApiManager;
import com.example.administrator.farm.R;
import com.example.administrator.model.FarmShopBannerBean;
import com.example.administrator.model.FarmShopBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FarmShopActivity extends AppCompatActivity{
    /**
     * The offset of the last page requested. Each more call adds 10, giving 0, 10, 20 and so on,
     * which matches the page size in loadShopData.
     */
    private int index = 0;
    /**
     * Set to false only when a page returns empty; a refresh sets it back to true.
     */
    private boolean hasMore = true;

    /**
     * Filled in the same loop as banners, so the image at each position belongs to the banner at
     * that position.
     */
    private List<String> images;
    private List<FarmShopBean.ResultBean> data;
    private List<FarmShopBannerBean.ResultBean> banners;

    private FarmShopAdapter adapter;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_farm_shop)
    RecyclerView rvFarmShop;
    @BindView(R.id.refresh_shop)
    SwipeRefreshLayout refreshShop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farm_shop);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        images = new ArrayList<>();
        data = new ArrayList<>();
        banners = new ArrayList<>();
        // The adapter receives these same list objects, so adding to them and calling
        // notifyDataSetChanged updates the screen.
        adapter = new FarmShopAdapter(this, data, images, new FarmShopAdapter.OnItemClick() {
            @Override
            public void bannerItemClick(int position) {
                //banner图片点击事件
                startActivity(new Intent(FarmShopActivity.this, FarmInfoActivity.class).putExtra("farmId", banners.get(position).getAdv_position_jump()));
            }

            @Override
            public void itemClick(int position) {
                //点击农场进入商店
                startActivity(new Intent(FarmShopActivity.this, PershopActivity.class).putExtra("farmId", data.get(position).getFarmId()));
            }

            @Override
            public void more() {
                // Once an empty page has set hasMore to false, further calls neither request
                // anything nor move index.
                if (hasMore) {
                    index += 10;
                    loadShopData(index);
                }
            }
        });
        //商品列表布局管理器
        GridLayoutManager manager = new GridLayoutManager(FarmShopActivity.this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 takes both columns as the banner row; every other item takes one
                // column, giving two shops per row.
                if (position == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        //设置布局管理器和适配器
        rvFarmShop.setLayoutManager(manager);
        rvFarmShop.setAdapter(adapter);
        //刷新监听
        refreshShop.setRefreshing(false);
        // Only the shop list is reset; the banners stay as they are. The indicator is turned off
        // right away, not when the response arrives.
        refreshShop.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                data.clear();
                adapter.notifyDataSetChanged();
                hasMore = true;
                index = 0;
                loadShopData(index);
                refreshShop.setRefreshing(false);
            }
        });
    }

    private void initData() {
        //加载农场商店banner条
        ApiManager.getInstence().getDailyService().shopBanner().enqueue(new Callback<FarmShopBannerBean>() {
            @Override
            public void onResponse(Call<FarmShopBannerBean> call, Response<FarmShopBannerBean> response) {
                // Banners and images are appended, not replaced; initData runs once, from
                // onCreate.
                if (response.body() != null && response.body().getResult() != null) {
                    banners.addAll(response.body().getResult());
                    for (int i = 0; i < response.body().getResult().size(); i++) {
                        images.add(response.body().getResult().get(i).getAdv_position_img_adress());
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<FarmShopBannerBean> call, Throwable t) {

            }
        });
        //加载农场商店列表
        loadShopData(index);
    }

    /**
     * Requests 10 shops starting at offset. A non-empty page is appended to data, and an empty
     * page sets hasMore to false.
     */
    private void loadShopData(int offset) {
        ApiManager.getInstence().getDailyService().allFarmShop(offset, 10).enqueue(new Callback<FarmShopBean>() {
            @Override
            public void onResponse(Call<FarmShopBean> call, Response<FarmShopBean> response) {
                if (response.body() != null && response.body().getResult() != null) {
                    if (response.body().getResult().size() == 0) {
                        hasMore = false;
                    }
                    data.addAll(response.body().getResult());
                    adapter.notifyDataSetChanged();
                }
            }

            // A failed request changes nothing, and index keeps the offset already advanced.
            @Override
            public void onFailure(Call<FarmShopBean> call, Throwable t) {

            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
