/*
 * Stand-in for the mix ad and channel SDK, which no registry serves: full-screen videos. No video
 * plays: it logs which one it shows.
 */
package com.dravavik.mixsdk;

import com.dravavik.mixsdk.bean.FullScreenVideoParams;
import com.dravavik.mixsdk.util.SDKLog;

public class ProxyFullScreenVideoAd {

    private static ProxyFullScreenVideoAd mInstance = new ProxyFullScreenVideoAd();

    public static ProxyFullScreenVideoAd getInstance() {
        return mInstance;
    }

    public void showFullScreenAd(FullScreenVideoParams params) {
        SDKLog.e("full screen video " + params.getIndex());
    }
}
