/*
 * Stand-in for the mix ad and channel SDK, which no registry serves: what a banner is loaded with.
 */
package com.dravavik.mixsdk.bean;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class BannerParams {

    private FrameLayout bannerContainer;
    private FrameLayout bannerContainerMI;
    private RelativeLayout bannerRelativeLayout;
    private RelativeLayout bannerRelativeLayoutUC;
    private int type;

    public FrameLayout getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerContainer(FrameLayout bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public FrameLayout getBannerContainerMI() {
        return bannerContainerMI;
    }

    public void setBannerContainerMI(FrameLayout bannerContainerMI) {
        this.bannerContainerMI = bannerContainerMI;
    }

    public RelativeLayout getBannerRelativeLayout() {
        return bannerRelativeLayout;
    }

    public void setBannerRelativeLayout(RelativeLayout bannerRelativeLayout) {
        this.bannerRelativeLayout = bannerRelativeLayout;
    }

    public RelativeLayout getBannerRelativeLayoutUC() {
        return bannerRelativeLayoutUC;
    }

    public void setBannerRelativeLayoutUC(RelativeLayout bannerRelativeLayoutUC) {
        this.bannerRelativeLayoutUC = bannerRelativeLayoutUC;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
