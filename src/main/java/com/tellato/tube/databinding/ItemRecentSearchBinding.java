/*
 * Holds a recent-search row's keyword text and its delete control as final fields that a subclass
 * fills from the inflated view tree; the row's root gets no field here.
 */
package com.tellato.tube.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecentSearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final TextView txtKeyword;

    protected ItemRecentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnDelete,
        TextView txtKeyword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.txtKeyword = txtKeyword;
    }
}
