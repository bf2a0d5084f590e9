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

    @GET("personalType")
    Call<PersonalTypeBean> personalType(@Query("userId") String userId);

    @GET("personalGoods")
    Call<PersonalGoodsBean> personalGoods(@Query("cfarmtypeid") String cfarmtypeid);

    @GET("findSowByGoodsId")
    Call<SowDetailBean> findSowByGoodsId(@Query("goodsId") String goodsId);

    @GET("getDynamic")
    Call<DynamicBean> getDynamic(@Query("farmId") String farmId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("findStore")
    Call<MatureProductBean> findStore(@Query("userId") String userId);

    @GET("findSeeds")
    Call<SeedWareHouseBean> findSeeds(@Query("userId") int userId);

    @GET("findLand")
    Call<MyLandsBean> findLand(@Query("userId") int userId);

    @POST("sow")
    Call<SowBean> sow(@Body SowBody body);

    @GET("farmInfo")
    Call<FarmInfoBean> farmInfo(@Query("userId") String userId);

    @GET("farmInformation")
    Call<FarmInfomationBean> farmInformation(@Query("farmId") String farmId);

    @POST("modifyFarmInfo")
    Call<ModifyFarmInfoBean> modifyFarmInfo(@Body ModifyFarmInfoBody body);

    @POST("getImg")
    Call<GetImgBean> getImg(@Body GetImgBody body);

    @POST("updateUserImg")
    Call<HeadImgBean> updateUserImg(@Body HeadImgBody body);

    @POST("upGoods")
    Call<ResultBean> upGoods(@Query("token") String token, @Query("sowId") String sowId, @Query("price") String price, @Query("count") int count);

    @GET("mySellGoods")
    Call<MySellGoodsBean> mySellGoods(@Query("token") String token, @Query("begin") int begin, @Query("size") int size);

    @POST("goodsStatus")
    Call<ResultBean> goodsStatus(@Query("token") String token, @Query("goodsId") String goodsId, @Query("status") String status);

    @GET("pointsRecord")
    Call<BillingDetailsBean> pointsRecord(@Query("token") String token);

    @GET("questions")
    Call<QuestionBean> questions();

    // (end of my)

    // chat: friends

    // (end of chat)
}
