/*
 * Checks what happens when the app starts: the intro screen handing over to MainActivity, what the
 * autoplay preference does to the shared play list and to starting WidgetService, the
 * overlay-permission request when drawing over other apps is denied, and that TestActivity
 * inflates its layout. Each test sets preferences or shadow settings before the activity is built,
 * because the launch path reads them.
 */
package com.tellato.tube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import com.tellato.tube.data.UData;
import com.tellato.tube.network.entity.ResultSong;
import com.tellato.tube.service.WidgetService;
import com.tellato.tube.util.U;
import com.tellato.tube.view.IntroActivity;
import com.tellato.tube.view.MainActivity;
import com.tellato.tube.view.TestActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class LaunchTest extends AppRun {

    @Test
    public void introGoesToMainWithTheBadgeReset() {
        // The badge is set above zero first, so the assertion below can show that reaching
        // MainActivity puts it back to 0.
        U.setPrefInt(U.PREF_BADGE, 3);
        MainActivity main = launch();
        assertFalse(main.isFinishing());
        assertEquals(0, U.getPrefInt(U.PREF_BADGE));
        assertTrue(UData.playList.isEmpty());
        // Without autoplay no service may be queued; getNextStartedService returns null when
        // nothing was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void autoPlayFillsThePlayListAndMainStartsTheWidget() {
        U.setPrefBool(U.PREF_AUTOPLAY, true);
        launch();
        List<String> ids = new ArrayList<>();
        for (ResultSong song : UData.playList) ids.add(song.getVdId());
        // With autoplay on, the play list is filled in order from the launch data, here "1001"
        // then "1002".
        assertEquals(List.of("1001", "1002"), ids);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(WidgetService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void withoutOverlayPermissionIntroAsksForItAndWaits() {
        ShadowSettings.setCanDrawOverlays(false);
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Moves the main looper's clock on three seconds so that delayed work posted by
        // IntroActivity runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(intro).getNextStartedActivity().getAction());
        // Only the permission screen was started; a second read finds nothing, so the intro waits
        // instead of going on to MainActivity.
        assertNull(shadowOf(intro).getNextStartedActivity());
    }

    @Test
    public void testActivityShowsItsLayout() {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        ViewGroup content = test.findViewById(android.R.id.content);
        // Data binding tags a layout's root view with its layout name and an index, so this tag
        // shows activity_test was inflated as the content.
        assertEquals("layout/activity_test_0", content.getChildAt(0).getTag());
    }
}
