/*
 * Stand-in for the YouTube player library's bridge, which the player's web page calls: a run
 * reports through it what the video service would, and the player hands it to its listeners; it
 * also tells which video the page was last told to load.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

public class YouTubePlayerBridge {
    private final YouTubePlayerView.Player player;

    YouTubePlayerBridge(YouTubePlayerView.Player player) { this.player = player; }

    public String getVideoId() { return player.videoId; }

    public void sendVideoCurrentTime(float seconds) { player.report(l -> l.onCurrentSecond(player, seconds)); }

    public void sendVideoDuration(float seconds) { player.report(l -> l.onVideoDuration(player, seconds)); }

    public void sendStateChange(PlayerConstants.PlayerState state) { player.report(l -> l.onStateChange(player, state)); }

    public void sendError(PlayerConstants.PlayerError error) { player.report(l -> l.onError(player, error)); }
}
