/*
 * Holds the views of layout_search_mid: two TextView and one ImageView button fields, two
 * LinearLayout sections, a RecyclerView and a TagFlowLayout. It also holds a bindable
 * ClickListener in mClick. All inflate and bind overloads reach ViewDataBinding.inflateInternal or
 * the base bind with R.layout.layout_search_mid, and use DataBindingUtil.getDefaultComponent()
 * when no component is given. setClick is left to a subclass, and getClick returns the stored
 * listener, which stays null until it is set.
 */
package com.tellato.tube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellato.tube.R;
import com.tellato.tube.listener.ClickListener;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class LayoutSearchMidBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnDeleteAll;

    @NonNull
    public final TextView btnMore;

    @NonNull
    public final ImageView btnPlayAllHit;

    @NonNull
    public final LinearLayout layoutRecentSearch;

    @NonNull
    public final LinearLayout layoutTop;

    /**
     * Only the reference is stored; this class sets no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvRecentSearch;

    @NonNull
    public final TagFlowLayout tagPopSearch;

    @Bindable
    protected ClickListener mClick;

    /**
     * The seven view references are stored unchanged, and _localFieldCount and the root go to the
     * base class.
     */
    protected LayoutSearchMidBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnDeleteAll, TextView btnMore, ImageView btnPlayAllHit,
        LinearLayout layoutRecentSearch, LinearLayout layoutTop, RecyclerView rvRecentSearch,
        TagFlowLayout tagPopSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteAll = btnDeleteAll;
        this.btnMore = btnMore;
        this.btnPlayAllHit = btnPlayAllHit;
        this.layoutRecentSearch = layoutRecentSearch;
        this.layoutTop = layoutTop;
        this.rvRecentSearch = rvRecentSearch;
        this.tagPopSearch = tagPopSearch;
    }

    /**
     * Declared abstract, so the concrete subclass decides how click reaches the views.
     */
    public abstract void setClick(@Nullable ClickListener click);

    @Nullable
    public ClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static LayoutSearchMidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot chooses whether the inflated view is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSearchMidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSearchMidBinding>inflateInternal(inflater, R.layout.layout_search_mid, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSearchMidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSearchMidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent container.
        return ViewDataBinding.<LayoutSearchMidBinding>inflateInternal(inflater, R.layout.layout_search_mid, null, false, component);
    }

    public static LayoutSearchMidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSearchMidBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for view; the cast assumes
        // this type.
        return (LayoutSearchMidBinding)bind(component, view, R.layout.layout_search_mid);
    }
}
