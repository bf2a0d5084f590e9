/*
 * Starts a WeChat payment either for an existing order or for activity tickets. Both paths read
 * the user id from preferences, post a request to the backend and share one callback. That
 * callback turns the returned prepay parameters into a PayReq and passes it to the WeChat app; the
 * result of the payment itself arrives elsewhere.
 */
package com.example.administrator.farm.wxapi;

import android.app.Activity;

import com.example.administrator.api.ApiManager;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.R;
import com.example.administrator.model.WXPayBean;
import com.example.administrator.model.requestBody.PayActivitiesBody;
import com.example.administrator.model.requestBody.WXPayBody;
import com.normelor.base.util.PreferenceUtils;
import com.normelor.base.util.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pays an order with WeChat: the backend makes the prepay parameters of the order, the WeChat
 * open SDK hands them to the WeChat app, which pays. Without the WeChat app nothing is paid and
 * the user is told so.
 */
public class WeChatPayUtile {

    /**
     * Same as the four-argument form, with no shipping address sent.
     */
    public static void pay(Activity activity, String orderId, String payType) {
        pay(activity, orderId, payType, null);
    }

    public static void pay(Activity activity, String orderId, String payType, WXPayBody.OrderShippingAddressDtoBean address) {
        // The stored user id falls back to 0 when none is saved, and this body takes it as a
        // string.
        String uid = String.valueOf(PreferenceUtils.getPrefInt(activity, SPcontants.UID, 0));
        ApiManager.getInstence().getDailyService().wxPay(new WXPayBody(null, orderId, address, payType, 0, uid))
                .enqueue(prepaid(activity));
    }

    public static void payActivities(Activity activity, String actiId, int adultTicketNum, int childTicketNum,
                                     String linkName, String linkPhone, String playDate) {
        // Unlike the order path, the activity body takes the user id as an int.
        int uid = PreferenceUtils.getPrefInt(activity, SPcontants.UID, 0);
        ApiManager.getInstence().getDailyService().payActivities(new PayActivitiesBody(actiId, adultTicketNum,
                childTicketNum, null, linkName, linkPhone, playDate, uid)).enqueue(prepaid(activity));
    }

    private static Callback<WXPayBean> prepaid(final Activity activity) {
        return new Callback<WXPayBean>() {
            @Override
            public void onResponse(Call<WXPayBean> call, Response<WXPayBean> response) {
                // Any backend code other than 200 shows the server's message and stops before the
                // result is read.
                if (response.body().getCode() != 200) {
                    ToastUtil.toasts(activity, response.body().getMessage());
                    return;
                }
                WXPayBean.ResultBean result = response.body().getResult();
                // The SDK handle is built with the appid the backend returned, so no app id is
                // fixed in this class.
                IWXAPI api = WXAPIFactory.createWXAPI(activity, result.getAppid());
                PayReq req = new PayReq();
                req.appId = result.getAppid();
                req.partnerId = result.getPartnerid();
                req.prepayId = result.getPrepayid();
                req.packageValue = result.getPackageValue();
                req.nonceStr = result.getNoncestr();
                req.timeStamp = result.getTimestamp();
                req.sign = result.getSign();
                // These checks short-circuit: registerApp runs only if WeChat is installed, and
                // sendReq only if registration succeeded. Any false result shows the same
                // not-installed message.
                if (!api.isWXAppInstalled() || !api.registerApp(result.getAppid()) || !api.sendReq(req)) {
                    ToastUtil.toasts(activity, activity.getString(R.string.wechat_not_installed));
                }
            }

            @Override
            public void onFailure(Call<WXPayBean> call, Throwable throwable) {
                // Network or parsing failures show the exception's message.
                ToastUtil.toasts(activity, throwable.getMessage());
            }
        };
    }
}
