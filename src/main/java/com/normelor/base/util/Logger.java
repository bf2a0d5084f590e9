/*
 * Logs error-level messages under the fixed tag "farm".
 */
package com.normelor.base.util;

import android.util.Log;

public class Logger {

    private static final String TAG = "farm";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
