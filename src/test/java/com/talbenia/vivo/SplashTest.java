/*
 * Checks both splash screens against VivoSplashAd, which presents at once and dismisses after the
 * fetch timeout. After a dismissal, a missing ad, or a resume that follows a dismissal while
 * paused, the splash must start MainActivity and finish. Back and home keys are swallowed.
 */
package com.talbenia.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Advances the main looper's clock five seconds so the dismissal posted after the fetch
     * timeout fires.
     */
    private static void waitForAd() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static void assertLeftForGame(Activity splash) {
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void dismissedAdStartsTheGameFromBothSplashScreens() {
        for (Class<? extends Activity> screen : List.of(GameSplashActivity.class, SplashActivity.class)) {
            Activity splash = Robolectric.buildActivity(screen).setup().get();
            // Nothing starts before the dismissal runs.
            assertNull(shadowOf(splash).getNextStartedActivity());
            waitForAd();
            assertLeftForGame(splash);
        }
    }

    @Test
    public void dismissWhilePausedWaitsForTheNextResume() {
        ActivityController<GameSplashActivity> controller = Robolectric.buildActivity(GameSplashActivity.class).setup();
        // Dismissed while paused, the screen must hold off starting the game until it resumes.
        controller.pause();
        waitForAd();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.resume();
        assertLeftForGame(controller.get());
    }

    @Test
    public void noAdLeavesAtOnce() {
        GameSplashActivity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        // Called directly, with no idling, so leaving must happen inside onNoAD itself.
        splash.onNoAD(new AdError(40218, "no ad"));
        assertLeftForGame(splash);
    }

    @Test
    public void backAndHomeAreSwallowed() {
        GameSplashActivity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        // A full back press, down then up, must not finish the splash; a home key down must be
        // reported as handled.
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(splash.isFinishing());
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
    }
}
