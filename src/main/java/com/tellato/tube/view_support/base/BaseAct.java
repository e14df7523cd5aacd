/*
 * Base activity that keeps the screen on and splits setup into init, layout and main, run in that
 * order from onCreate. Clicks on views wired to this ClickListener are stored in clickView and
 * passed to click by view id.
 */
package com.tellato.tube.view_support.base;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.tellato.tube.listener.ClickListener;
import com.tellato.tube.util.UL;

public abstract class BaseAct extends CoreAct implements ClickListener {
    protected View clickView;

    protected void onCreate(Bundle savedInstanceState) {
        // Passes null instead of the saved state, so the framework restores nothing, such as
        // fragments, from a previous instance.
        super.onCreate(null);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // An exception in any of the three steps is logged and swallowed; the steps after it are
        // skipped and the activity stays open.
        try {
            init();
            layout();
            main();
        } catch (Exception e) {
            UL.e(Log.getStackTraceString(e));
            e.printStackTrace();
        }

    }

    public abstract void init();
    public abstract void layout();
    public abstract void main();
    public abstract void click(int id);

    public void onClick(View view) {
        clickView = view;
        click(view.getId());
    }

}
