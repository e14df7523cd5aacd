/*
 * Binds the search screen's middle section. A tree walk fills eight slots, the parent receives
 * seven views, and one ClickListener variable is routed to three buttons. setClick or
 * invalidateAll raise a dirty bit and request a rebind. executeBindings then reads and clears the
 * bits under the lock, wraps the listener in one cached OnClickListenerImpl, and sets it on
 * btnPlayAllHit, btnDeleteAll and btnMore. A null listener clears their click handlers.
 */
package com.tellato.tube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellato.tube.R;

public class LayoutSearchMidBindingImpl extends LayoutSearchMidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 to 7 are id-mapped; slots 1 to 3, the three clickable views, are not in
        // this table and are located by the tags the layout gives bound views.
        sViewsWithIds.put(R.id.layoutRecentSearch, 4);
        sViewsWithIds.put(R.id.layoutTop, 5);
        sViewsWithIds.put(R.id.rvRecentSearch, 6);
        sViewsWithIds.put(R.id.tagPopSearch, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private LayoutHomeMidBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public LayoutSearchMidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root, the three bound views and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSearchMidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
            );
        // Tags on the three bound views are cleared after mapping, as for the root.
        this.btnPlayAllHit.setTag(null);
        this.btnDeleteAll.setTag(null);
        this.btnMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind. It overwrites a pending bit 0, which loses nothing
                // because executeBindings tests both bits together.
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
        // Id 1 is the click variable; a value of another type throws ClassCastException on the
        // cast, and unknown ids return false.
        if (1 == variableId) {
            setClick((com.tellato.tube.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener, sets bit 0, notifies observers of property 1 and asks for a rebind; the
     * buttons change only when executeBindings runs.
     */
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellato.tube.listener.ClickListener click = mClick;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers bit 0 from setClick and bit 1 from invalidateAll, e.g. flags of 0x2
        // after construction still reach this branch.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null click the local stays null, so the three buttons lose their click
            // handlers below.
            if (click != null) {
                // read click::onClick(android.view.View)
                clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new LayoutHomeMidBindingImpl.OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnPlayAllHit.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnDeleteAll.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnMore.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
