/*
 * Base for the Robolectric tests: before each test newProcess resets static fields the app classes
 * share, after it unpaid resets billing, and startApp follows the launch path from SplashActivity
 * to Game. idle and idleFor run the main looper; count and logged search the captured log.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import classic.solitaire.mermaid.CJni;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the app as Android does, from its launcher. Each test is a new process: the static state
 * that the app keeps starts over.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {

    @Before
    public void newProcess() {
        AdConfig.noAdsPurchased = false;
        AdConfig.adsEnabled = true;
        CJni.hi_BakeDial = null;
        CJni.hi_PointerAdNone = 0;
        CJni.hi_StartCandleSend = 0;
        CJni.bCanShowOfferwall = false;
        AdsActivity.interstitial = null;
        AdsActivity.highInterstitial = null;
        AdsActivity.midInterstitial = null;
    }

    @After
    public void unpaid() {
        // paid is static in BillingClient, so a paying test would otherwise make later tests'
        // billing flows succeed.
        BillingClient.setPaidForTesting(false);
    }

    static ActivityController<SplashActivity> splash;

    /** Opens the launcher's SplashActivity, then the Game screen that it starts in front of it. */
    static ActivityController<Game> startApp() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // Advances the main looper clock 200 ms so delayed work the splash posted in that time
        // runs; Game is then built from the intent it started.
        idleFor(200);
        // Pause before Game starts and stop after it, the order Android uses when a new activity
        // covers the old one.
        splash.pause();
        ActivityController<Game> game = Robolectric.buildActivity(Game.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
        splash.stop();
        idle();
        return game;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static long count(String tag, String text) {
        // Counts entries of one tag whose message contains the text anywhere, so longer messages
        // match too.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(text)).count();
    }

    static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
