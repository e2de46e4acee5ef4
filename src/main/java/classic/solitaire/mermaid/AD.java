/*
 * Keeps ad-network identifiers, service keys and app-wide state in public static fields with no
 * methods, so any class can read or overwrite them directly and each change is visible to the
 * whole process; nothing here synchronizes access or checks values.
 */
package classic.solitaire.mermaid;

public class AD {
    /**
     * adType and inType both start at 0; what other values mean is decided wherever they are read.
     */
    public static int adType = 0;
    public static int inType = 0;
    public static String id = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static String inId = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static String hiInId = "YOUR_ADMOB_HIGH_INTERSTITIAL_ID";
    public static String midInId = "YOUR_ADMOB_MID_INTERSTITIAL_ID";
    public static String rewardId = "YOUR_ADMOB_REWARDED_ID";
    public static String midReId = "YOUR_ADMOB_MID_REWARDED_ID";
    public static String hiReId = "YOUR_ADMOB_HIGH_REWARDED_ID";

    public static String facebookIn = "";
    public static String facebookMidIn = "";
    public static String facebookLowIn = "";
    public static String facebookReward = "";
    public static String facebookMidReward = "";
    public static String facebookLowReward = "";
    public static String facebookRectEndId = "";

    /**
     * Key string used for in-app billing.
     */
    public static String iapKey = "YOUR_BILLING_PUBLIC_KEY";

    public static String projId = "101";
    public static String ironSourceAppKey = "YOUR_IRONSOURCE_APP_KEY";
    public static String talkingKey = "YOUR_TALKINGDATA_KEY";
    public static String tiantiKey = "YOUR_TIANTI_KEY";
    public static String pangleInAppId="YOUR_PANGLE_APP_ID";
    public static String pangleInExpressId="YOUR_PANGLE_EXPRESS_ID";
    public static String pangleInVideoId="YOUR_PANGLE_VIDEO_ID";
    public static String pangleRewardId="YOUR_PANGLE_REWARD_ID";

    /**
     * Runtime state set when the class loads: ads shown, no-ads purchase not recorded, zero
     * starts, level 1, landscape off.
     */
    public static boolean doRewardTest = false;
    public static int videoType = 2;
    public static int moreType = 0;
    public static boolean isShowAd = true;
    public static int startTimes = 0;
    public static boolean hasPayNoAds = false;
    public static int currentLevel = 1;
    public static boolean isLandscape = false;
}
