/*
 * Stand-in for the mix ad and channel SDK, which no registry serves: reward videos. No video
 * plays: a dialog stands for it, and watching to the end reports 222, closing it early 224.
 */
package com.dravavik.mixsdk;

import com.dravavik.mixsdk.bean.RewardVideoParams;
import com.dravavik.mixsdk.util.SDKLog;

public class ProxyRewardVideoAd {

    private static ProxyRewardVideoAd mInstance = new ProxyRewardVideoAd();

    public static ProxyRewardVideoAd getInstance() {
        return mInstance;
    }

    public void showRewardVideo(RewardVideoParams params) {
        String video = "reward video " + params.getIndex() + ", token " + params.getToken();
        SDKLog.e(video);
        ProxySDK.getInstance().ask(video, "看完", 222, "关闭", 224);
    }
}
