/*
 * Banner image loader like the plain Glide one, except that each image passes through a
 * GlideRoundTransform built with 25 before display.
 */
package com.example.administrator.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageRoundLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .transform(new GlideRoundTransform(context, 25))
                .into(imageView);

    }

}
