/*
 * Pages through the user's goods on sale, SIZE at a time, using begin as the offset. load is
 * guarded by hasMore and loading, so only one page request is out at a time; the adapter's
 * itemMore asks for the next page. reload resets the paging and bumps generation, so late replies
 * from before it are ignored. A status change and a RESULT_OK from the edit screen both end in
 * reload.
 */
package com.example.administrator.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.adapter.MySellAdapter;
import com.example.administrator.api.ApiManager;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.R;
import com.example.administrator.model.MatureProductBean;
import com.example.administrator.model.MySellGoodsBean;
import com.example.administrator.model.ResultBean;
import com.normelor.base.util.PreferenceUtils;
import com.normelor.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's goods on sale, ten a page, the next page asked for when the last row shows. 上架 /
 * 下架 change a good's sale status and reload the list; 修改 opens UpProductActivity for the good.
 */
public class SellActivity extends AppCompatActivity {

    /**
     * Page size, and also the step added to begin after each non-empty page.
     */
    private static final int SIZE = 10;
    private final List<MySellGoodsBean.ResultBean.GoodsListBean> data = new ArrayList<>();
    private MySellAdapter adapter;
    /**
     * Offset of the next page: 0, then 10, 20 and so on.
     */
    private int begin;
    /**
     * Cleared by an empty page or a non-200 reply; it blocks further requests until reload.
     */
    private boolean hasMore = true;
    /**
     * True while a page request is in flight, so repeated itemMore calls do not ask for the same
     * page twice.
     */
    private boolean loading;
    /** Counts the reloads, so that a page asked for before a reload is dropped. */
    private int generation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.sell_title);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter = new MySellAdapter(this, data, new MySellAdapter.OnItemClick() {
            @Override
            public void itemUndercarriage(int position, String status) {
                // The status string comes from the adapter and is passed on unchanged.
                changeStatus(data.get(position).getGoodsId(), status);
            }

            @Override
            public void itemModify(int position) {
                MySellGoodsBean.ResultBean.GoodsListBean good = data.get(position);
                // The edit screen takes a MatureProductBean, so the good's image, name, store
                // count and sow id are repacked into one; price and production go as separate
                // extras.
                MatureProductBean.ResultBean product = new MatureProductBean.ResultBean(good.getGoodsImage(),
                        good.getGoodsName(), good.getStoreCount(), good.getSowId());
                // The request code is 0, but onActivityResult checks only the result code.
                startActivityForResult(new Intent(SellActivity.this, UpProductActivity.class).putExtra("goods", product)
                        .putExtra("price", good.getGoodsPrice()).putExtra("count", good.getGoodsProduction()), 0);
            }

            @Override
            public void itemMore() {
                load();
            }
        });
        RecyclerView rvSell = findViewById(R.id.rv_sell);
        rvSell.setLayoutManager(new LinearLayoutManager(this));
        rvSell.setAdapter(adapter);
        load();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any RESULT_OK result triggers a full reload from the first page.
        if (resultCode == RESULT_OK) {
            reload();
        }
    }

    private void reload() {
        // Bumped first so that a reply from before is dropped. For example, a page at begin 20
        // asked for in generation 0 that arrives after the reload to generation 1 is ignored, not
        // appended after the new first page.
        generation++;
        data.clear();
        adapter.notifyDataSetChanged();
        begin = 0;
        hasMore = true;
        // Must be reset here, because a dropped old request never clears loading; without this,
        // load would refuse every later request.
        loading = false;
        load();
    }

    private void load() {
        if (!hasMore || loading) {
            return;
        }
        loading = true;
        // Captures the generation this request belongs to, for the stale check in both callbacks.
        final int asked = generation;
        ApiManager.getInstence().getDailyService().mySellGoods(PreferenceUtils.getPrefString(this, SPcontants.TOKEN, ""), begin, SIZE)
                .enqueue(new Callback<MySellGoodsBean>() {
                    @Override
                    public void onResponse(Call<MySellGoodsBean> call, Response<MySellGoodsBean> response) {
                        // A stale reply leaves loading alone, because reload has already reset it.
                        if (asked != generation) {
                            return;
                        }
                        loading = false;
                        MySellGoodsBean body = response.body();
                        // A non-200 reply also ends paging, so a server error stops further page
                        // requests until a reload.
                        if (body.getCode() != 200) {
                            hasMore = false;
                            ToastUtil.toasts(SellActivity.this, body.getMessage());
                        } else if (body.getResult().getGoodsList().isEmpty()) {
                            hasMore = false;
                        } else {
                            data.addAll(body.getResult().getGoodsList());
                            // begin moves by SIZE however many goods came back, so a page of 7
                            // still sets the next request to start at 10.
                            begin += SIZE;
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<MySellGoodsBean> call, Throwable throwable) {
                        // A failure leaves hasMore set, so a later itemMore retries the same
                        // offset.
                        if (asked == generation) {
                            loading = false;
                            ToastUtil.toasts(SellActivity.this, throwable.getMessage());
                        }
                    }
                });
    }

    private void changeStatus(String goodsId, String status) {
        ApiManager.getInstence().getDailyService().goodsStatus(PreferenceUtils.getPrefString(this, SPcontants.TOKEN, ""), goodsId, status)
                .enqueue(new Callback<ResultBean>() {
                    @Override
                    public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                        if (response.body().getCode() == 200) {
                            ToastUtil.toasts(SellActivity.this, getString(R.string.status_changed));
                            // Reloads from the first page so the changed good is shown with its
                            // new status.
                            reload();
                        } else {
                            ToastUtil.toasts(SellActivity.this, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultBean> call, Throwable throwable) {
                        ToastUtil.toasts(SellActivity.this, throwable.getMessage());
                    }
                });
    }
}
