/*
 * Plays the current song from UData in an embedded YouTube player and keeps the seek bar, time
 * labels and play button in step with playback. init wires the binding and registers main as
 * UAccess.action, so other code can make this screen reload the current song. layout builds the
 * reorderable playlist and the seek and swipe handlers, and main reads the song, records it as
 * recent and starts it. The player arrives asynchronously: the first playSong call adds a listener
 * whose onReady stores videoPlayer and creates tracker, and later calls reuse both directly.
 * isPlayReady gates most buttons until the first PLAYING state, and isWidgetRun decides whether
 * onDestroy clears the play state or leaves it for WidgetService.
 */
package com.tellato.tube.view;

import android.content.Intent;
import android.os.Build;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.tellato.tube.R;
import com.tellato.tube.data.UData;
import com.tellato.tube.database.RealmDB;
import com.tellato.tube.databinding.ActivityPlaySongBinding;
import com.tellato.tube.listener.OnSwipeTouchListener;
import com.tellato.tube.network.UNet;
import com.tellato.tube.network.entity.ResPlaySong;
import com.tellato.tube.network.entity.ResultSong;
import com.tellato.tube.service.WidgetService;
import com.tellato.tube.util.U;
import com.tellato.tube.util.UL;
import com.tellato.tube.view_support.adapter.PlaySongAdapter;
import com.tellato.tube.view_support.adapter.touchHelper.SimpleItemTouchHelperCallback;
import com.tellato.tube.view_support.base.BaseAct;
import com.tellato.tube.view_support.bridge.UAccess;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;

public class PlaySongActivity extends BaseAct {
    private ActivityPlaySongBinding bind;
    /**
     * True only while the user drags the seek bar, so the setProgress calls made from
     * onCurrentSecond do not feed back into seekTo.
     */
    private boolean isSeek = false;
    private boolean isYoutube = false;
    /**
     * Set on the first PLAYING state and reset by main for each new song; until then click ignores
     * everything except the navigation and playlist buttons.
     */
    private boolean isPlayReady = false;
    /**
     * Set by showWidget just before finish, so onDestroy keeps the playlist and skips the
     * full-screen ad while the widget service takes over.
     */
    private boolean isWidgetRun = false;
    private PlaySongAdapter playSongAdapter;
    /**
     * Null until the player's onReady fires; playSong checks it together with tracker to tell a
     * first load from a later one.
     */
    private YouTubePlayer videoPlayer;
    private YouTubePlayerTracker tracker;
    private ResultSong playSong;
    /**
     * Reset to null by main for each song; click and playSong use its video code as a fallback
     * when it is set.
     */
    private ResPlaySong.Result result;

