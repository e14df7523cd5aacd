/*
 * Declares the view fields and the bindable click listener for a layout with an AppBarLayout, an
 * included child binding and a ViewPager. Subclasses implement setClick to store the listener and
 * schedule a rebind.
 */
package com.tellato.tube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.tellato.tube.listener.ClickListener;

public abstract class FragmentMain1HomeBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LayoutHomeMidBinding layoutMid;

    @NonNull
    public final ViewPager viewPagerMain;

    /**
     * The subclass reads this during executeBindings. It changes only through setClick, which also
     * flags it dirty.
     */
    @Bindable
    protected ClickListener mClick;

    protected FragmentMain1HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout,
        LayoutHomeMidBinding layoutMid,
        ViewPager viewPagerMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.layoutMid = layoutMid;
        this.viewPagerMain = viewPagerMain;
    }

    /**
     * Takes a null listener as well, which leaves the bound view without a click handler on the
     * next pass.
     */
    public abstract void setClick(@Nullable ClickListener click);
}
