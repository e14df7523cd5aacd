/*
 * Checks the shared play state and helpers without driving a screen: playGo's wrap-around,
 * PlaySongAdapter.onItemMove keeping playIdx on the current song, the two UData ad counters and
 * the time labels. The playList helper fills UData.playList with songs that carry only an id.
 */
package com.tellato.tube;

import static org.junit.Assert.assertEquals;

import com.tellato.tube.data.UData;
import com.tellato.tube.network.entity.ResultSong;
import com.tellato.tube.util.U;
import com.tellato.tube.view_support.adapter.PlaySongAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules that playing rests on: moving through the play list, reordering it, the ad counts and
 * the time labels.
 */
public class PlayRulesTest extends AppRun {

    @Test
    public void playGoWrapsAtBothEnds() {
        // With three songs at index 2, forward wraps to 0 and backward from 0 wraps to 2.
        playList("A", "B", "C");
        UData.playIdx = 2;
        UData.playGo(true);
        assertEquals(0, UData.playIdx);
        UData.playGo(false);
        assertEquals(2, UData.playIdx);
        UData.playGo(false);
        assertEquals(1, UData.playIdx);
    }

    @Test
    public void movingRowsKeepsThePlayIndexOnTheCurrentSong() {
        PlaySongAdapter adapter = new PlaySongAdapter();
        playList("A", "B", "C", "D", "E");
        UData.playIdx = 1;
        // Moving row 1 to 3 shifts C and D up by one, so the index must follow B from 1 to 3.
        adapter.onItemMove(1, 3);
        assertEquals(List.of("A", "C", "D", "B", "E"), ids(UData.playList));
        assertEquals("B", UData.getCurrentPlaySong().getVdId());

        // E dropped onto the current song from below, then back from above
        adapter.onItemMove(4, 3);
        assertEquals(List.of("A", "C", "D", "E", "B"), ids(UData.playList));
        assertEquals("B", UData.getCurrentPlaySong().getVdId());
        adapter.onItemMove(3, 4);
        assertEquals(List.of("A", "C", "D", "B", "E"), ids(UData.playList));
        assertEquals("B", UData.getCurrentPlaySong().getVdId());

        // a fast drag takes E to the top across the current song in one move
        adapter.onItemMove(4, 0);
        assertEquals(List.of("E", "A", "C", "D", "B"), ids(UData.playList));
        assertEquals("B", UData.getCurrentPlaySong().getVdId());
    }

    @Test
    public void fullScreenAdsShowOnEveryThirdLeaveAndEverySecondWidgetClose() {
        List<Boolean> player = new ArrayList<>(), widget = new ArrayList<>();
        // Six calls each: isAdShow answers true on calls 3 and 6, and isAdShowWidget on calls 2, 4
        // and 6, so each keeps its own count.
        for (int i = 0; i < 6; i++) {
            player.add(UData.isAdShow());
            widget.add(UData.isAdShowWidget());
        }
        assertEquals(List.of(false, false, true, false, false, true), player);
        assertEquals(List.of(false, true, false, true, false, true), widget);
    }

    @Test
    public void timeLabelsShowHoursOnlyWhenThereAreAny() {
        // 125 s is 2 min 5 s, "02:05"; the hours field appears only from 3600 s on, so 3725 s is 1
        // h 2 min 5 s, "01:02:05".
        assertEquals("00:00", U.getHMS(0));
        assertEquals("02:05", U.getHMS(125));
        assertEquals("59:59", U.getHMS(3599));
        assertEquals("01:00:00", U.getHMS(3600));
        assertEquals("01:02:05", U.getHMS(3725));
    }

    /**
     * Appends to UData.playList, so the shared list must be empty when a test starts.
     */
    private static void playList(String... ids) {
        for (String id : ids) {
            ResultSong song = new ResultSong();
            song.setVdId(id);
            UData.playList.add(song);
        }
    }
}
