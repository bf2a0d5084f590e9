/*
 * Shows a list of seeds chosen elsewhere, keeps a running total of price times count, and on pay
 * places a seed order and starts WeChat payment. initView copies the seedOrder intent extra into a
 * local list and hands that list to the adapter. The total is recalculated whenever the adapter
 * reports a count change. createOrder sends only the items whose count is above zero, and runs
 * only after the agreement box is ticked.
 */
package com.example.administrator.pay;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normelor.base.util.PreferenceUtils;
import com.normelor.base.util.ToastUtil;
import com.example.administrator.adapter.SeedOrderAdapter;
import com.example.administrator.api.ApiManager;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.R;
import com.example.administrator.farm.wxapi.WeChatPayUtile;
import com.example.administrator.model.BuySeedBean;
import com.example.administrator.model.FarmSeedBean;
import com.example.administrator.model.requestBody.BuySeedBody;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeedOrderActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_order_seed)
    RecyclerView rvOrderSeed;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.rb_wechat)
    CheckBox rbWechat;
    @BindView(R.id.rb_agree)
    CheckBox rbAgree;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    @BindView(R.id.rl_seed_pay)
    RelativeLayout rlSeedPay;
    @BindView(R.id.rl_all_price)
    RelativeLayout rlAllPrice;
    private List<FarmSeedBean.ResultBean> seedOrder;
    private SeedOrderAdapter adapter;
    /**
     * The running total, recalculated from scratch by setPrice.
     */
    private double allPrice = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seed_order);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        seedOrder = new ArrayList<>();
        // The extra must be a serializable collection of seed entries. It is copied into a new
        // list.
        seedOrder.addAll((Collection<? extends FarmSeedBean.ResultBean>) getIntent().getSerializableExtra
                ("seedOrder"));
        // The total is computed before the adapter exists, so the first screen already shows it.
        setPrice();
        // The same list instance goes to the adapter, and each onCountChange rereads it in
        // setPrice.
        adapter = new SeedOrderAdapter(this, seedOrder, new SeedOrderAdapter.OnItemClick() {
            @Override
            public void onCountChange() {
                setPrice();
            }
        });
        rvOrderSeed.setAdapter(adapter);
        rvOrderSeed.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setPrice(){
        // Reset first, since the loop adds to the field.
        allPrice=0.0;
        for (int i = 0; i < seedOrder.size(); i++) {
            // The price is a string parsed for each item. With "3.5" × 2 and "1.25" × 4 the total
            // is 7 + 5 = 12.00.
            allPrice += Double.valueOf(seedOrder.get(i).getPrice())*seedOrder.get(i).getCount();
        }
        tvAllPrice.setText("合计:￥" + String.format("%.2f", allPrice));
        tvPrice.setText("￥" + String.format("%.2f", allPrice));
    }

    /**
     * rl_wechat and rb_agree are bound here but match no case, so their clicks only do what the
     * views do by themselves.
     */
    @OnClick({R.id.iv_back, R.id.tv_pay, R.id.rl_wechat, R.id.rb_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay:
                // Ordered only once the agreement is ticked
                if (rbAgree.isChecked()) {
                    createOrder();
                }
                break;
        }
    }

    private void createOrder() {
        List<BuySeedBody.ListBean> list = new ArrayList<>();
        for (int i = 0; i < seedOrder.size(); i++) {
            // Items with a count of zero are left out of the order but still appear in the list.
            if (seedOrder.get(i).getCount() > 0) {
                list.add(new BuySeedBody.ListBean(seedOrder.get(i).getId(),
                        seedOrder.get(i).getFarmId(), seedOrder.get(i).getCount()));
            }
        }
        BuySeedBody body = new BuySeedBody(PreferenceUtils.getPrefInt(this, SPcontants.UID, 0), list);
        ApiManager.getInstence().getDailyService().buySeeds(body).enqueue(new Callback<BuySeedBean>() {
            @Override
            public void onResponse(Call<BuySeedBean> call, final Response<BuySeedBean> response) {
                // Payment starts only when a body with a result arrives. The code field is not
                // checked here.
                if (response.body() != null) {
                    if (response.body().getResult() != null) {
                        WeChatPayUtile.pay(SeedOrderActivity.this, response
                                .body().getResult().getOrderId(), "seed");
                    }
                }
            }

            @Override
            public void onFailure(Call<BuySeedBean> call, Throwable t) {
                // A network failure shows the exception message as a toast.
                ToastUtil.toasts(SeedOrderActivity.this, t.getMessage());
            }
        });
    }
}
