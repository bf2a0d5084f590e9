package com.example.administrator.util;

import android.content.Context;

/**
 * Converts sizes in dp to pixels of the context's display.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
