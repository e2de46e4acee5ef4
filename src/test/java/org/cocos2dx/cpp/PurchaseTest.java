/*
 * Tests purchases sent as codes 51 to 79 against BillingClient, which pays only after
 * setPaidForTesting(true). The items tested are expected to log onPay, store 10000 as no_ads in
 * the config preferences and set AdConfig.noAdsPurchased.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import classic.solitaire.mermaid.CJni;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class PurchaseTest extends AppRun {

    private static SharedPreferences config() {
        // Mode 0 is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", 0);
    }

    @Test
    public void paidItemIsGrantedAndNoAdsSurvivesARestart() {
        startApp();
        BillingClient.setPaidForTesting(true);
        CJni.saveParam(52);
        idle();
        assertTrue(logged("billing flow for cn2: paid"));
        assertTrue(logged("onPay user order2"));
        assertEquals(10000, config().getInt("no_ads", 0));
        assertTrue(AdConfig.noAdsPurchased);

        // Clearing the flag and starting again shows it is restored from storage; start_times
        // counts both starts, and onPay is still logged only once.
        AdConfig.noAdsPurchased = false;
        startApp();
        assertTrue(AdConfig.noAdsPurchased);
        assertEquals(2, config().getInt("start_times", 0));
        assertEquals(1, count("TalkingData", "onPay"));
        CJni.saveParam(20001);
        idle();
        CJni.saveParam(3);
        assertFalse(logged("show_in_ad"));
    }

    @Test
    public void unpaidOrWrongItemsGrantNothing() {
        Game game = startApp().get();
        CJni.saveParam(52);
        idle();
        assertTrue(logged("billing flow for cn2: cancelled"));
        game.buyItem(0);
        // buyItem itself rejects 0 and 60, so only the one cancelled flow is logged.
        game.buyItem(60);
        idle();
        assertEquals(1, count("BillingClient", "billing flow"));
        assertFalse(logged("onPay"));
        assertEquals(0, config().getInt("no_ads", 0));
        assertFalse(AdConfig.noAdsPurchased);
    }

    @Test
    public void purchaseLeftUnconsumedIsRestoredAtTheNextStart() {
        ActivityController<Game> first = startApp();
        BillingClient.setPaidForTesting(true);
        CJni.saveParam(55);
        // Runs a single queued main-looper task, so Game is destroyed before the purchase is
        // granted.
        shadowOf(Looper.getMainLooper()).runOneTask();
        first.pause().stop().destroy();
        idle();
        assertFalse(logged("onPay"));

        // BillingClient keeps unconsumed purchases across clients, so the next start finds item 5
        // and grants it.
        startApp();
        assertTrue(logged("onPay user order5"));
        assertEquals(10000, config().getInt("no_ads", 0));
    }
}
