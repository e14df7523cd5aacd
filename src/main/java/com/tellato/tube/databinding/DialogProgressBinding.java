/*
 * Abstract binding for the progress dialog layout, which declares no variables and exposes no
 * views; it only forwards to ViewDataBinding.
 */
package com.tellato.tube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogProgressBinding extends ViewDataBinding {

    protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
