/*
 * Binds a search layout rooted in a CoordinatorLayout, with layout_search_mid included under a
 * CollapsingToolbarLayout and layout_search_top included under a FrameLayout. The constructor maps
 * the tree into eight slots, adopts both included bindings as children and requests a rebind.
 * Invalidation and pending checks reach both children. executeBindings clears its own dirty mask
 * and then runs the pending work of layoutMid, followed by layoutTop.
 */
package com.tellato.tube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellato.tube.R;

public class FragmentMain2SearchBindingImpl extends FragmentMain2SearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 is appBarLayout, 2 is the CollapsingToolbarLayout holding
        // the mid include at 3, 4 is the toolbar holding the top include at 5, 6 is recyclerView
        // and 7 is txtNoResult.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, new String[] {"layout_search_mid"}, new int[] {3}, new int[] {R.layout.layout_search_mid});
        sIncludes.setIncludes(4, new String[] {"layout_search_top"}, new int[] {5}, new int[] {R.layout.layout_search_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.txtNoResult, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView2;

    public FragmentMain2SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMain2SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar FrameLayout comes from slot 4, between the two include slots, not in field
        // order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.tellato.tube.databinding.LayoutSearchMidBinding) bindings[3]
            , (com.tellato.tube.databinding.LayoutSearchTopBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        setContainedBinding(this.layoutMid);
        setContainedBinding(this.layoutTop);
        // Views found through binding tags (the toolbar, the root and slot 2) have their tags
        // cleared. appBarLayout, recyclerView and txtNoResult were found by id and are left alone.
        this.toolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind flag. Both included bindings are invalidated right
                // after it, so the whole tree refreshes.
                mDirtyFlags = 0x2L;
        }
        layoutMid.invalidateAll();
        layoutTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in order, mid then top; the first child with pending work makes
        // the answer true.
        if (layoutMid.hasPendingBindings()) {
            return true;
        }
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 (click) is accepted. Other ids return false, so the caller can tell
        // that the variable does not belong to this binding.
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
            // Sets bit 0 without clearing bit 1, so a pending full rebind is kept.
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
        // Both children run on every pass, whichever bits were set.
        executeBindingsOn(layoutMid);
        executeBindingsOn(layoutTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
