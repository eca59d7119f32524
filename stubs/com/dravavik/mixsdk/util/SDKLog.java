/*
 * Stand-in for the mix ad and channel SDK, which no registry serves: its log, written while the
 * debug switch is on.
 */
package com.dravavik.mixsdk.util;

import android.util.Log;

import com.dravavik.mixsdk.ProxySDK;

public class SDKLog {

    public static void e(String msg) {
        if (ProxySDK.getInstance().isDebug()) {
            Log.e("SDKLog", msg);
        }
    }
}
