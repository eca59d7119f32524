/*
 * Runs itself as a single JUnit test under Robolectric so the activity gets a simulated Android
 * runtime, and main prints each failure's trace before exiting with 0 or 1. The test sets up the
 * activity, then reads standard input as UTF-8, line by line until end of input: the first word
 * picks a command and the rest of the line is its argument. A Throwable from a command is printed
 * and the loop goes on. After every line the main looper is idled so posted work and dialogs
 * settle, and at end of input the activity is paused, stopped and destroyed.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * The host's part: launches AppActivity under Robolectric, then hands it what standard input says,
 * a line at a time: a static method of AppActivity and its arguments, as the game's script calls
 * it; back; ok or cancel for the dialog on screen; wait MS; screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * Ends the process at the end, as Robolectric's main thread would keep it running.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Sends every Log call, including the SDK and bridge lines, to standard output as it
        // happens.
        ShadowLog.stream = System.out;
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            // Splits at the first space only: "wait 500" gives wait and 500, and "SendGameInfo 3
            // level 2" keeps "3 level 2" whole for call to split.
            String[] words = line.trim().split(" ", 2);
            String rest = words.length > 1 ? words[1] : "";
            try {
                switch (words[0]) {
                    // A blank line, empty once trimmed, does nothing but still idles the looper
                    // below.
                    case "":
                        break;
                    case "back":
                        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                        break;
                    case "ok":
                        press(DialogInterface.BUTTON_POSITIVE);
                        break;
                    case "cancel":
                        press(DialogInterface.BUTTON_NEGATIVE);
                        break;
                    case "wait":
                        // A missing or non-numeric MS throws NumberFormatException, which the
                        // catch prints.
                        ShadowLooper.idleMainLooper(Long.parseLong(rest), TimeUnit.MILLISECONDS);
                        break;
                    case "screen":
                        StringBuilder shown = new StringBuilder("screen:");
                        shown(activity.getWindow().getDecorView(), shown);
                        System.out.println(shown + "; toast: " + ShadowToast.getTextOfLatestToast());
                        break;
                    default:
                        // Any other first word is taken as the name of a static AppActivity
                        // method.
                        call(words[0], rest);
                }
            } catch (Throwable e) {
                // Printing instead of rethrowing keeps one bad line from ending the session and
                // the test.
                System.out.println(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        controller.pause().stop().destroy();
    }

    private static void press(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog may already be closed, so a dismissed one is not clicked again.
        if (dialog == null || !dialog.isShowing()) {
            System.out.println("no dialog on screen");
            return;
        }
        dialog.getButton(button).performClick();
    }

    /**
     * Adds the names of the app's views that show.
     */
    private static void shown(View view, StringBuilder names) {
        // An id whose top byte is 0x7f belongs to the app's own resources; unset and framework ids
        // are skipped, and isShown also needs every ancestor visible.
        if (view.getId() != View.NO_ID && view.getId() >>> 24 == 0x7f && view.isShown()) {
            names.append(' ').append(view.getResources().getResourceEntryName(view.getId()));
        }
        // Walks depth first so names come in layout order; children of a hidden parent are still
        // visited, but isShown keeps them out.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), names);
            }
        }
    }

    /**
     * Calls the static method of that name with the most parameters that the words fill, the
     * last one taking the rest of the line.
     */
    private static void call(String name, String rest) throws Throwable {
        Method chosen = null;
        Object[] args = null;
        for (Method method : AppActivity.class.getDeclaredMethods()) {
            int count = method.getParameterCount();
            // The split limit keeps the last parameter whole: for "4 BANNER" a two-parameter
            // method gets "4" and "BANNER", and a one-parameter method gets "4 BANNER"; an empty
            // rest fits only a method with no parameters.
            String[] words = rest.isEmpty() ? new String[0] : rest.split(" ", Math.max(count, 1));
            // A later method replaces the chosen one only with more parameters, so among equal
            // counts the first in getDeclaredMethods' unspecified order wins; args is read only
            // once chosen is set.
            if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers())
                    && words.length == count && (chosen == null || count > args.length)) {
                chosen = method;
                args = Arrays.copyOf(words, count, Object[].class);
            }
        }
        if (chosen == null) {
            System.out.println("no static method " + name + " takes: " + rest);
            return;
        }
        for (int i = 0; i < args.length; i++) {
            // Only int parameters are converted, so a non-numeric word throws
            // NumberFormatException here, before invoke.
            if (chosen.getParameterTypes()[i] == int.class) {
                args[i] = Integer.valueOf((String) args[i]);
            }
        }
        // Lets private static methods be called as well.
        chosen.setAccessible(true);
        try {
            Object result = chosen.invoke(null, args);
            if (chosen.getReturnType() != void.class) {
                System.out.println(name + " -> " + result);
            }
        } catch (InvocationTargetException e) {
            // Rethrows what the method itself threw, so the loop prints that exception rather than
            // its reflection wrapper.
            throw e.getCause();
        }
    }
}
