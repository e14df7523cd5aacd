/*
 * Declares two CheckBox fields and the bindable click listener for a settings layout. The concrete
 * subclass supplies both boxes through the protected constructor and implements setClick to store
 * the listener and schedule a rebind.
 */
package com.tellato.tube.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellato.tube.listener.ClickListener;

public abstract class FragmentMain4SettingBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox chkAutoPlay;

    @NonNull
    public final CheckBox chkPush;

    /**
     * The subclass hands this one value to every clickable view in the layout when it binds.
     */
    @Bindable
    protected ClickListener mClick;

    protected FragmentMain4SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox chkAutoPlay,
        CheckBox chkPush) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chkAutoPlay = chkAutoPlay;
        this.chkPush = chkPush;
    }

    public abstract void setClick(@Nullable ClickListener click);
}
