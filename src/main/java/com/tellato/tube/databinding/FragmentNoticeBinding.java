/*
 * Declares the RecyclerView field and the bindable click listener for a notice layout. The
 * concrete subclass passes the RecyclerView through the protected constructor and implements
 * setClick to store the listener and trigger a rebind.
 */
package com.tellato.tube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellato.tube.listener.ClickListener;

public abstract class FragmentNoticeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected ClickListener mClick;

    protected FragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setClick(@Nullable ClickListener click);
}
