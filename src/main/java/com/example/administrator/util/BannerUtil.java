/*
 * Configures a Banner with a list of image strings and starts it. Both methods set the same style,
 * default transition, auto-play, delay and indicator gravity. They differ only in the image
 * loader: GlideImageLoader or GlideImageRoundLoader.
 */
package com.example.administrator.util;

import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.List;

public class BannerUtil {
    public static void startBanner(Banner banner, List<String> data){
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(data);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // Waits 3000 ms on each page while auto-play is on.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        // start() comes last so it runs with every setting applied above.
        banner.start();
    }
    public static void startRoundBanner(Banner banner, List<String> data){
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageRoundLoader());
        banner.setImages(data);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        banner.start();
    }

}
