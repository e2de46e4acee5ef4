/*
 * Routes rewarded and interstitial ads between Google Mobile Ads slots (high, mid and default) and
 * IronSource, and logs each choice as a TalkingData event. onCreate starts both SDKs, registers
 * the IronSource listeners and requests the first IronSource interstitial. loadAdmobAds then fills
 * any empty Google slot asynchronously, and every Google slot clears itself when its ad is
 * dismissed or fails to show, so the next load call refills it. showVideoAd and showInterstitialAd
 * read the slots in a fixed priority, then split randomly between the default slot and IronSource.
 * Rewards reach videoAdComplete only from earned-reward callbacks.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Rewards from every source end in the videoAdComplete override below, so that method is where a
 * finished rewarded ad takes effect in this class. Loading and showing are separate: no show
 * method starts a Google load, so a caller has to call loadAdmobAds again after ads are used up to
 * refill the Google slots.
 */
public class AdsActivity extends knapsack_serialize {
    /**
     * Interstitial slots are static, so they are shared by every instance of this class; their
     * callbacks hold the instance that loaded them, so onDestroy empties them. The rewarded slots
     * below are per instance.
     */
    static InterstitialAd interstitial;
    /**
     * Each slot is null when empty. A loader only sends a request when its slot is null, and the
     * slot stays null while that request is in flight. A second loader call before the callback
     * arrives therefore starts another request, and whichever finishes last ends up in the slot.
     */
    static InterstitialAd highInterstitial;
    static InterstitialAd midInterstitial;
    /**
     * Rewarded slots for this instance. showVideoAd tries highRewardedVideo first, then
     * midRewardedVideo, and only then weighs rewardedVideo against IronSource.
     */
    private RewardedAd rewardedVideo = null;
    private RewardedAd highRewardedVideo = null;
    private RewardedAd midRewardedVideo = null;
    /**
     * Counts showInterstitialAd calls that get past both AdConfig gates, including calls where no
     * network ad was available and the fallback ran.
     */
    int interstitialCount = 0;
    /**
     * Static, so the count keeps growing across activity instances and onDestroy does not reset
     * it.
     */
    static int nTapAdCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first because Android requires it before the activity is used,
        // and the SDK calls below take this activity as their context.
        super.onCreate(savedInstanceState);


        try {
            // MobileAds.initialize runs on a separate thread so onCreate does not block on it. Its
            // completion callback is empty, so nothing here waits for it, and Google loads started
            // later by loadAdmobAds do not check whether initialization has finished.
            Thread thread = new Thread(() -> {
                MobileAds.initialize(AdsActivity.this, initializationStatus -> {
                });
            });
            thread.start();
        } catch (Exception e) {
            // Reached only if creating or starting the thread throws. An exception inside the
            // thread's run is not caught by this block.
            Log.e("fff", e.toString());
        }

