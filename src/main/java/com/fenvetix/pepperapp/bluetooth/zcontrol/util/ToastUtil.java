/*
 * Shows Android toast messages. The showToast methods reuse one shared Toast built on
 * App.application, while the info methods create a new short toast from the caller's context each
 * time, so cancelToast affects only the shared one.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.fenvetix.pepperapp.App;

public final class ToastUtil {
    /**
     * Created on the first showToast call and reused afterwards, so later messages replace its
     * text instead of creating new Toast objects.
     */
    private static Toast mToast;

    public static void showToast(String text) {
        if (mToast == null) {
            mToast = Toast.makeText(App.application, text, Toast.LENGTH_LONG);
        } else {
            mToast.setText(text);
            // The duration is reset on every call because the shared toast may last have been set
            // up by the resource-id overload with a short duration.
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        mToast.show();
    }

    public static void showToast(int resId) {
        if (mToast == null) {
            mToast = Toast.makeText(App.application, resId, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(resId);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    public static void cancelToast() {
        if (mToast != null) {
            mToast.cancel();
        }
    }

    public static void info(Activity activity, String message) {
        Toast.makeText(
                activity, message, Toast.LENGTH_SHORT
        ).show();
    }

    public static void info(Context mContext, String message) {
        Toast.makeText(
                mContext, message, Toast.LENGTH_SHORT
        ).show();
    }

    public static void info(Activity activity, int messageId) {
        Toast.makeText(
                activity, messageId, Toast.LENGTH_SHORT
        ).show();
    }
}
