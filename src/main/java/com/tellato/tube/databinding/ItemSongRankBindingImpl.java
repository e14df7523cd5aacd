/*
 * Finds the views of item_song_rank once and passes them to the parent constructor, then keeps a
 * dirty flag for the binding cycle. sViewsWithIds gives each view id a slot in the array that
 * mapBindings fills, and slot 0 is the root LinearLayout. The layout has no variables or
 * expressions, so executeBindings only clears mDirtyFlags, and hasPendingBindings reports whether
 * it is still set. Both read the flag under synchronized(this).
 */
package com.tellato.tube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellato.tube.R;

public class ItemSongRankBindingImpl extends ItemSongRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 8 hold the views mapped by id; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.imgAlbum, 1);
        sViewsWithIds.put(R.id.imgNew, 2);
        sViewsWithIds.put(R.id.layoutRank, 3);
        sViewsWithIds.put(R.id.txtRank, 4);
        sViewsWithIds.put(R.id.txtRankMove, 5);
        sViewsWithIds.put(R.id.txtSongTitle, 6);
        sViewsWithIds.put(R.id.txtSongArtist, 7);
        sViewsWithIds.put(R.id.btnMyList, 8);
    }

    public ItemSongRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSongRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnMyList is first but
        // comes from slot 8, and layoutMain comes from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // layoutMain is the root (slot 0); its tag is cleared before setRootTag stores this
        // binding on it.
        this.layoutMain.setTag(null);
        mDirtyFlags = 0x1L;
        setRootTag(root);
        // Sets the dirty bit and requests a rebind so that executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observable field that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag raised during binding survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
