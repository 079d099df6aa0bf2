/*
 * Exercises NativeAdActivity as the NativeAdListener. VivoNativeAd.loadAd posts one type 2,
 * not-installed ad titled 休闲游戏, and later tests feed onADLoaded and onNoAD directly. They check
 * which views are filled, which exposure and taps reach the NativeResponse log, and when the
 * screen closes.
 */
package com.talbenia.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {

    /**
     * Idles the main looper after setup because loadAd posts its onADLoaded call instead of making
     * it at once.
     */
    private static NativeAdActivity open() {
        NativeAdActivity screen = Robolectric.buildActivity(NativeAdActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static String text(NativeAdActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Gives the drawable resource id the install button's background came from, which shows the
     * chosen button style.
     */
    private static int installBackground(NativeAdActivity screen) {
        return shadowOf(screen.findViewById(R.id.install_btn).getBackground()).getCreatedFromResId();
    }

    /**
     * The click must hand that same view to NativeResponse.onClicked, whose log carries the title
     * and the view id.
     */
    private static void assertTapReachesAd(NativeAdActivity screen, int id, String title) {
        screen.findViewById(id).performClick();
        assertEquals(1, Logs.count("NativeResponse", "clicked " + title + " on " + id));
    }

    @Test
    public void loadedAdIsShownExposedTappedAndClosed() {
        NativeAdActivity screen = open();
        assertEquals("休闲游戏", text(screen, R.id.app_title_view));
        assertEquals("立即下载", text(screen, R.id.app_desc_view));
        assertEquals(R.drawable.bg_install_btn, installBackground(screen));
        assertEquals(1, Logs.count("NativeResponse", "exposured 休闲游戏 in " + R.id.app_layout));
        assertTapReachesAd(screen, R.id.install_btn, "休闲游戏");
        screen.findViewById(R.id.close).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eachAdTypeFillsItsViewsAndOnlyTheFirstAdIsShown() {
        NativeAdActivity screen = open();
        // Only the first element is used: the title shows website, not second, and a type 1 ad
        // makes the website layout and the bg view tappable.
        screen.onADLoaded(List.of(new NativeResponse(1, 0, "website", "web"), new NativeResponse(2, 0, "second", "")));
        assertEquals("website", text(screen, R.id.app_title_view));
        assertTapReachesAd(screen, R.id.website_ad_layout, "website");
        assertTapReachesAd(screen, R.id.bg, "website");
        // Type 2 with status 1 shows the description and switches the button to the detail
        // background.
        screen.onADLoaded(List.of(new NativeResponse(2, 1, "detail", "installed")));
        assertEquals("installed", text(screen, R.id.app_desc_view));
        assertEquals(R.drawable.bg_detail_btn, installBackground(screen));
    }

    @Test
    public void emptyListLeavesTheScreenAndNoAdClosesIt() {
        NativeAdActivity screen = open();
        screen.onADLoaded(List.of());
        assertEquals("休闲游戏", text(screen, R.id.app_title_view));
        assertFalse(screen.isFinishing());
        // onNoAD leaves message 1003 queued on MainActivity.mHandler; the check runs before any
        // idle, so the message is still pending.
        screen.onNoAD(new AdError(40218, "no ad"));
        assertTrue(MainActivity.mHandler.hasMessages(1003));
        assertTrue(screen.isFinishing());
    }
}
