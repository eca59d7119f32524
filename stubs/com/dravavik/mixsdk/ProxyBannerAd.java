/*
 * Stand-in for the mix ad and channel SDK, which no registry serves: banners. No ad is drawn: the
 * containers that it is handed show, and it reports 203 (banner ready).
 */
package com.dravavik.mixsdk;

import android.view.View;

import com.dravavik.mixsdk.bean.BannerParams;
import com.dravavik.mixsdk.util.SDKLog;

public class ProxyBannerAd {

    private static ProxyBannerAd mInstance = new ProxyBannerAd();

    public static ProxyBannerAd getInstance() {
        return mInstance;
    }

    public void loadBanner(final BannerParams params) {
        SDKLog.e("banner type " + params.getType());
        ProxySDK.getInstance().getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View[] containers = {params.getBannerContainer(), params.getBannerContainerMI(),
                        params.getBannerRelativeLayout(), params.getBannerRelativeLayoutUC()};
                for (View container : containers) {
                    if (container != null) {
                        container.setVisibility(View.VISIBLE);
                    }
                }
                ProxySDK.getInstance().getCallBack().onCallBack(203, null);
            }
        });
    }
}
