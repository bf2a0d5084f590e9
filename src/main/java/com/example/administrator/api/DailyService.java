/*
 * Declares the farm service's endpoints for Retrofit. Each method returns a Call that the caller
 * enqueues or executes. Paths resolve against the base URL that ApiManager sets. The Gson
 * converter serializes @Body objects to JSON, while @Query values go into the URL, even on POST,
 * where they are URL-encoded.
 */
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

    /**
     * Takes the same body and answer type as login, so one LoginBody carries the fields for both.
     */
    @POST("user/register")
    Call<LoginBean> register(@Body LoginBody body);

    /**
     * Also reuses LoginBody and LoginBean.
     */
    @POST("user/password")
    Call<LoginBean> forgetPassword(@Body LoginBody body);

    // pay

    @POST("wxPay")
    Call<WXPayBean> wxPay(@Body WXPayBody body);

    /**
     * Answers with the same WXPayBean as wxPay.
     */
    @POST("payActivities")
    Call<WXPayBean> payActivities(@Body PayActivitiesBody body);

    // home: farms, areas, lands, activities, follow and give

    @GET("getRecommendAdv")
    Call<GetRecommendAdvBean> getRecommendAdv(@Query("type") String type);

    /**
     * The answer mixes farms, areas and activities, which HomeRecommendAdapter tells apart by
     * recommend_type.
     */
    @POST("getRecommend")
    Call<GetRecommendBean> getRecommend(@Body GetRecommendBody body);

    /**
     * Both farm-list calls answer with FarmVPBean; they differ only in path and body.
     */
    @POST("getRecommendFarm")
    Call<FarmVPBean> getRecommendFarm(@Body FarmVPBody body);

    @POST("getParentFarmByType")
    Call<FarmVPBean> getParentFarmByType(@Body FarmVPHasTypeIdBody body);

    /**
     * A POST with no body: the id and token travel in the query string.
     */
    @POST("enterFocus")
    Call<GiveOrFocusBean> enterFocus(@Query("id") String id, @Query("token") String token);

    /**
     * Same shape as enterFocus, on its own path.
     */
    @POST("enterGive")
    Call<GiveOrFocusBean> enterGive(@Query("id") String id, @Query("token") String token);

    @GET("enterFarmType")
    Call<FarmTypeBean> enterFarmType(@Query("farmId") String farmId);

    /**
     * These four area lookups share one answer type and differ only in path.
     */
    @GET("enterfarmvegertablearea")
    Call<FarmAreaBean> enterfarmvegertablearea(@Query("id") String id);

    @GET("enterfarmfruitarea")
    Call<FarmAreaBean> enterfarmfruitarea(@Query("id") String id);

    @GET("enterfarmpasurearea")
    Call<FarmAreaBean> enterfarmpasurearea(@Query("id") String id);

    @GET("enterfarmparentsarea")
    Call<FarmAreaBean> enterfarmparentsarea(@Query("id") String id);

    /**
     * vegetablearea and areasVegetable both take an areaId but answer with different types.
     */
    @GET("vegetablearea")
    Call<VegetableAreaBean> vegetablearea(@Query("areaId") String areaId);

    @GET("areasVegetable")
    Call<AllLandBean> areasVegetable(@Query("areaId") String areaId);

    @POST("createLandOrder")
    Call<CreateLandOrderBean> createLandOrder(@Body CreateLandOrderBody body);

    /**
     * The answer is grouped by farm, each group with its list of areas, as VegetableAdapter lays
     * out.
     */
    @POST("getVegetable")
    Call<GetVegetableBean> getVegetable(@Body GetVegetableBody body);

    @GET("getActivityType")
    Call<ActivityTypeBean> getActivityType();

    @POST("getActivity")
    Call<GetActivityBean> getActivity(@Body GetActivityBody body);

    @GET("getActivityDetail")
    Call<ActivitiesDetailBean> getActivityDetail(@Query("id") String id);

    @GET("bookActivities")
    Call<BookActivitiesBean> bookActivities(@Query("id") String id);

    @GET("farmComments")
    Call<FarmCommentsBean> farmComments(@Query("farmId") String farmId);

    /**
     * The comment text goes in the query string, encoded by Retrofit, not in a body.
     */
    @POST("commentFarm")
    Call<ResultBean> commentFarm(@Query("farmId") String farmId, @Query("token") String token, @Query("message") String message);

    @GET("areaComments")
    Call<CommentsBean> areaComments(@Query("areaId") String areaId);

    // shop: shops, goods, seeds, addresses, orders

    @GET("shopBanner")
    Call<FarmShopBannerBean> shopBanner();

    /**
     * Paged by begin and size, as ints.
     */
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

    /**
     * userId is an int here but a String in calls such as personalType and farmInfo.
     */
    @POST("setDefaultAddress")
    Call<ResultBean> setDefaultAddress(@Query("id") String id, @Query("userId") int userId);

    @POST("getOrder")
    Call<GetOrderBean> getOrder(@Body GetOrderBody body);

    @POST("getVege")
    Call<GetVegeBean> getVege(@Body GetVegeBody body);

    @POST("buySeeds")
    Call<BuySeedBean> buySeeds(@Body BuySeedBody body);

    /**
     * status and userId are ints.
     */
    @GET("selectOrder")
    Call<OrderBean> selectOrder(@Query("status") int status, @Query("userId") int userId);

    /**
     * Cancelling and deleting an order share DelOrderBody.
     */
    @POST("cancelOrder")
    Call<ResultBean> cancelOrder(@Body DelOrderBody body);

    /**
     * Confirms by order id in the query string alone.
     */
    @POST("sureOrder")
    Call<ResultBean> sureOrder(@Query("orderId") String orderId);

    @POST("delOrder")
    Call<ResultBean> delOrder(@Body DelOrderBody body);

    // my: my farm, sowing, store, selling, points, questions, personal and farm information

    @GET("personalType")
    Call<PersonalTypeBean> personalType(@Query("userId") String userId);

    /**
     * The answer is the list that PopupWindowAdapter and SpotAdapter show.
     */
    @GET("personalGoods")
    Call<PersonalGoodsBean> personalGoods(@Query("cfarmtypeid") String cfarmtypeid);

    @GET("findSowByGoodsId")
    Call<SowDetailBean> findSowByGoodsId(@Query("goodsId") String goodsId);

    /**
     * Paged by pageNum and pageSize, unlike the begin and size of the shop calls.
     */
    @GET("getDynamic")
    Call<DynamicBean> getDynamic(@Query("farmId") String farmId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("findStore")
    Call<MatureProductBean> findStore(@Query("userId") String userId);

    /**
     * findSeeds and findLand take an int userId, while findStore takes a String.
     */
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

    /**
     * The price is sent as a String and the count as an int.
     */
    @POST("upGoods")
    Call<ResultBean> upGoods(@Query("token") String token, @Query("sowId") String sowId, @Query("price") String price, @Query("count") int count);

    @GET("mySellGoods")
    Call<MySellGoodsBean> mySellGoods(@Query("token") String token, @Query("begin") int begin, @Query("size") int size);

    /**
     * The status here is a String.
     */
    @POST("goodsStatus")
    Call<ResultBean> goodsStatus(@Query("token") String token, @Query("goodsId") String goodsId, @Query("status") String status);

    @GET("pointsRecord")
    Call<BillingDetailsBean> pointsRecord(@Query("token") String token);

    @GET("questions")
    Call<QuestionBean> questions();

    // personal: nickname, phone, sex

    @POST("updateNickname")
    Call<ResultBean> updateNickname(@Query("uid") int uid, @Query("token") String token, @Query("username") String username);

    @POST("updateTel")
    Call<ResultBean> updateTel(@Query("uid") int uid, @Query("token") String token, @Query("phone") String phone);

    @POST("updateSex")
    Call<ResultBean> updateSex(@Query("uid") int uid, @Query("token") String token, @Query("sex") String sex);

    // share: the farms to share

    @GET("shareFarms")
    Call<MoreFarmBean> shareFarms(@Query("token") String token);

    @GET("shareBanner")
    Call<ShareBean> shareBanner();

    // chat: friends

    @POST("loginOut")
    Call<LoginOutBean> loginOut(@Query("token") String token);

    /**
     * friendList and friendRequests share FriendListBean.
     */
    @GET("friendList")
    Call<FriendListBean> friendList(@Query("token") String token);

    /**
     * AddFriendActivity sends the trimmed phone text as it was typed.
     */
    @GET("findFriendByPhone")
    Call<FindFriendByPhoneBean> findFriendByPhone(@Query("token") String token, @Query("phone") String phone);

    /**
     * friendId comes from a findFriendByPhone result.
     */
    @POST("addFriend")
    Call<ResultBean> addFriend(@Query("token") String token, @Query("friendId") String friendId);

    @GET("friendRequests")
    Call<FriendListBean> friendRequests(@Query("token") String token);

    /**
     * AddFriendActivity sends state "1" or "2".
     */
    @POST("answerFriendRequest")
    Call<ResultBean> answerFriendRequest(@Query("token") String token, @Query("id") String id, @Query("state") String state);
}
