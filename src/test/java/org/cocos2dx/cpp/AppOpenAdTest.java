/*
 * Tests the app-open ad at a cold start and on return from the background by counting Ads log
 * lines. The tests expect each shown ad to be followed by a new load. After a start
 * CJni.hi_PointerAdNone is 1, and a return shows an ad only if a test resets it to 0.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import classic.solitaire.mermaid.CJni;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class AppOpenAdTest extends AppRun {

    /** The app goes to the background for the given time, then comes back to the foreground. */
    private static void backgroundFor(ActivityController<Game> game, long millis) {
        game.pause().stop();
        // Advances the clock while stopped, then runs work posted during resume so any ad is
        // logged before the counts.
        idleFor(millis);
        game.start().resume();
        idle();
    }

    @Test
    public void firstStartShowsTheAdThatLoadsInTimeAndFetchesTheNext() {
        startApp();
        assertNotNull(CJni.hi_BakeDial);
        assertEquals(1, count("Ads", "AppOpenAd shown"));
        assertEquals(2, count("Ads", "AppOpenAd loaded"));
        assertEquals(1, CJni.hi_StartCandleSend);
        assertEquals(1, CJni.hi_PointerAdNone);
    }

    @Test
    public void freshAdIsShownOnReturnAndTheNextOneFetched() {
        ActivityController<Game> game = startApp();
        CJni.hi_PointerAdNone = 0;
        backgroundFor(game, 1000);
        assertEquals(2, count("Ads", "AppOpenAd shown"));
        assertEquals(3, count("Ads", "AppOpenAd loaded"));
    }

    @Test
    public void noAdIsShownWhileTheGameHoldsItBack() {
        ActivityController<Game> game = startApp();
        backgroundFor(game, 1000);
        assertEquals(2, count("Ads", "AppOpenAd loaded"));
        assertEquals(1, count("Ads", "AppOpenAd shown"));
    }
}