    @Override
    public void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_play_song);
        bind.setClick(this);
        // Lets other screens rerun main through UAccess.action, reloading this activity with
        // whatever UData now holds as the current song.
        UAccess.action = new UAccess.ActionCall() {
            @Override
            public void onAction() {
                main();
            }
        };
    }

    @Override
    public void layout() {
        U.initRecyclerView(bind.recyclerView);
        playSongAdapter = new PlaySongAdapter();
        bind.recyclerView.setAdapter(playSongAdapter);

        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(playSongAdapter);
        // ItemTouchHelper sends drag and swipe gestures on the list rows to the callback, which is
        // built around the same adapter.
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(bind.recyclerView);
        playSongAdapter.setTouchHelper(helper);

        bind.txtSongTitle.setSelected(true);
        // The player's own controls are hidden; this screen's buttons, seek bar and tap area drive
        // it instead.
        bind.youtubePlayer.getPlayerUiController().showUi(false);
        // As a lifecycle observer the player view follows this activity's lifecycle.
        getLifecycle().addObserver(bind.youtubePlayer);

        bind.progressSong.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress is in whole seconds, so dragging to 90 seeks to 1:30; programmatic
                // updates also land here but are ignored because isSeek is false then.
                if (isSeek && videoPlayer != null) videoPlayer.seekTo(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeek = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeek = false;
            }
        });

        // A tap on the video area acts like the play button, and a downward swipe hands playback
        // to the widget.
        bind.viewPlay.setOnTouchListener(new OnSwipeTouchListener(pCon) {
            @Override
            public void onClick() {
                click(R.id.viewPlay);
            }

            @Override
            public void onSwipeBottom() {
                showWidget();
            }
        });
    }

    @Override
    public void main() {
        // main can run more than once: from the base setup, from onNewIntent and from
        // UAccess.action.
        playSong = UData.getCurrentPlaySong();
        // With no valid song there is nothing to play, so the screen closes.
        if (playSong == null || !playSong.isValid()) {
            finish();
            return;
        }

        UL.e("PlaySongActivity", playSong);
        playSongAdapter.notifyDataSetChanged();
        bind.txtSongTitle.setText(playSong.getVdTitle());
        bind.txtSongArtist.setText(playSong.getVdName());
        RealmDB.insertRecentSong(playSong);

        // Both being set means the player already exists and this is a song change, so the
        // previous song's progress and times are cleared before the new one loads.
        if (videoPlayer != null && tracker != null) {
            bind.progressSong.setProgress(0);
            bind.txtTimeNow.setText("");
            bind.txtTimeAll.setText("");
        }

        // Buttons wait again until the new song actually reaches PLAYING.
        isPlayReady = false;
        result = null;
        UNet.with().updateView(playSong.getVdId()); // callback 사용안함
        playSong(playSong.getVdCode());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        UL.e("PlaySongActivity-onNewIntent");
        main();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the screen on return when the shared playlist was emptied elsewhere.
        if (UData.playList == null || UData.playList.size() == 0) finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unless playback moved to the widget, leaving clears the play state and shows the
        // full-screen ad; the visible fragment is refreshed in both cases.
        if (!isWidgetRun) {
            UData.playClear();
            UAccess.act.showFullAd(false);
        }
        UAccess.frag.refresh();
    }

    @Override
    public void click(int resId) {
        // Back, previous, next, play-all and shuffle always work; play/pause, power save and
        // widget respond only after the first song has started playing.
        if (isPlayReady || resId == R.id.btnBack || resId == R.id.btnPrev || resId == R.id.btnNext ||
                resId == R.id.btnPlayAll || resId == R.id.btnPlayRandom) {
            switch (resId) {
                case R.id.btnBack:
                    finish();
                    break;

                case R.id.btnPlay:
                case R.id.viewPlay:
                    UL.e("tracker.getState:" + tracker.getState().name());
                    // Playing pauses, paused or ended resumes, and any other state such as
                    // unstarted or cued reloads the video from second 0, preferring result's code
                    // over the song's.
                    if (PlayerConstants.PlayerState.PLAYING == tracker.getState()) {
                        videoPlayer.pause();
                    } else if (PlayerConstants.PlayerState.PAUSED == tracker.getState() ||
                            PlayerConstants.PlayerState.ENDED == tracker.getState()) {
                        videoPlayer.play();
                    } else if (result != null) {
                        videoPlayer.loadVideo(result.getVdCode(), 0);
                    } else {
                        if (U.isValid(playSong.getVdCode()))
                            videoPlayer.loadVideo(playSong.getVdCode(), 0);
                    }
                    break;

                case R.id.btnPrev:
                    // The boolean picks the direction in the shared playlist: next passes true,
                    // previous false.
                    UData.playGo(false);
                    break;

                case R.id.btnNext:
                    UData.playGo(true);
                    break;

                case R.id.btnPlayAll:
                    UData.playPosition(0);
                    break;

                case R.id.btnPlayRandom:
                    UData.playShuffle();
                    break;

                case R.id.btnPowerSave:
                    // Only shows or hides the overlay; the player is not touched.
                    U.visible(bind.layoutPowersave);
                    U.toast(R.string.PlaySong_toast1);
                    break;

                case R.id.btnPowerSaveOff:
                    U.gone(bind.layoutPowersave);
                    U.toast(R.string.PlaySong_toast2);
                    break;

                case R.id.btnWidget:
                    showWidget();
                    break;
            }
        }
    }

    private void showWidget() {
        // The flag must be set before finish so onDestroy keeps the playlist. From Android O a
        // service started this way must be started with startForegroundService.
        isWidgetRun = true;
        finish();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startForegroundService(new Intent(pCon, WidgetService.class));
        } else {
            startService(new Intent(pCon, WidgetService.class));
        }
    }

    private void playSong(String vdCode) {
        // For later songs the player is ready, so the video loads at once from UData.playCurrent
        // seconds; an invalid code falls back to result's code when it is set.
        if (videoPlayer != null && tracker != null) {
            if (!U.isValid(vdCode) && result != null) vdCode = result.getVdCode();
            UL.e("RETRY-youTubePlayer-onReady", vdCode);
            videoPlayer.loadVideo(vdCode, UData.playCurrent);
            return;
        }

        // The anonymous listener can only capture an effectively final variable, and vdCode may be
        // reassigned above.
        String finalVdCode = vdCode;
        bind.youtubePlayer.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                UL.e("onReady");
                videoPlayer = youTubePlayer;
                // When both a result and a valid code exist the first load is skipped; otherwise
                // the code, or result's code if the code is invalid and result is set, loads from
                // playCurrent and the tracker is attached so click and onCurrentSecond can read
                // state and duration.
                if (result != null && U.isValid(finalVdCode)) {
                    UL.e("prev youtube play onReady Listener");
                } else {
                    String playCode;
                    if (U.isValid(finalVdCode)) playCode = finalVdCode;
                    else playCode = result != null ? result.getVdCode() : finalVdCode;
                    UL.e("FIRST-youTubePlayer-onReady", playCode);
                    youTubePlayer.loadVideo(playCode, UData.playCurrent);
                    tracker = new YouTubePlayerTracker();
                    youTubePlayer.addListener(tracker);
                }
            }

            @Override
            public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float second) {
                // Ticks before the tracker exists are ignored because the duration comes from it.
                if (tracker == null) return;
                // Storing the position lets a later loadVideo in playSong start from this second.
                UData.playCurrent = second;
                // Times are truncated to whole seconds: a duration of 215.6 sets max 215 and its
                // label from U.getHMS(215), and second 90.9 sets progress 90.
                int duration = (int) tracker.getVideoDuration();
                bind.progressSong.setMax(duration);
                bind.txtTimeAll.setText(U.getHMS(duration));
                int now = (int) second;
                bind.progressSong.setProgress(now);
                bind.txtTimeNow.setText(U.getHMS(now));
            }

            @Override
            public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
                UL.e("onStateChange", state.name());
                // The spinner shows only while buffering and hides on every other state.
                if (PlayerConstants.PlayerState.BUFFERING == state) U.visible(bind.progressBar);
                else U.gone(bind.progressBar);
                if (PlayerConstants.PlayerState.PLAYING == state) {
                    // Once this screen is playing, the widget service is stopped.
                    stopService(new Intent(pCon, WidgetService.class));
                    if (!isPlayReady) isPlayReady = true;
                    bind.btnPlay.setSelected(true);
                } else bind.btnPlay.setSelected(false);
                // Reaching the end moves on to the next song in the playlist.
                if (PlayerConstants.PlayerState.ENDED == state) UData.playGo(true);
            }
        });
    }

}
