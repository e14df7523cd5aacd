/*
 * Declares the view fields and the bindable click listener for a search layout. The layout is
 * built from an AppBarLayout, two included child bindings (layoutMid and layoutTop), a
 * RecyclerView, a FrameLayout and a TextView. A concrete subclass supplies all six references
 * through the protected constructor and implements setClick to store the listener.
 */
package com.tellato.tube.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.tellato.tube.listener.ClickListener;

public abstract class FragmentMain2SearchBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LayoutSearchMidBinding layoutMid;

    @NonNull
    public final LayoutSearchTopBinding layoutTop;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout toolbar;

    @NonNull
    public final TextView txtNoResult;

    /**
     * Set through setClick; it is null until a listener is supplied.
     */
    @Bindable
    protected ClickListener mClick;

    /**
     * Takes the views in a fixed order; the subclass casts each one from its slot in the mapped
     * bindings array.
     */
    protected FragmentMain2SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout,
        LayoutSearchMidBinding layoutMid,
        LayoutSearchTopBinding layoutTop,
        RecyclerView recyclerView,
        FrameLayout toolbar,
        TextView txtNoResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.layoutMid = layoutMid;
        this.layoutTop = layoutTop;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.txtNoResult = txtNoResult;
    }

    public abstract void setClick(@Nullable ClickListener click);
}
