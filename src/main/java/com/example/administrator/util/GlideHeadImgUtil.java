/*
 * Looks up a farm's information asynchronously by farm id and, when the response has a body, loads
 * that farm's farm_logo image into the given ImageView through Glide with GlideCircleTransform
 * applied. Empty responses and failures leave the view unchanged.
 */
package com.example.administrator.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.administrator.api.ApiManager;
import com.example.administrator.model.FarmInfomationBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @class 设置圆形头像
 */
public class GlideHeadImgUtil {
    /**
     * Returns as soon as the request is queued; the image is set later from the Retrofit callback,
     * so context and imageView must still be usable then.
     */
    public static void  setHeadImg(final Context context, String farm_id, final ImageView imageView){
        ApiManager.getInstence().getDailyService().farmInformation(farm_id)
                .enqueue(new Callback<FarmInfomationBean>() {
                    @Override
                    public void onResponse(Call<FarmInfomationBean> call, Response<FarmInfomationBean> response) {
                        FarmInfomationBean infomationBean = response.body();
                        // Retrofit gives a null body for unsuccessful responses, which end here
                        // without touching the view.
                        if (infomationBean == null) {
                            return;
                        }
                        Glide.with(context)
                                .load(infomationBean.getResult().getFarm_logo())
                                .transform(new GlideCircleTransform(context))
                                .into(imageView);

                    }

                    // Network errors are ignored, so the view keeps whatever it already showed.
                    @Override
                    public void onFailure(Call<FarmInfomationBean> call, Throwable t) {

                    }
                });

    }
}
