/*
 * Covers My list and the recent songs: the heart button on song rows, the My list tab with its
 * scroll-to-top, play and delete buttons, and the RealmDB rule that each list holds a song once
 * with the newest first. Tests drive MainActivity and PlaySongActivity by clicks, then check both
 * the Realm lists and the views.
 */
package com.tellato.tube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tellato.tube.data.UData;
import com.tellato.tube.database.RealmDB;
import com.tellato.tube.network.entity.ResultSong;
import com.tellato.tube.view.MainActivity;
import com.tellato.tube.view.PlaySongActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

public class MyListTest extends AppRun {

    @Test
    public void theHeartAddsAndRemovesASongOnEveryRowOfIt() throws InterruptedException {
        MainActivity main = launch();
        RecyclerView rank = shownList(main);
        rank.getChildAt(0).performClick();
        main.findViewById(R.id.btnChoicePlay).performClick();
        // Playing the first row records 1001 as recent, which the end of this test depends on:
        // emptying My list must leave that recent entry in place.
        follow(PlaySongActivity.class);
        settle();
        View heart = rank.getChildAt(0).findViewById(R.id.btnMyList);
        assertFalse(heart.isSelected());
        heart.performClick();
        settle();
        assertEquals(List.of("1001"), ids(RealmDB.getMySongList()));
        titles(rank);
        assertTrue(rank.getChildAt(0).findViewById(R.id.btnMyList).isSelected());
        assertFalse(rank.getChildAt(1).findViewById(R.id.btnMyList).isSelected());
        // Page 2's list holds the same song as its first row, so a heart set on the rank page must
        // show selected there too.
        showPage(main, 2);
        RecyclerView category = shownList(main);
        assertEquals("Paper Boats", titles(category).get(0));
        assertTrue(category.getChildAt(0).findViewById(R.id.btnMyList).isSelected());

        category.getChildAt(0).findViewById(R.id.btnMyList).performClick();
        settle();
        assertEquals(List.of(), ids(RealmDB.getMySongList()));
        // Removing from My list leaves the recent list untouched.
        assertEquals(List.of("1001"), ids(RealmDB.getRecentSongList()));
        titles(category);
        assertFalse(category.getChildAt(0).findViewById(R.id.btnMyList).isSelected());
    }

    @Test
    public void myListTabListsNewestFirstScrollsDeletesAndPlays() throws InterruptedException {
        MainActivity main = launch();
        RecyclerView rank = shownList(main);
        // Rows are hearted out of order with 2 ms between clicks so no two inserts fall in the
        // same millisecond; newest first, the click order 1, 3, 4, 2, 0 reads back as rows 0, 2,
        // 4, 3, 1.
        for (int row : new int[]{1, 3, 4, 2, 0}) {
            rank.getChildAt(row).findViewById(R.id.btnMyList).performClick();
            Thread.sleep(2);
        }
        ((View) main.findViewById(R.id.btnHome).getParent()).findViewById(R.id.btnMyList).performClick();
        settle();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        assertEquals(List.of("Paper Boats", "Glass Heart", "Slow Lights", "Summer Static", "Neon Rain"), titles(list));

        View top = main.findViewById(R.id.btnTop);
        // A long fling down must bring up btnTop; tapping it must scroll to the very top and hide
        // the button again.
        list.requestLayout();
        list.fling(0, 20000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, top.getVisibility());
        top.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(list.canScrollVertically(-1));
        assertEquals(View.INVISIBLE, top.getVisibility());

        main.findViewById(R.id.btnPlayAll).performClick();
        // Play all keeps the tab's newest-first order as the play list and opens the player.
        assertEquals(List.of("1001", "1003", "1005", "1004", "1002"), ids(UData.playList));
        assertEquals(PlaySongActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btnPlayRandom).performClick();
        // Random play reorders the list but keeps all five songs.
        assertEquals(5, UData.playList.size());

        // Deletes the top row five times while left counts down; the button bar stays visible
        // while songs remain and is gone after the last one, when the empty message shows.
        for (int left = 4; left >= 0; left--) {
            titles(list);
            list.getChildAt(0).findViewById(R.id.btnDelete).performClick();
            settle();
            assertEquals("Removed from My list.", ShadowToast.getTextOfLatestToast());
            assertEquals(left, titles(list).size());
            assertEquals(left > 0 ? View.VISIBLE : View.GONE, main.findViewById(R.id.layoutButtons).getVisibility());
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.txtNoRecent).getVisibility());
    }

    @Test
    public void playedSongsAreKeptOnceAsRecentNewestFirst() throws InterruptedException {
        MainActivity main = launch();
        RecyclerView rank = shownList(main);
        // Two rows are selected, but opening the player records only the current song, 1001, as
        // recent.
        rank.getChildAt(0).performClick();
        rank.getChildAt(1).performClick();
        main.findViewById(R.id.btnChoicePlay).performClick();
        ActivityController<PlaySongActivity> player = follow(PlaySongActivity.class);
        assertEquals(List.of("1001"), ids(RealmDB.getRecentSongList()));
        // In the two-song list the next taps go to 1002 and wrap back to 1001; replaying 1001
        // moves it ahead of 1002 rather than adding it twice. Each started activity is handed back
        // to the same player through newIntent.
        for (int next = 0; next < 2; next++) {
            Thread.sleep(2);
            player.get().findViewById(R.id.btnNext).performClick();
            player.newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
        assertEquals(List.of("1001", "1002"), ids(RealmDB.getRecentSongList()));
    }

    @Test
    public void aSongIsKeptOncePerTypeNewestFirst() throws InterruptedException {
        // Calls RealmDB directly with songs that hold only an id. A is inserted again after B, so
        // it moves to the front of recent; the second My list insert of A adds no copy, and the
        // two lists stay separate.
        ResultSong a = new ResultSong(), b = new ResultSong();
        a.setVdId("A");
        b.setVdId("B");
        RealmDB.insertRecentSong(a);
        Thread.sleep(2);
        RealmDB.insertRecentSong(b);
        RealmDB.insertMyListSong(a);
        Thread.sleep(2);
        RealmDB.insertRecentSong(a);
        RealmDB.insertMyListSong(a);
        assertEquals(List.of("A", "B"), ids(RealmDB.getRecentSongList()));
        assertEquals(List.of("A"), ids(RealmDB.getMySongList()));
    }
}
