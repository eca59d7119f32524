/*
 * Stand-in for the mix ad and channel SDK, which no registry serves: which ad to show.
 */
package com.dravavik.mixsdk.bean;

public class InterstitialParams {

    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
