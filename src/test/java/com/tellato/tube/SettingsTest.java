/*
 * Exercises the settings tab and the notices page of MainActivity under Robolectric. The settings
 * tests cover switches stored in U preferences, rows that start outside activities, and notices
 * listed with the fixed ones first and the ones kept in RealmDB after them. push() builds the
 * intent that the messaging service reads and runs NoticeMessagingService, which stores the notice
 * and, when PREF_NOTI is on, raises the badge and posts a notification. The notification's content
 * intent is then fed back to MainActivity to open the notices with the pushed one expanded.
 * started() pops one intent per call from the shadow application, so its calls must follow the row
 * clicks one to one, in order.
 */
package com.tellato.tube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.tellato.tube.database.RealmDB;
import com.tellato.tube.database.entity.NoticeEnty;
import com.tellato.tube.network.entity.ResultSong;
import com.tellato.tube.service.NoticeMessagingService;
import com.tellato.tube.service.WidgetService;
import com.tellato.tube.util.U;
import com.tellato.tube.view.MainActivity;
import com.tellato.tube.view.fragment.Main4SettingFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class SettingsTest extends AppRun {
    private MainActivity main;

    private MainActivity openSettings() {
        // btnSetting is looked up inside the parent of btnHome rather than the whole activity,
        // then clicked.
        main = launch();
        ((View) main.findViewById(R.id.btnHome).getParent()).findViewById(R.id.btnSetting).performClick();
        settle();
        return main;
    }

    /**
     * Each call pops the next queued started activity; it returns null when none is left.
     */
    private static Intent started() { return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); }

    @Test
    public void switchesShowAndStoreTheirSettingsAndTheRowsOpenTheirPages() {
        // Autoplay is set before the screen opens, so its box starts checked. PREF_NOTI is left
        // unset, so push starts unchecked.
        U.setPrefBool(U.PREF_AUTOPLAY, true);
        openSettings();
        CheckBox push = main.findViewById(R.id.chkPush), autoPlay = main.findViewById(R.id.chkAutoPlay);
        assertFalse(push.isChecked());
        assertTrue(autoPlay.isChecked());
        // A click stores the box's new state at once.
        push.performClick();
        assertTrue(U.getPrefBool(U.PREF_NOTI, false));
        autoPlay.performClick();
        assertFalse(U.getPrefBool(U.PREF_AUTOPLAY, true));
        // Switching autoplay off also stops WidgetService.
        assertEquals(WidgetService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());

        main.findViewById(R.id.btnStar).performClick();
        // Star opens the store page through the market scheme. Share then wraps a text intent
        // carrying the web store link in a chooser.
        assertEquals("market://details?id=com.tellato.tube", started().getDataString());
        main.findViewById(R.id.btnShare).performClick();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.tellato.tube",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        main.findViewById(R.id.btnPrivateTerm).performClick();
        assertEquals("https://privacy.example/privacy-policy.html", started().getDataString());
        main.findViewById(R.id.btnLicense).performClick();
        assertEquals(main.getString(R.string.license_url), started().getDataString());
        main.findViewById(R.id.btnNotice).performClick();
        settle();
        // Notices open as a fragment pushed on the back stack, giving exactly one entry.
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void noticesListFixedOnesFirstExpandFoldAndDeleteKeptOnes() throws Exception {
        // One kept notice is stored before opening, so it lists after the two fixed ones.
        RealmDB.insertUpdate(new NoticeEnty("Kept", "Kept content"));
        openSettings();
        main.findViewById(R.id.btnNotice).performClick();
        settle();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        assertEquals(List.of("Welcome to Tube", "New categories", "Kept"), texts(list, R.id.txtTitle));
        // Fixed notices carry their own dates; the kept one shows today in U.nowYMD's format.
        assertEquals(List.of("2026.12.01", "2026.12.10", U.nowYMD()), texts(list, R.id.txtDate));
        // Fixed notices have no delete button and start folded.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.btnDelete).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.txtContent).getVisibility());

        // A row click shows its content and selects btnExpand; a second click folds it again.
        list.getChildAt(0).performClick();
        settle();
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.txtContent).getVisibility());
        assertTrue(list.getChildAt(0).findViewById(R.id.btnExpand).isSelected());
        list.getChildAt(0).performClick();
        settle();
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.txtContent).getVisibility());

        // Row 2 is the kept notice. Confirming the dialog removes it both from the list and from
        // RealmDB.
        list.getChildAt(2).findViewById(R.id.btnDelete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(List.of("Welcome to Tube", "New categories"), texts(list, R.id.txtTitle));
        assertEquals(0, RealmDB.getNoticeList().size());

        // Back pops the notice fragment and leaves the settings fragment in layoutFrag.
        main.findViewById(R.id.btnBack).performClick();
        settle();
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.layoutFrag) instanceof Main4SettingFragment);
    }

    @Test
    public void aPushedNoticeIsKeptNotifiedAndOpensTheNoticesExpanded() throws Exception {
        launch();
        RealmDB.insertUpdate(new NoticeEnty("Older", "Older content"));
        // The 2 ms pause gives the pushed notice a later moment than Older, and it is then
        // expected first in the kept list.
        Thread.sleep(2);
        // With PREF_NOTI on, the push is stored, sets the badge to 1 and posts a notification.
        U.setPrefBool(U.PREF_NOTI, true);
        push("Concert tonight", "Live at eight.");
        assertEquals("Concert tonight", RealmDB.getNoticeList().get(0).title);
        assertEquals(1, U.getPrefInt(U.PREF_BADGE));
        // The notification is read back under the id "Baybom".hashCode().
        Notification notification = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .getNotification("Baybom".hashCode());
        assertEquals("Concert tonight", notification.extras.getString(Notification.EXTRA_TITLE));

        // Handing the notification's saved intent to the running activity opens the notices with
        // only the pushed one, row 2, expanded and the settings tab selected.
        mainScreen.newIntent(shadowOf(notification.contentIntent).getSavedIntent());
        settle();
        main = mainScreen.get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        assertEquals(List.of("Welcome to Tube", "New categories", "Concert tonight", "Older"), texts(list, R.id.txtTitle));
        List<Integer> expanded = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildAt(i).findViewById(R.id.txtContent).getVisibility() == View.VISIBLE) expanded.add(i);
        assertEquals(List.of(2), expanded);
        assertTrue(main.findViewById(R.id.btnSetting).isSelected());

        // with the kept notices deleted, the notification left in the tray opens the fixed ones
        for (NoticeEnty kept : new ArrayList<>(RealmDB.getNoticeList())) RealmDB.delete(kept);
        mainScreen.newIntent(shadowOf(notification.contentIntent).getSavedIntent());
        settle();
        assertEquals(List.of("Welcome to Tube", "New categories"), texts(main.findViewById(R.id.recyclerView), R.id.txtTitle));
    }

    @Test
    public void tappingAPushedNoticeWithTheAppClosedOpensTheNoticesThenBackAndHome() throws Exception {
        ResultSong kept = new ResultSong();
        kept.setVdId("1001");
        // Song 1001 is put in my list first, so the first rank row later shows btnMyList selected
        // and the second does not.
        RealmDB.insertMyListSong(kept);
        U.setPrefBool(U.PREF_NOTI, true);
        // No activity is launched here. Sending the content intent starts MainActivity itself, and
        // the test takes that activity from follow().
        push("Concert tonight", "Live at eight.");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .getNotification("Baybom".hashCode()).contentIntent.send();
        main = follow(MainActivity.class).get();
        settle();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        List<String> expanded = new ArrayList<>();
        // The bound comes from the listed titles; only the pushed notice may be expanded.
        for (int i = 0; i < texts(list, R.id.txtTitle).size(); i++)
            if (list.getChildAt(i).findViewById(R.id.txtContent).getVisibility() == View.VISIBLE)
                expanded.add(((TextView) list.getChildAt(i).findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(List.of("Concert tonight"), expanded);

        // Back from notices opened by a notification lands on the settings fragment rather than
        // leaving the app.
        main.onBackPressed();
        settle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.layoutFrag) instanceof Main4SettingFragment);
        main.findViewById(R.id.btnHome).performClick();
        // The home list fills asynchronously, so the test waits until a shown RecyclerView has an
        // adapter before reading its rows.
        waitFor(() -> shownList(main) != null && shownList(main).getAdapter() != null);
        settle();
        RecyclerView rank = shownList(main);
        titles(rank);
        assertTrue(rank.getChildAt(0).findViewById(R.id.btnMyList).isSelected());
        assertFalse(rank.getChildAt(1).findViewById(R.id.btnMyList).isSelected());
    }

    @Test
    public void withThePushSwitchOffANoticeIsKeptWithoutNotifying() {
        // PREF_NOTI is left unset, so the notice is stored with no badge and no notification.
        launch();
        push("Quiet notice", "Only stored.");
        assertEquals("Quiet notice", RealmDB.getNoticeList().get(0).title);
        assertEquals(0, U.getPrefInt(U.PREF_BADGE));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    @Test
    public void datesParseToTheirMomentOrFallBackToNow() throws Exception {
        // A well-formed string gives the same milliseconds as SimpleDateFormat with this pattern
        // in the default time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-12-01 09:00:00").getTime(), U.getTimemilli("2026-12-01 09:00:00"));
        long before = System.currentTimeMillis();
        // Unparseable input falls back to the current time, so the result must lie between the two
        // clock reads.
        long bad = U.getTimemilli("not a date");
        assertTrue(bad >= before && bad <= System.currentTimeMillis());
    }

    /** The push service delivers a message sent to the app's topic. */
    private static void push(String title, String content) {
        Application app = RuntimeEnvironment.getApplication();
        // The action, package, /topics/ sender and title and content extras are what the messaging
        // service reads. The stub delivers a topic message only while the app is subscribed to
        // notice52.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName())
                .putExtra("from", "/topics/notice52").putExtra("title", title).putExtra("content", content);
        // startCommand calls onStartCommand with start id 1 on the test thread, so the notice is
        // stored before push returns.
        Robolectric.buildService(NoticeMessagingService.class, message).create().startCommand(0, 1);
    }
}