        //Ad init
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);

        // The same AdConfig key is passed to every init call below.
        String appKey = AdConfig.ironSourceAppKey;
        // The first init names all three ad units, and the next three calls name one unit each.
        // Init comes before the loadInterstitial call at the end of onCreate, which requests
        // through the initialized SDK.
        IronSource.init(this, appKey, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER);
        IronSource.init(this, appKey, IronSource.AD_UNIT.REWARDED_VIDEO);

        IronSource.init(this, appKey, IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.init(this, appKey, IronSource.AD_UNIT.BANNER);
        // Checks the IronSource adapter setup for this activity and writes the result to the log.
        // It does not change how ads are loaded or shown.
        IntegrationHelper.validateIntegration(this);


        // Every rewarded callback except onAdRewarded is empty, so availability is not tracked
        // here. showVideoAd and isVideoReady ask IronSource.isRewardedVideoAvailable at call time
        // instead.
        IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardedVideoListener() {
            @Override
            public void onAdAvailable(AdInfo info) {

            }

            @Override
            public void onAdUnavailable() {

            }

            @Override
            public void onAdOpened(AdInfo info) {

            }

            @Override
            public void onAdShowFailed(IronSourceError error, AdInfo info) {

            }

            // The only place an IronSource rewarded video grants the reward. The show branches in
            // showVideoAd rely on this and do not call videoAdComplete
            // themselves.
            @Override
            public void onAdRewarded(Placement placement, AdInfo info) {
                videoAdComplete();
            }

            @Override
            public void onAdClosed(AdInfo info) {

            }

            @Override
            public void onAdClicked(Placement placement, AdInfo info) {

            }
        });

        // Only onAdClosed acts: it requests the next IronSource interstitial as soon as one is
        // closed, so a new one can be loading while the game resumes. The other callbacks,
        // including those for load and show failures, change no state.
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdReady(AdInfo info) {

            }

            @Override
            public void onAdLoadFailed(IronSourceError error) {

            }

            @Override
            public void onAdOpened(AdInfo info) {

            }

            @Override
            public void onAdShowSucceeded(AdInfo info) {

            }

            @Override
            public void onAdShowFailed(IronSourceError error, AdInfo info) {

            }

            @Override
            public void onAdClicked(AdInfo info) {

            }

            @Override
            public void onAdClosed(AdInfo info) {
                IronSource.loadInterstitial();
            }
        });


        // This is the first IronSource interstitial request. It comes after
        // setLevelPlayInterstitialListener, so the onAdClosed reload chain is in place before any
        // interstitial can be shown.
        IronSource.loadInterstitial();

        // Lets IronSource follow network state changes for this activity.
        IronSource.shouldTrackNetworkState(this, true);
    }

    public void showTapAd() {

    }

    public void showMore() {
    }

    public void showOfferwall() {
    }

    public boolean isOfferwallReady() {
        return false;
    }

    /**
     * Each loader returns at once and starts an asynchronous request only for a slot that is still
     * null. This method can therefore be called repeatedly: filled slots are left alone and
     * cleared ones are requested again. Only loadAdmobInterstitial skips ids of five characters or
     * fewer; the high and mid loaders pass their ids as they are.
     */
    public void loadAdmobAds() {
        loadHighInterstitial();
        loadMidInterstitial();
        loadAdmobInterstitial();
        loadRewardedVideoAd();
    }

    /**
     * Starts up to three independent rewarded loads, high, mid and default, each guarded by its
     * own null check. Each callback writes only its own field, so the loads can finish in any
     * order without affecting one another.
     */
    private void loadRewardedVideoAd() {

        if (highRewardedVideo == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, AdConfig.highRewardedAdId,
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed load leaves the slot null and is not retried here. The next
                            // loadAdmobAds call requests it again.
                            Log.d(TAG, loadAdError.toString());
                            highRewardedVideo = null;
                        }

                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            // The slot is filled before the full-screen callback is attached. That
                            // callback is what empties the slot again after a dismissal or a show
                            // failure.
                            highRewardedVideo = rewardedAd;
                            highRewardedVideo.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdClicked() {
                                    // Called when a click is recorded for an ad.
                                    Log.d(TAG, "Ad was clicked.");
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when ad is dismissed.
                                    // Set the ad reference to null so you don't show the ad a second time.
                                    Log.d(TAG, "Ad dismissed fullscreen content.");
                                    // Emptying the slot after one show makes showVideoAd
                                    // fall through to the next source until a reload succeeds.
                                    highRewardedVideo = null;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when ad fails to show.
                                    Log.e(TAG, "Ad failed to show fullscreen content.");
                                    // A show failure also empties the slot, so a failed ad is not
                                    // tried again and the next loadAdmobAds call replaces it.
                                    highRewardedVideo = null;
                                }

                                @Override
                                public void onAdImpression() {
                                    // Called when an impression is recorded for an ad.
                                    Log.d(TAG, "Ad recorded an impression.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when ad is shown.
                                    Log.d(TAG, "Ad showed fullscreen content.");
                                }
                            });
                            Log.d(TAG, "Ad was loaded.");
                        }
                    });
        }

        // The mid slot follows the same steps as the high slot above. It is only shown when
        // highRewardedVideo is null at the moment showVideoAd runs.
        if (midRewardedVideo == null) {
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(this, AdConfig.midRewardedAdId,
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d(TAG, loadAdError.toString());
                            midRewardedVideo = null;
                        }

                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            midRewardedVideo = rewardedAd;
                            midRewardedVideo.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdClicked() {
                                    // Called when a click is recorded for an ad.
                                    Log.d(TAG, "Ad was clicked.");
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when ad is dismissed.
                                    // Set the ad reference to null so you don't show the ad a second time.
                                    Log.d(TAG, "Ad dismissed fullscreen content.");
                                    midRewardedVideo = null;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when ad fails to show.
                                    Log.e(TAG, "Ad failed to show fullscreen content.");
                                    midRewardedVideo = null;
                                }

                                @Override
                                public void onAdImpression() {
                                    // Called when an impression is recorded for an ad.
                                    Log.d(TAG, "Ad recorded an impression.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when ad is shown.
                                    Log.d(TAG, "Ad showed fullscreen content.");
                                }
                            });
                            Log.d(TAG, "Ad was loaded.");
                        }
                    });
        }
        // This default slot is the only Google rewarded slot that competes with IronSource in the
        // random split of showVideoAd.
        if (rewardedVideo == null) {
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(this, AdConfig.rewardedAdId,
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d(TAG, loadAdError.toString());
                            rewardedVideo = null;
                        }

                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            rewardedVideo = rewardedAd;
                            rewardedVideo.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdClicked() {
                                    // Called when a click is recorded for an ad.
                                    Log.d(TAG, "Ad was clicked.");
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when ad is dismissed.
                                    // Set the ad reference to null so you don't show the ad a second time.
                                    Log.d(TAG, "Ad dismissed fullscreen content.");
                                    // Once this slot is cleared, every band of the random split in
                                    // showVideoAd goes to IronSource until the slot is loaded
                                    // again.
                                    rewardedVideo = null;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when ad fails to show.
                                    Log.e(TAG, "Ad failed to show fullscreen content.");
                                    rewardedVideo = null;
                                }

                                @Override
                                public void onAdImpression() {
                                    // Called when an impression is recorded for an ad.
                                    Log.d(TAG, "Ad recorded an impression.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when ad is shown.
                                    Log.d(TAG, "Ad showed fullscreen content.");
                                }
                            });
                            Log.d(TAG, "Ad was loaded.");
                        }
                    });
        }
    }

    /**
     * Picks one rewarded source and shows it. highRewardedVideo always wins, then midRewardedVideo;
     * only when both are null does the random split between rewardedVideo and IronSource apply. If
     * no source is available, nothing is shown and no event is logged, but nTapAdCount still counts
     * the call.
     */
    public void showVideoAd() {
        // One map serves the whole call. The branches are exclusive, so at most one show_video_ad
        // event is logged per call, with type admob or iron.
        Map<String, Object> eventData1 = new HashMap<String, Object>();
        if (highRewardedVideo != null) {
            // The reward is granted only from the earned-reward listener, so closing the ad early
            // never calls videoAdComplete. The field stays set until the dismissed or
            // failed callback from loadRewardedVideoAd clears it.
            highRewardedVideo.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {

                    Log.d(TAG, "The user earned the reward.");
                    videoAdComplete();
                }
            });
            // The event is logged right after show is called, not when the ad finishes. It
            // therefore also counts ads that later fail to show or are closed before the reward.
            eventData1.put("type", "admob");
            TalkingDataSDK.onEvent(AdsActivity.this, "show_video_ad", 0, eventData1);
        } else if (midRewardedVideo != null) {
            midRewardedVideo.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    Log.d(TAG, "The user earned the reward.");
                    videoAdComplete();
                }
            });
            eventData1.put("type", "admob");
            TalkingDataSDK.onEvent(AdsActivity.this, "show_video_ad", 0, eventData1);
        } else {
            // nextInt(100) yields 0..99, so this splits 70/20/10. Below 70 and from 90 up try
            // rewardedVideo before IronSource; 70..89 tries IronSource first. For example, 85 shows
            // IronSource when it is available and falls back to rewardedVideo only when it is not.
            int nRnd = new Random().nextInt(100);
            if (nRnd < 70) {
                if (rewardedVideo != null) {
                    rewardedVideo.show(this, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
                            Log.d(TAG, "The user earned the reward.");
                            videoAdComplete();
                        }
                    });
                    eventData1.put("type", "admob");
                    TalkingDataSDK.onEvent(AdsActivity.this, "show_video_ad", 0, eventData1);
                } else if (IronSource.isRewardedVideoAvailable()) {
                    // IronSource shows the DefaultRewardedVideo placement. Its reward arrives
                    // through the onAdRewarded listener registered in onCreate, not from anything
                    // passed here.
                    IronSource.showRewardedVideo("DefaultRewardedVideo");
                    eventData1.put("type", "iron");
                    TalkingDataSDK.onEvent(AdsActivity.this, "show_video_ad", 0, eventData1);
                }
            } else if (nRnd < 90) {
                if (IronSource.isRewardedVideoAvailable()) {
                    IronSource.showRewardedVideo("DefaultRewardedVideo");
                    eventData1.put("type", "iron");
                    TalkingDataSDK.onEvent(AdsActivity.this, "show_video_ad", 0, eventData1);
                } else if (rewardedVideo != null) {
                    rewardedVideo.show(this, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
                            Log.d(TAG, "The user earned the reward.");
                            videoAdComplete();
                        }
                    });
                    eventData1.put("type", "admob");
                    TalkingDataSDK.onEvent(AdsActivity.this, "show_video_ad", 0, eventData1);
                }
            } else {
                if (rewardedVideo != null) {
                    rewardedVideo.show(this, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
                            Log.d(TAG, "The user earned the reward.");
                            videoAdComplete();
                        }
                    });
                    eventData1.put("type", "admob");
                    TalkingDataSDK.onEvent(AdsActivity.this, "show_video_ad", 0, eventData1);
                } else if (IronSource.isRewardedVideoAvailable()) {
                    IronSource.showRewardedVideo("DefaultRewardedVideo");
                    eventData1.put("type", "iron");
                    TalkingDataSDK.onEvent(AdsActivity.this, "show_video_ad", 0, eventData1);
                }
            }
        }
        nTapAdCount++;
    }

    /**
     * Shows one interstitial, but only when adsEnabled is true and noAdsPurchased is
     * false. Within that, highInterstitial beats midInterstitial, which beats the random pick between
     * interstitial and IronSource.
     */
    public void showInterstitialAd() {
        // Logged before the gates, so it appears even for calls that return without showing
        // anything.
        Log.e("fff", "##### showInterstitialAd ad");
        // Both gates return before interstitialCount is incremented, so gated calls are not
        // counted.
        if (!AdConfig.adsEnabled) {
            return;
        }

        if (AdConfig.noAdsPurchased) {
            return;
        }
        Log.e("fff", "##### showInterstitialAd 1");
        Map<String, Object> eventData1 = new HashMap<String, Object>();
        // bAdShowed records that a show call was made on some source, not that the ad appeared. A
        // Google ad that later fails to show still counts as shown here, and the fallback below
        // does not run for it.
        boolean bAdShowed = false;

        if (highInterstitial != null) {
            highInterstitial.show(this);
            Log.e("fff", "##### showInterstitialAd admob1");
            bAdShowed = true;
            // In the show_in_ad event, admob1, admob2 and admob3 tag the high, mid and default
            // Google slots, iron tags IronSource and our tags the fallback.
            eventData1.put("type", "admob1");
            TalkingDataSDK.onEvent(this, "show_in_ad", 0, eventData1);
        } else if (midInterstitial != null) {
            midInterstitial.show(this);
            Log.e("fff", "##### showInterstitialAd admob2");
            bAdShowed = true;
            eventData1.put("type", "admob2");
            TalkingDataSDK.onEvent(this, "show_in_ad", 0, eventData1);
        } else {
            // Same 70/20/10 split as showVideoAd. For example, a draw of 95 with interstitial null
            // and IronSource ready shows IronSource and logs type iron. If IronSource is not ready
            // either, bAdShowed stays false and the fallback runs.
            int nRnd = new Random().nextInt(100);
            if (nRnd < 70) {
                if (interstitial != null) {
                    interstitial.show(this);
                    bAdShowed = true;
                    eventData1.put("type", "admob3");
                    TalkingDataSDK.onEvent(this, "show_in_ad", 0, eventData1);
                } else {
                    if (IronSource.isInterstitialReady()) {
                        IronSource.showInterstitial("DefaultInterstitial");
                        bAdShowed = true;
                        eventData1.put("type", "iron");
                        TalkingDataSDK.onEvent(this, "show_in_ad", 0, eventData1);
                    }
                }
            } else if (nRnd < 90) {
                if (IronSource.isInterstitialReady()) {
                    IronSource.showInterstitial("DefaultInterstitial");
                    bAdShowed = true;
                    eventData1.put("type", "iron");
                    TalkingDataSDK.onEvent(this, "show_in_ad", 0, eventData1);
                } else {
                    if (interstitial != null) {
                        interstitial.show(this);
                        bAdShowed = true;
                        eventData1.put("type", "admob3");
                        TalkingDataSDK.onEvent(this, "show_in_ad", 0, eventData1);
                    }
                }
            } else {
                if (interstitial != null) {
                    interstitial.show(this);
                    bAdShowed = true;
                    eventData1.put("type", "admob3");
                    TalkingDataSDK.onEvent(this, "show_in_ad", 0, eventData1);
                } else {
                    if (IronSource.isInterstitialReady()) {
                        IronSource.showInterstitial("DefaultInterstitial");
                        bAdShowed = true;
                        eventData1.put("type", "iron");
                        TalkingDataSDK.onEvent(this, "show_in_ad", 0, eventData1);
                    }
                }
            }
        }

        // Nothing was shown, either because every Google slot was empty or because IronSource was
        // not ready. The call is then handed to Game.notifyShowOurBigAd(0) and logged with type
        // our.
        if (!bAdShowed) {
            Game.notifyShowOurBigAd(0);
            Log.e("fff", "############our_ad_showed###########");

            eventData1.put("type", "our");
            TalkingDataSDK.onEvent(this, "show_in_ad", 0, eventData1);
        }
        // Counted whether a network ad or the fallback ran.
        interstitialCount++;
    }

    /**
     * Tries only the three Google slots, in the same priority as showInterstitialAd. Unlike that
     * method, it checks neither adsEnabled nor noAdsPurchased, logs no event, never tries
     * IronSource and has no fallback, so with all three slots null it does nothing.
     */
    public void showAdmobInterstitial() {
        Log.e("fff", "showAdmobInterstitial");
        if (highInterstitial != null) {
            highInterstitial.show(this);
        } else if (midInterstitial != null) {
            midInterstitial.show(this);
        } else if (interstitial != null) {
            interstitial.show(this);
        }

    }

    /**
     * Uses the same two gates as showInterstitialAd but only ever shows IronSource.
     * When IronSource is not ready it does nothing.
     */
    public void showIronSourceInterstitial() {
        if (!AdConfig.adsEnabled) {
            return;
        }

        if (AdConfig.noAdsPurchased) {
            return;
        }
        // Readiness is asked at call time. The reload after an IronSource interstitial closes
        // comes from the onAdClosed listener set in onCreate.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial("DefaultInterstitial");
        }
    }

    /**
     * Requests the default Google interstitial into the static interstitial field, which
     * showInterstitialAd uses in its random split.
     */
    public void loadAdmobInterstitial() {

        // An id that is null or five characters or shorter skips the request, so a six-character
        // id is the shortest one that is loaded. With the request skipped the slot stays as it
        // was, and showInterstitialAd then depends on IronSource or the fallback in its random
        // branch.
        if (AdConfig.interstitialAdId == null || AdConfig.interstitialAdId.length() <= 5) {
            return;
        }

        // The field is static, so if any instance already holds a loaded ad, no new request is
        // made. onDestroy clearing the field is what lets the next instance load again.
        if (interstitial == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, AdConfig.interstitialAdId, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {

                            interstitial = interstitialAd;
                            Log.e("fff", "####################### admob onAdLoaded");
                            interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdClicked() {
                                    // Called when a click is recorded for an ad.
                                    Log.d(TAG, "Ad was clicked.");
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when ad is dismissed.
                                    // Set the ad reference to null so you don't show the ad a second time.
                                    Log.d(TAG, "Ad dismissed fullscreen content.");
                                    // Clearing the field on dismissal or show failure is what lets
                                    // the next loadAdmobInterstitial call request a new ad. A
                                    // shown ad is not reused.
                                    interstitial = null;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when ad fails to show.
                                    Log.e(TAG, "Ad failed to show fullscreen content.");
                                    interstitial = null;
                                }

                                @Override
                                public void onAdImpression() {
                                    // Called when an impression is recorded for an ad.
                                    Log.d(TAG, "Ad recorded an impression.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when ad is shown.
                                    Log.d(TAG, "Ad showed fullscreen content.");
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d(TAG, loadAdError.toString());
                            // A failed load leaves the slot null. Nothing retries here, so it
                            // stays empty until loadAdmobInterstitial or loadAdmobAds is called
                            // again.
                            interstitial = null;
                        }
                    });
        }
    }

    /**
     * Fills highInterstitial, the first interstitial showInterstitialAd and
     * showAdmobInterstitial try.
     */
    public void loadHighInterstitial() {
        Log.e("", "###### loadHighInterstitial");
        // There is no id-length check here, unlike loadAdmobInterstitial:
        // AdConfig.highInterstitialAdId is requested whenever the slot is null.
        if (highInterstitial == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, AdConfig.highInterstitialAdId, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            highInterstitial = interstitialAd;
                            Log.e("fff", "####################### admob hi onAdLoaded");
                            highInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdClicked() {
                                    // Called when a click is recorded for an ad.
                                    Log.d(TAG, "Ad was clicked.");
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when ad is dismissed.
                                    // Set the ad reference to null so you don't show the ad a second time.
                                    Log.d(TAG, "Ad dismissed fullscreen content.");
                                    highInterstitial = null;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when ad fails to show.
                                    Log.e(TAG, "Ad failed to show fullscreen content.");
                                    highInterstitial = null;
                                }

                                @Override
                                public void onAdImpression() {
                                    // Called when an impression is recorded for an ad.
                                    Log.d(TAG, "Ad recorded an impression.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when ad is shown.
                                    Log.d(TAG, "Ad showed fullscreen content.");
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d(TAG, loadAdError.toString());
                            // A failure leaves highInterstitial null, so showInterstitialAd moves
                            // on to midInterstitial until a later call reloads this slot.
                            highInterstitial = null;
                        }
                    });
        }
    }

    /**
     * Fills midInterstitial, tried only when highInterstitial is empty.
     */
    public void loadMidInterstitial() {
        Log.e("", "###### loadMidInterstitial");
        // Guarded and cleared the same way as highInterstitial, using
        // AdConfig.midInterstitialAdId.
        if (midInterstitial == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, AdConfig.midInterstitialAdId, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            midInterstitial = interstitialAd;
                            Log.e("fff", "####################### admob hi onAdLoaded");
                            midInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdClicked() {
                                    // Called when a click is recorded for an ad.
                                    Log.d(TAG, "Ad was clicked.");
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when ad is dismissed.
                                    // Set the ad reference to null so you don't show the ad a second time.
                                    Log.d(TAG, "Ad dismissed fullscreen content.");
                                    midInterstitial = null;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when ad fails to show.
                                    Log.e(TAG, "Ad failed to show fullscreen content.");
                                    midInterstitial = null;
                                }

                                @Override
                                public void onAdImpression() {
                                    // Called when an impression is recorded for an ad.
                                    Log.d(TAG, "Ad recorded an impression.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when ad is shown.
                                    Log.d(TAG, "Ad showed fullscreen content.");
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d(TAG, loadAdError.toString());
                            // A failure leaves midInterstitial null, so showInterstitialAd goes to
                            // the random split unless highInterstitial is filled.
                            midInterstitial = null;
                        }
                    });
        }
    }

    /**
     * True if any source is ready. Every source is checked and logged, with no early return. The
     * last three checks cover sources that showVideoAd never shows, so true here does not
     * mean showVideoAd will show an ad.
     */
    public boolean isVideoReady() {
        boolean bVideoReady = false;
        if (rewardedVideo != null) {
            Log.e("fff", "admob is Ready");
            bVideoReady = true;
        }

        if (highRewardedVideo != null) {
            Log.e("fff", "admob hi is Ready");
            bVideoReady = true;
        }

        if (midRewardedVideo != null) {
            Log.e("fff", "admob mid is Ready");
            bVideoReady = true;
        }

        if (IronSource.isRewardedVideoAvailable()) {
            Log.e("fff", "IronSource is Ready");
            bVideoReady = true;
        }

        if (isFacebookVideoReady()) {
            Log.e("fff", "faceook is Ready");
            bVideoReady = true;
        }

        if (isFacebookVideoMidReady()) {
            Log.e("fff", "faceook is Ready");
            bVideoReady = true;
        }

        if (isFacebookVideoLowReady()) {
            Log.e("fff", "faceook is Ready");
            bVideoReady = true;
        }

        return bVideoReady;
    }

    @Override
    public void videoAdComplete() {
        // Each completed reward adds one video_watched event with step 1. The method takes no
        // argument, so the event does not record which network granted the reward.
        Map<String, Object> eventData = new HashMap<String, Object>();
        eventData.put("step", "1");
        TalkingDataSDK.onEvent(AdsActivity.this, "video_watched", 0, eventData);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        // super.onResume sits inside the try. If it throws, IronSource.onResume is skipped and the
        // exception is swallowed without logging.
        try {
            super.onResume();
            IronSource.onResume(this);
        } catch (Exception e) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with IronSource.onResume in onResume, and both pass this activity.
        IronSource.onPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Only the static interstitial slots are cleared; the rewarded slots are instance fields
        // and go with this instance. The next instance therefore starts with empty interstitial
        // slots and has to load again.
        super.onDestroy();
        interstitial = null;
        highInterstitial = null;
        midInterstitial = null;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
