/*
 * Shows a floating video player over other apps while a foreground service runs, playing the song
 * UData reports as current and moving to the next index when a video ends or fails. onCreate
 * checks the overlay permission, posts the notification, adds the widget window and starts
 * playback; later start commands reload the current song. A touch listener drags the widget and,
 * during each press, shows a full-screen layer with two close targets; releasing over either stops
 * the service. onDestroy removes the window, releases the player and clears UData.isWidgetShow,
 * which onCreate set.
 */
package com.tellato.tube.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.tellato.tube.R;
import com.tellato.tube.data.UData;
import com.tellato.tube.database.RealmDB;
import com.tellato.tube.databinding.LayoutWidgetBinding;
import com.tellato.tube.databinding.LayoutWidgetBottomBinding;
import com.tellato.tube.network.UNet;
import com.tellato.tube.network.entity.ResultSong;
import com.tellato.tube.util.U;
import com.tellato.tube.util.UL;
import com.tellato.tube.view.MainActivity;
import com.tellato.tube.view.PlaySongActivity;
import com.tellato.tube.view_support.bridge.UAccess;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public class WidgetService extends Service {
    /**
     * Widget layout with the player, progress bar and drag handle; it stays null when onCreate
     * stops early, and the null checks in onDestroy rely on that.
     */
    private LayoutWidgetBinding bind;

    /**
     * Full-screen layer holding the imgXLeft and imgXRight close targets, attached to the window
     * manager only while a press lasts.
     */
    private LayoutWidgetBottomBinding bindBot;

    /**
     * Places the widget; its x and y are changed by dragging and read by checkOverlay.
     */
    private WindowManager.LayoutParams mParams;
    private WindowManager.LayoutParams mParamsBot;

    private WindowManager mWindowManager;

    /**
     * Assigned in onReady, so it is null until the player is ready; brScreen and playSong check it
     * before use.
     */
    private YouTubePlayer videoPlayer;
    /**
     * Keeps the player listener from being added a second time when playSong runs again.
     */
    private boolean isListen = false;
    private ResultSong playSong;

    /**
     * Pauses playback when the screen turns off and resumes it when it turns on; before the player
     * is ready it does nothing.
     */
    private BroadcastReceiver brScreen = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                if(videoPlayer != null)
                    videoPlayer.pause();
            }else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                if(videoPlayer != null)
                    videoPlayer.play();
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Without overlay permission the service stops before anything is set up, leaving bind
        // null and the receiver unregistered for onDestroy.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            U.toast(R.string.Widgetservice_toast1);
            stopSelf();
            return;
        }

        // The service goes foreground before the window is added and playback starts.
        startForegroundService();
        initLayout();

        UAccess.act.showBannerAd(false);
        IntentFilter screenStateFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        screenStateFilter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(brScreen, screenStateFilter);

        UData.isWidgetShow = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Passing true also removes the notification.
        stopForeground(true);

        if(mWindowManager != null && bind != null)
            mWindowManager.removeView(bind.getRoot());

        if(bind != null)
            bind.youtubePlayer.release();

        UAccess.act.showFullAd(true);
        UAccess.act.showBannerAd(true);

        // the receiver is only registered once the layout was set up
        if(bind != null)
            unregisterReceiver(brScreen);

        UData.isWidgetShow = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        UL.e("onStartCommand", intent, flags, startId);

        // the first start already plays from initLayout
        if(startId > 1) {
            playSong();
        }

        // The system does not recreate the service on its own after killing it.
        return START_NOT_STICKY;
    }

    void startForegroundService() {
        Intent intent = new Intent(this, MainActivity.class);
        // Tapping the notification opens MainActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

        NotificationCompat.Builder mBuilder = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "tellato";
            String CHANNEL_NAME = "tellato Channel";
            // Low importance with lights, vibration and sound turned off keeps the notification
            // silent.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            NotificationManager manager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);

            mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        }else{
            mBuilder = new NotificationCompat.Builder(this);
        }

        mBuilder.setSmallIcon(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? R.drawable.app_icon_white : R.drawable.app_icon)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.WidgetService_136))
                .setVibrate(null)
                .setSound(null)
                .setContentIntent(pendingIntent);

        // Id 1 ties this notification to the service until stopForeground.
        startForeground(1, mBuilder.build());
    }

    private void initLayout() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        bind = LayoutWidgetBinding.inflate(inflater);
        bindBot = LayoutWidgetBottomBinding.inflate(inflater);

        // Hides the player's own controls.
        bind.youtubePlayer.getPlayerUiController().showUi(false);
        // Runs only for a tap the touch listener does not consume: stops the widget and opens
        // PlaySongActivity.
        bind.moveHandle.setOnClickListener(v -> {
            stopSelf();
            U.move(PlaySongActivity.class);
        });
        bind.moveHandle.setOnTouchListener(mViewTouchListener);

        // Sized to its content, using TYPE_PHONE before Android O and TYPE_APPLICATION_OVERLAY
        // from O on; FLAG_NOT_FOCUSABLE lets key input go to the app behind.
        mParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_PHONE : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        // Top-left gravity makes x and y offsets from the top-left corner, which the drag code and
        // checkOverlay treat as coordinates.
        mParams.gravity = Gravity.TOP | Gravity.LEFT;

        // Same window type for the close layer but filling the screen; the touch listener adds and
        // removes it.
        mParamsBot = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_PHONE : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);


        mWindowManager = (WindowManager)getSystemService(WINDOW_SERVICE);
        // Only the widget is shown at this point.
        mWindowManager.addView(bind.getRoot(), mParams);

        playSong();
    }

    private void playSong() {
        // Stays visible until the player reports a state other than buffering.
        U.visible(bind.progressBar);

        playSong = UData.getCurrentPlaySong();

        // isValid is false for a Realm object that was deleted or whose Realm was closed; in that
        // case, or with no song, the service stops.
        if (playSong == null || !playSong.isValid()) {
            stopSelf();
            return;
        }

        // Runs on every call, automatic advances included, before any loading starts.
        RealmDB.insertRecentSong(playSong);
        UNet.with().updateView(playSong.getVdId());

        if(!isListen) {
            isListen = true;
            // The listener reads the playSong field when onReady fires, so if playSong runs again
            // before the player is ready, the newest song is the one loaded.
            bind.youtubePlayer.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                    UL.e("onReady");

                    videoPlayer = youTubePlayer;
                    // Starts at UData.playCurrent seconds, e.g. 42.5 starts 42.5 seconds in.
                    youTubePlayer.loadVideo(playSong.getVdCode(), UData.playCurrent);
                }

                @Override
                public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
                    UL.e("onStateChange", state.name());

                    if(PlayerConstants.PlayerState.BUFFERING == state){
                        U.visible(bind.progressBar);
                    }else {
                        U.gone(bind.progressBar);
                    }

                    // The position is reset to 0 before advancing so the next song starts at its
                    // beginning; playSong then takes the loadVideo branch, since the player
                    // exists.
                    if (PlayerConstants.PlayerState.ENDED == state) {
                        UData.playCurrent = 0;
                        UData.nextIndex();
                        playSong();
                    }
                }

                @Override
                public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float second) {
                    // Keeps the stored position current so later loadVideo calls resume from it.
                    UData.playCurrent = second;
                }

                // A failed video is skipped to the next index rather than retried, from zero.
                @Override
                public void onError(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerError error) {
                    UL.e("onError", error.name());
                    UData.playCurrent = 0;
                    UData.nextIndex();
                    playSong();
                }
            });
        }else if(videoPlayer != null) {
            UL.e("loadVideo");
            videoPlayer.loadVideo(playSong.getVdCode(), UData.playCurrent);
        }
    }

    /**
     * Last raw touch position, replaced on every move event, so each gap is measured from the
     * previous event.
     */
    private float dX = 0;
    private float dY = 0;
    /**
     * Decides whether a release counts as a drag.
     */
    private boolean isMove = false;

    private View.OnTouchListener mViewTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    dX = event.getRawX();
                    dY = event.getRawY();

                    // Added on every press and removed on release or cancel, so the next press
                    // can add it again.
                    mWindowManager.addView(bindBot.getRoot(), mParamsBot);
                    isMove = false;
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Both targets are highlighted together whenever the widget overlaps either
                    // one.
                    if (checkOverlay(bindBot.imgXLeft) || checkOverlay(bindBot.imgXRight)){
                        bindBot.imgXLeft.setSelected(true);
                        bindBot.imgXRight.setSelected(true);
                    } else {
                        bindBot.imgXLeft.setSelected(false);
                        bindBot.imgXRight.setSelected(false);
                    }

                    float xNow = event.getRawX();
                    float yNow = event.getRawY();

                    float xGap = xNow - dX;
                    float yGap = yNow - dY;

                    // Adds the finger's shift since the last event to the window position, e.g. dX
                    // 100 and raw x 130 move x right by 30; the float result is truncated into the
                    // int field.
                    mParams.x -= dX - event.getRawX();
                    mParams.y -= dY - event.getRawY();
                    mWindowManager.updateViewLayout(bind.getRoot(), mParams);

                    dX = event.getRawX();
                    dY = event.getRawY();

                    // The gap is per event, so a slow drag of 3 pixels per event never sets
                    // isMove, while a single jump of 8 does.
                    if( Math.abs(xGap) > 5 || Math.abs(yGap) > 5) isMove = true;
                    break;

                case MotionEvent.ACTION_UP: {
                    boolean consumed = false;
                    // Returning true keeps the view from seeing ACTION_UP, so no click fires after
                    // a drag or a drop on a close target; a still tap returns false and reaches
                    // the click listener.
                    if (checkOverlay(bindBot.imgXLeft) || checkOverlay(bindBot.imgXRight)){
                        stopSelf();
                        consumed = true;
                    } else {
                        if( isMove ) {
                            consumed = true;
                        }
                    }

                    mWindowManager.removeView(bindBot.getRoot());
                    return consumed;
                }
                case MotionEvent.ACTION_CANCEL:
                    mWindowManager.removeView(bindBot.getRoot());
                    return false;
                default:
                    return false;
            }

            // Down and move events end here and return false, so the view still receives them and
            // can recognise a click.
            return false;
        }
    };

    /**
     * Compares the target's bounds within its parent to the widget's rectangle from mParams and
     * the root's size; e.g. a 200×120 widget at (0,0) meets a target spanning x 150 to 250 and y
     * 100 to 180. Rect.intersects needs positive overlap, so edges that only touch do not count.
     */
    private boolean checkOverlay(View view) {
        Rect rect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());

        Rect rect2 = new Rect(mParams.x, mParams.y, mParams.x + bind.getRoot().getWidth(), mParams.y + bind.getRoot().getHeight());

        return Rect.intersects(rect, rect2);
    }
}
