/*
 * Builds a booking form for one activity. On creation it sets up adult and child counters, offers
 * three dates starting tomorrow, and requests the activity details using the intent's "id" extra.
 * When the details arrive they fill the labels and are kept in result, which gates both the
 * running total and the wider date picker. Radio clicks and picker selections keep playDate in
 * step with the chosen date. The pay button checks that name and phone are filled, then hands the
 * id, both counts, the contact fields and playDate to WeChatPayUtile.payActivities.
 */
package com.example.administrator.view.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normelor.base.util.TimeUtil;
import com.normelor.base.util.ToastUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.example.administrator.api.ApiManager;
import com.example.administrator.farm.R;
import com.example.administrator.farm.wxapi.WeChatPayUtile;
import com.example.administrator.model.BookActivitiesBean;
import com.example.administrator.view.AmountView;

import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity listens to both counters itself, so every AmountView change lands in
 * onAmountChange, which tells the two apart by view id.
 */
public class PastoralActivitiesOrderActivity extends AppCompatActivity implements AmountView.OnAmountChangeListener {

    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_activities)
    ImageView ivActivities;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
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
    @BindView(R.id.tv_adult)
    TextView tvAdult;
    @BindView(R.id.tv_adult_unit_price)
    TextView tvAdultUnitPrice;
    @BindView(R.id.amount_adult)
    AmountView amountAdult;
    @BindView(R.id.tv_children)
    TextView tvChildren;
    @BindView(R.id.tv_children_unit_price)
    TextView tvChildrenUnitPrice;
    @BindView(R.id.amount_children)
    AmountView amountChildren;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.et_user_phone)
    EditText etUserPhone;



    /**
     * These start at the values initView gives the counters, 1 and 0, so the counts and the shown
     * total agree before the user touches anything.
     */
    private int adultCount = 1,childrenCount = 0;
    /**
     * The date string handed to payment; initView sets it from rbDate1, and afterwards only radio
     * clicks and picker selections change it.
     */
    private String playDate = "";


    /**
     * Stays null until the detail request returns code 200; total updates and the date picker are
     * skipped while it is null.
     */
    private BookActivitiesBean.ResultBean result;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pastoral_activities_order);
        // Binding must come before initView, which reads the bound views; if initView ran first,
        // those fields would still be null.
        ButterKnife.bind(this);

        initView();


    }

    /**
     * Counters and dates are set up synchronously, then the detail request is started, and its
     * answer arrives later on the callback.
     */
    private void initView() {
        amountAdult.setStorage(99);
        amountAdult.setStep(1);
        amountAdult.setAmount(1);
        amountAdult.setOnAmountChangeListener(this);
        amountChildren.setStorage(99);
        amountChildren.setStep(1);
        amountChildren.setAmount(0);
        amountChildren.setOnAmountChangeListener(this);

        // One day is 86,400,000 ms and three days are 259,200,000 ms. Both fit in int, so the
        // options read tomorrow, the day after, and the day after that.
        rbDate1.setText(TimeUtil.getDate(Calendar.getInstance().getTime().getTime() + 24*60*60*1000));
        rbDate2.setText(TimeUtil.getDate(Calendar.getInstance().getTime().getTime() + 48*60*60*1000));
        rbDate3.setText(TimeUtil.getDate(Calendar.getInstance().getTime().getTime() + 72*60*60*1000));
        rbDate1.setChecked(true);

        // setChecked does not fire the click handler, so playDate has to be copied from rbDate1
        // here, or it would stay empty until the user taps a date.
        playDate = rbDate1.getText().toString();

        // The same "id" extra is sent again with the payment, so the details shown and the booking
        // refer to the same activity.
        ApiManager.getInstence().getDailyService().bookActivities(getIntent().getStringExtra("id")).enqueue(new Callback<BookActivitiesBean>() {
            @Override
            public void onResponse(Call<BookActivitiesBean> call, Response<BookActivitiesBean> response) {
                // Any code other than 200, or a screen already gone, leaves result null and the
                // labels unchanged.
                if (!isDestroyed() && response.body() != null && response.body().getCode() == 200){
                    result = response.body().getResult();

                    // Glide is bound to this activity, so the image load follows the activity's
                    // lifecycle.
                    Glide.with(PastoralActivitiesOrderActivity.this).load(result.getActiImage()).into(ivActivities);

                    tvName.setText(result.getActiName());
                    tvUnitPrice.setText("￥"+result.getActiPrice());
                    tvAdultUnitPrice.setText("￥"+result.getActiPrice()+"/人");
                    tvChildrenUnitPrice.setText("￥"+result.getActiChildPrice()+"/人");

                    // This shows the adult price alone, which equals the total for the starting
                    // counts of one adult and no children; any later counter change recomputes it
                    // in onAmountChange.
                    tvAllPrice.setText("总计:"+result.getActiPrice());

                }
            }

            @Override
            public void onFailure(Call<BookActivitiesBean> call, Throwable t) {
                // A network failure only shows its message; result stays null, so the total and
                // the date picker stay inactive.
                ToastUtil.toasts(PastoralActivitiesOrderActivity.this, t.getMessage());
            }
        });

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.tv_pay, R.id.iv_back,R.id.tv_more_date,R.id.rb_date1,R.id.rb_date2,R.id.rb_date3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // Both contact fields are checked only for emptiness, name first, so at most one
                // toast shows per tap.
                if (etUserName.getText().toString().isEmpty()){
                    ToastUtil.toasts(this,"请填写联系人姓名");
                }else if (etUserPhone.getText().toString().isEmpty()){
                    ToastUtil.toasts(this,"请填写联系人电话");
                }else {
                    // Payment receives counts rather than a price, along with the contact text and
                    // playDate as it currently stands.
                    WeChatPayUtile.payActivities(this, getIntent().getStringExtra("id"), adultCount,
                            childrenCount, etUserName.getText().toString(), etUserPhone.getText().toString(), playDate);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_more_date:
                // The picker's range comes from the details, so it waits for them.
                if (result != null)
                    showDatePicker();
                break;
            case R.id.rb_date1:
                // Each radio click copies that button's current text, which may be a date derived
                // from the picker rather than one of the initial three.
                playDate = rbDate1.getText().toString();
                break;
            case R.id.rb_date2:
                playDate = rbDate2.getText().toString();
                break;
            case R.id.rb_date3:
                playDate = rbDate3.getText().toString();
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void showDatePicker() {


        // nowCalendar stays at the current time and is the picker's initial position.
        // startCalendar takes the activity's start date and endCalendar its end date, and the
        // picker is held between these two.
        Calendar nowCalendar = Calendar.getInstance();
        // set(year, month, day) below leaves the time-of-day fields at the current time.
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        // Each string is split into year, month and a day field; only the day's first two
        // characters are kept, so any time written after the day is dropped, and the day must have
        // two digits.
        String[] startDate = result.getActiStartTime().split("-");
        String[] endDate = result.getActiEndTime().split("-");


        // Calendar months are zero-based
        startCalendar.set(
                Integer.parseInt(startDate[0]),
                Integer.parseInt(startDate[1]) - 1,
                Integer.parseInt(startDate[2].substring(0, 2))
        );
        endCalendar.set(
                Integer.parseInt(endDate[0]),
                Integer.parseInt(endDate[1]) - 1,
                Integer.parseInt(endDate[2].substring(0, 2))
        );

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // setChecked below fires no click, so playDate is assigned here directly.
                playDate = TimeUtil.getDate(date.getTime());

                // The picked date becomes the middle option, with the day before and the day after
                // on either side; for a picked day D the buttons read D-1, D and D+1, and rbDate2
                // is the one checked.
                rbDate1.setText(TimeUtil.getDate(date.getTime() - 24*60*60*1000));
                rbDate2.setText(TimeUtil.getDate(date.getTime()));
                rbDate3.setText(TimeUtil.getDate(date.getTime() + 24*60*60*1000));

                rbDate2.setChecked(true);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})//分别对应年月日时分秒，默认全部显示
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择日期")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(0xFF666666)//标题背景颜色
                .setBgColor(0xFF333333)//滚轮背景颜色
                .setTextColorCenter(Color.WHITE)//设置选中项文字颜色
                .setDate(nowCalendar)// 如果不设置的话，默认是系统时间
                .setRangDate(startCalendar,endCalendar)//起始终止年月日设定
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    @Override
    public void onAmountChange(View view, int amount) {
        switch (view.getId()) {
            case R.id.amount_adult:
                adultCount = amount;
                break;
            case R.id.amount_children:
                childrenCount = amount;
                break;
        }
        // The count is stored either way, but the total waits for the details. For example, a
        // price of 50 and a child price of 30 with 2 adults and 1 child give 50*2 + 30*1 = 130.
        if (result != null)
            tvAllPrice.setText("总计:"+(result.getActiPrice() * adultCount + result.getActiChildPrice() * childrenCount));

    }
}
