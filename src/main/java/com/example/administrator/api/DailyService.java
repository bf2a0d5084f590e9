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

    // chat: friends

    @POST("loginOut")
    Call<LoginOutBean> loginOut(@Query("token") String token);

    @GET("friendList")
    Call<FriendListBean> friendList(@Query("token") String token);

    @GET("findFriendByPhone")
    Call<FindFriendByPhoneBean> findFriendByPhone(@Query("token") String token, @Query("phone") String phone);

    @POST("addFriend")
    Call<ResultBean> addFriend(@Query("token") String token, @Query("friendId") String friendId);

    @GET("friendRequests")
    Call<FriendListBean> friendRequests(@Query("token") String token);

    @POST("answerFriendRequest")
    Call<ResultBean> answerFriendRequest(@Query("token") String token, @Query("id") String id, @Query("state") String state);

    // (end of chat)
}
