/*
 * Fetches one good by the "goodsId" extra and fills the detail views from the reply. Once shown,
 * the good is kept in a field. The buy button does nothing until then, and afterwards passes that
 * same object to the order screen as "shopGoods". A reply with any code other than 200, or a
 * failed request, shows a toast and leaves the good unset.
 */
package com.example.administrator.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.api.ApiManager;
import com.example.administrator.farm.R;
import com.example.administrator.model.GoodsDetailBean;
import com.example.administrator.pay.OrderHasAddressActivity;
import com.normelor.base.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One good of a farm's shop (extra "goodsId"): picture, name, price, weight, stock, farm and
 * description. Buying it goes on to the order with the good as "shopGoods".
 */
public class GoodsDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Stays null until the detail request succeeds; onClick uses that to decide whether buying is
     * possible yet.
     */
    private GoodsDetailBean.ResultBean good;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_buy).setOnClickListener(this);
        ApiManager.getInstence().getDailyService().goodsDetail(getIntent().getStringExtra("goodsId")).enqueue(new Callback<GoodsDetailBean>() {
            @Override
            public void onResponse(Call<GoodsDetailBean> call, Response<GoodsDetailBean> response) {
                if (response.body().getCode() == 200) {
                    showGood(response.body().getResult());
                } else {
                    ToastUtil.toasts(GoodsDetailActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<GoodsDetailBean> call, Throwable throwable) {
                ToastUtil.toasts(GoodsDetailActivity.this, throwable.getMessage());
            }
        });
    }

    private void showGood(GoodsDetailBean.ResultBean result) {
        good = result;
        // Glide loads the picture asynchronously, tied to this activity's lifecycle.
        Glide.with(this).load(good.getGoodsImage()).into((ImageView) findViewById(R.id.iv_goods_image));
        ((TextView) findViewById(R.id.tv_goods_name)).setText(good.getGoodsName());
        ((TextView) findViewById(R.id.tv_goods_price)).setText(getString(R.string.goods_price, String.valueOf(good.getGoodsPrice())));
        ((TextView) findViewById(R.id.tv_goods_production)).setText(getString(R.string.goods_production, good.getGoodsProduction()));
        ((TextView) findViewById(R.id.tv_goods_stock)).setText(getString(R.string.goods_stock, good.getPayCount()));
        ((TextView) findViewById(R.id.tv_goods_farm)).setText(getString(R.string.goods_farm, good.getFarmName()));
        ((TextView) findViewById(R.id.tv_goods_description)).setText(good.getGoodsDescription());
    }

    @Override
    public void onClick(View view) {
        // Only iv_back and tv_buy get this listener, so any other click is the buy button.
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (good != null) {
            startActivity(new Intent(this, OrderHasAddressActivity.class).putExtra("shopGoods", good));
        }
    }
}
