package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import classic.solitaire.mermaid.CJni;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class AppOpenAdTest extends AppRun {

    private static long appOpenAdLogs(String text) {
        return ShadowLog.getLogsForTag("Ads").stream().filter(item -> item.msg.startsWith("AppOpenAd " + text)).count();
    }

    /** The app goes to the background for the given time, then comes back to the foreground. */
    private static void backgroundFor(ActivityController<Game> game, long millis) {
        game.pause().stop();
        idleFor(millis);
        game.start().resume();
        idle();
    }

    @Test
    public void firstStartFetchesAnAppOpenAd() {
        startApp();
        assertNotNull(CJni.hi_BakeDial);
        assertEquals(1, appOpenAdLogs("loaded"));
        assertEquals(1, CJni.hi_StartCandleSend);
        assertEquals(1, CJni.hi_PointerAdNone);
        assertEquals(0, appOpenAdLogs("shown"));
    }

    @Test
    public void freshAdIsShownOnReturnAndTheNextOneFetched() {
        ActivityController<Game> game = startApp();
        CJni.hi_PointerAdNone = 0;
        backgroundFor(game, 1000);
        assertEquals(1, appOpenAdLogs("shown"));
        assertEquals(2, appOpenAdLogs("loaded"));
    }

    @Test
    public void noAdIsShownWhileTheGameHoldsItBack() {
        ActivityController<Game> game = startApp();
        backgroundFor(game, 1000);
        assertEquals(1, appOpenAdLogs("loaded"));
        assertEquals(0, appOpenAdLogs("shown"));
    }
}
