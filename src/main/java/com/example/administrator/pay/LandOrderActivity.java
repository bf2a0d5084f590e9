/*
 * Shows one land order passed in through the launching Intent and lets the user start a WeChat
 * payment for it. onCreate inflates the layout and binds the views before initView runs, so every
 * bound field is set by the time the first goods entry of the order is copied into the image,
 * name, count and price views. The order is kept in a field because the pay click later reads its
 * order id from it. Of the many clickable views, only the back button and the pay text lead to any
 * action.
 */
package com.example.administrator.pay;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.administrator.farm.R;
import com.example.administrator.farm.wxapi.WeChatPayUtile;
import com.example.administrator.model.CreateLandOrderBean;
import com.example.administrator.view.AmountView;

/**
 * description：土地订单支付界面
 */
public class LandOrderActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_land)
    ImageView ivLand;
    @BindView(R.id.tv_land_name)
    TextView tvLandName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.amount_view)
    AmountView amountView;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.rb_agree)
    CheckBox rbAgree;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.rb_wechat)
    CheckBox rbWechat;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    /**
     * Deserialized from the "order" extra in initView; the pay branch later reads
     * getResult().getOrderId() from it.
     */
    private CreateLandOrderBean order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_land_order);
        // Binding has to follow setContentView, since the views are looked up in the inflated
        // layout, and precede initView, which writes into those fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        order = (CreateLandOrderBean) getIntent().getSerializableExtra("order");
        // Everything shown on this screen comes from the first goods entry of the order result.
        CreateLandOrderBean.ResultBean.GoodsListBean goodsListBean = order.getResult().getGoodsList().get(0);
        Glide.with(this)
                .load(goodsListBean.getPicPath())
                .into(ivLand);
        // The name joins farm name, area name and title, so farm "A", area "B" and title "C"
        // display as "A-B_C".
        tvLandName.setText(goodsListBean.getGoodsFarmname() + "-" + goodsListBean.getGoodsAreaname() + "_" + goodsListBean.getTitle());
        tvCount.setText("×" + goodsListBean.getNum());
        // The same total fee goes into all three price views.
        tvAllPrice.setText("￥" + goodsListBean.getTotalFee());
        tvPrice.setText("￥" + goodsListBean.getTotalFee());
        tvPay.setText("￥" + goodsListBean.getTotalFee());
        amountView.setStorage(1);
        amountView.setAmount(1);
        amountView.setStep(1);
    }

    @OnClick({R.id.iv_back, R.id.iv_land, R.id.tv_land_name, R.id.tv_type, R.id.tv_count, R.id.amount_view, R.id.tv_freight, R.id.tv_price, R.id.tv_all_price, R.id.tv_pay, R.id.ll_pay, R.id.rb_agree, R.id.rb_wechat, R.id.rl_wechat})
    public void onViewClicked(View view) {
        // Clicks on any bound view other than these two fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay:
                // Pay only after the terms are accepted and WeChat is chosen
                if (rbAgree.isChecked() && rbWechat.isChecked()){
                    // The third argument "tdg" is the same category OrderDetailsActivity passes
                    // for its "vegetables" type; if either box is unchecked the tap is ignored
                    // without any message.
                    WeChatPayUtile.pay( LandOrderActivity.this,order.getResult().getOrderId(),"tdg");
                }
                break;

        }
    }
}
