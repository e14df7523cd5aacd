/*
 * Holds the five text views of a notice row as final fields, filled in by a subclass: title, date,
 * content body, an expand control and a delete control.
 */
package com.tellato.tube.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNoticeBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final TextView btnExpand;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtTitle;

    /**
     * Views are kept as passed; the subclass supplies them from its bindings array in this
     * parameter order.
     */
    protected ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnDelete,
        TextView btnExpand,
        TextView txtContent,
        TextView txtDate,
        TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.btnExpand = btnExpand;
        this.txtContent = txtContent;
        this.txtDate = txtDate;
        this.txtTitle = txtTitle;
    }
}
