/*
 * Lists the seeds of the farm given by the "farmId" extra and lets the user tick several, then
 * starts SeedOrderActivity with the ticked ones. The ticks are stored on the seed objects
 * themselves; tick flips one and redraws that row. Both adapter callbacks map to tick, so tapping
 * a row and tapping its select control do the same thing.
 */
package com.example.administrator.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.administrator.adapter.FarmSeedsAdapter;
import com.example.administrator.api.ApiManager;
import com.example.administrator.farm.R;
import com.example.administrator.model.FarmSeedBean;
import com.example.administrator.pay.SeedOrderActivity;
import com.normelor.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The seeds of a farm (extra "farmId"). Tapping a seed ticks or unticks it; going on orders the
 * ticked seeds, one of each to start with, as "seedOrder".
 */
public class SeedActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Shared with the adapter; the select flags live on these objects, so this list is the only
     * record of what is ticked.
     */
    private final List<FarmSeedBean.ResultBean> seeds = new ArrayList<>();
    private FarmSeedsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seed);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
        adapter = new FarmSeedsAdapter(this, seeds, new FarmSeedsAdapter.OnItemClick() {
            @Override
            public void itemClick(int position) {
                tick(position);
            }

            @Override
            public void itemSelect(int position) {
                tick(position);
            }
        });
        RecyclerView rvSeed = findViewById(R.id.rv_seed);
        rvSeed.setLayoutManager(new LinearLayoutManager(this));
        rvSeed.setAdapter(adapter);
        ApiManager.getInstence().getDailyService().farmSeeds(getIntent().getStringExtra("farmId")).enqueue(new Callback<FarmSeedBean>() {
            @Override
            public void onResponse(Call<FarmSeedBean> call, Response<FarmSeedBean> response) {
                if (response.body().getCode() == 200) {
                    seeds.addAll(response.body().getResult());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.toasts(SeedActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<FarmSeedBean> call, Throwable throwable) {
                ToastUtil.toasts(SeedActivity.this, throwable.getMessage());
            }
        });
    }

    private void tick(int position) {
        // Flips the flag, so tapping a seed twice leaves it unticked again.
        seeds.get(position).setSelect(!seeds.get(position).isSelect());
        // Only the changed row is redrawn.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onClick(View view) {
        // Only iv_back and tv_next have this listener, so every other click means "next".
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        ArrayList<FarmSeedBean.ResultBean> ticked = new ArrayList<>();
        for (FarmSeedBean.ResultBean seed : seeds) {
            if (seed.isSelect()) {
                // Each press of next resets every ticked seed's count to 1; for example, three
                // ticked seeds go on as a list of three, each with count 1.
                seed.setCount(1);
                ticked.add(seed);
            }
        }
        if (ticked.isEmpty()) {
            ToastUtil.toasts(this, getString(R.string.seed_none_selected));
        } else {
            // The ArrayList goes through the Serializable overload of putExtra, so the seed
            // objects must be serializable to pass.
            startActivity(new Intent(this, SeedOrderActivity.class).putExtra("seedOrder", ticked));
        }
    }
}
