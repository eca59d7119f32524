/*
 * Stand-in for the cocos2d-x engine's activity, which can't be had here: it holds the engine's
 * frame layout with the view from onCreateView, and has no GL thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public abstract class Cocos2dxActivity extends Activity {

    protected FrameLayout mFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFrameLayout = new FrameLayout(this);
        mFrameLayout.addView(onCreateView());
    }

    public abstract Cocos2dxGLSurfaceView onCreateView();

    /**
     * Without a renderer there is no GL thread, so the runnable runs at once.
     */
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
