/*
 * Drives PlaySongActivity and WidgetService end to end: playing selected rows, moving through and
 * reordering the play list, seeking, power save, the full-screen ad count on leaving, and handing
 * the song to the floating widget window. play launches MainActivity, selects rank rows and
 * follows into the player, keeping the main activity, the player's controller and its
 * YouTubePlayerBridge in fields for the helpers. Tests read the loaded video id from the bridge
 * and push duration, time, state and error events into it as the player page would. click hands
 * any activity the player starts back to the same controller, and windows, touch and adLoaded
 * inspect the widget's windows and MainActivity's interstitial ad.
 */
package com.tellato.tube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tellato.tube.data.UData;
import com.tellato.tube.database.RealmDB;
import com.tellato.tube.network.entity.ResultSong;
import com.tellato.tube.service.WidgetService;
import com.tellato.tube.util.ad.AdUtil;
import com.tellato.tube.view.MainActivity;
import com.tellato.tube.view.PlaySongActivity;
import com.tellato.tube.view_support.adapter.PlaySongAdapter;
import com.tellato.tube.view_support.adapter.touchHelper.SimpleItemTouchHelperCallback;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** On a tall screen, so the player's list shows its rows. */
@Config(qualifiers = "w360dp-h900dp")
public class PlayerTest extends AppRun {
    /**
     * Video codes of the rank songs 1001, 1002 and 1003, compared with the id the bridge loaded.
     */
    static final String PAPER_BOATS = "aQ3vT7kLm01", NEON_RAIN = "bR4wU8lNn02", GLASS_HEART = "cS5xV9mOo03";

    /**
     * Set by play; adLoaded reads the ad through main, so a test must call play before calling
     * adLoaded.
     */
    MainActivity main;
    ActivityController<PlaySongActivity> controller;
    YouTubePlayerBridge bridge;

    /** Selects rows of the rank page and plays them with the play bar. */
    PlaySongActivity play(int... rows) {
        main = launch();
        RecyclerView rank = shownList(main);
        for (int row : rows) rank.getChildAt(row).performClick();
        main.findViewById(R.id.btnChoicePlay).performClick();
        controller = follow(PlaySongActivity.class);
        settle();
        bridge = ((YouTubePlayerView) controller.get().findViewById(R.id.youtubePlayer)).getBridge();
        return controller.get();
    }

