/*
 * Gives typed access to the nine views of the item_song_rank layout, either by inflating that
 * layout or by attaching to a view that is already inflated. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or the base bind call with R.layout.item_song_rank, and the
 * result is cast to this type. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The constructor sets each view field once, and the class
 * declares no bindable variable.
 */
package com.tellato.tube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellato.tube.R;

public abstract class ItemSongRankBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnMyList;

    @NonNull
    public final ImageView imgAlbum;

    @NonNull
    public final View imgNew;

    @NonNull
    public final LinearLayout layoutMain;

    @NonNull
    public final LinearLayout layoutRank;

    @NonNull
    public final TextView txtRank;

    @NonNull
    public final TextView txtRankMove;

    @NonNull
    public final TextView txtSongArtist;

    @NonNull
    public final TextView txtSongTitle;

    /**
     * Only a subclass can call this. Each view is stored exactly as passed, and the first three
     * arguments go straight to the base class.
     */
    protected ItemSongRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnMyList, ImageView imgAlbum, View imgNew, LinearLayout layoutMain,
        LinearLayout layoutRank, TextView txtRank, TextView txtRankMove, TextView txtSongArtist,
        TextView txtSongTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMyList = btnMyList;
        this.imgAlbum = imgAlbum;
        this.imgNew = imgNew;
        this.layoutMain = layoutMain;
        this.layoutRank = layoutRank;
        this.txtRank = txtRank;
        this.txtRankMove = txtRankMove;
        this.txtSongArtist = txtSongArtist;
        this.txtSongTitle = txtSongTitle;
    }

    @NonNull
    public static ItemSongRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSongRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSongRankBinding>inflateInternal(inflater, R.layout.item_song_rank, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSongRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSongRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent and no attach, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<ItemSongRankBinding>inflateInternal(inflater, R.layout.item_song_rank, null, false, component);
    }

    public static ItemSongRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSongRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for view; the cast assumes
        // that binding is of this type.
        return (ItemSongRankBinding)bind(component, view, R.layout.item_song_rank);
    }
}
