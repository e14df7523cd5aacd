/*
 * Gives direct access to a playlist row's album image, song title and artist text, root layout,
 * and a text view named btnMoveHandle; a subclass locates the views and passes them in.
 */
package com.tellato.tube.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPlaylistBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnMoveHandle;

    @NonNull
    public final ImageView imgAlbum;

    @NonNull
    public final LinearLayout layoutMain;

    @NonNull
    public final TextView txtSongArtist;

    @NonNull
    public final TextView txtSongTitle;

    /**
     * The handle comes first in the parameter list, matching the slot order the subclass casts
     * from.
     */
    protected ItemPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnMoveHandle,
        ImageView imgAlbum,
        LinearLayout layoutMain,
        TextView txtSongArtist,
        TextView txtSongTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMoveHandle = btnMoveHandle;
        this.imgAlbum = imgAlbum;
        this.layoutMain = layoutMain;
        this.txtSongArtist = txtSongArtist;
        this.txtSongTitle = txtSongTitle;
    }
}
