/*
 * Shows one list whose adapter is given both the banner list and the farm list. Two independent
 * requests started in onCreate fill those lists. Each reply appends to its own list and then
 * refreshes the adapter, so the replies can arrive in either order and the screen fills in as each
 * one lands. Tapping a farm starts FarmInfoActivity with that farm's id.
 */
package com.example.administrator.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.adapter.MoreFarmAdapter;
import com.example.administrator.api.ApiManager;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.R;
import com.example.administrator.model.MoreFarmBean;
import com.example.administrator.model.ShareBean;
import com.normelor.base.util.PreferenceUtils;
import com.normelor.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The farms to share under the share banner; a farm or a banner page opens the farm.
 */
public class ShareFormActivity extends AppCompatActivity {

    private final List<MoreFarmBean.ResultBean> farms = new ArrayList<>();
    private final List<ShareBean.ResultBean> banners = new ArrayList<>();
    private MoreFarmAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_form);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.share_title);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The adapter receives the two list objects at construction. The replies below add to
        // these same lists and call notifyDataSetChanged; they never pass new lists in.
        adapter = new MoreFarmAdapter(this, farms, banners, new MoreFarmAdapter.OnItemClick() {
            @Override
            public void itemClick(String farmId) {
                // The extra "type" is an empty string for this entry point. farmId is whatever the
                // adapter reports for the tapped row.
                startActivity(new Intent(ShareFormActivity.this, FarmInfoActivity.class)
                        .putExtra("type", "").putExtra("farmId", farmId));
            }

            // Taps on comments are ignored on this screen.
            @Override
            public void itemCommentsClick(int position) {
            }
        });
        RecyclerView rvShareForm = findViewById(R.id.rv_share_form);
        rvShareForm.setLayoutManager(new LinearLayoutManager(this));
        rvShareForm.setAdapter(adapter);
        ApiManager.getInstence().getDailyService().shareBanner().enqueue(new Callback<ShareBean>() {
            @Override
            public void onResponse(Call<ShareBean> call, Response<ShareBean> response) {
                // A reply without a result list leaves the banners as they were. Unlike the farms
                // reply, no code is checked here.
                if (response.body().getResult() != null) {
                    banners.addAll(response.body().getResult());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ShareBean> call, Throwable throwable) {
                // Network or conversion failures show the throwable's message as a toast, and the
                // banners stay empty.
                ToastUtil.toasts(ShareFormActivity.this, throwable.getMessage());
            }
        });
        // The farms request carries the stored token; the banner request sends none.
        ApiManager.getInstence().getDailyService().shareFarms(PreferenceUtils.getPrefString(this, SPcontants.TOKEN, ""))
                .enqueue(new Callback<MoreFarmBean>() {
                    @Override
                    public void onResponse(Call<MoreFarmBean> call, Response<MoreFarmBean> response) {
                        // Only code 200 adds farms. Any other code shows the backend's message and
                        // leaves the list as it was.
                        if (response.body().getCode() == 200) {
                            farms.addAll(response.body().getResult());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.toasts(ShareFormActivity.this, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<MoreFarmBean> call, Throwable throwable) {
                        ToastUtil.toasts(ShareFormActivity.this, throwable.getMessage());
                    }
                });
    }
}
