/*
 * Routes taps on btnPlayAll and btnPlayRandom to the ClickListener stored in mClick. setClick, or
 * setVariable with id 1, stores the listener, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then wraps the listener in a reused OnClickListenerImpl and installs it on both
 * buttons, or installs null when the listener is null. Bit 0x2 marks a full refresh and is set by
 * the constructor and invalidateAll. After construction, every access to mDirtyFlags is
 * synchronized on this binding.
 */
package com.tellato.tube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellato.tube.R;

public class LayoutCategoryMidBindingImpl extends LayoutCategoryMidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the four views without a binding expression are mapped by id. The root and the two
        // buttons take slots 0, 1 and 2 without an entry here.
        sViewsWithIds.put(R.id.imgCategory, 3);
        sViewsWithIds.put(R.id.txtCategoryName, 4);
        sViewsWithIds.put(R.id.txtReadCount, 5);
        sViewsWithIds.put(R.id.txtSongCount, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public LayoutCategoryMidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root, the two buttons and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCategoryMidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The tags are cleared once the views are found, which leaves setRootTag to tag the root
        // with this binding.
        this.btnPlayAll.setTag(null);
        this.btnPlayRandom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // 0x2 is the full-refresh bit. executeBindings tests 0x3, so either this bit or a new
        // click value (0x1) triggers the listener wiring.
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
        // 1 is the property id of click. Other ids return false to signal that this binding has no
        // such variable.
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
        // Callbacks registered for property 1 are told of the change, and the rebind then
        // reapplies the listener to the buttons.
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

        // Example: after setClick alone the flags are 0x1, and 0x1 & 0x3 is 1, so the listener is
        // rebuilt. With flags 0 the whole pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null click the local stays null, so both buttons get their listener removed
            // below.
            if (click != null) {
                // read click::onClick(android.view.View)
                clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnPlayAll.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnPlayRandom.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target of every tap. It is replaced on each bind instead of creating a new adapter.
         */
        private com.tellato.tube.listener.ClickListener value;
        /**
         * Returns this for a non-null listener and null otherwise, so a cleared value never leaves
         * an adapter attached.
         */
        public OnClickListenerImpl setValue(com.tellato.tube.listener.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The tapped view is forwarded, so one listener can tell the two buttons apart, for
            // example by id.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag mapping end*/
}
