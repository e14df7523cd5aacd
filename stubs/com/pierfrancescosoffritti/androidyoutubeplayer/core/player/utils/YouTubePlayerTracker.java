/*
 * Stand-in for the YouTube player library's tracker: it keeps the last state and duration that
 * the player reported.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * Tracks only state and duration; the library's tracker also keeps the current second and video
 * id.
 */
public class YouTubePlayerTracker extends AbstractYouTubePlayerListener {
    private PlayerConstants.PlayerState state = PlayerConstants.PlayerState.UNKNOWN;
    private float videoDuration;

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) { this.state = state; }

    @Override
    public void onVideoDuration(YouTubePlayer youTubePlayer, float duration) { videoDuration = duration; }

    public PlayerConstants.PlayerState getState() { return state; }

    public float getVideoDuration() { return videoDuration; }
}
