package com.tellato.tube;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tellato.tube.data.UData;
import com.tellato.tube.network.entity.ResultSong;
import com.tellato.tube.view.IntroActivity;
import com.tellato.tube.view.MainActivity;
import com.tellato.tube.view_support.bridge.UAccess;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.io.IOException;
import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * Runs the app as a phone would: the API server stand-in on this machine, the overlay permission
 * granted, and each test from a fresh app state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {
    protected static HttpServer server;
    /** MainActivity as launch() left it. */
    protected static ActivityController<MainActivity> mainScreen;
    /** The screens a test followed into, closed after it as the system would close them. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws IOException {
        try {
            if (server == null) server = ApiServer.start(ApiServer.PORT, ApiServer.DATA);
        } catch (BindException alreadyRunning) {
            // started by an earlier test class in another sandbox
        }
    }

    @Before
    public void freshState() {
        UData.playList.clear();
        UData.selectList.clear();
        UData.playIdx = -1;
        UData.playCurrent = 0;
        UData.isWidgetShow = false;
        UData.isMainPlaySong = false;
        UData.isNoticeClick = false;
        UData.adTry = 0;
        UData.adTryWidget = 0;
        UData.catSongList = null;
        UData.catTabList = null;
        UData.category = null;
        UAccess.act();
        UAccess.menu();
        UAccess.frag();
        UAccess.action();
        UAccess.svc();
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // the test closed it itself
            }
        }
        opened.clear();
    }

    /** Lets posted work and the server's answers run until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the app settle: runs posted work and the server's answers until none came for 300 ms. */
    protected static void settle() {
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 300) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, built and resumed as the system would. */
    protected static <T extends Activity> ActivityController<T> follow(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        ActivityController<T> screen = Robolectric.buildActivity(expected, intent).setup();
        opened.add(0, screen);
        return screen;
    }

    /** Taps a home tab and lets the pager scroll to its page, frame by frame as a screen draws. */
    protected static void showPage(Activity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(position).select();
        ViewPager pager = activity.findViewById(R.id.viewPagerMain);
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll();
        }
        settle();
    }

    /** The list on the pager's shown page, or null while no page is shown. */
    protected static RecyclerView shownList(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.viewPagerMain);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX() && pager.getWidth() > 0) return page.findViewById(R.id.recyclerView);
        }
        return null;
    }

    /** The song titles of a list's rows, as shown. */
    protected static List<String> titles(RecyclerView list) { return texts(list, R.id.txtSongTitle); }

    /** The texts of one view of each of a list's rows, with every row laid out. */
    protected static List<String> texts(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 10000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return texts;
    }

    /** The song ids of a play list. */
    protected static List<String> ids(List<ResultSong> songs) {
        List<String> ids = new ArrayList<>();
        for (ResultSong song : songs) ids.add(song.getVdId());
        return ids;
    }

    /** From the launcher: AppMain, IntroActivity, then MainActivity once the intro is over. */
    protected static MainActivity launch() {
        Robolectric.buildActivity(IntroActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        mainScreen = follow(MainActivity.class);
        MainActivity main = mainScreen.get();
        waitFor(() -> ((TextView) main.findViewById(R.id.txtCatName)).length() > 0
                && ((ViewPager) main.findViewById(R.id.viewPagerMain)).getAdapter() != null
                && shownList(main) != null && shownList(main).getAdapter() != null);
        settle();
        return main;
    }
}
