/*
 * Stand-in for the mix ad and channel SDK, which no registry serves: which native ad to show, and
 * where.
 */
package com.dravavik.mixsdk.bean;

import android.widget.FrameLayout;

public class NativeADParams {

    private int index;
    private FrameLayout nativeContainer;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public FrameLayout getNativeContainer() {
        return nativeContainer;
    }

    public void setNativeContainer(FrameLayout nativeContainer) {
        this.nativeContainer = nativeContainer;
    }
}
