/*
 * Sends taps on btnPlayAll, btnPlayCategory, btnPlayRandom and imgArtBack to the single
 * ClickListener in mClick. setClick, or setVariable with id 1, stores the listener, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll and the constructor set bit 0x2 for a full
 * refresh. executeBindings takes and clears the flags under the lock. Then, if either bit is set,
 * it installs one shared OnClickListenerImpl on all four views, or null when no listener is set.
 */
package com.tellato.tube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellato.tube.R;

public class LayoutHomeMidBindingImpl extends LayoutHomeMidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only txtCatName and tabLayout are found by id, in slots 5 and 6. Slot 0 is the root and
        // slots 1 to 4 are the four clickable images.
        sViewsWithIds.put(R.id.txtCatName, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public LayoutHomeMidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root, the four clickable images and the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutHomeMidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: imgArtBack is slot 1, btnPlayCategory 2,
        // btnPlayAll 3 and btnPlayRandom 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.btnPlayAll.setTag(null);
        this.btnPlayCategory.setTag(null);
        this.btnPlayRandom.setTag(null);
        this.imgArtBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Bit 0x2 makes the first pass wire the listeners even if setClick is never called, so the
        // four views start with a null listener.
        mDirtyFlags = 0x2L;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 1 returns false, so callers can tell the variable does not belong to
        // this layout.
        if (1 == variableId) {
            setClick((com.tellato.tube.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable com.tellato.tube.listener.ClickListener Click) {
        // The listener is stored before the dirty bit is raised, so the rebind reads the new
        // value.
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

        // Example: flags of 0x2 from invalidateAll give 0x2 & 0x3 = 2, so the listener is
        // recomputed even though click did not change.
        if ((dirtyFlags & 0x3L) != 0) {


            if (click != null) {
                // read click::onClick(android.view.View)
                clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
            }
        }
        // The four views share one adapter, so the ClickListener must tell them apart by the view
        // it receives.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnPlayAll.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnPlayCategory.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnPlayRandom.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.imgArtBack.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tellato.tube.listener.ClickListener value;
        /**
         * Returning null for a null value lets executeBindings clear the listeners with the same
         * call.
         */
        public OnClickListenerImpl setValue(com.tellato.tube.listener.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view unchanged. executeBindings only calls setValue with a
            // non-null listener.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag mapping end*/
}
