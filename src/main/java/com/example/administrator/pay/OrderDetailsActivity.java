/*
 * Shows one existing order received through the Intent and lets the user pay it through WeChat,
 * cancel it on the backend, or copy its id. initView fills the views from the order object after
 * binding, and that same object supplies the id and type that the click handlers use later.
 * Cancelling sends the id in a one-element list through an asynchronous Retrofit call whose
 * callback reports the result in a toast. Paying picks a category string from the order type and
 * hands it with the id to WeChatPayUtile.
 */
package com.example.administrator.pay;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normelor.base.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.example.administrator.api.ApiManager;
import com.example.administrator.farm.R;
import com.example.administrator.farm.wxapi.WeChatPayUtile;
import com.example.administrator.model.OrderBean;
import com.example.administrator.model.requestBody.DelOrderBody;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailsActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_land)
    ImageView ivLand;
    @BindView(R.id.tv_land_name)
    TextView tvLandName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_order_create_time)
    TextView tvOrderCreateTime;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    /**
     * Read from the "order" extra in initView and reused by the pay and cancel clicks.
     */
    private OrderBean.ResultBean order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        order = (OrderBean.ResultBean) getIntent().getSerializableExtra("order");
        Glide.with(this)
                .load(order.getImg())
                .into(ivLand);
        tvLandName.setText(order.getLandName());
        // Appending an empty string turns the count into a String before it is shown.
        tvCount.setText(order.getNum()+ "");
        tvPrice.setText("￥" + order.getPrice());
        // Only the "vegetables" and "seed" types set a label; for any other type tvType keeps
        // whatever the layout gives it.
        switch (order.getType()) {
            case "vegetables":
                tvType.setText("土地");
                break;
            case "seed":
                tvType.setText("2kg");
                break;
        }
        tvYear.setText("1");
        tvOrderPrice.setText("￥" + order.getPrice());
        // The copy action later reads the id back from this view, not from the order object.
        tvOrderId.setText(order.getOrderId());
        tvOrderCreateTime.setText(order.getOrderCreateTime());

    }

    @OnClick({R.id.iv_back, R.id.tv_pay, R.id.tv_cancel, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay:
                payMyOrder();
                break;
            case R.id.tv_cancel:
                cancelMyOrder(order.getOrderId());
                break;
            case R.id.tv_copy:
                // The system service is cast to the clipboard manager, and setText replaces the
                // clipboard contents with the order id shown on screen.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(tvOrderId.getText().toString());
                ToastUtil.toasts(this, "复制成功");
                break;
        }
    }

    /**
     * The cancel endpoint takes a list of order ids, so the single id is wrapped in a one-element
     * list.
     */
    private void cancelMyOrder(String orderId) {
        List<String> list = new ArrayList<>();
        list.add(orderId);
        DelOrderBody delOrderBody = new DelOrderBody(list);
        // enqueue runs the request in the background and Retrofit on Android delivers the
        // callbacks on the main thread, so the toasts and finish below may touch the UI.
        ApiManager.getInstence().getDailyService().cancelOrder(delOrderBody).enqueue(new Callback<com.example.administrator.model.ResultBean>() {
            @Override
            public void onResponse(@NonNull Call<com.example.administrator.model.ResultBean> call, @NonNull Response<com.example.administrator.model.ResultBean> response) {
                // A null body, which Retrofit gives for an HTTP error status, or any code other
                // than 200 counts as failure; the toast then shows the HTTP message or the
                // server's message, and the screen stays open.
                if (response.body() == null || response.body().getCode() != 200) {
                    ToastUtil.toasts(OrderDetailsActivity.this, response.body() == null ? response.message() : response.body().getMessage());
                    return;
                }
                ToastUtil.toasts(OrderDetailsActivity.this, "取消成功");
                // The screen closes once the backend has cancelled the order.
                finish();
            }

            @Override
            public void onFailure(@NonNull Call<com.example.administrator.model.ResultBean> call, @NonNull Throwable t) {
                // Network and conversion errors arrive here, and the exception message is shown
                // unchanged.
                ToastUtil.toasts(OrderDetailsActivity.this, t.getMessage());
            }
        });
    }

    // Maps the order type to the payment category expected by the WeChat pay call
    private void payMyOrder() {
        // If the type is none of the three listed, the tap does nothing and shows no message.
        switch (order.getType()){
            case "vegetables":
                WeChatPayUtile.pay(this,order.getOrderId(),"tdg" );
                break;
            case "cs":
                WeChatPayUtile.pay(this,order.getOrderId(),"cgoods" );
                break;
            case "seed":
                WeChatPayUtile.pay(this,order.getOrderId(),"seed" );
                break;
        }
    }
}
