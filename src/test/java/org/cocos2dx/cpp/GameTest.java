/*
 * Drives Game as the native game would, sending codes through CJni.saveParam, then checks log
 * lines, started intents, dialogs and the static ad slots. The tests read the codes as 3
 * interstitial, 8 rewarded video, 6 rate, 1 share, 2 quit dialog, and 20000, 30000 or 40000 plus a
 * level to begin, complete or fail that level.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import classic.solitaire.mermaid.AD;
import classic.solitaire.mermaid.CJni;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

public class GameTest extends AppRun {

    @Test
    public void interstitialShowsTheLoadedAdmobSlotsInTurn() {
        startApp();
        CJni.saveParam(20001);
        // Starting level 1 fills the interstitial slots; idle runs the posted loads.
        idle();
        CJni.saveParam(3);
        assertTrue(logged("{type=admob1}"));
        // A shown slot is emptied, so the next code 3 moves on to the next slot.
        assertNull(AdsActivity.highInterstitial);
        CJni.saveParam(3);
        assertTrue(logged("{type=admob2}"));
        CJni.saveParam(3);
        assertTrue(logged("{type=admob3}") || logged("{type=iron}"));
    }

    @Test
    public void interstitialIsHeldBackAfterNoAdsOrWithAdsDisabled() {
        startApp();
        CJni.saveParam(20001);
        idle();
        AdConfig.noAdsPurchased = true;
        CJni.saveParam(3);
        // Each flag is set for one request; neither request shows an ad, and the high slot stays
        // filled.
        AdConfig.noAdsPurchased = false;
        AdConfig.adsEnabled = false;
        CJni.saveParam(3);
        assertFalse(logged("show_in_ad"));
        assertNotNull(AdsActivity.highInterstitial);
    }

    @Test
    public void withNothingReadyTheGamesOwnAdIsShown() {
        String appKey = AdConfig.ironSourceAppKey;
        // With an empty key no video is ready; finally restores the shared static key for the
        // tests that follow.
        AdConfig.ironSourceAppKey = "";
        try {
            startApp();
            assertFalse(CJni.sContext.isVideoReady());
            CJni.saveParam(3);
            assertTrue(logged("{type=our}"));
        } finally {
            AdConfig.ironSourceAppKey = appKey;
        }
    }

    @Test
    public void videoRewardIsLoggedFromIronSourceThenAdmob() {
        startApp();
        assertTrue(CJni.sContext.isVideoReady());
        // The first video comes from IronSource and the next, after level 1 starts, from AdMob;
        // each is reported once as video_watched.
        CJni.saveParam(8);
        assertTrue(logged("{type=iron}"));
        assertTrue(logged("video_watched"));
        CJni.saveParam(20001);
        idle();
        CJni.saveParam(8);
        assertTrue(logged("{type=admob}"));
        assertEquals(2, count("TalkingData", "video_watched"));
    }

    @Test
    public void levelsAreReportedAndTheOfferwallOpensPastLevelSeven() {
        startApp();
        CJni.saveParam(20007);
        idle();
        // Level numbers are logged as four digits, so level 7 appears as 0007.
        assertTrue(logged("onBegin 0007"));
        assertFalse(CJni.bCanShowOfferwall);
        assertNotNull(AdsActivity.highInterstitial);
        CJni.saveParam(20008);
        // The offerwall is enabled from level 8, not 7.
        assertTrue(CJni.bCanShowOfferwall);
        CJni.saveParam(30008);
        // Completing level 8 leaves AD.currentLevel one past it.
        assertEquals(9, AD.currentLevel);
        assertTrue(logged("onCompleted 0008"));
        CJni.saveParam(40009);
        assertTrue(logged("onFailed 0009 quit"));
    }

    @Test
    public void rateShareAndTheQuitDialog() {
        Game game = startApp().get();
        CJni.saveParam(6);
        Intent rate = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=classic.solitaire.mermaid", rate.getDataString());
        CJni.saveParam(1);
        Intent share = shadowOf(game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=classic.solitaire.mermaid"));
        CJni.saveParam(2);
        // Cancel leaves the game running; OK below finishes it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(game.isFinishing());
        CJni.saveParam(2);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void statisticsAreReportedAndEmptyEventsDropped() {
        startApp();
        CJni.sendStatistics("menu_open");
        assertTrue(logged("onEvent menu_open"));
        CJni.sendStatisticsNew("");
        CJni.sendStatisticsNew("level_skip");
        // The empty event name is dropped, so only level_skip reaches TalkingDataGA.
        assertEquals(1, ShadowLog.getLogsForTag("TalkingDataGA").size());
        assertTrue(logged("onEvent level_skip"));
    }
}
