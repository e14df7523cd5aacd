/*
 * Holds the recent-items screen's list and empty-state text view, plus a ClickListener variable.
 * The Impl subclass maps the views, passes them in and implements setClick.
 */
package com.tellato.tube.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellato.tube.listener.ClickListener;

public abstract class FragmentHome1RecentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The binding sets nothing on this view; it only exposes the reference.
     */
    @NonNull
    public final TextView txtNoRecent;

    @Bindable
    protected ClickListener mClick;

    protected FragmentHome1RecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView,
        TextView txtNoRecent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.txtNoRecent = txtNoRecent;
    }

    public abstract void setClick(@Nullable ClickListener click);
}
