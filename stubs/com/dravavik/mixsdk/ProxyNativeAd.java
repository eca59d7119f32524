/*
 * Stand-in for the mix ad and channel SDK, which no registry serves: native ads. No ad is drawn:
 * it logs which one it shows or clicks, and in which container.
 */
package com.dravavik.mixsdk;

import android.widget.FrameLayout;

import com.dravavik.mixsdk.bean.NativeADParams;
import com.dravavik.mixsdk.util.SDKLog;

public class ProxyNativeAd {

    private static ProxyNativeAd mInstance = new ProxyNativeAd();

    public static ProxyNativeAd getInstance() {
        return mInstance;
    }

    public void showNativeAd(NativeADParams params) {
        SDKLog.e("native ad " + params.getIndex() + " shown" + where(params));
    }

    public void clickNativeAd(NativeADParams params) {
        SDKLog.e("native ad " + params.getIndex() + " clicked" + where(params));
    }

    private String where(NativeADParams params) {
        FrameLayout container = params.getNativeContainer();
        return container == null ? "" : " in " + container.getResources().getResourceEntryName(container.getId());
    }
}
