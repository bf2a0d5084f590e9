/*
 * Lists the user's addresses in a RecyclerView and lets the user pick one as the default. onCreate
 * binds the adapter to the addresses field, asks the backend for the addresses of the phone and
 * user id stored in preferences, and appends them. A tap calls choose, which sends the chosen id
 * to setDefaultAddress. On success the activity finishes with RESULT_OK; otherwise it shows the
 * backend's message.
 */
package com.example.administrator.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.administrator.adapter.AddressAdapter;
import com.example.administrator.api.ApiManager;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.R;
import com.example.administrator.model.AddressBean;
import com.example.administrator.model.ResultBean;
import com.example.administrator.model.requestBody.GetAddressBody;
import com.normelor.base.util.PreferenceUtils;
import com.normelor.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's delivery addresses. Tapping one makes it the default and returns to the order.
 */
public class AddressActivity extends AppCompatActivity {

    /**
     * The adapter is handed this same list instance, so entries added here appear after
     * notifyDataSetChanged. The field is final so that link is kept.
     */
    private final List<AddressBean.ResultBean> addresses = new ArrayList<>();
    private AddressAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter = new AddressAdapter(this, addresses, new AddressAdapter.OnItemClick() {
            @Override
            public void itemClick(int position) {
                // The position indexes this list directly, which holds because the adapter renders
                // this same list.
                choose(addresses.get(position));
            }
        });
        RecyclerView rvAddress = findViewById(R.id.rv_address);
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        rvAddress.setAdapter(adapter);
        // Missing preferences fall back to an empty phone and user id 0. The request runs
        // asynchronously, and Retrofit on Android delivers its callbacks on the main thread.
        ApiManager.getInstence().getDailyService().addressList(new GetAddressBody(PreferenceUtils.getPrefString(this,
                SPcontants.TEL, ""), PreferenceUtils.getPrefInt(this, SPcontants.UID, 0))).enqueue(new Callback<AddressBean>() {
            @Override
            public void onResponse(Call<AddressBean> call, Response<AddressBean> response) {
                // Only code 200 counts as success. Any other code shows the backend's message
                // instead of data.
                if (response.body().getCode() == 200) {
                    // Appends to a list that starts empty on each onCreate, so it ends up holding
                    // exactly the fetched addresses.
                    addresses.addAll(response.body().getResult());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.toasts(AddressActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<AddressBean> call, Throwable throwable) {
                // Network or parsing failures show the throwable's message.
                ToastUtil.toasts(AddressActivity.this, throwable.getMessage());
            }
        });
    }

    private void choose(AddressBean.ResultBean address) {
        // Sends only the address id and the user id; the shown list is not changed here.
        ApiManager.getInstence().getDailyService().setDefaultAddress(address.getId(), PreferenceUtils.getPrefInt(this, SPcontants.UID, 0))
                .enqueue(new Callback<ResultBean>() {
                    @Override
                    public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                        if (response.body().getCode() == 200) {
                            // RESULT_OK is set before finish so that it reaches the starting
                            // screen's onActivityResult. On any other code the screen stays open.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtil.toasts(AddressActivity.this, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultBean> call, Throwable throwable) {
                        ToastUtil.toasts(AddressActivity.this, throwable.getMessage());
                    }
                });
    }
}
