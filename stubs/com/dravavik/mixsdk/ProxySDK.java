/*
 * Stand-in for the mix ad and channel SDK, which no registry serves: its entry point. It keeps the
 * callback that every Proxy class reports to and the activity that it was started on, reports the
 * channel of the manifest's channel meta-data at init, and logs the analytics events and lifecycle
 * hooks that it is handed.
 */
package com.dravavik.mixsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.dravavik.mixsdk.listener.ICallBack;
import com.dravavik.mixsdk.util.SDKLog;

public class ProxySDK {

    private static ProxySDK mInstance = new ProxySDK();
    private ICallBack callBack;
    private boolean debug;
    private Activity activity;

    public static ProxySDK getInstance() {
        return mInstance;
    }

    public ICallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(ICallBack callBack) {
        this.callBack = callBack;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public Activity getActivity() {
        return activity;
    }

    public void init(Activity activity) {
        this.activity = activity;
        try {
            Bundle metaData = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            callBack.onCallBack(100, metaData.getString("channel"));
        } catch (PackageManager.NameNotFoundException e) {
            callBack.onCallBack(101, e.toString());
        }
    }

    /**
     * Asks on the activity kept at init: the positive button reports yes, the negative one no.
     */
    void ask(final String message, final String yesText, final int yes, final String noText, final int no) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(activity)
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(yesText, report(yes))
                        .setNegativeButton(noText, report(no))
                        .show();
            }
        });
    }

    private DialogInterface.OnClickListener report(final int code) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callBack.onCallBack(code, null);
            }
        };
    }

    public void sendUMengMessage(String event, String msg) {
        SDKLog.e("event " + event + ": " + msg);
    }

    public void onStart(Activity activity) {
        SDKLog.e("onStart");
    }

    public void onResume(Activity activity) {
        SDKLog.e("onResume");
    }

    public void onPause(Activity activity) {
        SDKLog.e("onPause");
    }

    public void onStop(Activity activity) {
        SDKLog.e("onStop");
    }

    public void onRestart(Activity activity) {
        SDKLog.e("onRestart");
    }

    public void onDestroy(Activity activity) {
        SDKLog.e("onDestroy");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        SDKLog.e("onActivityResult");
    }

    public void onNewIntent(Intent intent) {
        SDKLog.e("onNewIntent");
    }

    public void onBackPressed(Activity activity) {
        SDKLog.e("onBackPressed");
    }
}
