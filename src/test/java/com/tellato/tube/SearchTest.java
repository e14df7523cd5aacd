/*
 * Exercises the search screen of MainActivity against the local ApiServer. The tests open search
 * with btnSearch, type a keyword, fire the keyboard search action, and then check several things:
 * the popular-keyword tags, the recommended list, the results and count label, the recent-search
 * history, and the play-all buttons that fill UData.playList. openSearch stores the launched
 * activity in main, and view() looks ids up in it, so main must be set before any view() call.
 * Tests that need other server data stop the shared server field and restart it in a finally block
 * on ApiServer.PORT with ApiServer.DATA, so later tests get the default data again.
 */
package com.tellato.tube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellato.tube.data.UData;
import com.tellato.tube.view.MainActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import custom.CustomEditText;
import server.ApiServer;

public class SearchTest extends AppRun {
    /**
     * Titles expected in recyclerView, in this order, while the box is empty. Playing them all
     * queues ids 1001, 1003, 1005, 1007 and 1010 in the same order.
     */
    private static final List<String> RECOMMENDED = List.of("Paper Boats", "Glass Heart", "Slow Lights", "Open Window", "Midnight Summer");
    /**
     * Each shown tag must come from this set. Only containment is checked, because eight of these
     * ten keywords are shown in shuffled order.
     */
    private static final List<String> KEYWORDS = List.of("summer", "Mira Hale", "neon", "Lena Cross", "lights", "Kai Moreno", "heart", "pulse", "rain", "strings");

    /**
     * Set by openSearch, or directly from launch() where the search button is clicked later.
     */
    private MainActivity main;

    private MainActivity openSearch() {
        main = launch();
        main.findViewById(R.id.btnSearch).performClick();
        settle();
        return main;
    }

    /**
     * The generic return lets callers assign straight to CustomEditText, TagFlowLayout or
     * RecyclerView without a cast. A wrong type fails with ClassCastException at the assignment.
     */
    private <T extends View> T view(int id) { return main.findViewById(id); }

    /**
     * Sets the text first and then fires IME_ACTION_SEARCH, as pressing search on the keyboard
     * would; settle() is called before any assertion reads the result.
     */
    private void search(String keyword) {
        CustomEditText box = view(R.id.editSearch);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    @Test
    public void popularKeywordsShowAsUpToEightShuffledTagsThatSearch() {
        openSearch();
        TagFlowLayout tags = view(R.id.tagPopSearch);
        assertEquals(8, tags.getChildCount());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) shown.add(((TextView) tags.getChildAt(i)).getText().toString());
        assertTrue(KEYWORDS.containsAll(shown));
        // Measuring at an exact 300-pixel width makes eight tags wrap onto more than one row.
        // Without this measure and layout every top stays 0 and the check below fails.
        tags.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tags.layout(0, 0, 300, tags.getMeasuredHeight());
        assertTrue(tags.getChildAt(7).getTop() > tags.getChildAt(0).getTop());

        // A tag click copies its text into the box and runs that search, so the box and the result
        // layout reflect the first shown tag.
        tags.getChildAt(0).performClick();
        settle();
        assertEquals(shown.get(0), ((TextView) view(R.id.editSearch)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.layoutResult).getVisibility());
        // The expected label is built from the number of titles actually listed, so it holds
        // whichever keyword was shuffled first.
        assertEquals(": " + titles(view(R.id.recyclerView)).size() + "  songs", ((TextView) view(R.id.txtSearchCount)).getText().toString());
    }

    @Test
    public void recommendedListShowsWhileTheBoxIsEmptyAndPlays() {
        openSearch();
        assertEquals(RECOMMENDED, titles(view(R.id.recyclerView)));
        // Play-all on the recommended list queues its songs in list order.
        view(R.id.btnPlayAllHit).performClick();
        assertEquals(List.of("1001", "1003", "1005", "1007", "1010"), ids(UData.playList));

        // After a search, emptying the box text alone, without cancel, brings the recommended list
        // back.
        search("neon");
        ((TextView) view(R.id.editSearch)).setText("");
        assertEquals(RECOMMENDED, titles(view(R.id.recyclerView)));
    }

    @Test
    public void playAllWithNoRecommendedListPlaysNothing() throws Exception {
        main = launch();
        // With the server stopped the recommended list cannot load, so play-all finds nothing to
        // queue.
        server.stop(0);
        try {
            main.findViewById(R.id.btnSearch).performClick();
            settle();
            view(R.id.btnPlayAllHit).performClick();
            assertTrue(UData.playList.isEmpty());
        } finally {
            // Restarts on the default data even when an assertion failed, because later tests
            // reuse the server field.
            server = ApiServer.start(ApiServer.PORT, ApiServer.DATA);
        }
    }

