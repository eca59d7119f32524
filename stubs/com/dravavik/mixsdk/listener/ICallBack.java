/*
 * Stand-in for the mix ad and channel SDK, which no registry serves: the callback that every Proxy
 * class reports its result codes to.
 */
package com.dravavik.mixsdk.listener;

public interface ICallBack {

    void onCallBack(int code, Object data);
}
