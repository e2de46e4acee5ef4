/*
 * Game is the screen the native game drives. onCreate publishes the instance in CJni.sContext,
 * which sendStatistics uses as its Context. cppMsgSendToJava turns each code into one action: the
 * store page, a share chooser, a quit dialog, an inherited ad or offerwall call, or a purchase.
 * winLevel records the next level in AD.currentLevel.
 */
package org.cocos2dx.cpp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import classic.solitaire.mermaid.AD;
import classic.solitaire.mermaid.CJni;

import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.HashMap;

/**
 * The game screen. The native game reaches it through CJni, which hands its messages to
 * cppMsgSendToJava; the values are CJni's ANDROID_MSG_* codes.
 */
public class Game extends BillingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate; it always points at the latest Game created, and static
        // callers such as sendStatistics depend on it.
        CJni.sContext = this;
    }

    /**
     * Native messages come from the game's thread, so each one runs on the UI thread.
     */
    public void cppMsgSendToJava(final int msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (msg) {
                    case 0:     // GOOD
                    case 6:     // SHOW_RATE
                    case 30:    // GOTO_RATE
                        CJni.openUrl("market://details?id=" + getPackageName());
                        break;
                    case 1:     // SHARE
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                        // Wrapped in a chooser, so the started intent carries the share intent in
                        // its EXTRA_INTENT extra.
                        startActivity(Intent.createChooser(share, "Share"));
                        break;
                    case 2:     // SHOW_DIALOG
                        new AlertDialog.Builder(Game.this).setTitle("Alert")
                                .setMessage("Do you want to leave the game?")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                })
                                .setNegativeButton("Cancel", null).show();
                        break;
                    case 3:     // SHOW_AD
                        showInterstitialAd();
                        break;
                    case 7:     // SHOW_MORE
                        showMore();
                        break;
                    case 8:     // SHOW_VIDEO_AD
                        showVideoAd();
                        break;
                    case 9:     // SHOW_TAP_AD
                        showTapAd();
                        break;
                    case 10:    // SHOW_OFFWALL
                        showOfferwall();
                        break;
                    default:
                        // Bounds are inclusive: msg 52 buys item 2 and 79 buys item 29, while 50
                        // or 80 is only logged.
                        if (msg >= 51 && msg <= 79) {   // BUY_ITEM1..29
                            buyItem(msg - 50);
                        } else {
                            Log.e("fff", "no handler for msg " + msg);
                        }
                }
            }
        });
    }

    /**
     * Called when a level starts: refills the ad slots that are empty.
     */
    public void loadTTAds() {
        loadAdmobAds();
    }

    public void winLevel(int level) {
        // Stores one past the given level, so winLevel(8) sets 9.
        AD.currentLevel = level + 1;
    }

    public static void sendStatistics(String event) {
        TalkingDataSDK.onEvent(CJni.sContext, event, 0, new HashMap<String, Object>());
    }

    /**
     * Implemented in native code, so the native library must be loaded before either method is
     * called.
     */
    public static native void notifyItemBought(int item);

    public static native void notifyShowOurBigAd(int type);
}
