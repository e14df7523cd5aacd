/*
 * Binds a settings layout rooted in a LinearLayout, where two CheckBoxes and five TextViews all
 * share one click listener from the click variable. No view is found by id, so every view comes
 * from its binding tag into an eight-slot array. setClick and invalidateAll both mark the binding
 * dirty and request a rebind. executeBindings then builds the listener once per pass and assigns
 * it to all seven views.
 */
package com.tellato.tube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMain4SettingBindingImpl extends FragmentMain4SettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-mapped views; each of the eight slots is filled from a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private LayoutHomeMidBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public FragmentMain4SettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMain4SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // chkAutoPlay comes from slot 2 and chkPush from slot 1. The base constructor takes them
        // in that order, so swapping the indices would swap the two fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            );
        // Every tagged view, including both CheckBoxes, has its binding tag cleared once it has
        // been mapped.
        this.chkPush.setTag(null);
        this.chkAutoPlay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-rebind bit. It falls inside the 0x3L mask, so the first pass
                // assigns listeners to all seven views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable; for that id the method returns true after storing the
        // listener.
        if (1 == variableId) {
            setClick((com.tellato.tube.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable com.tellato.tube.listener.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR-ing in bit 0 leaves bit 1 intact if a full rebind is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellato.tube.listener.ClickListener click = mClick;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        // Example: after setClick(listener) on an already bound layout the mask is 0x1L, so 0x1L &
        // 0x3L is non-zero and the listener is rebuilt from the new value.
        if ((dirtyFlags & 0x3L) != 0) {

            // For a null click nothing is wrapped, and all seven views get a null click listener.
            // Otherwise one wrapper instance is kept in the field and reused across passes.
            if (click != null) {
                // read click::onClick(android.view.View)
                clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new LayoutHomeMidBindingImpl.OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Listeners are assigned in the same order on every pass: the two CheckBoxes first,
            // then the views in slots 3 to 7.
            this.chkPush.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.chkAutoPlay.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
