/*
 * Holds the views of layout_home_mid, among them a TabLayout, a text label and four image views,
 * plus a bindable ClickListener in mClick. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or the base bind with R.layout.layout_home_mid. When no
 * component is passed, it fills in DataBindingUtil.getDefaultComponent(). A subclass supplies
 * setClick to store the listener and rebind, and getClick reads the listener back without
 * triggering any binding.
 */
package com.tellato.tube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellato.tube.R;
import com.tellato.tube.listener.ClickListener;
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutHomeMidBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnPlayAll;

    @NonNull
    public final ImageView btnPlayCategory;

    @NonNull
    public final ImageView btnPlayRandom;

    @NonNull
    public final ImageView imgArtBack;

    /**
     * Only the reference is kept; nothing in this class configures its tabs.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView txtCatName;

    @Bindable
    protected ClickListener mClick;

    protected LayoutHomeMidBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnPlayAll, ImageView btnPlayCategory, ImageView btnPlayRandom,
        ImageView imgArtBack, TabLayout tabLayout, TextView txtCatName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlayAll = btnPlayAll;
        this.btnPlayCategory = btnPlayCategory;
        this.btnPlayRandom = btnPlayRandom;
        this.imgArtBack = imgArtBack;
        this.tabLayout = tabLayout;
        this.txtCatName = txtCatName;
    }

    /**
     * Declared abstract; the concrete subclass stores the listener in mClick and schedules a
     * rebind so the image views receive it.
     */
    public abstract void setClick(@Nullable ClickListener click);

    @Nullable
    public ClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static LayoutHomeMidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeMidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return ViewDataBinding.<LayoutHomeMidBinding>inflateInternal(inflater, R.layout.layout_home_mid, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHomeMidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeMidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null root and no attach, so the returned view is not placed in any
        // container.
        return ViewDataBinding.<LayoutHomeMidBinding>inflateInternal(inflater, R.layout.layout_home_mid, null, false, component);
    }

    public static LayoutHomeMidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeMidBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class result. The layout id tells the base class which binding to build
        // for view.
        return (LayoutHomeMidBinding)bind(component, view, R.layout.layout_home_mid);
    }
}