    /**
     * Robolectric removes the intent it returns, so each call yields the next started activity
     * once, or null.
     */
    static Intent nextActivity() { return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); }

    /** The player restarts itself for another song (single top): the system hands it the new intent. */
    void click(int id) {
        controller.get().findViewById(id).performClick();
        Intent next = nextActivity();
        // A click that starts no activity, such as play/pause or power save, delivers nothing and
        // only settles the looper.
        if (next != null) controller.newIntent(next);
        settle();
    }

    String text(int id) { return ((TextView) controller.get().findViewById(id)).getText().toString(); }

    @Test
    public void thePlayerPlaysTheCurrentSongAndMovesThroughTheList() throws Exception {
        // Reads the count before playing, so the wait below can check that opening the player
        // counts exactly one more view on the server.
        long views = views("1001");
        // Rows 0, 1 and 2 make the play list 1001, 1002, 1003, with 1001 current.
        PlaySongActivity player = play(0, 1, 2);
        assertEquals("Paper Boats", text(R.id.txtSongTitle));
        assertEquals("Mira Hale", text(R.id.txtSongArtist));
        assertEquals(PAPER_BOATS, bridge.getVideoId());
        assertEquals(List.of("1001"), ids(RealmDB.getRecentSongList()));
        waitFor(() -> views("1001") == views + 1);

        View play = player.findViewById(R.id.btnPlay);
        assertTrue(play.isSelected());
        click(R.id.btnPlay);
        assertFalse(play.isSelected());
        click(R.id.btnPlay);
        assertTrue(play.isSelected());

        // Prev from the first song wraps to the last, Glass Heart; next then goes back to Paper
        // Boats and on to Neon Rain.
        click(R.id.btnPrev);
        assertEquals(GLASS_HEART, bridge.getVideoId());
        assertEquals("Glass Heart", text(R.id.txtSongTitle));
        click(R.id.btnNext);
        assertEquals(PAPER_BOATS, bridge.getVideoId());
        click(R.id.btnNext);
        assertEquals(NEON_RAIN, bridge.getVideoId());
        // Play all restarts at the first song; random resets the index to 0, loads whatever song
        // is first after the shuffle and keeps the same three ids.
        click(R.id.btnPlayAll);
        assertEquals(PAPER_BOATS, bridge.getVideoId());
        click(R.id.btnPlayRandom);
        assertEquals(0, UData.playIdx);
        assertEquals(UData.playList.get(0).getVdCode(), bridge.getVideoId());
        assertEquals(new HashSet<>(List.of("1001", "1002", "1003")), new HashSet<>(ids(UData.playList)));
    }

    @Test
    public void reportedSecondsMoveTheSeekBarAndDraggingItSeeks() {
        PlaySongActivity player = play(0, 1);
        // Reported seconds are cut to whole seconds: 215.6 gives a max of 215 and "03:35", and
        // 90.9 gives progress 90 and "01:30".
        bridge.sendVideoDuration(215.6f);
        bridge.sendVideoCurrentTime(90.9f);
        settle();
        SeekBar seek = player.findViewById(R.id.progressSong);
        assertEquals(215, seek.getMax());
        assertEquals(90, seek.getProgress());
        assertEquals("03:35", text(R.id.txtTimeAll));
        assertEquals("01:30", text(R.id.txtTimeNow));

        long now = SystemClock.uptimeMillis();
        // Presses and releases one pixel inside the right padding at mid height, near the track's
        // end; the player must seek there, so playCurrent passes 200 of 215 s and the bar shows
        // its whole part.
        int y = seek.getHeight() / 2, right = seek.getWidth() - seek.getPaddingRight();
        seek.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, right - 1, y, 0));
        seek.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, right - 1, y, 0));
        settle();
        assertTrue(UData.playCurrent > 200);
        assertEquals((int) UData.playCurrent, seek.getProgress());

        // Buffering shows the spinner and playing hides it.
        bridge.sendStateChange(PlayerConstants.PlayerState.BUFFERING);
        settle();
        assertEquals(View.VISIBLE, player.findViewById(R.id.progressBar).getVisibility());
        bridge.sendStateChange(PlayerConstants.PlayerState.PLAYING);
        settle();
        assertEquals(View.GONE, player.findViewById(R.id.progressBar).getVisibility());

        // At the end of a song the player starts itself for the next one; with two songs at index
        // 0 that is Neon Rain, handed back through newIntent.
        bridge.sendStateChange(PlayerConstants.PlayerState.ENDED);
        settle();
        controller.newIntent(nextActivity());
        settle();
        assertEquals(NEON_RAIN, bridge.getVideoId());
    }

    @Test
    public void thePlayListShowsTheCurrentRowPlaysATappedOneAndReorders() {
        PlaySongActivity player = play(0, 1, 2);
        RecyclerView list = player.findViewById(R.id.recyclerView);
        assertEquals(List.of("Paper Boats", "Neon Rain", "Glass Heart"), titles(list));
        // Forces a layout pass so the rows are bound with the current-row highlight before its
        // colour is read.
        controller.get().getWindow().getDecorView().requestLayout();
        settle();
        int pressed = RuntimeEnvironment.getApplication().getColor(R.color.press_item);
        // The current song, row 0, is drawn in the press_item colour.
        assertEquals(pressed, ((android.graphics.drawable.ColorDrawable) list.getChildAt(0).getBackground()).getColor());

        // Tapping row 2 restarts the player on Glass Heart and makes index 2 current.
        list.getChildAt(2).performClick();
        controller.newIntent(nextActivity());
        settle();
        assertEquals(GLASS_HEART, bridge.getVideoId());
        assertEquals(2, UData.playIdx);

        // the current row dragged up over the two rows above it, one row at a time as ItemTouchHelper moves it
        SimpleItemTouchHelperCallback drag = new SimpleItemTouchHelperCallback((PlaySongAdapter) list.getAdapter());
        drag.onMove(list, list.findViewHolderForAdapterPosition(2), list.findViewHolderForAdapterPosition(1));
        drag.onMove(list, list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(0));
        // clearView ends the drag; the moved current song must keep the highlight at row 0, and
        // the same video stays loaded with no restart.
        drag.clearView(list, list.findViewHolderForAdapterPosition(0));
        settle();
        assertEquals(List.of("Glass Heart", "Paper Boats", "Neon Rain"), titles(list));
        assertEquals(pressed, ((android.graphics.drawable.ColorDrawable) list.getChildAt(0).getBackground()).getColor());
        assertEquals("1003", UData.getCurrentPlaySong().getVdId());
        assertEquals(GLASS_HEART, bridge.getVideoId());
    }

    @Test
    public void powerSaveCoversTheScreenUntilSwitchedOff() {
        PlaySongActivity player = play(0);
        click(R.id.btnPowerSave);
        assertEquals(View.VISIBLE, player.findViewById(R.id.layoutPowersave).getVisibility());
        assertEquals("Power save mode on.", ShadowToast.getTextOfLatestToast());
        click(R.id.btnPowerSaveOff);
        assertEquals(View.GONE, player.findViewById(R.id.layoutPowersave).getVisibility());
        assertEquals("Power save mode off.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingClearsThePlayStateAndEveryThirdLeaveShowsTheFullScreenAd() throws Exception {
        play(0);
        // Three rounds of open and leave: the ad stays loaded through the first two leaves and is
        // gone after the third, as isAdShow counts. Every leave must empty the shared play list.
        for (int leave = 1; leave <= 3; leave++) {
            // From the second round the player is reopened from MainActivity's list with row 1.
            if (leave > 1) {
                shownList(main).getChildAt(1).performClick();
                main.findViewById(R.id.btnChoicePlay).performClick();
                controller = follow(PlaySongActivity.class);
                settle();
            }
            assertTrue(adLoaded());
            click(R.id.btnBack);
            // Completes the lifecycle the back press began, so the play list check sees the state
            // after the player is destroyed.
            controller.pause().stop().destroy();
            settle();
            assertTrue(UData.playList.isEmpty());
        }
        assertFalse(adLoaded());
    }

    @Test
    public void theWidgetButtonHandsThePlayingSongOverToTheFloatingWidget() throws Exception {
        PlaySongActivity player = play(0, 1);
        // The time set here must reach the widget, which is then expected to hold playCurrent at
        // 42 s.
        bridge.sendVideoCurrentTime(42f);
        settle();
        click(R.id.btnWidget);
        // The widget button finishes the player and keeps the two-song list; leaving this way does
        // not show the full-screen ad.
        assertTrue(player.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(2, UData.playList.size());
        assertTrue(adLoaded());

        // startWidget reads the service intent the player queued, so it must follow the hand-over.
        ServiceController<WidgetService> widget = startWidget();
        Notification notification = shadowOf(widget.get()).getLastForegroundNotification();
        assertEquals("Playing in the widget", notification.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(UData.isWidgetShow);
        // While the widget shows, MainActivity's ad container has no child; it has one again once
        // the widget is destroyed.
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.adContainer)).getChildCount());
        List<View> windows = windows(widget);
        assertEquals(1, windows.size());
        YouTubePlayerView view = windows.get(0).findViewById(R.id.youtubePlayer);
        YouTubePlayerBridge widgetBridge = view.getBridge();
        assertEquals(PAPER_BOATS, widgetBridge.getVideoId());
        assertEquals(42f, UData.playCurrent, 0);

        // An ended song moves on to Neon Rain with the time back at 0; an error then skips on as
        // well, wrapping to Paper Boats in the two-song list.
        widgetBridge.sendStateChange(PlayerConstants.PlayerState.ENDED);
        settle();
        assertEquals(NEON_RAIN, widgetBridge.getVideoId());
        assertEquals(0f, UData.playCurrent, 0);
        widgetBridge.sendError(PlayerConstants.PlayerError.VIDEO_NOT_FOUND);
        settle();
        assertEquals(PAPER_BOATS, widgetBridge.getVideoId());

        YouTubePlayerTracker tracker = new YouTubePlayerTracker();
        view.addYouTubePlayerListener(tracker);
        // The screen-off broadcast must pause the widget's player and screen-on resume it; the
        // tracker added to the view records the state.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        settle();
        assertEquals(PlayerConstants.PlayerState.PAUSED, tracker.getState());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        settle();
        assertEquals(PlayerConstants.PlayerState.PLAYING, tracker.getState());

        View handle = windows.get(0).findViewById(R.id.moveHandle);
        // A tap on the move handle stops the widget and reopens the player.
        handle.performClick();
        assertTrue(shadowOf(widget.get()).isStoppedBySelf());
        assertEquals(PlaySongActivity.class.getName(), nextActivity().getComponent().getClassName());
        widget.destroy();
        settle();
        assertFalse(UData.isWidgetShow);
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.adContainer)).getChildCount());
        assertTrue(adLoaded());
        // A second widget closing is the second count for isAdShowWidget, so the full-screen ad is
        // shown and no longer loaded.
        Robolectric.buildService(WidgetService.class).create().destroy();
        settle();
        assertFalse(adLoaded());
    }

    @Test
    public void theWidgetMovesWithADragAndClosesWhenDroppedOnAnX() {
        play(0);
        ServiceController<WidgetService> widget = startWidget();
        View handle = windows(widget).get(0).findViewById(R.id.moveHandle);
        // Pressing the handle adds a second window with the drop targets; touch passes the raw
        // coordinates as the event's position.
        touch(handle, MotionEvent.ACTION_DOWN, 10, 10);
        assertEquals(2, windows(widget).size());
        // The window follows the finger's travel: 60 - 10 = 50 across and 90 - 10 = 80 down.
        touch(handle, MotionEvent.ACTION_MOVE, 60, 90);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) windows(widget).get(0).getLayoutParams();
        assertEquals(50, params.x);
        assertEquals(80, params.y);
        // Releasing away from an X removes the targets and leaves the service running.
        touch(handle, MotionEvent.ACTION_UP, 60, 90);
        assertEquals(1, windows(widget).size());
        assertFalse(shadowOf(widget.get()).isStoppedBySelf());
        // a drag the system cancels takes the drop targets away as a release does
        touch(handle, MotionEvent.ACTION_DOWN, 60, 90);
        touch(handle, MotionEvent.ACTION_CANCEL, 60, 90);
        assertEquals(1, windows(widget).size());

        touch(handle, MotionEvent.ACTION_DOWN, 60, 90);
        View x = windows(widget).get(1).findViewById(R.id.imgXLeft);
        // Finds the raw point that puts the drag over the X: its centre in the target window, less
        // the widget's current x and y, plus the 60, 90 finger position that offset was measured
        // from.
        float toX = x.getLeft() + x.getWidth() / 2f - params.x + 60, toY = x.getTop() + x.getHeight() / 2f - params.y + 90;
        touch(handle, MotionEvent.ACTION_MOVE, toX, toY);
        touch(handle, MotionEvent.ACTION_MOVE, toX, toY);
        assertTrue(x.isSelected());
        // Dropping while the X is selected stops the service.
        touch(handle, MotionEvent.ACTION_UP, toX, toY);
        assertTrue(shadowOf(widget.get()).isStoppedBySelf());
    }

    @Test
    public void aSecondStartBeforeTheWidgetsPlayerIsReadyStillMovesOnOneSongAtATime() {
        play(0, 1, 2);
        click(R.id.btnWidget);
        controller.pause().stop().destroy();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // the system's calls, made before the player's page has loaded
        ServiceController<WidgetService> widget = Robolectric.buildService(WidgetService.class, intent);
        // Calling onCreate and two onStartCommand directly lets the second start arrive before the
        // widget's player reports ready; an ended song must still go on one song, Paper Boats to
        // Neon Rain.
        widget.get().onCreate();
        widget.get().onStartCommand(intent, 0, 1);
        widget.get().onStartCommand(intent, 0, 2);
        settle();
        YouTubePlayerBridge widgetBridge = ((YouTubePlayerView) windows(widget).get(0).findViewById(R.id.youtubePlayer)).getBridge();
        widgetBridge.sendStateChange(PlayerConstants.PlayerState.ENDED);
        settle();
        assertEquals(NEON_RAIN, widgetBridge.getVideoId());
    }

    @Test
    public void aSongWithoutAVideoCodeLeavesThePlayerWorking() {
        // Builds the player straight on UData's list: a song with an id but no video code at index
        // 0, followed by Neon Rain.
        ResultSong noCode = new ResultSong(), neonRain = new ResultSong();
        noCode.setVdId("1099");
        noCode.setVdTitle("No Code");
        neonRain.setVdId("1002");
        neonRain.setVdCode(NEON_RAIN);
        UData.playList.addAll(List.of(noCode, neonRain));
        UData.playIdx = 0;
        controller = Robolectric.buildActivity(PlaySongActivity.class).setup();
        settle();
        bridge = ((YouTubePlayerView) controller.get().findViewById(R.id.youtubePlayer)).getBridge();
        // Next loads Neon Rain; next again wraps to the song without a code, whose title must
        // still show.
        click(R.id.btnNext);
        assertEquals(NEON_RAIN, bridge.getVideoId());
        click(R.id.btnNext);
        assertEquals("No Code", text(R.id.txtSongTitle));
    }

    @Test
    public void aSwipeDownOnTheVideoHandsOverToTheWidget() {
        PlaySongActivity player = play(0);
        View video = player.findViewById(R.id.viewPlay);
        long now = SystemClock.uptimeMillis();
        // A downward drag of 160 px on the video in four 40 px steps, with x held at 100, must
        // finish the player and start WidgetService.
        video.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int step = 1; step <= 4; step++)
            video.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, 100, 20 + step * 40, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 180, 0));
        assertTrue(player.isFinishing());
        assertEquals(WidgetService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void withoutOverlayPermissionTheWidgetToastsAndStops() {
        play(0);
        // Permission is withdrawn only after the player is open, so the widget's own check is what
        // the toast and the stop come from.
        ShadowSettings.setCanDrawOverlays(false);
        ServiceController<WidgetService> widget = Robolectric.buildService(WidgetService.class).create();
        assertEquals("Allow drawing over other apps to use the widget.", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(widget.get()).isStoppedBySelf());
        assertFalse(UData.isWidgetShow);
    }

    /**
     * Starts WidgetService with the intent the player queued: create, then one start command with
     * start id 1. Without a queued intent the intent here is null.
     */
    ServiceController<WidgetService> startWidget() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<WidgetService> widget = Robolectric.buildService(WidgetService.class, intent).create().startCommand(0, 1);
        settle();
        return widget;
    }

    /** The widget's windows over other apps: the widget, and the drop targets while it is dragged. */
    static List<View> windows(ServiceController<WidgetService> widget) {
        List<View> windows = new ArrayList<>();
        // Keeps only windows holding the move handle or the left X, skipping any other views the
        // window manager shadow records; the tests take the widget as the first window and the
        // targets as the second.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(widget.get().getSystemService(Context.WINDOW_SERVICE))).getViews())
            if (view.findViewById(R.id.moveHandle) != null || view.findViewById(R.id.imgXLeft) != null) windows.add(view);
        return windows;
    }

    /**
     * Sends one event whose down time and event time are the same, then settles the looper so
     * posted work runs before the next check.
     */
    static void touch(View view, int action, float rawX, float rawY) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, rawX, rawY, 0);
        view.dispatchTouchEvent(event);
        settle();
    }

    /** Whether MainActivity's full-screen ad is still waiting to be shown. */
    boolean adLoaded() throws Exception {
        // Reads MainActivity's private adUtil and AdUtil's private interstitialAd by reflection;
        // once the ad has been shown it is no longer loaded, which the tests take as the ad having
        // appeared.
        Field adUtil = MainActivity.class.getDeclaredField("adUtil");
        adUtil.setAccessible(true);
        Field ad = AdUtil.class.getDeclaredField("interstitialAd");
        ad.setAccessible(true);
        return ((com.google.android.gms.ads.InterstitialAd) ad.get(adUtil.get(main))).isLoaded();
    }

    /** A song's view count on the server stand-in. */
    static long views(String vdId) {
        // Reads the local server's top list and returns vd_views of the entry whose vd_id matches;
        // a read failure or an absent id fails the test with an AssertionError.
        try (InputStreamReader in = new InputStreamReader(new URL("http://localhost:8089/song/top?ap_id=52&cg_id=601").openStream())) {
            for (JsonElement song : new JsonParser().parse(in).getAsJsonObject().getAsJsonArray("result"))
                if (song.getAsJsonObject().get("vd_id").getAsString().equals(vdId)) return song.getAsJsonObject().get("vd_views").getAsLong();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no song " + vdId);
    }
}
