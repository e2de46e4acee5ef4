package classic.solitaire.mermaid;

import android.os.Bundle;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

/**
 * Activity that owns three tiers (high, mid, low) of Audience Network interstitials and rewarded
 * videos. Each ad loads once on creation and requests its next load from its own callbacks after
 * being shown.
 */
public class FacebookAd extends UnityPlayerActivity {
	
	 private final String TAG = FacebookAd.class.getSimpleName();
	 private InterstitialAd interstitialAd = null;
	 private InterstitialAd interstitialAdMid = null;
     private InterstitialAd interstitialAdLow = null;

	@Override
	protected void onCreate( Bundle savedInstanceState ) 
	{
		super.onCreate( savedInstanceState );	
		 // The SDK is initialised before any ad object is created or loaded.
		 AudienceNetworkAds.initialize(this);  	
		 // Each init method creates its ad, assigns its listener field and starts the first load.
		 // The tiers do not depend on each other, so this order only decides which request goes
		 // out first.
		 initHighIn();
		 initMidIn();
		 initLowIn();
		 initHighRe();
		 initMidRe();
		 initLowRe();
	}
	
	private RewardedVideoAd rewardedVideoAd;
	private RewardedVideoAd rewardedVideoAdMid;
	private RewardedVideoAd rewardedVideoAdLow;

