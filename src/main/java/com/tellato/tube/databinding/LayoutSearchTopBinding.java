/*
 * Describes the search bar binding. It exposes a cancel control, a CustomEditText for input, a
 * result row and a count text view as final fields, plus a bindable ClickListener that subclasses
 * must accept through setClick and apply to their views.
 */
package com.tellato.tube.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellato.tube.listener.ClickListener;
import custom.CustomEditText;

public abstract class LayoutSearchTopBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final CustomEditText editSearch;

    @NonNull
    public final LinearLayout layoutResult;

    @NonNull
    public final TextView txtSearchCount;

    /**
     * Marked bindable, so the subclass setter announces changes through notifyPropertyChanged.
     */
    @Bindable
    protected ClickListener mClick;

    protected LayoutSearchTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCancel,
        CustomEditText editSearch,
        LinearLayout layoutResult,
        TextView txtSearchCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.editSearch = editSearch;
        this.layoutResult = layoutResult;
        this.txtSearchCount = txtSearchCount;
    }

    /**
     * Null is allowed; implementations decide which views receive the listener.
     */
    public abstract void setClick(@Nullable ClickListener click);
}
