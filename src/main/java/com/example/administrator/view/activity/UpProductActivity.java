/*
 * Shows a stored product taken from the intent and lets the user set a price and an amount. It
 * then sends both for the product's sowId with the stored token. The amount lives in the field
 * count: it is set in onCreate from the extra and afterwards only by the AmountView listener, so
 * the click handler reads the field, not the view. Price and amount are checked locally first. On
 * a 200 reply the screen finishes with RESULT_OK; on any other code it shows the backend's message
 * and stays open.
 */
package com.example.administrator.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.api.ApiManager;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.R;
import com.example.administrator.model.MatureProductBean;
import com.example.administrator.model.ResultBean;
import com.example.administrator.util.GlideRoundTransform;
import com.example.administrator.view.AmountView;
import com.normelor.base.util.PreferenceUtils;
import com.normelor.base.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Puts a stored product (extra "goods") on sale at a price, an amount up to what is stored. From
 * the goods on sale it changes one: the extras "price" and "count" then hold its current values.
 */
public class UpProductActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Read once from the intent. onCreate uses it at once, so the extra must be present.
     */
    private MatureProductBean.ResultBean goods;
    private EditText etUpPrice;
    /**
     * The amount to sell, kept in step with the AmountView through its listener.
     */
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_product);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.up_product_title);
        goods = (MatureProductBean.ResultBean) getIntent().getSerializableExtra("goods");
        Glide.with(this).load(goods.getGoodsImg()).transform(new GlideRoundTransform(this, 10))
                .into((ImageView) findViewById(R.id.iv_up_product));
        ((TextView) findViewById(R.id.tv_up_product_name)).setText(goods.getGoodsName());
        ((TextView) findViewById(R.id.tv_up_product_count)).setText("库存:" + goods.getGoodsCount() + "kg");
        etUpPrice = findViewById(R.id.et_up_price);
        // A missing extra gives null, which leaves the editor empty, as for a new sale.
        etUpPrice.setText(getIntent().getStringExtra("price"));
        // Defaults to 1 and is capped at the stock. With "count" 8 and 5 stored, the amount starts
        // at 5. With no extra it starts at 1, or at 0 when the stock is 0.
        count = Math.min(getIntent().getIntExtra("count", 1), goods.getGoodsCount());
        AmountView amountView = findViewById(R.id.amount_up_product);
        amountView.setStorage(goods.getGoodsCount());
        amountView.setStep(1);
        amountView.setAmount(count);
        amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                count = amount;
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_up_product).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Trimmed, so surrounding spaces do not fail the pattern below.
        String price = etUpPrice.getText().toString().trim();
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (!price.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(price) <= 0) {
            ToastUtil.toasts(this, getString(R.string.wrong_price));
        } else if (count < 1) {
            ToastUtil.toasts(this, getString(R.string.wrong_count));
        } else {
            // The price goes out as the checked text, not as the parsed double, so "12.50" is sent
            // as typed.
            ApiManager.getInstence().getDailyService().upGoods(PreferenceUtils.getPrefString(this, SPcontants.TOKEN, ""),
                    goods.getSowId(), price, count).enqueue(new Callback<ResultBean>() {
                @Override
                public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                    if (response.body().getCode() == 200) {
                        ToastUtil.toasts(UpProductActivity.this, getString(R.string.up_success));
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.toasts(UpProductActivity.this, response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResultBean> call, Throwable throwable) {
                    ToastUtil.toasts(UpProductActivity.this, throwable.getMessage());
                }
            });
        }
    }
}
