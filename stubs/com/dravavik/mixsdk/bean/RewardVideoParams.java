/*
 * Stand-in for the mix ad and channel SDK, which no registry serves: which reward video to show,
 * and the token it is rewarded under.
 */
package com.dravavik.mixsdk.bean;

public class RewardVideoParams {

    private int index;
    private String token;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
