/*
 * Holds the six views of layout_category_mid together with a bindable ClickListener that a
 * subclass wires to the play buttons. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.layout_category_mid, and use
 * DataBindingUtil.getDefaultComponent() when no component is given. mClick is the shared state:
 * the subclass's setClick writes it and schedules a rebind, and getClick reads it back.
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

public abstract class LayoutCategoryMidBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnPlayAll;

    @NonNull
    public final ImageView btnPlayRandom;

    @NonNull
    public final ImageView imgCategory;

    @NonNull
    public final TextView txtCategoryName;

    @NonNull
    public final TextView txtReadCount;

    @NonNull
    public final TextView txtSongCount;

    @Bindable
    protected ClickListener mClick;

    protected LayoutCategoryMidBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnPlayAll, ImageView btnPlayRandom, ImageView imgCategory,
        TextView txtCategoryName, TextView txtReadCount, TextView txtSongCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlayAll = btnPlayAll;
        this.btnPlayRandom = btnPlayRandom;
        this.imgCategory = imgCategory;
        this.txtCategoryName = txtCategoryName;
        this.txtReadCount = txtReadCount;
        this.txtSongCount = txtSongCount;
    }

    /**
     * Declared abstract, so the concrete subclass decides how the listener is stored and reaches
     * the buttons.
     */
    public abstract void setClick(@Nullable ClickListener click);

    @Nullable
    public ClickListener getClick() {
        // Returns the last value set, including null. Pending bindings are not executed first.
        return mClick;
    }

    @NonNull
    public static LayoutCategoryMidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCategoryMidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<LayoutCategoryMidBinding>inflateInternal(inflater, R.layout.layout_category_mid, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCategoryMidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCategoryMidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutCategoryMidBinding>inflateInternal(inflater, R.layout.layout_category_mid, null, false, component);
    }

    public static LayoutCategoryMidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCategoryMidBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding the base class creates for view; the cast assumes it
        // is this type.
        return (LayoutCategoryMidBinding)bind(component, view, R.layout.layout_category_mid);
    }
}
