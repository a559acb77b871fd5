/*
 * Shows short toasts at the bottom of the screen, using the context returned by
 * Application.getInstance() so that callers do not need to pass one in.
 */
package com.nordelor.phoneinfo.utilities;

import android.view.Gravity;
import android.widget.Toast;

import com.nordelor.phoneinfo.Application;

public class ToastUtility {


    public static void showToast(CharSequence message) {
        Toast mToast = Toast.makeText(Application.getInstance(), message, Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.BOTTOM, 0, 0);
        mToast.show();
    }

    public static void showDebugToast(CharSequence message) {
        // Debug toasts are shown only when Application.SHOW_DEBUG_TOAST is true. Otherwise the
        // call does nothing.
        if (Application.SHOW_DEBUG_TOAST) {
            Toast mToast = Toast.makeText(Application.getInstance(), message, Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.BOTTOM, 0, 0);
            mToast.show();
        }
    }
}
