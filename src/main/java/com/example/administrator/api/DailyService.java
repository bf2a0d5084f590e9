package com.example.administrator.api;

import com.example.administrator.model.*;
import com.example.administrator.model.requestBody.*;

import retrofit2.Call;
import retrofit2.http.*;

/**
 * The farm service's requests, each in the form that its callers use.
 */
public interface DailyService {

    // accounts

    @POST("user/login")
    Call<LoginBean> login(@Body LoginBody body);

    @POST("user/register")
    Call<LoginBean> register(@Body LoginBody body);

    @POST("user/password")
    Call<LoginBean> forgetPassword(@Body LoginBody body);

    // pay

    @POST("wxPay")
    Call<WXPayBean> wxPay(@Body WXPayBody body);

    @POST("payActivities")
    Call<WXPayBean> payActivities(@Body PayActivitiesBody body);

    // home: farms, areas, lands, activities, follow and give

    // (end of home)

    // shop: shops, goods, seeds, addresses, orders

    // (end of shop)

    // my: my farm, sowing, store, selling, points, questions, personal and farm information

    // (end of my)

    // personal: nickname, phone, sex

    @POST("updateNickname")
    Call<ResultBean> updateNickname(@Query("uid") int uid, @Query("token") String token, @Query("username") String username);

    @POST("updateTel")
    Call<ResultBean> updateTel(@Query("uid") int uid, @Query("token") String token, @Query("phone") String phone);

    @POST("updateSex")
    Call<ResultBean> updateSex(@Query("uid") int uid, @Query("token") String token, @Query("sex") String sex);

    // (end of personal)

    // chat: friends

    // (end of chat)
}
