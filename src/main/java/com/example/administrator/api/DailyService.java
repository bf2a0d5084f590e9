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

    @GET("shopBanner")
    Call<FarmShopBannerBean> shopBanner();

    @GET("allFarmShop")
    Call<FarmShopBean> allFarmShop(@Query("begin") int begin, @Query("size") int size);

    @GET("pershop")
    Call<PerShopBean> pershop(@Query("farmId") String farmId, @Query("begin") int begin, @Query("size") int size);

    @GET("goodsDetail")
    Call<GoodsDetailBean> goodsDetail(@Query("goodsId") String goodsId);

    @GET("farmSeeds")
    Call<FarmSeedBean> farmSeeds(@Query("farmId") String farmId);

    @POST("addressList")
    Call<AddressBean> addressList(@Body GetAddressBody body);

    @POST("setDefaultAddress")
    Call<ResultBean> setDefaultAddress(@Query("id") String id, @Query("userId") int userId);

    @POST("getOrder")
    Call<GetOrderBean> getOrder(@Body GetOrderBody body);

    @POST("getVege")
    Call<GetVegeBean> getVege(@Body GetVegeBody body);

    @POST("buySeeds")
    Call<BuySeedBean> buySeeds(@Body BuySeedBody body);

    @GET("selectOrder")
    Call<OrderBean> selectOrder(@Query("status") int status, @Query("userId") int userId);

    @POST("cancelOrder")
    Call<ResultBean> cancelOrder(@Body DelOrderBody body);

    @POST("sureOrder")
    Call<ResultBean> sureOrder(@Query("orderId") String orderId);

    @POST("delOrder")
    Call<ResultBean> delOrder(@Body DelOrderBody body);

    // (end of shop)

    // my: my farm, sowing, store, selling, points, questions, personal and farm information

    // (end of my)

    // chat: friends

    // (end of chat)
}