	void initHighRe() {


		rewardedVideoAd = new RewardedVideoAd(this, AD.facebookReward);
		// Kept in a field so the callbacks can pass the same listener to every reload, and each
		// new load keeps these callbacks.
		HighListener = new RewardedVideoAdListener() {
			@Override
			public void onError(Ad ad, AdError error) {
				// Rewarded video ad failed to load
				Log.e(TAG, "Rewarded video ad failed to load: " + error.getErrorMessage());
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Rewarded video ad is loaded and ready to be displayed
			}

			@Override
			public void onAdClicked(Ad ad) {
				// Rewarded video ad clicked
			}

			@Override
			public void onLoggingImpression(Ad ad) {
				// Rewarded Video ad impression - the event will fire when the
				// video starts playing
			}

			@Override
			public void onRewardedVideoCompleted() {
				// Rewarded Video View Complete - the video has been played to
				// the end.
				Log.d(TAG, "Rewarded video completed!");
				// Fires only when the video plays to the end, and the reward hook runs before the
				// next load is requested. A video closed early reaches onRewardedVideoClosed
				// instead, which reloads without calling videoAdComplete.
				videoAdComplete();
				// Load the next ad
				rewardedVideoAd.loadAd(
						rewardedVideoAd.buildLoadAdConfig()
								.withAdListener(HighListener)
								.build());
			}

			@Override
			public void onRewardedVideoClosed() {
				// The Rewarded Video ad was closed - this can occur during the
				// video by clicking the close button, or after the video has
				// ended.
				Log.d(TAG, "Rewarded video ad closed!");
				// Load the next ad
				rewardedVideoAd.loadAd(
						rewardedVideoAd.buildLoadAdConfig()
								.withAdListener(HighListener)
								.build());
			}
		};
		// Initiate the request to load the ad.
		rewardedVideoAd
				.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(HighListener).build());
	}


    void initMidRe() {
	    //mid
			rewardedVideoAdMid = new RewardedVideoAd(
                this,
                AD.facebookMidReward);
		// Same structure as the high tier, bound to rewardedVideoAdMid and midListener.
		midListener = new RewardedVideoAdListener() {
			@Override
			public void onError(Ad ad, AdError error) {
				// Rewarded video ad failed to load
				Log.e(TAG, "Rewarded video ad failed to load: " + error.getErrorMessage());
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Rewarded video ad is loaded and ready to be displayed
			}

			@Override
			public void onAdClicked(Ad ad) {
				// Rewarded video ad clicked
			}

			@Override
			public void onLoggingImpression(Ad ad) {
				// Rewarded Video ad impression - the event will fire when the
				// video starts playing
			}

			@Override
			public void onRewardedVideoCompleted() {
				// Rewarded Video View Complete - the video has been played to
				// the end.
				Log.d(TAG, "Rewarded video completed!");
				videoAdComplete();
				// Load the next ad
				rewardedVideoAdMid.loadAd(
						rewardedVideoAdMid.buildLoadAdConfig()
								.withAdListener(midListener)
								.build());
			}

			@Override
			public void onRewardedVideoClosed() {
				// The Rewarded Video ad was closed - this can occur during the
				// video by clicking the close button, or after the video has
				// ended.
                Log.d(TAG, "Rewarded video ad closed!");
				// Load the next ad
				rewardedVideoAdMid.loadAd(
						rewardedVideoAdMid.buildLoadAdConfig()
								.withAdListener(midListener)
								.build());
			}
		};
		// Initiate the request to load the ad.
		rewardedVideoAdMid
				.loadAd(rewardedVideoAdMid.buildLoadAdConfig().withAdListener(midListener).build());
	}

    void initLowRe() {
      //low
        rewardedVideoAdLow = new RewardedVideoAd(
            this,
            AD.facebookLowReward);
        // Same structure as the high tier, bound to rewardedVideoAdLow and lowListener.
        lowListener = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load
                Log.e(TAG, "Rewarded video ad failed to load: " + error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video ad impression - the event will fire when the
                // video starts playing
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to
                // the end.
                Log.d(TAG, "Rewarded video completed!");
                videoAdComplete();
				// Load the next ad
				rewardedVideoAdLow.loadAd(
						rewardedVideoAdLow.buildLoadAdConfig()
								.withAdListener(lowListener)
								.build());
			}

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed - this can occur during the
                // video by clicking the close button, or after the video has
                // ended.
                Log.d(TAG, "Rewarded video ad closed!");
                // Load the next ad
                rewardedVideoAdLow.loadAd(
                        rewardedVideoAdLow.buildLoadAdConfig()
                                .withAdListener(lowListener)
                                .build());
            }
        };
        // Initiate the request to load the ad.
        rewardedVideoAdLow
            .loadAd(rewardedVideoAdLow.buildLoadAdConfig().withAdListener(lowListener).build());
  }




    void initHighIn() {
        interstitialAd = new InterstitialAd(this,  AD.facebookIn);
        // Create listeners for the Interstitial Ad
        highInListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            // A dismissal is the only place an interstitial requests its next load. onError does
            // not retry, so after a failed load the ad stays unloaded and the show method returns
            // false.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial ad dismissed: load the next one
				interstitialAd.loadAd(
						interstitialAd.buildLoadAdConfig()
								.withAdListener(highInListener)
								.build());

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("fff", "Interstitial ad impression logged!");
            }
        };
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(highInListener)
                        .build());
    }

	void initMidIn() {
		interstitialAdMid = new InterstitialAd(this,  AD.facebookMidIn);
		// Create listeners for the Interstitial Ad
		midInListener = new InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(Ad ad) {
				// Interstitial ad displayed callback
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
				// Interstitial ad dismissed: load the next one
				interstitialAdMid.loadAd(
						interstitialAdMid.buildLoadAdConfig()
								.withAdListener(midInListener)
								.build());

			}

			@Override
			public void onError(Ad ad, AdError adError) {
				// Ad error callback
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Interstitial ad is loaded and ready to be displayed
			}

			@Override
			public void onAdClicked(Ad ad) {
				// Ad clicked callback
			}

			@Override
			public void onLoggingImpression(Ad ad) {
				// Ad impression logged callback
				Log.d("fff", "Interstitial ad impression logged!");
			}
		};
		interstitialAdMid.loadAd(
				interstitialAdMid.buildLoadAdConfig()
						.withAdListener(midInListener)
						.build());
	}


    void initLowIn() {


        interstitialAdLow = new InterstitialAd(this, AD.facebookLowIn);
        // Create listeners for the Interstitial Ad
        lowInListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial ad dismissed: load the next one
				interstitialAdLow.loadAd(
						interstitialAdLow.buildLoadAdConfig()
								.withAdListener(lowInListener)
								.build());

			}

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("fff", "Interstitial ad impression logged!");
            }
        };
		interstitialAdLow.loadAd(
                interstitialAdLow.buildLoadAdConfig()
                        .withAdListener(lowInListener)
                        .build());
    }
	
	/**
	 * Assigned by the init methods called from onCreate, and null before that.
	 */
	InterstitialAdListener highInListener;
	InterstitialAdListener midInListener;
    InterstitialAdListener lowInListener;
	RewardedVideoAdListener lowListener;
	RewardedVideoAdListener midListener;
	RewardedVideoAdListener HighListener;
	/**
	 * Returns true only when a loaded, still-valid interstitial was shown, so a false result lets
	 * the caller fall back to another source. An invalidated ad is reloaded and reported as not
	 * shown.
	 */
	public boolean tryShowFacebookAd() {
		if(interstitialAd!=null && interstitialAd.isAdLoaded()){
			if(interstitialAd.isAdInvalidated())
			{
				interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(highInListener).build());
				return false;
			}
			interstitialAd.show();
			Log.e("fff","show facebook ad");
			return true;
		}
		return false;
	}

	/**
	 * Same rules as tryShowFacebookAd, applied to the mid interstitial.
	 */
	public boolean tryShowFacebookAdMid() {
		if(interstitialAdMid!=null && interstitialAdMid.isAdLoaded()){
			if(interstitialAdMid.isAdInvalidated())
			{
				interstitialAdMid.loadAd(interstitialAdMid.buildLoadAdConfig().withAdListener(midInListener).build());
				return false;
			}
			interstitialAdMid.show();
			Log.e("fff","show facebook ad mid");
			return true;
		}
		return false;
	}

	/**
	 * Same rules as tryShowFacebookAd, applied to the low interstitial.
	 */
	public boolean tryShowFacebookAdLow() {
		if(interstitialAdLow!=null && interstitialAdLow.isAdLoaded()){
			if(interstitialAdLow.isAdInvalidated())
			{
				interstitialAdLow.loadAd(interstitialAdLow.buildLoadAdConfig().withAdListener(lowInListener).build());
				return false;
			}
			interstitialAdLow.show();
			Log.e("fff","show facebook ad low");
			return true;
		}
		return false;
	}

    /**
     * Unlike the interstitial variants, an invalidated rewarded video is not reloaded here and is
     * only reported as unavailable.
     */
    public boolean tryShowFacebookRewardVideo() {
        if (rewardedVideoAd!=null && rewardedVideoAd.isAdLoaded()) {
        if (rewardedVideoAd.isAdInvalidated()) {
        	return false;
        }
        rewardedVideoAd.show();
        return true;
        }
        return false;
    }

    /**
     * Same rules as tryShowFacebookRewardVideo, applied to the mid tier.
     */
    public boolean tryShowFacebookRewardVideoMid() {
        if (rewardedVideoAdMid!=null && rewardedVideoAdMid.isAdLoaded()) {
        if (rewardedVideoAdMid.isAdInvalidated()) {
        	return false;
        }
        rewardedVideoAdMid.show();
        return true;
        }
        return false;
    }

    /**
     * Same rules as tryShowFacebookRewardVideo, applied to the low tier.
     */
    public boolean tryShowFacebookRewardVideoLow() {
        if (rewardedVideoAdLow!=null && rewardedVideoAdLow.isAdLoaded()) {
            if (rewardedVideoAdLow.isAdInvalidated()) {
            	return false;
            }
            rewardedVideoAdLow.show();
            return true;
        }
        return false;
    }

    /**
     * Uses the same test as tryShowFacebookRewardVideo without showing anything. Checking here
     * first and then showing agree as long as the ad is not invalidated in between.
     */
    public boolean isFacebookVideoReady() {
		if(rewardedVideoAd!=null && rewardedVideoAd.isAdLoaded()){
			if(rewardedVideoAd.isAdInvalidated())
			{
				return false;
			}
			return true;
		}
		return false;
	}
	public boolean isFacebookVideoMidReady() {
		if(rewardedVideoAdMid!=null && rewardedVideoAdMid.isAdLoaded()){
			if(rewardedVideoAdMid.isAdInvalidated())
			{
				return false;
			}
			return true;
		}
		return false;
	}
    public boolean isFacebookVideoLowReady() {
        if(rewardedVideoAdLow!=null && rewardedVideoAdLow.isAdLoaded()){
            if(rewardedVideoAdLow.isAdInvalidated())
            {
                return false;
            }
            return true;
        }
        return false;
    }
	
	@Override  
    protected void onDestroy(){  
        // Interstitials are destroyed, but their fields keep the references.
        if(interstitialAd != null) interstitialAd.destroy();
		if(interstitialAdMid != null) interstitialAdMid.destroy();
        if(interstitialAdLow != null) interstitialAdLow.destroy();

		// Rewarded fields are cleared so the ready and show checks return false after destruction.
		if(rewardedVideoAd != null){  
            rewardedVideoAd.destroy();  
            rewardedVideoAd = null;  
        }  
        if(rewardedVideoAdMid != null){
            rewardedVideoAdMid.destroy();
            rewardedVideoAdMid = null;
        }
        if(rewardedVideoAdLow != null){
            rewardedVideoAdLow.destroy();
            rewardedVideoAdLow = null;
        }  
  
        // The base activity is torn down last, after every ad has been released.
        super.onDestroy();  
    }  
	
	/**
	 * Called by all three rewarded tiers when a video plays to the end. Here it only logs.
	 */
	public void videoAdComplete(){  
        Log.e("", "videoAdComplete");
    }  
}
