/*
 * Drives the home screen through AppRun's launch path against the local API server, whose data
 * file fixes the category names, song orders and counts that the assertions expect. Each test
 * starts from launch(), taps or scrolls views, lets posted work run with settle or waitFor, then
 * checks views, UData's play and selection lists, or the next started activity. The helpers at the
 * end read texts, rank-move icons and colours, and check that a play list was set and
 * PlaySongActivity was started.
 */
package com.tellato.tube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.net.ConnectivityManager;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tellato.tube.data.UData;
import com.tellato.tube.database.RealmDB;
import com.tellato.tube.network.entity.ResCatSongList;
import com.tellato.tube.network.entity.ResultSong;
import com.tellato.tube.view.MainActivity;
import com.tellato.tube.view.PlaySongActivity;
import com.tellato.tube.view.fragment.CategoryFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class HomeTest extends AppRun {
    /** From the data file: each category's song count, view bucket and first song. */
    private static final Map<String, String[]> CATEGORIES = Map.of(
            "Trending Now", new String[]{"6 songs", "5,000+", "Paper Boats"},
            "Morning Acoustic", new String[]{"4 songs", "1,000+", "Paper Boats"},
            "Night Drive", new String[]{"4 songs", "1,000+", "Neon Rain"},
            "Dance Floor", new String[]{"4 songs", "5,000+", "Glass Heart"});

    @Test
    public void homeShowsFeaturedCategoryTabsAndTheRankPage() throws Exception {
        MainActivity main = launch();
        assertTrue(CATEGORIES.containsKey(text(main, R.id.txtCatName)));
        // The background image loads asynchronously, so the test waits until Glide has stored its
        // request in the view's tag.
        waitFor(() -> main.findViewById(R.id.imgArtBack).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);
        Object request = main.findViewById(R.id.imgArtBack).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // The request's private model field holds what was handed to Glide, which must be the
        // image of the featured category's cg_id.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals("http://localhost:8089/img/category-" + UData.category.getCgId() + ".png", model.get(request));

        TabLayout tabs = main.findViewById(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(text(tabs.getTabAt(i).getCustomView(), R.id.txtTab));
        assertEquals(List.of("Newly", "Trending Now", "Morning Acoustic", "Night Drive", "Dance Floor"), titles);
        // Home opens on page 1, the rank list, not on the Newly page at 0.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPagerMain)).getCurrentItem());

        RecyclerView rank = shownList(main);
        assertEquals(List.of("Paper Boats", "Neon Rain", "Glass Heart", "Summer Static", "Slow Lights", "Coffee at Six"), titles(rank));
        // Rows 0 to 3 cover the four rank states: moved up, moved down, unchanged and new.
        View up = rank.getChildAt(0), down = rank.getChildAt(1), same = rank.getChildAt(2), fresh = rank.getChildAt(3);
        assertEquals("1", text(up, R.id.txtRank));
        // Moved up by 3 shows the up icon in #f26c4f, and moved down by 2 shows the down icon in
        // #4ac6f7. No move shows an empty text with the same icon, and its colour is not checked.
        assertRankMove(up, "3", R.drawable.icon_up, "#f26c4f");
        assertRankMove(down, "2", R.drawable.icon_down, "#4ac6f7");
        assertRankMove(same, "", R.drawable.same, null);
        // A new song replaces the rank-move block with the new badge.
        assertEquals(View.VISIBLE, fresh.findViewById(R.id.imgNew).getVisibility());
        assertEquals(View.GONE, fresh.findViewById(R.id.layoutRank).getVisibility());
    }

    @Test
    public void categoryPageListsItsTopList() {
        MainActivity main = launch();
        // Page 2 is the Morning Acoustic tab, and its four songs must come in the order of the
        // server's top list.
        showPage(main, 2);
        assertEquals(List.of("Paper Boats", "Coffee at Six", "Open Window", "Sunday Strings"), titles(shownList(main)));
    }

    @Test
    public void withTheNetworkGoneAPageShowsItsEmptyText() throws Exception {
        MainActivity main = launch();
        // The server is stopped so every request fails, and the shadowed ConnectivityManager
        // reports no active network.
        server.stop(0);
        try {
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
            // This page is shown only after both are gone; its list must stay empty and its empty
            // text must appear.
            showPage(main, 3);
            View page = (View) shownList(main).getParent();
            waitFor(() -> page.findViewById(R.id.txtNoRecent).getVisibility() == View.VISIBLE);
            assertEquals(List.of(), titles(shownList(main)));
        } finally {
            // Restarted in finally so that later tests, which share the static server, still get
            // answers.
            server = ApiServer.start(ApiServer.PORT, ApiServer.DATA);
        }
    }

    @Test
    public void recentPageListsPlayedSongsNewestFirstAndDeletesAll() throws InterruptedException {
        MainActivity main = launch();
        showPage(main, 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.txtNoRecent).getVisibility());
        RealmDB.insertRecentSong(song("1003", "Glass Heart"));
        // The 2 ms pause makes Paper Boats the later insert, so newest first puts it on top.
        Thread.sleep(2);
        RealmDB.insertRecentSong(song("1001", "Paper Boats"));
        // No view is touched before the check, so the page must refresh from the database by
        // itself.
        settle();
        assertEquals(List.of("Paper Boats", "Glass Heart"), titles(shownList(main)));
        assertEquals(View.GONE, main.findViewById(R.id.txtNoRecent).getVisibility());

        // Delete-all must empty the list and bring back the empty text.
        main.findViewById(R.id.btnDeleteAll).performClick();
        settle();
        assertEquals(List.of(), titles(shownList(main)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.txtNoRecent).getVisibility());
    }

    @Test
    public void pullToRefreshAndTheTitleLoadTheHomeAgain() throws Exception {
        MainActivity main = launch();
        TextView name = main.findViewById(R.id.txtCatName);
        // The name is blanked so the wait below can see a reload, which fills it again with a
        // category name.
        name.setText("");
        main.findViewById(R.id.btnMainTitle).performClick();
        waitFor(() -> CATEGORIES.containsKey(name.getText().toString()));

        name.setText("");
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeLayout);
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, in place of a pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitFor(() -> CATEGORIES.containsKey(name.getText().toString()));
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void featuredImageOpensTheCategoryScreenWhichPlaysItsSongs() {
        MainActivity main = launch();
        String name = text(main, R.id.txtCatName);
        main.findViewById(R.id.imgArtBack).performClick();
        settle();
        String[] expected = CATEGORIES.get(name);
        assertEquals(name, text(main, R.id.txtCategoryName));
        assertEquals(expected[0], text(main, R.id.txtSongCount));
        assertEquals(expected[1], text(main, R.id.txtReadCount));
        RecyclerView list = main.findViewById(R.id.recyclerView);
        List<String> titles = titles(list);
        assertEquals(expected[2], titles.get(0));
        // The count text must match the rows actually listed; for example, 4 rows for "4 songs".
        assertEquals(expected[0], titles.size() + " songs");
        ((AppBarLayout) main.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        settle();
        // With the header collapsed, the name shows in the collapsed title and the top button
        // appears.
        assertEquals(name, text(main, R.id.txtCategoryNameCollapsed));
        assertTrue(main.findViewById(R.id.txtCategoryNameCollapsed).isShown());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnTop).getVisibility());

        // Play all keeps the list order; play random is only checked to hold the same songs, in
        // any order.
        main.findViewById(R.id.btnPlayAll).performClick();
        assertPlays(titles);
        main.findViewById(R.id.btnPlayRandom).performClick();
        assertEquals(new HashSet<>(titles), new HashSet<>(titlesOf(UData.playList)));

        // Back pops the category screen off the stack and shows the home pager again.
        main.findViewById(R.id.btnBack).performClick();
        settle();
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.viewPagerMain).getVisibility());

        main.findViewById(R.id.viewSwipe).performClick();
        settle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.layoutFrag) instanceof CategoryFragment);
    }

    @Test
    public void playButtonsPlayTheFeaturedCategoryAndTheShownPage() {
        MainActivity main = launch();
        // The featured category plays the songs of UData.catSongList in their server order.
        main.findViewById(R.id.btnPlayCategory).performClick();
        List<String> category = new ArrayList<>();
        for (ResultSong song : ((ResCatSongList.Result) UData.catSongList.getResult()).getList()) category.add(song.getVdTitle());
        assertPlays(category);

        // The page's play buttons use the shown list: play all in row order, play random as the
        // same set.
        main.findViewById(R.id.btnPlayAll).performClick();
        assertPlays(titles(shownList(main)));
        main.findViewById(R.id.btnPlayRandom).performClick();
        assertEquals(new HashSet<>(titles(shownList(main))), new HashSet<>(titlesOf(UData.playList)));
    }

    @Test
    public void tappedRowsAreSelectedAndThePlayBarPlaysThem() {
        MainActivity main = launch();
        RecyclerView rank = shownList(main);
        View bar = main.findViewById(R.id.btnChoicePlay);
        // Selecting one row slides the play bar into view, seen as a negative translationY.
        rank.getChildAt(2).performClick();
        settle();
        assertTrue(bar.getTranslationY() < 0);
        // Row 1 is tapped twice and ends deselected, so only rows 2 and 0 stay selected, in tap
        // order.
        rank.getChildAt(0).performClick();
        rank.getChildAt(1).performClick();
        rank.getChildAt(1).performClick();
        settle();
        // A selected row gets the press_item colour; a deselected one loses its ColorDrawable
        // background.
        int pressed = RuntimeEnvironment.getApplication().getColor(R.color.press_item);
        assertEquals(pressed, ((ColorDrawable) rank.getChildAt(0).getBackground()).getColor());
        assertFalse(rank.getChildAt(1).getBackground() instanceof ColorDrawable);
        assertTrue(bar.getTranslationY() < 0);

        // Playing the selection in tap order clears it and hides the bar again at translationY 0.
        bar.performClick();
        assertPlays(List.of("Glass Heart", "Paper Boats"));
        assertTrue(UData.selectList.isEmpty());
        settle();
        assertEquals(0, bar.getTranslationY(), 0);

        // Selecting and then deselecting the same row leaves nothing selected, so the bar stays
        // hidden.
        rank.getChildAt(0).performClick();
        rank.getChildAt(0).performClick();
        settle();
        assertEquals(0, bar.getTranslationY(), 0);
    }

    @Test
    public void topButtonShowsWithTheHeaderCollapsedAndScrollsTheListUp() {
        MainActivity main = launch();
        View top = main.findViewById(R.id.btnTop);
        assertNotEquals(View.VISIBLE, top.getVisibility());
        ((AppBarLayout) main.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        settle();
        assertEquals(View.VISIBLE, top.getVisibility());

        RecyclerView rank = shownList(main);
        // Scrolling to row 5 moves the first visible row away from 0, so the top button has a
        // scroll to undo.
        rank.scrollToPosition(5);
        settle();
        assertNotEquals(0, ((LinearLayoutManager) rank.getLayoutManager()).findFirstVisibleItemPosition());
        top.performClick();
        settle();
        assertEquals(0, ((LinearLayoutManager) rank.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void backPopsTheStackedScreenThenExitsOnASecondBackWithinTwoSeconds() throws InterruptedException {
        MainActivity main = launch();
        main.findViewById(R.id.imgArtBack).performClick();
        settle();
        // The first back only pops the category screen and leaves the activity running.
        main.onBackPressed();
        settle();
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(main.isFinishing());

        // At home, one back shows the toast. The back after 2.1 s falls outside the two-second
        // window, so it only shows a second toast, and the quick back after that finishes the
        // activity.
        main.onBackPressed();
        assertEquals("Press back again to exit.", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100);
        main.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void viewCountBucketsAtTheirEdges() {
        ResCatSongList.Result result = new ResCatSongList().new Result();
        // Each value sits on a bucket edge and is paired by index with its text: 0 shows "0", 1 to
        // 4 show "1+", 5 to 9 show "5+", and so on, alternating steps of 1 and 5, up to
        // "50,000,000+".
        int[] views = {0, 1, 4, 5, 9, 10, 49, 50, 99, 100, 499, 500, 999, 1000, 4999, 5000, 9999, 10000, 49999, 50000,
                99999, 100000, 499999, 500000, 999999, 1000000, 4999999, 5000000, 9999999, 10000000, 49999999, 50000000};
        String[] texts = {"0", "1+", "1+", "5+", "5+", "10+", "10+", "50+", "50+", "100+", "100+", "500+", "500+",
                "1,000+", "1,000+", "5,000+", "5,000+", "10,000+", "10,000+", "50,000+", "50,000+", "100,000+",
                "100,000+", "500,000+", "500,000+", "1,000,000+", "1,000,000+", "5,000,000+", "5,000,000+",
                "10,000,000+", "10,000,000+", "50,000,000+"};
        for (int i = 0; i < views.length; i++) {
            result.setAllView(views[i]);
            assertEquals(texts[i], result.getAllViewText());
        }
    }

    /**
     * Checks the play list's titles and that the next started activity is PlaySongActivity;
     * reading it removes it from the started queue, so each play is checked once.
     */
    private static void assertPlays(List<String> titles) {
        assertEquals(titles, titlesOf(UData.playList));
        assertEquals(PlaySongActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads the move text, the resource id of the left compound drawable and, when a colour is
     * given, the text colour.
     */
    private static void assertRankMove(View row, String text, int icon, String color) {
        TextView move = row.findViewById(R.id.txtRankMove);
        assertEquals(text, move.getText().toString());
        assertEquals(icon, shadowOf(move.getCompoundDrawables()[0]).getCreatedFromResId());
        if (color != null) assertEquals(Color.parseColor(color), move.getCurrentTextColor());
    }

    private static List<String> titlesOf(List<ResultSong> songs) {
        List<String> titles = new ArrayList<>();
        for (ResultSong song : songs) titles.add(song.getVdTitle());
        return titles;
    }

    private static ResultSong song(String id, String title) {
        ResultSong song = new ResultSong();
        song.setVdId(id);
        song.setVdTitle(title);
        return song;
    }

    /**
     * Searches from the decor view, so it finds views in any fragment shown in the window.
     */
    private static String text(android.app.Activity activity, int id) { return text(activity.getWindow().getDecorView(), id); }

    private static String text(View view, int id) { return ((TextView) view.findViewById(id)).getText().toString(); }
}
