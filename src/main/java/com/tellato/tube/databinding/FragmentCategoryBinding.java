/*
 * Holds the category screen's app bar, recycler view and collapsed-title text, the nested binding
 * of the included mid layout, and a ClickListener variable. The Impl subclass supplies these from
 * its mapped view array and implements setClick.
 */
package com.tellato.tube.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.tellato.tube.listener.ClickListener;

public abstract class FragmentCategoryBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * This is a child binding, not a view. The subclass registers it as contained and drives its
     * invalidation, pending check and rebind together with its own.
     */
    @NonNull
    public final LayoutCategoryMidBinding layoutMid;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtCategoryNameCollapsed;

    @Bindable
    protected ClickListener mClick;

    protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout,
        LayoutCategoryMidBinding layoutMid,
        RecyclerView recyclerView,
        TextView txtCategoryNameCollapsed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.layoutMid = layoutMid;
        this.recyclerView = recyclerView;
        this.txtCategoryNameCollapsed = txtCategoryNameCollapsed;
    }

    public abstract void setClick(@Nullable ClickListener click);
}
