package com.normelor.base.view.swipebacklayout.lib;

import android.app.Activity;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * Lets the screen below an activity show through while the activity is swiped away.
 */
public class Utils {

    private Utils() {
    }

    /**
     * Makes the activity's window translucent. Before Android 11 the platform's call for it is
     * hidden, so it is found by name; where it can't be had the activity stays opaque.
     */
    public static void convertActivityToTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(true);
            return;
        }
        try {
            for (Method method : Activity.class.getDeclaredMethods()) {
                if (method.getName().equals("convertToTranslucent")) {
                    method.setAccessible(true);
                    method.invoke(activity, new Object[method.getParameterTypes().length]);
                    return;
                }
            }
        } catch (Exception e) {
            // the activity stays opaque
        }
    }
}
