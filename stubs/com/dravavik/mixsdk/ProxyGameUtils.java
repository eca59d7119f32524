/*
 * Stand-in for the mix ad and channel SDK, which no registry serves: the game-info report. It logs
 * the type and value that it is handed.
 */
package com.dravavik.mixsdk;

import com.dravavik.mixsdk.bean.GameUtilsParams;
import com.dravavik.mixsdk.util.SDKLog;

public class ProxyGameUtils {

    private static ProxyGameUtils mInstance = new ProxyGameUtils();

    public static ProxyGameUtils getInstance() {
        return mInstance;
    }

    public void setGameUtils(GameUtilsParams params) {
        SDKLog.e("game info type " + params.getType() + ": " + params.getValue());
    }
}
