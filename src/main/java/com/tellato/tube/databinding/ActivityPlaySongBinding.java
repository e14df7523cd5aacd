/*
 * Holds typed references to the song player screen's views, including a YouTube player view and a
 * seek bar, plus a ClickListener variable for the Impl subclass to bind. The subclass maps the
 * layout and passes the eleven views to this constructor in their declared order. setClick is
 * implemented there and applies the listener on the next rebind.
 */
package com.tellato.tube.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tellato.tube.listener.ClickListener;

public abstract class ActivityPlaySongBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnPlay;

    @NonNull
    public final LinearLayout layoutPowersave;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SeekBar progressSong;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtSongArtist;

    @NonNull
    public final TextView txtSongTitle;

    @NonNull
    public final TextView txtTimeAll;

    @NonNull
    public final TextView txtTimeNow;

    @NonNull
    public final View viewPlay;

    @NonNull
    public final YouTubePlayerView youtubePlayer;

    /**
     * Stored by the subclass's setClick and read during rebinding; holding it here does not by
     * itself change any view.
     */
    @Bindable
    protected ClickListener mClick;

    protected ActivityPlaySongBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnPlay,
        LinearLayout layoutPowersave,
        ProgressBar progressBar,
        SeekBar progressSong,
        RecyclerView recyclerView,
        TextView txtSongArtist,
        TextView txtSongTitle,
        TextView txtTimeAll,
        TextView txtTimeNow,
        View viewPlay,
        YouTubePlayerView youtubePlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlay = btnPlay;
        this.layoutPowersave = layoutPowersave;
        this.progressBar = progressBar;
        this.progressSong = progressSong;
        this.recyclerView = recyclerView;
        this.txtSongArtist = txtSongArtist;
        this.txtSongTitle = txtSongTitle;
        this.txtTimeAll = txtTimeAll;
        this.txtTimeNow = txtTimeNow;
        this.viewPlay = viewPlay;
        this.youtubePlayer = youtubePlayer;
    }

    /**
     * The implementation stores the listener, sets a dirty bit and schedules a rebind; passing
     * null clears the bound click handlers.
     */
    public abstract void setClick(@Nullable ClickListener click);
}
