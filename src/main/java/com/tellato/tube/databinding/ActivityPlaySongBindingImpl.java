/*
 * Binds one ClickListener to ten clickable views of the song player screen. The constructor maps
 * the view tree into a 20-slot array and then marks the binding dirty. Slots 0–10 hold the root
 * and the bound views, and slots 11–19 hold views found through sViewsWithIds. setClick and
 * invalidateAll set bits 0x1 and 0x2 and request a rebind. executeBindings takes and clears those
 * bits under the instance lock and installs the shared listener wrapper. onFieldChange ignores
 * every change, because no observable fields are tracked.
 */
package com.tellato.tube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellato.tube.R;

public class ActivityPlaySongBindingImpl extends ActivityPlaySongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are array slots; these nine views get no expressions and
        // are only exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutPowersave, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.progressSong, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.txtSongArtist, 15);
        sViewsWithIds.put(R.id.txtSongTitle, 16);
        sViewsWithIds.put(R.id.txtTimeAll, 17);
        sViewsWithIds.put(R.id.txtTimeNow, 18);
        sViewsWithIds.put(R.id.youtubePlayer, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // listeners
    private LayoutHomeMidBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActivityPlaySongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 must exceed the highest slot used, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPlaySongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; the casts follow slot numbers, e.g.
        // btnPlay is slot 2 and viewPlay slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.SeekBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[3]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[19]
            );
        // Only views that carry bindings had tags to clear; clearing them leaves those tags free.
        this.btnPlay.setTag(null);
        this.viewPlay.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Leaves 0x2 set so the first pass installs the listener state even when setClick is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR is enough because 0x2 alone hits the 0x3 mask.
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
        // Id 1 is click; other ids return false, and a value of another type fails the cast.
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
        // The bit is set under the same lock executeBindings uses, so a running pass either sees
        // it or leaves it for the next one.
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
            // Zeroing the flags in the same locked block means hasPendingBindings reports false
            // once a pass has taken them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellato.tube.listener.ClickListener click = mClick;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null click the listener stays null and the calls below remove every click
            // handler; otherwise the wrapper created on first use is reused and pointed at the
            // current click.
            if (click != null) {
                // read click::onClick(android.view.View)
                clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new LayoutHomeMidBindingImpl.OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All ten views receive the same listener object, so a new click replaces it on all of
            // them in one pass.
            this.mboundView1.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnPlay.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.viewPlay.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
