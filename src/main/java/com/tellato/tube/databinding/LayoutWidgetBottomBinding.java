/*
 * Gives typed access to the two TextViews, imgXLeft and imgXRight, of the layout_widget_bottom
 * layout. Subclasses receive the views through the protected constructor, and inflate builds the
 * binding from the layout with the default binding component.
 */
package com.tellato.tube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellato.tube.R;

public abstract class LayoutWidgetBottomBinding extends ViewDataBinding {

    @NonNull
    public final TextView imgXLeft;

    @NonNull
    public final TextView imgXRight;

    protected LayoutWidgetBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView imgXLeft,
        TextView imgXRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgXLeft = imgXLeft;
        this.imgXRight = imgXRight;
    }

    @NonNull
    public static LayoutWidgetBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and attach is false, so the caller must add the returned root to a
        // view tree itself.
        return ViewDataBinding.<LayoutWidgetBottomBinding>inflateInternal(inflater, R.layout.layout_widget_bottom, null, false, DataBindingUtil.getDefaultComponent());
    }
}
