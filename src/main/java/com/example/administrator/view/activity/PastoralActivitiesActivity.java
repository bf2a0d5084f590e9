/*
 * Shows one activity's details and lets the user call or reserve it. The "id" extra is read once,
 * sent to getActivityDetail and kept for the reservation screen. A reply with code 200 fills the
 * image, name, sold count, both prices and the comment count. Clicks on the bound views go through
 * one handler that switches on the view id.
 */
package com.example.administrator.view.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.administrator.api.ApiManager;
import com.example.administrator.farm.R;
import com.example.administrator.model.ActivitiesDetailBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PastoralActivitiesActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_activities)
    ImageView ivActivities;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sold)
    TextView tvSold;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_new_price_unit)
    TextView tvNewPriceUnit;
    @BindView(R.id.tv_new_price)
    TextView tvNewPrice;
    @BindView(R.id.tv_all_comments)
    TextView tvAllComments;
    @BindView(R.id.tv_watch_comments)
    TextView tvWatchComments;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_reserve)
    TextView tvReserve;
    @BindView(R.id.tv_more_date)
    TextView tvMoreDate;
    @BindView(R.id.rb_date1)
    RadioButton rbDate1;
    @BindView(R.id.rb_date2)
    RadioButton rbDate2;
    @BindView(R.id.rb_date3)
    RadioButton rbDate3;
    @BindView(R.id.rg_date)
    RadioGroup rgDate;
    /**
     * Set in initView from the "id" extra and reused when reserve is tapped.
     */
    private String activityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pastoral_activities);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // getStringExtra gives null when the extra is absent; the value goes unchanged into both
        // the request and the reserve intent.
        activityId = getIntent().getStringExtra("id");

        // Views are filled only when the body reports code 200 and the screen is still there.
        // Otherwise the layout's own text stays.
        ApiManager.getInstence().getDailyService().getActivityDetail(activityId)
                .enqueue(new Callback<ActivitiesDetailBean>() {
                    @Override
                    public void onResponse(Call<ActivitiesDetailBean> call, Response<ActivitiesDetailBean> response) {
                        if (!isDestroyed() && response.body() != null && response.body().getCode() == 200) {
                            Glide.with(PastoralActivitiesActivity.this)
                                    .load(response.body().getResult().getGoodsImage())
                                    .into(ivActivities);
                            tvName.setText(response.body().getResult().getGoodsName());
                            // Example: getNum() of 12 shows "已售12件".
                            tvSold.setText("已售" + response.body().getResult().getNum() + "件");
                            // Example: a goods price of 88 shows "原价￥88".
                            tvOldPrice.setText("原价￥" + response.body().getResult().getGoodsPrice());
                            // Adds strike-through to the paint flags so the original price reads
                            // as replaced.
                            tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            // The discounted price is also written to tvPrice below, so two views
                            // show the same figure.
                            tvNewPrice.setText("￥" + response.body().getResult().getGoodsDiscount());
                            // Example: a comment count of 5 shows "5条评价".
                            tvAllComments.setText(response.body().getResult().getCommentCount() + "条评价");
                            tvPrice.setText("￥" + response.body().getResult().getGoodsDiscount());
                        }
                    }

                    @Override
                    public void onFailure(Call<ActivitiesDetailBean> call, Throwable t) {

                    }
                });
    }


    /**
     * One handler serves five ids, and the switch on getId picks the action.
     */
    @OnClick({R.id.iv_back, R.id.tv_watch_comments, R.id.tv_phone, R.id.tv_reserve, R.id.tv_more_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_watch_comments:
                break;
            case R.id.tv_phone:
                // ACTION_DIAL only opens the dialer with the number filled in, so the user still
                // places the call. FLAG_ACTIVITY_NEW_TASK asks for the dialer to run as its own
                // task.
                Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+"01000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.tv_reserve:
                // Passes on the same id that loaded this screen.
                startActivity(new Intent(PastoralActivitiesActivity.this,PastoralActivitiesOrderActivity.class)
                        .putExtra("id", activityId));
                break;
        }
    }
}
