/*
 * Exposes a RecyclerView and a TextView from one inflated layout as public final fields, so a
 * fragment can reach them directly. A concrete subclass maps the view tree and passes both views
 * to the constructor.
 */
package com.tellato.tube.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHome2RankBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtNoRecent;

    protected FragmentHome2RankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView,
        TextView txtNoRecent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.txtNoRecent = txtNoRecent;
    }
}
