/*
 * Hosts the Cocos2d-x game view inside an Android activity and connects it to an ad and user SDK
 * reached through ProxySDK and its sibling singletons. onCreate builds the layout, schedules the
 * splash fade, registers one callback object and then starts the SDK. The SDK reports each result
 * as a numeric code to that callback, which for reward videos calls cc.videoCallBack in JavaScript
 * on the GL thread. Game script reaches Java through the static methods, which depend on the
 * static context set in onCreate; most of them post their view work to the UI thread. Lifecycle
 * callbacks are forwarded to SDKWrapper, and most of them also to ProxySDK.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.quavoto.sdk.BuildConfig;
import com.quavoto.sdk.R;
import com.dravavik.mixsdk.ProxyBannerAd;
import com.dravavik.mixsdk.ProxyFullScreenVideoAd;
import com.dravavik.mixsdk.ProxyGameUtils;
import com.dravavik.mixsdk.ProxyInterstitialAd;
import com.dravavik.mixsdk.ProxyNativeAd;
import com.dravavik.mixsdk.ProxyRewardVideoAd;
import com.dravavik.mixsdk.ProxySDK;
import com.dravavik.mixsdk.ProxyUser;
import com.dravavik.mixsdk.bean.BannerParams;
import com.dravavik.mixsdk.bean.FullScreenVideoParams;
import com.dravavik.mixsdk.bean.GameUtilsParams;
import com.dravavik.mixsdk.bean.InterstitialParams;
import com.dravavik.mixsdk.bean.NativeADParams;
import com.dravavik.mixsdk.bean.RewardVideoParams;
import com.dravavik.mixsdk.listener.ICallBack;
import com.dravavik.mixsdk.util.SDKLog;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Static fields make this one activity instance reachable from the static entry points that game
 * script calls. They are assigned in onCreate and read afterwards.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Assigned only when onCreate runs as the task root. Every static entry point that touches
     * views or the GL thread dereferences it, so those entry points must not run before that
     * assignment.
     */
    public static AppActivity context;
    /**
     * Shared by showLaunch and showLogo to schedule their delayed fades. A Handler built with no
     * arguments posts to the looper of the thread that creates it, which is the thread that first
     * initializes this class.
     */
    private static Handler mHandler = new Handler();
    /**
     * Static so that the static showBanner can reach it. It is filled from R.id.bannerContainer in
     * onCreate.
     */
    static FrameLayout mBannerContainer;
    private ViewGroup launchContainer;
    private ViewGroup logoContainer;
    private ViewGroup m4399Container;
    /**
     * Holds the text form of the payload from init-success code 100. GetChannel returns null until
     * that callback has arrived.
     */
    private static String channel;
    private static String music;
    private boolean LANDSCAPE;

    /**
     * The only listener given to ProxySDK. Every SDK outcome arrives here as an int code with an
     * optional payload. Codes not listed fall to default and are ignored, and so are the codes
     * whose cases only write a log line.
     */
    private ICallBack callBack = new ICallBack() {
        @Override
        public void onCallBack(int code, Object data) {
            switch (code) {
                // SDK init succeeded
                case 100:
                    SDKLog.e("初始化SDK成功回调");
                    // data.toString() requires a non-null payload for code 100. The text is kept
                    // for GetChannel.
                    channel = data.toString();
                    break;

                // SDK init failed
                case 101:
                    SDKLog.e("初始化SDK失败回调");
                    break;

                // payment succeeded
                case 120:
                    SDKLog.e("支付成功回调，结果：" + data);
                    break;

                // payment failed
                case 121:
                    SDKLog.e("支付失败回调，原因：" + data);
                    break;

                // payment cancelled
                case 122:
                    SDKLog.e("支付取消，原因：" + data);
                    break;

                // exit confirmed
                case 111:
                    SDKLog.e("退出游戏成功回调");
                    // The SDK has already confirmed the exit at this point, so the activity is
                    // finished and System.exit(0) then ends the whole process, leaving no
                    // background threads running.
                    AppActivity.this.finish();
                    System.exit(0);
                    break;

                // exit cancelled
                case 112:
                    SDKLog.e("退出游戏取消");
                    break;

                // reward video completed
                case 222:
                    try {
                        // JavaScript may only be evaluated on the Cocos GL thread, so the call is
                        // queued with runOnGLThread rather than run on whatever thread delivered
                        // the callback. Script receives true here, meaning the reward should be
                        // granted.
                        context.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                String js = "cc.videoCallBack(true)";
                                Cocos2dxJavascriptJavaBridge.evalString(js);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // reward video closed without reward
                case 224:
                    try {
                        // This is the same GL-thread hand-off as code 222, but passing false, so
                        // script can withhold the reward when the video was closed early.
                        context.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                String js = "cc.videoCallBack(false)";
                                Cocos2dxJavascriptJavaBridge.evalString(js);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // banner ready
                case 203:
                    SDKLog.e("CODE_AD_BANNERAD_READY");
                    break;

                // banner error
                case 202:
                    // The error payload is converted to text, so this case also expects a non-null
                    // data.
                    SDKLog.e("BANNER_ERR========" + data.toString());
                    break;

                default:
                    break;
            }
        }
    };

    public AppActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second instance started on top of an existing task returns right after super.onCreate.
        // It sets no context, builds no layout and starts no SDK, so the static entry points keep
        // using the first instance.
        if (!isTaskRoot()) {
            return;
        }
        context = this;
        SDKWrapper.getInstance().init(this);
        context.setContentView(R.layout.activity_main);
        FrameLayout gameContainer = findViewById(R.id.container);
        // mFrameLayout is created by super.onCreate in Cocos2dxActivity. It must exist before this
        // line, which moves it into the container declared in activity_main.
        gameContainer.addView(this.mFrameLayout);
        launchContainer = findViewById(R.id.launchContainer);
        logoContainer = findViewById(R.id.logoContainer);
        // showBanner reads this static field later, so it has to be set here before script asks
        // for a banner.
        mBannerContainer = findViewById(R.id.bannerContainer);
        // IS_LANDSCAPE is false in this build, so the portrait launch image is the one used.
        LANDSCAPE = BuildConfig.IS_LANDSCAPE;
        if (LANDSCAPE) {
            launchContainer.setBackgroundResource(R.drawable.launch_landscape);
        }else{
            launchContainer.setBackgroundResource(R.drawable.launch_portrait);
        }
        // The splash fade is scheduled before the SDK starts and runs on its own timer,
        // independent of how long SDK init takes.
        showLaunch();

        // The callback is registered before init() so that the init result codes 100 and 101 are
        // delivered to callBack.
        ProxySDK.getInstance().setCallBack(callBack);
        // Debug mode is switched on here for every run, whatever value BuildConfig.DEBUG holds.
        ProxySDK.getInstance().setDebug(true);
        ProxySDK.getInstance().init(this);
    }

    /**
     * Waits 2000 ms, then fades launchContainer from opacity 1.0 to 0.1 over 1000 ms and hides it.
     * The splash therefore disappears about 3000 ms after the call.
     */
    public void showLaunch() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AlphaAnimation mHideAnimation = new AlphaAnimation(1.0f, 0.1f);
                mHideAnimation.setDuration(1000);
                launchContainer.startAnimation(mHideAnimation);
                // The listener is attached after startAnimation and still receives onAnimationEnd,
                // because the animation only begins on a later drawn frame.
                mHideAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The AlphaAnimation does not keep its final state, so without GONE the
                        // splash would snap back to full opacity when the fade ends. GONE also
                        // takes it out of layout.
                        launchContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            }
        }, 2000);// delayTime
    }

    /**
     * Chains the logo fade into the splash. After 1500 ms the logo fades over 500 ms, then
     * launchContainer is made visible and showLaunch adds another 2000 + 1000 ms. That makes about
     * 5000 ms in total.
     */
    public void showLogo() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AlphaAnimation mHideAnimation = new AlphaAnimation(1.0f, 0.1f);
                mHideAnimation.setDuration(500);
                logoContainer.startAnimation(mHideAnimation);
                mHideAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        logoContainer.setVisibility(View.GONE);
                        // launchContainer may already be GONE from an earlier showLaunch, so it is
                        // made visible again before that fade is restarted.
                        launchContainer.setVisibility(View.VISIBLE);
                        showLaunch();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

            }
        }, 1500);// delayTime
    }

    /**
     * Returns null before code 100 has been received.
     */
    public static String GetChannel() {
        return channel;
    }

    /**
     * Packs type and value into GameUtilsParams and forwards them. It runs on the caller's thread
     * and posts nothing to the UI thread.
     */
    public static void SendGameInfo(int type, String value) {
        GameUtilsParams params = new GameUtilsParams();
        params.setType(type);
        params.setValue(value);
        ProxyGameUtils.getInstance().setGameUtils(params);
    }

    /**
     * Passes event and msg unchanged to ProxySDK.sendUMengMessage on the caller's thread.
     */
    public static void SendAdsMessage(String event, String msg) {
        ProxySDK.getInstance().sendUMengMessage(event, msg);
    }

    /**
     * @param pos 广告位序号
     * @param adType BANNER  INTER REWARD FULLSCREEN NATIVE
     */
    public static void CocosCallAndroid(int pos, String adType) {
        // A switch on a String calls hashCode on it, so a null adType throws NullPointerException.
        // Any unmatched string reaches default and does nothing. Each case posts its work to the
        // UI thread because it looks up or changes views.
        switch (adType) {
            case "BANNER":
                SDKLog.e("=====BANNER");
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BannerParams bannerParams = new BannerParams();
                        SDKLog.e("BANNER IS BOTTOM");
                        // All four bottom containers are handed to the SDK, and the SDK picks
                        // which one to fill. Type 207 is the same value that showBanner uses.
                        FrameLayout bannerContainer = context.findViewById(R.id.bannerContainerBottom);
                        FrameLayout bannerContainerMI = context.findViewById(R.id.bannerContainerMIBottom);
                        RelativeLayout relativeLayout = context.findViewById(R.id.bannerRelativeLayoutBottom);
                        RelativeLayout relativeLayoutUC = context.findViewById(R.id.bannerRelativeLayoutUCBottom);
                        bannerParams.setBannerContainer(bannerContainer);
                        bannerParams.setBannerRelativeLayout(relativeLayout);
                        bannerParams.setBannerContainerMI(bannerContainerMI);
                        bannerParams.setBannerRelativeLayoutUC(relativeLayoutUC);
                        bannerParams.setType(207);
                        ProxyBannerAd.getInstance().loadBanner(bannerParams);

                    }
                });
                break;

            case "BANNERCLOSE":
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SDKLog.e("BANNER IS BOTTOM");
                        FrameLayout bannerContainer = context.findViewById(R.id.bannerContainerBottom);
                        FrameLayout bannerContainerMI = context.findViewById(R.id.bannerContainerMIBottom);
                        RelativeLayout relativeLayout = context.findViewById(R.id.bannerRelativeLayoutBottom);
                        RelativeLayout relativeLayoutUC = context.findViewById(R.id.bannerRelativeLayoutUCBottom);

                        // Closing only changes visibility: the four containers become GONE and no
                        // SDK call is made.
                        bannerContainer.setVisibility(View.GONE);
                        bannerContainerMI.setVisibility(View.GONE);
                        relativeLayout.setVisibility(View.GONE);
                        relativeLayoutUC.setVisibility(View.GONE);
                    }
                });
                break;

            case "INTER":
                SDKLog.e("=====INTER");
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        InterstitialParams interstitialParams = new InterstitialParams();
                        // The interstitial index is fixed at 1, whatever pos holds.
                        interstitialParams.setIndex(1);
                        SDKLog.e("插屏调用!");
                        ProxyInterstitialAd.getInstance().showInterstitialAd(interstitialParams);
                    }
                });
                break;

            case "REWARD":
                SDKLog.e("=====REWARD");
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RewardVideoParams rewardVideoParams = new RewardVideoParams();
                        // pos is used only by the REWARD case; every other ad type here uses index
                        // 1. For example, CocosCallAndroid(3, "REWARD") asks for reward slot 3
                        // with token "1".
                        rewardVideoParams.setIndex(pos);
                        rewardVideoParams.setToken("1");
                        ProxyRewardVideoAd.getInstance().showRewardVideo(rewardVideoParams);
                    }
                });
                break;

            case "FULLSCREEN":
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FullScreenVideoParams fullScreenVideoParams = new FullScreenVideoParams();
                        fullScreenVideoParams.setIndex(1);
                        SDKLog.e("全屏视频调用!");
                        ProxyFullScreenVideoAd.getInstance().showFullScreenAd(fullScreenVideoParams);
                    }
                });
                break;

            case "NATIVE":
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NativeADParams nativeADParams = new NativeADParams();
                        // The native ad is drawn into R.id.nativeContainer. The same container and
                        // index are passed again by NATIVECLICK.
                        FrameLayout frameLayout= context.findViewById(R.id.nativeContainer);
                        nativeADParams.setNativeContainer(frameLayout);
                        nativeADParams.setIndex(1);
                        ProxyNativeAd.getInstance().showNativeAd(nativeADParams);
                    }
                });
                break;

            case "NATIVECLICK":
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NativeADParams nativeADParams = new NativeADParams();
                        FrameLayout frameLayout= context.findViewById(R.id.nativeContainer);
                        nativeADParams.setNativeContainer(frameLayout);
                        nativeADParams.setIndex(1);
                        // Builds the same parameters as NATIVE but calls clickNativeAd, so the
                        // click is reported against the ad shown in that container.
                        ProxyNativeAd.getInstance().clickNativeAd(nativeADParams);
                    }
                });
                break;

            case "EXIT":
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The exit flow belongs to the SDK. Its result comes back through callBack
                        // as code 111, which ends the process, or code 112, which only logs.
                        ProxyUser.getInstance().exit();
                    }
                });
                break;

            case "NONE":
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows a short toast telling the player that ad requests are too frequent
                        // and to try again later.
                        Toast.makeText(context, "广告请求过快，请稍后再试",  Toast.LENGTH_SHORT).show();
                    }
                });
                break;

            default:
                break;
        }
    }

    /**
     * @param adType BANNER  INTER REWARD FULLSCREEN NATIVE
     */
    public static void CocosCallAndroid(String adType) {
        // Gives the same dispatch as the two-argument overload but has no position, so REWARD uses
        // index 1 as well. The adType is logged before the switch, so a null still reaches the
        // switch and throws there.
        SDKLog.e("adtype===" + adType);
        switch (adType) {
            case "BANNER":
                SDKLog.e("=====BANNER");
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BannerParams bannerParams = new BannerParams();
                        SDKLog.e("BANNER IS BOTTOM");
                        FrameLayout bannerContainer = context.findViewById(R.id.bannerContainerBottom);
                        FrameLayout bannerContainerMI = context.findViewById(R.id.bannerContainerMIBottom);
                        RelativeLayout relativeLayout = context.findViewById(R.id.bannerRelativeLayoutBottom);
                        RelativeLayout relativeLayoutUC = context.findViewById(R.id.bannerRelativeLayoutUCBottom);
                        bannerParams.setBannerContainer(bannerContainer);
                        bannerParams.setBannerRelativeLayout(relativeLayout);
                        bannerParams.setBannerContainerMI(bannerContainerMI);
                        bannerParams.setBannerRelativeLayoutUC(relativeLayoutUC);
                        // This banner request matches the one in the two-argument overload: the
                        // same four bottom containers and type 207.
                        bannerParams.setType(207);
                        ProxyBannerAd.getInstance().loadBanner(bannerParams);

                    }
                });
                break;

            case "BANNERCLOSE":
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SDKLog.e("BANNER IS BOTTOM");
                        FrameLayout bannerContainer = context.findViewById(R.id.bannerContainerBottom);
                        FrameLayout bannerContainerMI = context.findViewById(R.id.bannerContainerMIBottom);
                        RelativeLayout relativeLayout = context.findViewById(R.id.bannerRelativeLayoutBottom);
                        RelativeLayout relativeLayoutUC = context.findViewById(R.id.bannerRelativeLayoutUCBottom);

                        // Only visibility is changed here; the SDK is not told that the banner
                        // closed.
                        bannerContainer.setVisibility(View.GONE);
                        bannerContainerMI.setVisibility(View.GONE);
                        relativeLayout.setVisibility(View.GONE);
                        relativeLayoutUC.setVisibility(View.GONE);

                    }
                });
                break;

            case "INTER":
                SDKLog.e("=====INTER");
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        InterstitialParams interstitialParams = new InterstitialParams();
                        interstitialParams.setIndex(1);
                        SDKLog.e("插屏调用!");
                        ProxyInterstitialAd.getInstance().showInterstitialAd(interstitialParams);
                    }
                });
                break;

            case "REWARD":
                SDKLog.e("=====REWARD");
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RewardVideoParams rewardVideoParams = new RewardVideoParams();
                        // The reward index is fixed at 1 because this overload has no pos, and the
                        // token is "1" as in the other overload.
                        rewardVideoParams.setIndex(1);
                        rewardVideoParams.setToken("1");
                        ProxyRewardVideoAd.getInstance().showRewardVideo(rewardVideoParams);
                    }
                });
                break;

            case "FULLSCREEN":
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FullScreenVideoParams fullScreenVideoParams = new FullScreenVideoParams();
                        fullScreenVideoParams.setIndex(1);
                        SDKLog.e("全屏视频调用!");
                        ProxyFullScreenVideoAd.getInstance().showFullScreenAd(fullScreenVideoParams);
                    }
                });
                break;

            case "NATIVE":
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NativeADParams nativeADParams = new NativeADParams();
                        FrameLayout frameLayout= context.findViewById(R.id.nativeContainer);
                        nativeADParams.setNativeContainer(frameLayout);
                        nativeADParams.setIndex(1);
                        ProxyNativeAd.getInstance().showNativeAd(nativeADParams);
                    }
                });
                break;

            case "NATIVECLICK":
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NativeADParams nativeADParams = new NativeADParams();
                        FrameLayout frameLayout= context.findViewById(R.id.nativeContainer);
                        nativeADParams.setNativeContainer(frameLayout);
                        nativeADParams.setIndex(1);
                        // The click is reported with the same container and index 1 that NATIVE
                        // uses.
                        ProxyNativeAd.getInstance().clickNativeAd(nativeADParams);
                    }
                });
                break;

            case "EXIT":
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The result of the exit comes back through callBack as code 111 or 112.
                        ProxyUser.getInstance().exit();
                    }
                });
                break;

            case "NONE":
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This is the same rate-limit toast as the two-argument overload shows.
                        Toast.makeText(context, "广告请求过快，请稍后再试",  Toast.LENGTH_SHORT).show();
                    }
                });
                break;

            default:
                break;
        }
    }

    /**
     * key is parsed with Integer.valueOf and used as both index and token, and value is ignored.
     * For example, key "2" gives index 2 and token "2". A non-numeric key throws
     * NumberFormatException out of this method, which runs on the caller's thread.
     */
    public static void showVideo(String key, final String value) {
        RewardVideoParams params = new RewardVideoParams();
        params.setIndex(Integer.valueOf(key));
        params.setToken(key);
        ProxyRewardVideoAd.getInstance().showRewardVideo(params);
    }

    /**
     * Parses key the same way as showVideo, so a non-numeric key throws here as well. value is
     * ignored.
     */
    public static void showInterstitial(String key, String value) {
        InterstitialParams params = new InterstitialParams();
        params.setIndex(Integer.valueOf(key));
        ProxyInterstitialAd.getInstance().showInterstitialAd(params);
    }

    /**
     * The index is fixed at 1; key is only written to the log.
     */
    public static void showFullScreen(String key, String value) {
        FullScreenVideoParams params = new FullScreenVideoParams();
        params.setIndex(1);
        SDKLog.e("full screen" + key);
        ProxyFullScreenVideoAd.getInstance().showFullScreenAd(params);
    }

    /**
     * data is inserted verbatim into the script text, so it must already be a valid JavaScript
     * expression. For example, {"id":1} becomes cc.NativeCallBack({"id":1}) and is evaluated on
     * the GL thread.
     */
    public static void loadAD(String data) {

        SDKLog.e(data.toString());
        final String json = data.toString();
        try {
            // This string is only logged; the script actually evaluated is built inside run.
            final String js = "native callback:" + json;
            SDKLog.e(js);
            context.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    String js = "cc.NativeCallBack(" + json + ")";
                    Cocos2dxJavascriptJavaBridge.evalString(js);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike NATIVECLICK in CocosCallAndroid, no container is set; only the index parsed from key
     * is passed. A parse failure or any other exception is caught and printed, so the caller never
     * sees it.
     */
    static void clickNative(String key, String value){
        try{
            SDKLog.e("click native ad");
            NativeADParams params = new NativeADParams();
            params.setIndex(Integer.valueOf(key));
            ProxyNativeAd.getInstance().clickNativeAd(params);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * This mirrors clickNative but calls showNativeAd. It has no container and uses the same
     * catch-and-print handling.
     */
    static void showNative(String key, String value){
        try{
            SDKLog.e("show native ad");
            NativeADParams params = new NativeADParams();
            params.setIndex(Integer.valueOf(key));
            ProxyNativeAd.getInstance().showNativeAd(params);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Only key is logged; value is ignored.
     */
    static void SDKLog(String key, String value){
        SDKLog.e(key);
    }

    /**
     * Passes the single mBannerContainer set in onCreate, not the four bottom containers used by
     * CocosCallAndroid. It runs on the caller's thread, and mBannerContainer is still null if
     * onCreate has not reached its assignment.
     */
    public static void showBanner(String key, String value) {
        SDKLog.e("showBanner");
        BannerParams bannerParams = new BannerParams();
        bannerParams.setBannerContainer(mBannerContainer);
        bannerParams.setType(207);
        SDKLog.e("sdk Banner init!");
        ProxyBannerAd.getInstance().loadBanner(bannerParams);
    }

    public static void hideBanner(String key, String value) {
        SDKLog.e("hideBanner");
    }

    public static void onExit(String key, String value) {
        SDKLog.e("EXIT");
        // When the SDK supports exit, it owns the flow and answers through codes 111 and 112.
        // Otherwise only the activity is finished; unlike onKeyDown, System.exit is not called.
        if (ProxyUser.getInstance().isSupportMethord(ProxyUser.Method.exit)) {
            SDKLog.e("EXIT  SDK");
            ProxyUser.getInstance().exit();
        } else {
            SDKLog.e("EXIT  SELF");
            context.finish();
        }
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // The arguments are red, green, blue, alpha, depth and stencil bits: a 565 color buffer
        // with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        // SDKWrapper receives the GL view together with the activity before the view is handed
        // back to Cocos2dxActivity.
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);
        return glSurfaceView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
        // For onResume, onPause, onDestroy, onRestart, onStop, onStart and onBackPressed, super
        // runs first, then SDKWrapper, then ProxySDK, which is given the activity.
        ProxySDK.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
        ProxySDK.getInstance().onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKWrapper.getInstance().onDestroy();
        ProxySDK.getInstance().onDestroy(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
        // The result is passed to both SDKs without checking requestCode, so each one has to
        // ignore request codes it did not start.
        ProxySDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
        ProxySDK.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
        ProxySDK.getInstance().onRestart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
        ProxySDK.getInstance().onStop(this);
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed runs before the SDKs are notified, so the default back action has
        // already happened by the time they hear of it.
        super.onBackPressed();
        SDKWrapper.getInstance().onBackPressed();
        ProxySDK.getInstance().onBackPressed(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // For configuration changes and instance state, SDKWrapper is called before super and
        // ProxySDK is not called at all.
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // SDKWrapper writes into outState before super saves the activity state into the same
        // bundle.
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        SDKWrapper.getInstance().onStart();
        ProxySDK.getInstance().onStart(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        SDKLog.e("================onKeyDown====");
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Only the first down event of a back press is handled. Key repeats from holding
                // the button, and other keys, go to super.onKeyDown.
                if (event.getRepeatCount() == 0) {
                    //只处理从无到有得按下动作
                    if (ProxyUser.getInstance().isSupportMethord(ProxyUser.Method.exit)) {
                        ProxyUser.getInstance().exit();
                        // Returns without calling super, so the default back handling in
                        // super.onKeyDown does not run for this press.
                        return false;//防止重复event多次消费!
                    } else {
                        // Without SDK exit support, the activity is finished and the process ends
                        // at once, with no confirmation step.
                        finish();
                        System.exit(0);
                    }
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
