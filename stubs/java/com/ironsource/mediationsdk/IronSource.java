// Stand-in for the IronSource SDK (not served here). init starts the SDK for an app key (another key
// starts it over; an empty one initialises nothing); loadInterstitial makes an initialised
// interstitial ready; a rewarded video is available once its unit is initialised; shows play the
// listeners in order.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import java.util.Arrays;
import java.util.EnumSet;

public class IronSource {
    public enum AD_UNIT { INTERSTITIAL, REWARDED_VIDEO, BANNER }

    private static final EnumSet<AD_UNIT> initialised = EnumSet.noneOf(AD_UNIT.class);
    private static String initialisedKey = "";
    private static boolean interstitialReady;
    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoListener rewardedVideoListener;

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        Log.i("IronSource", "init " + appKey + " " + Arrays.toString(adUnits));
        if (!appKey.equals(initialisedKey)) {
            initialised.clear();
            interstitialReady = false;
            initialisedKey = appKey;
        }
        if (!appKey.isEmpty()) {
            initialised.addAll(Arrays.asList(adUnits));
        }
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    /**
     * Answers at once on the calling thread, unlike the SDK, which loads asynchronously.
     */
    public static void loadInterstitial() {
        interstitialReady = initialised.contains(AD_UNIT.INTERSTITIAL);
        if (interstitialReady) {
            interstitialListener.onAdReady(new AdInfo());
        } else {
            interstitialListener.onAdLoadFailed(new IronSourceError("interstitial not initialised"));
        }
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial(String placementName) {
        if (!interstitialReady) {
            interstitialListener.onAdShowFailed(new IronSourceError("interstitial not ready"), new AdInfo());
            return;
        }
        Log.i("IronSource", "interstitial shown: " + placementName);
        interstitialReady = false;
        interstitialListener.onAdOpened(new AdInfo());
        interstitialListener.onAdShowSucceeded(new AdInfo());
        interstitialListener.onAdClosed(new AdInfo());
    }

    /**
     * Only checks initialisation here; the SDK also needs a loaded video.
     */
    public static boolean isRewardedVideoAvailable() {
        return initialised.contains(AD_UNIT.REWARDED_VIDEO);
    }

    public static void showRewardedVideo(String placementName) {
        if (!isRewardedVideoAvailable()) {
            rewardedVideoListener.onAdShowFailed(new IronSourceError("rewarded video not available"), new AdInfo());
            return;
        }
        Log.i("IronSource", "rewarded video shown: " + placementName);
        rewardedVideoListener.onAdOpened(new AdInfo());
        rewardedVideoListener.onAdRewarded(new Placement(placementName), new AdInfo());
        rewardedVideoListener.onAdClosed(new AdInfo());
    }

    /**
     * These three do nothing in this stub; the SDK uses them for network tracking and lifecycle.
     */
    public static void shouldTrackNetworkState(Context context, boolean track) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
