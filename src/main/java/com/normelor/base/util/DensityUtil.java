/*
 * Reads the default display's metrics once, when an instance is made. getInstance always builds a
 * new one, so a changed screen needs a fresh instance.
 */
package com.normelor.base.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The screen size of an activity's display.
 */
public class DensityUtil {

    private final DisplayMetrics metrics = new DisplayMetrics();

    private DensityUtil(Activity activity) {
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    public static DensityUtil getInstance(Activity activity) {
        return new DensityUtil(activity);
    }

    public int getWindowWidth() {
        return metrics.widthPixels;
    }
}