    @Test
    public void aKeywordListsTheSongsWhoseTitleOrArtistHoldsIt() {
        openSearch();
        search("summer");
        // Summer Static matches the keyword and is id 1004; Midnight Summer is the fifth
        // recommended song, id 1010. The play-all check below expects this same order.
        assertEquals(List.of("Summer Static", "Midnight Summer"), titles(view(R.id.recyclerView)));
        // Label format is ": ", the count, then two spaces and "songs".
        assertEquals(": 2  songs", ((TextView) view(R.id.txtSearchCount)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.btnCancel).getVisibility());
        view(R.id.btnPlayAll).performClick();
        assertEquals(List.of("1004", "1010"), ids(UData.playList));

        // A keyword that matches nothing leaves the list empty and shows txtNoResult.
        search("nothing like it");
        assertEquals(List.of(), titles(view(R.id.recyclerView)));
        assertEquals(View.VISIBLE, view(R.id.txtNoResult).getVisibility());

        // Cancel clears the box, hides itself and restores the recommended list.
        view(R.id.btnCancel).performClick();
        settle();
        assertEquals("", ((TextView) view(R.id.editSearch)).getText().toString());
        assertEquals(View.GONE, view(R.id.btnCancel).getVisibility());
        assertEquals(RECOMMENDED, titles(view(R.id.recyclerView)));
    }

    @Test
    public void recentSearchesAreKeptListedReusedDeletedAndFolded() {
        openSearch();
        // An empty search is not recorded, so the recent section stays hidden.
        search("");
        assertEquals(View.GONE, view(R.id.layoutRecentSearch).getVisibility());
        for (String keyword : List.of("neon", "rain", "pulse")) search(keyword);
        RecyclerView recent = view(R.id.rvRecentSearch);
        assertEquals(View.VISIBLE, view(R.id.layoutRecentSearch).getVisibility());
        // Newest first: searched neon, rain, pulse; listed pulse, rain, neon.
        assertEquals(List.of("pulse", "rain", "neon"), texts(recent, R.id.txtKeyword));

        // Row 1 is rain; tapping a row puts its keyword in the box.
        recent.getChildAt(1).performClick();
        assertEquals("rain", ((TextView) view(R.id.editSearch)).getText().toString());
        // Deleting row 0 drops pulse, leaving rain then neon.
        recent.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        settle();
        assertEquals(List.of("rain", "neon"), texts(view(R.id.rvRecentSearch), R.id.txtKeyword));

        TextView more = view(R.id.btnMore);
        // First click unfolds the list to WRAP_CONTENT and relabels the button Fold; the second
        // restores a positive fixed height and More.
        more.performClick();
        assertEquals("Fold", more.getText().toString());
        assertEquals(RecyclerView.LayoutParams.WRAP_CONTENT, view(R.id.rvRecentSearch).getLayoutParams().height);
        more.performClick();
        assertEquals("More", more.getText().toString());
        assertTrue(view(R.id.rvRecentSearch).getLayoutParams().height > 0);

        // Delete-all empties the history and hides the whole section.
        view(R.id.btnDeleteAll).performClick();
        settle();
        assertEquals(View.GONE, view(R.id.layoutRecentSearch).getVisibility());
    }

    @Test
    public void aLateAnswerAfterTheBoxWasClearedIsDropped() {
        openSearch();
        CustomEditText box = view(R.id.editSearch);
        box.setText("summer");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The box is cleared before settle(), so the summer answer arrives after it is empty. It
        // must be ignored, leaving the recommended list shown and layoutResult gone.
        box.setText("");
        settle();
        assertEquals(RECOMMENDED, titles(view(R.id.recyclerView)));
        assertEquals(View.GONE, view(R.id.layoutResult).getVisibility());
    }

    @Test
    public void withNoPopularKeywordsTheTagsAreHidden() throws Exception {
        // Copies the default data with config.hit_keyword set to an empty string and serves it
        // from a temp file, so the popular-tag list is empty.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(ApiServer.DATA)), StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonObject("config").addProperty("hit_keyword", "");
        File file = File.createTempFile("data", ".json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        server.stop(0);
        try {
            server = ApiServer.start(ApiServer.PORT, file.getPath());
            openSearch();
            assertEquals(View.GONE, view(R.id.tagPopSearch).getVisibility());
        } finally {
            // Stops the temp-data server and brings back the default one before the file is
            // deleted.
            server.stop(0);
            server = ApiServer.start(ApiServer.PORT, ApiServer.DATA);
            file.delete();
        }
    }
}
