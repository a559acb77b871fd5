/*
 * Static wrappers around android.util.Log that print info, debug or error messages only while
 * Application.SHOW_LOGS is true.
 */
package com.nordelor.phoneinfo.utilities;

import android.util.Log;

import com.nordelor.phoneinfo.Application;

public class LogUtility {


    public static void i(String tag, String msg) {
        if (Application.SHOW_LOGS) {
            Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (Application.SHOW_LOGS) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (Application.SHOW_LOGS) {
            Log.e(tag, msg);
        }
    }
}
