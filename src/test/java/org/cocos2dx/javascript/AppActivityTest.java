/*
 * Drives AppActivity under Robolectric against the mix SDK stubs and checks three outputs: log
 * lines tagged SDKLog or Cocos2dxJavascriptJavaBridge, view visibility, and the latest dialog or
 * toast. Each test gets a fresh activity built in setUp. The stubs post work to the main looper
 * and answer through dialogs, so the helpers idle the looper before reading logs or dialogs.
 * answer clicks a button and then idles again, so the callback's effects land before the next
 * assertion.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dravavik.mixsdk.ProxySDK;
import com.dravavik.mixsdk.listener.ICallBack;
import com.quavoto.sdk.R;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * The four containers that a BANNER call must show and BANNERCLOSE must hide; the banner stub
     * makes each non-null container it is handed visible.
     */
    private static final int[] BOTTOM_BANNERS = {R.id.bannerContainerBottom, R.id.bannerContainerMIBottom,
            R.id.bannerRelativeLayoutBottom, R.id.bannerRelativeLayoutUCBottom};

    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void setUp() {
        // setup() runs create, start, post-create, resume and visible, so the SDK init callback
        // and the launch image are in place before any test body runs.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Throws NullPointerException, failing the test, if the id is not in the activity's layout.
     */
    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static void idle() {
        // Runs the main-looper tasks that are due now without moving the clock, so delayed tasks
        // such as the launch fade still wait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idle(long millis) {
        // Moves the looper clock forward by millis and runs what falls due, so multi-second delays
        // are tested without real waiting.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /**
     * What the mix SDK and the script bridge logged, in order.
     */
    private static List<String> logs() {
        // Idles first so that lines logged by runnables the stubs posted are already in the log.
        idle();
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Framework and other tags are dropped, so tests that clear the log first can compare
            // the whole list.
            if (item.tag.equals("SDKLog") || item.tag.equals("Cocos2dxJavascriptJavaBridge")) {
                messages.add(item.msg);
            }
        }
        return messages;
    }

    private static AlertDialog dialog() {
        idle();
        // Null when no alert dialog has been shown in this test, which
        // unknownAndEmptyAdTypesDoNothing relies on.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void answer(int button) {
        // Throws NullPointerException when no dialog exists; the idle afterwards lets the
        // listener's report reach the log before the next check.
        dialog().getButton(button).performClick();
        idle();
    }

    @Test
    public void startPutsTheGameUnderTheLaunchImageWhichGoesAfterThreeSeconds() {
        // The container's first child is the engine's frame layout, and that layout's first child
        // is the GL view from onCreateView.
        ViewGroup engine = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
        assertTrue(engine.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        View launch = activity.findViewById(R.id.launchContainer);
        assertEquals(R.drawable.launch_portrait, shadowOf(launch.getBackground()).getCreatedFromResId());
        assertTrue(logs().contains("初始化SDK成功回调"));

        // At 1900 ms of the three seconds the launch image still shows with no animation set;
        // after 1100 ms more, 3000 in all, it is gone.
        idle(1900);
        assertEquals(View.VISIBLE, launch.getVisibility());
        assertNull(launch.getAnimation());
        idle(1100);
        assertEquals(View.GONE, launch.getVisibility());
    }

    @Test
    public void channelIsTheOneTheSdkReportedAtInit() {
        // The SDK stub's init reports code 100 with the manifest's channel meta-data, so this
        // value follows that entry.
        assertEquals("oppo", AppActivity.GetChannel());
    }

    @Test
    public void gameInfoReachesTheSdk() {
        AppActivity.SendGameInfo(3, "level 2");
        assertTrue(logs().contains("game info type 3: level 2"));
    }

    @Test
    public void analyticsEventReachesTheSdk() {
        AppActivity.SendAdsMessage("level_start", "1");
        assertTrue(logs().contains("event level_start: 1"));
    }

    /**
     * Runs each ad type through one form of CocosCallAndroid.
     */
    private void checkAdTypes(Consumer<String> call, int rewardIndex) {
        // runOnUiThread runs its runnable at once on the test's main thread, so the banner
        // containers are visible here without idling.
        call.accept("BANNER");
        for (int id : BOTTOM_BANNERS) {
            assertEquals(View.VISIBLE, visibility(id));
        }
        // CODE_AD_BANNERAD_READY is the activity's log line for the stub's code 203.
        assertTrue(logs().containsAll(Arrays.asList("banner type 207", "CODE_AD_BANNERAD_READY")));
        call.accept("BANNERCLOSE");
        for (int id : BOTTOM_BANNERS) {
            assertEquals(View.GONE, visibility(id));
        }

        call.accept("INTER");
        call.accept("FULLSCREEN");
        call.accept("NATIVE");
        call.accept("NATIVECLICK");
        call.accept("REWARD");
        // rewardIndex differs between the two forms: the two-argument call passes its position 4
        // as the video index, and the one-argument call gives 1.
        assertTrue(logs().containsAll(Arrays.asList("interstitial 1", "full screen video 1",
                "native ad 1 shown in nativeContainer", "native ad 1 clicked in nativeContainer",
                "reward video " + rewardIndex + ", token 1")));
        // Closes the reward dialog, so the dialog checked after EXIT is the exit one.
        answer(DialogInterface.BUTTON_NEGATIVE);

        call.accept("EXIT");
        assertTrue(dialog().isShowing());
        answer(DialogInterface.BUTTON_NEGATIVE);

        // NONE is expected to show the toast, unlike the unknown and empty types, which show
        // nothing.
        call.accept("NONE");
        idle();
        assertEquals("广告请求过快，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adTypesWithPositionReachTheirAds() {
        checkAdTypes(adType -> AppActivity.CocosCallAndroid(4, adType), 4);
    }

    @Test
    public void adTypesAloneReachTheirAdsWithRewardOne() {
        checkAdTypes(AppActivity::CocosCallAndroid, 1);
    }

    @Test
    public void unknownAndEmptyAdTypesDoNothing() {
        // Clearing first lets the exact-list check see only what these two calls log: a single
        // adtype=== line between them.
        ShadowLog.clear();
        AppActivity.CocosCallAndroid(1, "SPLASH");
        AppActivity.CocosCallAndroid("");
        assertEquals(Arrays.asList("adtype==="), logs());
        assertNull(dialog());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void rewardAnsweredBothWaysReachesTheScript() {
        AppActivity.showVideo("1", "");
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(logs().contains("cc.videoCallBack(true)"));

        AppActivity.showVideo("1", "");
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(logs().contains("cc.videoCallBack(false)"));
    }

    @Test
    public void rewardVideoTakesTheKeyAsIndexAndToken() {
        // The second argument plays no part: key 3 becomes both the index and the token.
        AppActivity.showVideo("3", "unused");
        assertTrue(logs().contains("reward video 3, token 3"));
        assertTrue(dialog().isShowing());
    }

    @Test
    public void interstitialFollowsTheKeyAndFullScreenLogsIt() {
        AppActivity.showInterstitial("2", "");
        AppActivity.showFullScreen("5", "");
        // The key 5 reaches only the activity's own log line, while the full-screen stub still
        // reports index 1.
        assertTrue(logs().containsAll(Arrays.asList("interstitial 2", "full screen5", "full screen video 1")));
    }

    @Test
    public void badKeysThrowForVideoAndInterstitialAndAreCaughtForNative() {
        // A non-numeric key makes parsing throw out of showVideo and showInterstitial, while
        // showNative and clickNative catch it, and each logs only its first line.
        assertThrows(NumberFormatException.class, () -> AppActivity.showVideo("x", ""));
        assertThrows(NumberFormatException.class, () -> AppActivity.showInterstitial("x", ""));
        ShadowLog.clear();
        AppActivity.showNative("x", "");
        AppActivity.clickNative("x", "");
        assertEquals(Arrays.asList("show native ad", "click native ad"), logs());
    }

    @Test
    public void nativeDataReachesTheScript() {
        AppActivity.loadAD("{\"id\": 7}");
        assertTrue(logs().contains("cc.NativeCallBack({\"id\": 7})"));
    }

    @Test
    public void nativeAdFollowsTheKey() {
        AppActivity.showNative("2", "");
        AppActivity.clickNative("3", "");
        assertTrue(logs().containsAll(Arrays.asList("native ad 2 shown", "native ad 3 clicked")));
    }

    @Test
    public void scriptLogWritesTheKey() {
        AppActivity.SDKLog("level 5 reached", "");
        assertTrue(logs().contains("level 5 reached"));
    }

    @Test
    public void showBannerLoadsIntoTheTopContainerAndHideOnlyLogs() {
        // The banner fills the top bannerContainer; hideBanner only logs, so that container stays
        // visible.
        AppActivity.showBanner("", "");
        idle();
        assertEquals(View.VISIBLE, visibility(R.id.bannerContainer));
        assertTrue(logs().contains("banner type 207"));
        AppActivity.hideBanner("", "");
        assertTrue(logs().contains("hideBanner"));
        assertEquals(View.VISIBLE, visibility(R.id.bannerContainer));
    }

    @Test
    public void exitAsksTheSdkAndCancelKeepsTheGame() {
        AppActivity.onExit("", "");
        assertTrue(dialog().isShowing());
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(logs().contains("退出游戏取消"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backKeyAsksTheSdkOnceAndItsKeyUpDoesNothing() {
        // Only the down event opens the exit dialog; the up event must not reach the SDK's
        // onBackPressed.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog().isShowing());
        assertFalse(logs().contains("onBackPressed"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void sdkResultCodesAreLoggedAndOthersIgnored() {
        // The callback the activity registered with the SDK stub, fed codes directly so no dialog
        // or ad is needed.
        ICallBack callBack = ProxySDK.getInstance().getCallBack();
        ShadowLog.clear();
        // Traced: 101 init failure, 120 to 122 payment results with their data, 112 exit
        // cancelled, 203 banner ready, and 202 banner error with its reason; 999 logs nothing.
        callBack.onCallBack(101, null);
        callBack.onCallBack(120, "order 1");
        callBack.onCallBack(121, "no money");
        callBack.onCallBack(122, "closed");
        callBack.onCallBack(112, null);
        callBack.onCallBack(203, null);
        callBack.onCallBack(202, "no fill");
        callBack.onCallBack(999, "unknown");
        assertEquals(Arrays.asList("初始化SDK失败回调", "支付成功回调，结果：order 1", "支付失败回调，原因：no money",
                "支付取消，原因：closed", "退出游戏取消", "CODE_AD_BANNERAD_READY", "BANNER_ERR========no fill"), logs());
    }

    @Test
    public void lifecycleHooksReachTheSdk() {
        ShadowLog.clear();
        // Each controller step is expected to log exactly one hook in this order; the final
        // destroy adds only onDestroy after the second pause and stop.
        controller.pause().stop().restart().resume().newIntent(new Intent());
        activity.onActivityResult(1, 0, null);
        activity.onBackPressed();
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("onPause", "onStop", "onRestart", "onStart", "onResume", "onNewIntent",
                "onActivityResult", "onBackPressed", "onPause", "onStop", "onDestroy"), logs());
    }

    @Test
    public void showLogoFadesTheLogoThenTheLaunchImageAgain() {
        // Lets the first launch fade finish before showLogo; 2000 ms later the logo is gone and
        // the launch image shows again, and 3000 ms after that it goes.
        idle(3000);
        activity.showLogo();
        idle(2000);
        assertEquals(View.GONE, visibility(R.id.logoContainer));
        assertEquals(View.VISIBLE, visibility(R.id.launchContainer));
        idle(3000);
        assertEquals(View.GONE, visibility(R.id.launchContainer));
    }
}
