/*
 * Binds one ClickListener to seven clickable views of the main screen. The constructor maps the
 * inflated tree into a 10-slot array, hands the typed views up, then marks the binding dirty.
 * setClick and invalidateAll set a dirty bit and request a rebind; executeBindings later consumes
 * the bits and installs one shared listener wrapper on all seven views. The bits are read and
 * cleared under the instance lock, so a bit set during a pass is either seen by it or kept for the
 * next one.
 */
package com.tellato.tube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellato.tube.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are array slots; these two views carry no expressions and
        // are only exposed, above slots 0–7 used by the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 8);
        sViewsWithIds.put(R.id.swipeLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    private LayoutHomeMidBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 must cover the highest slot used, 9; the casts below pick views by
        // these slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            );
        // Clears the tags the mapping step matched on, leaving each view's tag free.
        this.btnChoicePlay.setTag(null);
        this.btnTop.setTag(null);
        this.btnHome.setTag(null);
        this.btnSearch.setTag(null);
        this.btnMyList.setTag(null);
        this.btnSetting.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves a dirty bit set so the first pass runs even if setClick is never called, clearing
        // the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x2 alone still falls in the 0x3 mask
                // executeBindings tests, so dropping a pending click bit loses nothing.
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
        // Id 1 is the click variable; any other id returns false so the caller knows it was not
        // consumed, and a value of another type fails the cast.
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
            // Reading and zeroing together under the lock keeps a bit that setClick sets
            // afterwards for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellato.tube.listener.ClickListener click = mClick;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null click leaves the listener null, so the calls below remove every handler;
            // otherwise one wrapper, created on first use and then reused, is pointed at the
            // current click.
            if (click != null) {
                // read click::onClick(android.view.View)
                clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new LayoutHomeMidBindingImpl.OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setClick(x) sets 0x1, and 0x1 & 0x3 is nonzero, so all seven views get the
            // same wrapper.
            this.btnChoicePlay.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnTop.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnHome.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnSearch.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnMyList.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnSetting.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
