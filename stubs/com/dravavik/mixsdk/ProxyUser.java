/*
 * Stand-in for the mix ad and channel SDK, which no registry serves: the channel's user service,
 * of which only exit is supported: an exit dialog whose confirmation reports 111 and whose cancel
 * reports 112.
 */
package com.dravavik.mixsdk;

public class ProxyUser {

    public enum Method {
        exit
    }

    private static ProxyUser mInstance = new ProxyUser();

    public static ProxyUser getInstance() {
        return mInstance;
    }

    public boolean isSupportMethord(Method method) {
        return method == Method.exit;
    }

    public void exit() {
        ProxySDK.getInstance().ask("退出游戏？", "退出", 111, "取消", 112);
    }
}
