/*
 * Stand-in for the YouTube player library's view (video renderer and YouTube's service are not
 * rebuilt here): a black view whose player reports onReady once it is set up, answers each
 * command with the states and seconds a player reports, on the main thread, and hears what the
 * video service would say through getBridge().
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class YouTubePlayerView extends FrameLayout implements DefaultLifecycleObserver {
    private final Player player = new Player();
    private final YouTubePlayerBridge bridge = new YouTubePlayerBridge(player);
    private boolean setUp;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public PlayerUiController getPlayerUiController() {
        return show -> { }; // the stand-in draws no controls
    }

    public YouTubePlayerBridge getBridge() { return bridge; }

    /**
     * The first listener sets the player up; once it is, every listener hears onReady.
     */
    public boolean addYouTubePlayerListener(YouTubePlayerListener listener) {
        boolean added = player.addListener(listener);
        if (!setUp) {
            setUp = true;
            player.report(l -> l.onReady(player));
        }
        return added;
    }

    public void release() {
        player.released = true;
        player.listeners.clear();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) { release(); }

    class Player implements YouTubePlayer {
        private final Handler main = new Handler(Looper.getMainLooper());
        final List<YouTubePlayerListener> listeners = new ArrayList<>();
        boolean released;
        String videoId;

        void report(Consumer<YouTubePlayerListener> event) {
            main.post(() -> {
                if (!released) for (YouTubePlayerListener listener : new ArrayList<>(listeners)) event.accept(listener);
            });
        }

        @Override
        public void loadVideo(String videoId, float startSeconds) {
            this.videoId = videoId;
            report(l -> l.onStateChange(this, PlayerConstants.PlayerState.BUFFERING));
            report(l -> l.onCurrentSecond(this, startSeconds));
            report(l -> l.onStateChange(this, PlayerConstants.PlayerState.PLAYING));
        }

        @Override
        public void play() { report(l -> l.onStateChange(this, PlayerConstants.PlayerState.PLAYING)); }

        @Override
        public void pause() { report(l -> l.onStateChange(this, PlayerConstants.PlayerState.PAUSED)); }

        @Override
        public void seekTo(float time) { report(l -> l.onCurrentSecond(this, time)); }

        @Override
        public boolean addListener(YouTubePlayerListener listener) {
            return !listeners.contains(listener) && listeners.add(listener);
        }
    }
}
