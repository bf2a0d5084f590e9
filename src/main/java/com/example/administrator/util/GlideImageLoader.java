/*
 * Banner image loader that hands each path, whatever its type, straight to Glide for display with
 * no transformation.
 */
package com.example.administrator.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
//将网络图片加载到ImageView上显示
        Glide.with(context).load(path).into(imageView);
    }
}
