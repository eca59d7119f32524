/*
 * Stand-in for the cocos2d-x engine's script bridge, which can't be had here: with no script
 * engine, the script handed in is written to the log as given.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String value) {
        Log.d("Cocos2dxJavascriptJavaBridge", value);
    }
}
