/*
 * Holds typed references to the main screen's views plus a click-listener variable, for the Impl
 * subclass to bind. The subclass maps the layout, passes the views to this constructor in a fixed
 * order, and implements setClick to push the listener onto the views.
 */
package com.tellato.tube.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellato.tube.listener.ClickListener;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView btnChoicePlay;

    @NonNull
    public final ImageView btnHome;

    @NonNull
    public final ImageView btnMyList;

    @NonNull
    public final ImageView btnSearch;

    @NonNull
    public final ImageView btnSetting;

    @NonNull
    public final TextView btnTop;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    /**
     * The listener the layout binds to click handlers. The subclass's setClick stores it here and
     * executeBindings reads it, so writing the field alone changes no view.
     */
    @Bindable
    protected ClickListener mClick;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adContainer,
        TextView btnChoicePlay,
        ImageView btnHome,
        ImageView btnMyList,
        ImageView btnSearch,
        ImageView btnSetting,
        TextView btnTop,
        SwipeRefreshLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.btnChoicePlay = btnChoicePlay;
        this.btnHome = btnHome;
        this.btnMyList = btnMyList;
        this.btnSearch = btnSearch;
        this.btnSetting = btnSetting;
        this.btnTop = btnTop;
        this.swipeLayout = swipeLayout;
    }

    public abstract void setClick(@Nullable ClickListener click);
}
