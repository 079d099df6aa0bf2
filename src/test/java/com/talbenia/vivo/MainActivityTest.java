/*
 * Drives MainActivity's exit flow through the AlertDialog that VivoUnionSDK.exit shows, checking
 * which answers reach the game as UnityPlayer messages.
 */
package com.talbenia.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void gameScreenKeepsItself() {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(game, MainActivity.activity);
    }

    /**
     * Idles the main looper so any work exitMyGame posted runs before the latest dialog is
     * fetched, then clicks the button and idles again so its callback finishes before logs are
     * read.
     */
    private static void answerExit(int button) {
        MainActivity.exitMyGame();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exitConfirmedTellsTheGameAndCancelledSendsNothing() {
        // Cancel runs first so the zero count covers it alone; the empty prefix matches every
        // UnityPlayer message, so the final 1 proves confirm sent only QuitCallBack.
        Robolectric.buildActivity(MainActivity.class).setup();
        answerExit(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, Logs.count("UnityPlayer", ""));
        answerExit(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, Logs.count("UnityPlayer", "sdkManager.QuitCallBack()"));
        assertEquals(1, Logs.count("UnityPlayer", ""));
    }
}
