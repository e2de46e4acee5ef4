/*
 * Shared, mutable settings held in public static fields: ad unit and slot identifiers, app keys,
 * counters and flags. Other classes read and write these fields directly, with no synchronization.
 * In the code shown, SplashActivity fills startCount and noAdsPurchased at launch from the
 * "config" preferences. BillingActivity sets noAdsPurchased after a purchase is consumed.
 */
package org.cocos2dx.cpp;

public class AdConfig {
    public static String rewardedAdId = "YOUR_AD_UNIT_ID_EXAM";
    public static String interstitialAdId = "YOUR_AD_UNIT_ID_DYNAMIC";
    public static String midRewardedAdId = "YOUR_AD_UNIT_ID_WOOD_INDEPENDENT";
    public static String appOpenAdId = "YOUR_AD_UNIT_ID_MARK_RVALUE";
    public static String highInterstitialAdId = "YOUR_AD_UNIT_ID_SERVER_COLUMN";
    public static String midInterstitialAdId = "YOUR_AD_UNIT_ID_CROSSTAB";
    public static String highRewardedAdId = "YOUR_AD_UNIT_ID_PITY_TEXTBOOK";

    /**
     * Set true by SplashActivity when the stored "no_ads" value equals 10000, and by
     * BillingActivity when a consume succeeds. The code shown never sets it back to false.
     */
    public static boolean noAdsPurchased = false;
    public static boolean stick = true;

    public static String id = "YOUR_AD_UNIT_ID_DYNAMIC";
    public static String busVersion = "101";
    public static String checkedKey = "YOUR_ANALYTICS_APP_ID";
    public static String ironSourceAppKey = "YOUR_APP_KEY";

    public static int old = 2;
    public static int popsinger = 1;

    /**
     * Holds the "start_times" preference as read before SplashActivity stores the incremented
     * count, so it is 0 on the first launch.
     */
    public static int startCount = 0;
    public static int postcard = 0;
    public static int single = 0;
    public static int signature = 0;
    public static boolean importLeft = false;
    public static String heightTechnologyId = "YOUR_AD_SLOT_ID_1";
    public static String deferVideoSmtpId = "YOUR_AD_SLOT_ID_2";
    public static String honoluluRussiaId = "YOUR_AD_SLOT_ID_3";
    public static String inCrowEggId = "YOUR_AD_APP_ID";

    public static String angleCache = "";
    public static String endToEndRow = "";
    public static String lostPull = "";
    public static String matchingBlow = "";
    public static String serializeKnapsack = "";
    public static String wrapper = "";

    public static String sidebyside = "";

    public static boolean adsEnabled = true;
}
