package com.example.administrator.api;

import com.example.administrator.model.LoginBean;
import com.example.administrator.model.requestBody.LoginBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DailyService {

    @POST("user/login")
    Call<LoginBean> login(@Body LoginBody body);

    @POST("user/register")
    Call<LoginBean> register(@Body LoginBody body);

    @POST("user/password")
    Call<LoginBean> forgetPassword(@Body LoginBody body);
}
