package com.youth.banner.listener;

/**
 * Stand-in for the banner library's tap listener (the library can't be had here).
 */
public interface OnBannerListener {

    /** The page at this position (0 for the first image) was tapped. */
    void OnBannerClick(int position);
}
