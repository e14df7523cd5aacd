/*
 * Base binding for a layout with no exposed views or variables; it only forwards the component,
 * root and observed-field count to ViewDataBinding.
 */
package com.tellato.tube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTabBinding extends ViewDataBinding {

    protected LayoutTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
