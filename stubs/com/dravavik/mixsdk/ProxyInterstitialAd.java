/*
 * Stand-in for the mix ad and channel SDK, which no registry serves: interstitials. No ad is
 * drawn: it logs which one it shows.
 */
package com.dravavik.mixsdk;

import com.dravavik.mixsdk.bean.InterstitialParams;
import com.dravavik.mixsdk.util.SDKLog;

public class ProxyInterstitialAd {

    private static ProxyInterstitialAd mInstance = new ProxyInterstitialAd();

    public static ProxyInterstitialAd getInstance() {
        return mInstance;
    }

    public void showInterstitialAd(InterstitialParams params) {
        SDKLog.e("interstitial " + params.getIndex());
    }
}
