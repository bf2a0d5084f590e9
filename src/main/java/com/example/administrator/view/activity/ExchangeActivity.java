/*
 * Shows the user's points and lists the points record. The points text is read once from
 * preferences, with "0" when unset, and the request doesn't refresh it. The record is fetched with
 * the stored token. On code 200 the entries are appended to data, the list the adapter displays;
 * any other outcome shows a toast.
 */
package com.example.administrator.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.adapter.BillingDetailsAdapter;
import com.example.administrator.api.ApiManager;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.R;
import com.example.administrator.model.BillingDetailsBean;
import com.normelor.base.util.PreferenceUtils;
import com.normelor.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 兑换: the user's points (the "points" preference) and the record of points added and spent.
 */
public class ExchangeActivity extends AppCompatActivity {

    /**
     * Backing list of the adapter, filled only through the request callback.
     */
    private final List<BillingDetailsBean.ResultBean> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.exchange_title);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_points)).setText(PreferenceUtils.getPrefString(this, SPcontants.POINTS, "0"));
        // The item click listener is empty, so tapping a record does nothing.
        final BillingDetailsAdapter adapter = new BillingDetailsAdapter(this, data, new BillingDetailsAdapter.OnItemClick() {
            @Override
            public void itemClick(int position) {
            }
        });
        RecyclerView rvBillingDetails = findViewById(R.id.rv_billing_details);
        rvBillingDetails.setLayoutManager(new LinearLayoutManager(this));
        rvBillingDetails.setAdapter(adapter);
        // Only the token identifies the user in this request; an unset token is sent as the empty
        // string.
        ApiManager.getInstence().getDailyService().pointsRecord(PreferenceUtils.getPrefString(this, SPcontants.TOKEN, ""))
                .enqueue(new Callback<BillingDetailsBean>() {
                    @Override
                    public void onResponse(Call<BillingDetailsBean> call, Response<BillingDetailsBean> response) {
                        // Code 200 means success: the entries are appended to the empty list and
                        // the adapter is told to redraw.
                        if (response.body().getCode() == 200) {
                            data.addAll(response.body().getResult());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.toasts(ExchangeActivity.this, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BillingDetailsBean> call, Throwable throwable) {
                        // Failures that never produce a response show the throwable's message.
                        ToastUtil.toasts(ExchangeActivity.this, throwable.getMessage());
                    }
                });
    }
}
