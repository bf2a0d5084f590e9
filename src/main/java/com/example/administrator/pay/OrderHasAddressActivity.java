/*
 * Shows an order screen for one product, lets the buyer pick a quantity and a shipping address,
 * then places the order and hands it to WeChat payment. The product comes from one of two intent
 * extras: a present "goods" extra selects the pay flow, and otherwise the "shopGoods" extra drives
 * the cGoodsPay flow. initView fills the product views and wires the quantity control to the
 * shared count field. initData loads the user's address list into the address views. A pay click
 * reads that count and the shown address text back to build the order, and returning from the
 * address screen runs initData again so the shown address refreshes.
 */
package com.example.administrator.pay;

import android.content.Intent;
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

import com.normelor.base.util.PreferenceUtils;
import com.normelor.base.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.example.administrator.api.ApiManager;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.R;
import com.example.administrator.farm.wxapi.WeChatPayUtile;
import com.example.administrator.model.AddressBean;
import com.example.administrator.model.GetOrderBean;
import com.example.administrator.model.GetVegeBean;
import com.example.administrator.model.GoodsDetailBean;
import com.example.administrator.model.MatureProductBean;
import com.example.administrator.model.requestBody.GetAddressBody;
import com.example.administrator.model.requestBody.GetOrderBody;
import com.example.administrator.model.requestBody.GetVegeBody;
import com.example.administrator.model.requestBody.WXPayBody;
import com.example.administrator.view.AmountView;
import com.example.administrator.view.activity.AddressActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderHasAddressActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;//返回按键
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;//收件人姓名
    @BindView(R.id.tv_address_number)
    TextView tvAddressNumber;//收件人电话
    @BindView(R.id.tv_address_default)
    TextView tvAddressDefault;//默认地址
    @BindView(R.id.tv_address)
    TextView tvAddress;//收件人地址
    @BindView(R.id.rl_has_address)
    RelativeLayout rlHasAddress;//管理收货地址
    @BindView(R.id.tv_no_address)
    TextView tvNoAddress;//添加收货地址
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;//收货地址列表
    @BindView(R.id.iv_goods)
    ImageView ivGoods;//商品图片
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;//商品名字
    @BindView(R.id.tv_type)
    TextView tvType;//订单类型
    @BindView(R.id.tv_count)
    TextView tvCount;//购买数量
    @BindView(R.id.amount_view)
    AmountView amountView;//加减按键
    @BindView(R.id.tv_count_type)
    TextView tvCountType;//订单类型
    @BindView(R.id.tv_freight)
    TextView tvFreight;//运费
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;//商品单价
    @BindView(R.id.tv_price)
    TextView tvPrice;//商品价格
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;//订单价格
    @BindView(R.id.tv_pay)
    TextView tvPay;//支付按键
    @BindView(R.id.ll_pay)
    LinearLayout llPay;//底部支付条目
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;//微信支付图标
    @BindView(R.id.rb_wechat)
    CheckBox rbWechat;//微信支付
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;//微信支付条目

    /**
     * Set from the shopGoods extra and used only when matureProduct is null.
     */
    private GoodsDetailBean.ResultBean good;
    /**
     * Quantity chosen in the amount control. It starts at 1 to match setAmount(1) in initView and
     * is sent with either order request.
     */
    private int count = 1;
    /**
     * Set from the goods extra. When non-null it selects the getVege order path and the flat
     * pricing in initView.
     */
    private MatureProductBean.ResultBean matureProduct;
    /** Put before the street that tvAddress shows; the order sends the street without it. */
    private static final String ADDRESS_LABEL = " 地址:";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_has_address);
        ButterKnife.bind(this);
        // initView runs after ButterKnife.bind because it writes into the bound view fields.
        // initData then starts the asynchronous address load.
        initView();
        initData();
    }

    private void initView() {
        matureProduct = (MatureProductBean.ResultBean) getIntent().getSerializableExtra("goods");
        good = (GoodsDetailBean.ResultBean) getIntent().getSerializableExtra("shopGoods");
        // The goods extra wins when both extras are present. The shopGoods branch below expects
        // its own extra to be set.
        if (matureProduct != null) {
            Glide.with(this).load(matureProduct.getGoodsImg()).into(ivGoods);
            tvGoodsName.setText(matureProduct.getGoodsName());
            tvCountType.setText("数量/2kg");
            amountView.setStorage(matureProduct.getGoodsCount());
            amountView.setAmount(1);
            amountView.setStep(1);
            // These starting values match the listener's formula at amount 1: 9 + 1 × 3 = 12.
            tvFreight.setText("￥ 12");
            tvPrice.setText("￥ " + 12);
            tvAllPrice.setText("￥ " + 12);
            tvType.setText("2kg");
            amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                @Override
                public void onAmountChange(View view, int amount) {
                    count = amount;
                    tvCount.setText("×" + amount);
                    // Freight, price and total all show the same figure, 9 plus 3 per unit. For
                    // amount 4 that is 9 + 12 = 21.
                    tvFreight.setText("￥" + (9 + amount * 3));
                    tvPrice.setText("￥" + (9 + amount * 3));
                    tvAllPrice.setText("￥" + (9 + amount * 3));
                }
            });
        } else {
            Glide.with(this).load(good.getGoodsImage()).into(ivGoods);
            tvGoodsName.setText(good.getGoodsName());
            tvCountType.setText("数量/2kg");
            amountView.setStorage(good.getPayCount());
            amountView.setAmount(1);
            amountView.setStep(1);
            tvFreight.setText("￥ 12");
            tvUnitPrice.setText("￥" + good.getGoodsPrice());
            // At amount 1 the price is the unit price plus the 12 freight, so a unit price of 20
            // shows 32.
            tvPrice.setText("￥" + (good.getGoodsPrice() + 12));
            tvAllPrice.setText("￥ " + (good.getGoodsPrice() + 12));
            tvType.setText("2kg");
            amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                @Override
                public void onAmountChange(View view, int amount) {
                    count = amount;
                    tvCount.setText("×" + amount);
                    tvFreight.setText("￥" + (9 + amount * 3));
                    tvUnitPrice.setText("￥" + good.getGoodsPrice());
                    // The unit price times the amount, plus the 9 + 3 × amount freight. With price
                    // 20 and amount 2 that is 40 + 6 + 9 = 55.
                    tvPrice.setText("￥" + (good.getGoodsPrice() * amount + 3 * amount + 9));
                    tvAllPrice.setText("￥" + (good.getGoodsPrice() * amount + 3 * amount + 9));
                }
            });
        }
    }

    private void initData() {
        // Requests the user's addresses with the phone and uid saved in preferences. These default
        // to an empty string and 0 when nothing is stored.
        ApiManager.getInstence().getDailyService().addressList(new GetAddressBody(PreferenceUtils.getPrefString(this,
                SPcontants.TEL, ""), PreferenceUtils.getPrefInt(this, SPcontants.UID, 0))).enqueue(new Callback<AddressBean>() {
            @Override
            public void onResponse(Call<AddressBean> call, Response<AddressBean> response) {
                // A null body, a non-200 code or a network failure leaves the address views as
                // they were.
                if (response.body() != null && response.body().getCode() == 200) {
                    // An empty result list skips every view change.
                    if (response.body().getResult().size() > 0) {
                        tvNoAddress.setVisibility(View.INVISIBLE);
                        rlHasAddress.setVisibility(View.VISIBLE);
                        // Every entry flagged default is written in turn, so when several are
                        // flagged the last one is shown.
                        for (int i = 0; i < response.body().getResult().size(); i++) {
                            if (response.body().getResult().get(i).isIsDefault()) {
                                tvAddress.setText(ADDRESS_LABEL + response.body().getResult().get(i).getStreetName());
                                tvAddressName.setText(response.body().getResult().get(i).getUserName());
                                tvAddressNumber.setText(response.body().getResult().get(i).getTel());
                            }
                        }
                        // Falls back to the first entry when the loop left the address text empty,
                        // for example when no entry is flagged default.
                        if (tvAddress.getText().toString().isEmpty()) {
                            tvAddress.setText(ADDRESS_LABEL + response.body().getResult().get(0).getStreetName());
                            tvAddressName.setText(response.body().getResult().get(0).getUserName());
                            tvAddressNumber.setText(response.body().getResult().get(0).getTel());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AddressBean> call, Throwable t) {

            }
        });
    }

    /**
     * Both address views open the same address screen with request code 0. onActivityResult
     * reloads for any code or result that comes back.
     */
    @OnClick({R.id.iv_back, R.id.tv_no_address, R.id.rl_has_address, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_no_address:
                startActivityForResult(new Intent(OrderHasAddressActivity.this, AddressActivity.class), 0);
                break;
            case R.id.rl_has_address:
                startActivityForResult(new Intent(OrderHasAddressActivity.this, AddressActivity.class), 0);
                break;
            case R.id.tv_pay:
                // A non-empty phone number is taken as the sign that an address was loaded, since
                // initData fills it together with the name and street.
                if (!tvAddressNumber.getText().toString().isEmpty()) {
                    // Same choice as in initView: the goods extra selects the getVege order, and
                    // otherwise the shopGoods order is used.
                    if (matureProduct != null) {
                        pay();
                    } else {
                        cGoodsPay();
                    }
                }else {
                    ToastUtil.toasts(OrderHasAddressActivity.this,"请填写收货地址");
                }
                break;
        }
    }

    /**
     * Creates an order for the sowed product with a one-item list of count and sow id. It then
     * starts WeChat payment with the returned order id, the postFee type and the shown address.
     */
    private void pay() {
        final int uid = PreferenceUtils.getPrefInt(this, SPcontants.UID, 0);
        List<GetVegeBody.ListBean> list = new ArrayList<>();
        list.add(new GetVegeBody.ListBean(count, matureProduct.getSowId()));
        ApiManager.getInstence().getDailyService().getVege(new GetVegeBody(uid, list)).enqueue(new
                Callback<GetVegeBean>() {
            @Override
            public void onResponse(Call<GetVegeBean> call, Response<GetVegeBean> response) {
                // Only a 200 response starts payment. Other codes and failures end without
                // feedback.
                if (response.body() != null && response.body().getCode() == 200) {
                    // The address comes from the shown text, so the street is read past the label.
                    WXPayBody.OrderShippingAddressDtoBean orderShippingAddress = new
                            WXPayBody.OrderShippingAddressDtoBean(tvAddressName.getText().toString(), tvAddress
                            .getText().toString().substring(ADDRESS_LABEL.length()), tvAddressNumber.getText().toString());
                    // The address object is built from view text when the response arrives, so it
                    // reflects what is on screen at that moment, not when pay was tapped.
                    WeChatPayUtile.pay(OrderHasAddressActivity.this, response.body().getResult().getOrderId(),
                            "postFee", orderShippingAddress);
                }
            }

            @Override
            public void onFailure(Call<GetVegeBean> call, Throwable t) {

            }
        });
    }

    /**
     * Orders a shop product by goods id and count, sending the uid as a string, then pays with the
     * cgoods type.
     */
    private void cGoodsPay() {
        GetOrderBody orderBody = new GetOrderBody(good.getGoodsId(), count, String.valueOf(PreferenceUtils
                .getPrefInt(this, SPcontants.UID, 0)));
        ApiManager.getInstence().getDailyService().getOrder(orderBody).enqueue(new Callback<GetOrderBean>() {
            @Override
            public void onResponse(Call<GetOrderBean> call, final Response<GetOrderBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    // Uses the same address extraction as pay: stripping the 4-character label
                    // turns " 地址:Elm Road 5" into "Elm Road 5".
                    WXPayBody.OrderShippingAddressDtoBean orderShippingAddress = new
                            WXPayBody.OrderShippingAddressDtoBean(tvAddressName.getText().toString(), tvAddress
                            .getText().toString().substring(ADDRESS_LABEL.length()), tvAddressNumber.getText().toString());
                    WeChatPayUtile.pay(OrderHasAddressActivity.this, response.body().getResult().getOrderId(),
                            "cgoods", orderShippingAddress);
                }
            }

            @Override
            public void onFailure(Call<GetOrderBean> call, Throwable t) {

            }
        });
    }

    /**
     * The address screen reloads the address list when it returns, so the address chosen there
     * shows.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        initData();
    }
}
