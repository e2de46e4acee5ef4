// Stand-in for Google Mobile Ads (not served here): what its full-screen ads share. A load answers
// on the main looper, with a new ad for the unit or a failure for an empty unit id; a show plays the
// content callback in order, or fails without an activity.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback = new FullScreenContentCallback() {};

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected static <T extends FullScreenAd> void load(T ad, AdLoadCallback<T> loadCallback) {
        String adUnitId = ((FullScreenAd) ad).adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError("no ad unit id"));
            } else {
                Log.i("Ads", ad.getClass().getSimpleName() + " loaded: " + adUnitId);
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        if (activity == null) {
            callback.onAdFailedToShowFullScreenContent(new AdError("no activity"));
            return;
        }
        Log.i("Ads", getClass().getSimpleName() + " shown: " + adUnitId);
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        if (rewardListener != null) {
            rewardListener.onUserEarnedReward(new RewardItem() {
                public int getAmount() {
                    return 1;
                }

                public String getType() {
                    return "reward";
                }
            });
        }
        callback.onAdDismissedFullScreenContent();
    }
}
