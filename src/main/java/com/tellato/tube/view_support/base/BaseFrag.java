/*
 * Base fragment that builds its view through init and then runs layout and main. It calls
 * onVisibleResume when the fragment is both resumed and marked visible through setMenuVisibility.
 * isCreateView holds that hook back until setup has finished, and clicks go to click by view id.
 */
package com.tellato.tube.view_support.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tellato.tube.listener.ClickListener;
import com.tellato.tube.util.UL;

public abstract class BaseFrag extends CoreFrag implements ClickListener {
    private View clickView;
    private boolean
        isCreateView = false,
        menuVisible = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootV = super.onCreateView(inflater, container, savedInstanceState);
        try {
            // init supplies the root view. If init throws, the value from super is returned; if a
            // later step throws, the view from init is returned.
            rootV = init(inflater, container);
            layout();
            main();
            // Set only after all three steps succeed, so onVisibleResume never runs for a fragment
            // whose setup failed.
            isCreateView = true;
        }catch (Exception e) {
            UL.e(Log.getStackTraceString(e));
            e.printStackTrace();
        }

        return rootV;
    }

    public abstract View init(LayoutInflater inflater, @Nullable ViewGroup container);
    public abstract void layout();
    public abstract void main();
    public abstract void click(int id);

    public void onClick(View view) {
        clickView = view;
        click(view.getId());
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        this.menuVisible = menuVisible;
        // A resume and a visibility change can each fire the hook, so it may run more than once
        // while the fragment is shown.
        if (isCreateView && menuVisible) {
            onVisibleResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isCreateView && menuVisible) {
            onVisibleResume();
        }
    }

    /**
     * Override to refresh content when the fragment is shown; it does nothing by default.
     */
    protected void onVisibleResume() { }
}
