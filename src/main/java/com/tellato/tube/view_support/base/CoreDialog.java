/*
 * Base dialog with no title bar and a transparent window background, sized to wrap its content
 * each time it is shown. Clicks go to click by view id, with the view kept in clickView.
 */
package com.tellato.tube.view_support.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.tellato.tube.listener.ClickListener;

public abstract class CoreDialog extends Dialog implements ClickListener {
    protected Context pCon;
    protected View clickView;

    public CoreDialog(@NonNull Context context) {
        super(context);

        pCon = context;

        // Window features must be requested before content is set, and running here puts it ahead
        // of any subclass setting its layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void show() {
        super.show();
        // Set after super.show() so the wrap-content size applies to the window once it is shown.
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public abstract void click(int id);

    public void onClick(View view) {
        clickView = view;
        click(view.getId());
    }

}
