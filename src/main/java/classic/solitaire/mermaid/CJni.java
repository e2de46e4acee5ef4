/*
 * Routes integer message codes and strings from the native game layer to the Android side. Most
 * codes go unchanged to the Game activity held in sContext through cppMsgSendToJava. A few codes
 * only set static flags. Codes from 20000 to 49999 mark a level's start, win or failure and drive
 * the analytics calls. saveParam uses sContext without a null check, so sContext must be set
 * before native code sends messages; openUrl and the statistics methods do nothing while it is
 * null.
 */
package classic.solitaire.mermaid;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TalkingDataGA;
import com.tianti.AppLogger;

import org.cocos2dx.cpp.Game;
import org.cocos2dx.cpp.mark_rvalue;

import java.util.HashMap;

public class CJni {
	/**
	 * Message codes shared with the native side. Only some have their own branch in saveParam; the
	 * others, such as the BUY_ITEM codes 51 to 79, banner codes 26 and 27, and 101, reach its
	 * final else and are forwarded unchanged.
	 */
	static final int ANDROID_MSG_GOOD = 0;
	static final int ANDROID_MSG_SHARE = 1;
	static final int ANDROID_MSG_SHOW_DIALOG = 2;			// 显示弹框
	static final int ANDROID_MSG_SHOW_AD = 3;				// 显示广告
	static final int ANDROID_MSG_SHOW_NATIVE_AD_MID = 20;	// 显示自定义广告 中间
	static final int ANDROID_MSG_HIDE_NATIVE_AD_MID = 21;	// 隐藏自定义广告 中间
	static final int ANDROID_MSG_SHOW_NATIVE_AD_LEFT = 22;	// 显示自定义广告 左侧
	static final int ANDROID_MSG_HIDE_NATIVE_AD_LEFT = 23;	// 隐藏自定义广告 左侧
	static final int ANDROID_MSG_SHOW_NATIVE_AD_SMALL = 24;
	static final int ANDROID_MSG_HIDE_NATIVE_AD_SMALL = 25;
	static final int ANDROID_MSG_SHOW_BANNER = 26;			// 显示Banner
	static final int ANDROID_MSG_HIDE_BANNER = 27;			// 隐藏banner
	static final int ANDROID_MSG_SHOW_RATE = 6;
	static final int ANDROID_MSG_SHOW_MORE = 7;
	static final int ANDROID_MSG_SHOW_VIDEO_AD = 8;
	static final int ANDROID_MSG_SHOW_TAP_AD = 9;
	static final int ANDROID_MSG_SHOW_OFFWALL = 10;
	static final int ANDROID_MSG_SHOW_AD_NOADMOB = 11;
	static final int ANDROID_MSG_GOTO_RATE = 30;
	static final int ANDROID_MSG_BUY_ITEM1 = 51;
	static final int ANDROID_MSG_BUY_ITEM2 = 52;
	static final int ANDROID_MSG_BUY_ITEM3 = 53;
	static final int ANDROID_MSG_BUY_ITEM4 = 54;
	static final int ANDROID_MSG_BUY_ITEM5 = 55;
	static final int ANDROID_MSG_BUY_ITEM6 = 56;
	static final int ANDROID_MSG_BUY_ITEM7 = 57;
	static final int ANDROID_MSG_BUY_ITEM8 = 58;
	static final int ANDROID_MSG_BUY_ITEM9 = 59;
	static final int ANDROID_MSG_BUY_ITEM10 = 60;
	
	static final int ANDROID_MSG_BUY_ITEM11 = 61;
	static final int ANDROID_MSG_BUY_ITEM12 = 62;
	static final int ANDROID_MSG_BUY_ITEM13 = 63;
	static final int ANDROID_MSG_BUY_ITEM14 = 64;
	static final int ANDROID_MSG_BUY_ITEM15 = 65;
	static final int ANDROID_MSG_BUY_ITEM16 = 66;
	static final int ANDROID_MSG_BUY_ITEM17 = 67;
	static final int ANDROID_MSG_BUY_ITEM18 = 68;
	static final int ANDROID_MSG_BUY_ITEM19 = 69;
	static final int ANDROID_MSG_BUY_ITEM20 = 70;
	
	static final int ANDROID_MSG_BUY_ITEM21 = 71;
	static final int ANDROID_MSG_BUY_ITEM22 = 72;
	static final int ANDROID_MSG_BUY_ITEM23 = 73;
	static final int ANDROID_MSG_BUY_ITEM24 = 74;
	static final int ANDROID_MSG_BUY_ITEM25 = 75;
	static final int ANDROID_MSG_BUY_ITEM26 = 76;
	static final int ANDROID_MSG_BUY_ITEM27 = 77;
	static final int ANDROID_MSG_BUY_ITEM28 = 78;
	static final int ANDROID_MSG_BUY_ITEM29 = 79;
	
	static final int ANDROID_MSG_SHOW_OUR_APP_GAME = 100;
	static final int ANDROID_MSG_SHOW_LEADERBOARDS = 101;
	
	/**
	 * The Game activity that every forwarded message, win report and URL intent goes through; it
	 * is set outside this class.
	 */
	public static Game sContext = null;
	static boolean isVideoReady = false;	
	public static boolean isShowChartboost = false;	
	public static boolean isShowOtherAd = false;	
	/**
	 * Set to true by message 100 and never cleared in this class.
	 */
	public static boolean openOurGame = false;	
	public static boolean bOpenShareDetail = false;

	/** Set by mark_rvalue, the app-open ads; the native game reads the two flags. */
	public static mark_rvalue hi_BakeDial = null;
	public static int hi_PointerAdNone = 0;
	public static int hi_StartCandleSend = 0;
	
	/**
	 * 关卡超过 7 后置为 true
	 */
	public static boolean bCanShowOfferwall = false;
	
	/** 
	 * 处理原生层发来的消息；20000~50000 之间为关卡开始/胜利/失败
	 */
	public static void saveParam(int msg)
	{		
		Log.e("fff", "##### saveParam  " + msg);
		
		// Each explicit branch except codes 100 and 11 ends in the same cppMsgSendToJava call as
		// the final else; these branches differ only in what they log.
		if (msg == ANDROID_MSG_GOOD) {
			sContext.cppMsgSendToJava(msg);
			Log.e("fff", "##### ANDROID_MSG_GOOD");
		} else if (msg == ANDROID_MSG_SHARE) {
			sContext.cppMsgSendToJava(msg);
			Log.e("fff", "##### ANDROID_MSG_SHARE");
		} else if (msg == ANDROID_MSG_SHOW_AD) {
			sContext.cppMsgSendToJava(msg);
			Log.e("fff", "##### ANDROID_MSG_SHOW_AD");
		} else if (msg == ANDROID_MSG_SHOW_RATE) {
			sContext.cppMsgSendToJava(msg);
			Log.e("fff", "##### ANDROID_MSG_SHOW_RATE");
		} else if (msg == ANDROID_MSG_SHOW_MORE) {
			sContext.cppMsgSendToJava(msg);
			Log.e("fff", "##### ANDROID_MSG_SHOW_MORE");
		} else if (msg == ANDROID_MSG_SHOW_DIALOG) {
			sContext.cppMsgSendToJava(msg);
			Log.e("fff", "##### ANDROID_MSG_SHOW_DIALOG");
		} else if (msg == ANDROID_MSG_SHOW_VIDEO_AD) {
			sContext.cppMsgSendToJava(msg);	
			Log.e("fff", "##### ANDROID_MSG_SHOW_VIDEO_AD");
		} else if (msg == ANDROID_MSG_SHOW_TAP_AD) {
			sContext.cppMsgSendToJava(msg);					
		} else if (msg == ANDROID_MSG_SHOW_OUR_APP_GAME) {
			// Code 100 is not forwarded to Game; only this flag records it.
			openOurGame = true;
		}else if (msg == ANDROID_MSG_SHOW_NATIVE_AD_MID) {
			sContext.cppMsgSendToJava(msg);			
			Log.e("fff", "##### ANDROID_MSG_SHOW_NATIVE_AD_MID");
		}else if (msg == ANDROID_MSG_HIDE_NATIVE_AD_MID) {
			Log.e("fff", "##### ANDROID_MSG_HIDE_NATIVE_AD_MID");
			sContext.cppMsgSendToJava(msg);			
		}else if (msg == ANDROID_MSG_SHOW_NATIVE_AD_LEFT) {
			Log.e("fff", "##### ANDROID_MSG_SHOW_NATIVE_AD_LEFT");
			sContext.cppMsgSendToJava(msg);			
		}else if (msg == ANDROID_MSG_HIDE_NATIVE_AD_LEFT) {
			Log.e("fff", "##### ANDROID_MSG_HIDE_NATIVE_AD_LEFT");
			sContext.cppMsgSendToJava(msg);			
		}else if (msg == ANDROID_MSG_SHOW_AD_NOADMOB) {
			// Like code 100, code 11 only sets a flag and is not forwarded.
			CJni.isShowOtherAd = true;			
		} else if (msg >= 20000 && msg <= 50000) {
			if (msg < 30000) {
				int level = msg - 20000;
				Log.e("fff", "startLevel " + level);
				AppLogger.onSubStart(level + "");
				TDGAMission.onBegin(String.format("%04d", level)); // 统计当前关卡

				// Level 8 is the first to set the flag, and nothing here resets it to false.
				if (level > 7) {
					bCanShowOfferwall = true;
				}


				// Cache Ads
				CJni.sContext.loadTTAds();
				
			} else if (msg < 40000) {
				int level = msg - 30000;
				// The game is told of the win before the analytics events are recorded.
				sContext.winLevel(level);
				TDGAMission.onCompleted(String.format("%04d", level));
				// Both the win and fail paths record pass/fail before closing the sub-level with
				// onSubEnd.
				AppLogger.onPassFail(true);
				AppLogger.onSubEnd(level + "");
			}else if (msg < 50000) {
				int level = msg - 40000;
				Log.e("fff", "failLevel " + level);
				AppLogger.onPassFail(false);
				TDGAMission.onFailed(String.format("%04d", level), "quit");
				AppLogger.onSubEnd(level + "");
			}
		}
		else
		{
			// Any code without its own branch, including codes below 20000 and codes above 50000,
			// is passed through unchanged.
			sContext.cppMsgSendToJava(msg);
		}
	}
	
	/** 
	 * 用系统的 VIEW 意图打开链接
	 * @param url 
	 */  
	public static void openUrl(String url){
		
		Log.e("openUrl", url);
		// The system picks the app that handles ACTION_VIEW for this URI, such as a browser for an
		// http link.
		Uri myblogUri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW,myblogUri);
		
		// startActivity needs a Context, so the intent is dropped while no Game is set.
		if(sContext!=null){
			sContext.startActivity(intent);
			Log.e("openUrl", url);
		}
	    
	}  
	
	public static void sendStatistics(String url) {
		Log.e("fff", "sendStatistics" +url);
		
		if(sContext!=null){
			// Game.sendStatistics is static but is still called only after a Game is set.
			Game.sendStatistics(url);
		}
	}
	
	public static void sendStatisticsNew(String eventStr)
	{
		Log.e("fff", "sendStatistics" +eventStr);
		
		if(sContext!=null){
			// An empty event string is neither sent nor recorded.
			if(eventStr.length() >0)
			{
				Game.sendStatistics(eventStr);
				// The event is logged with an empty parameter map, so only its name is recorded.
				TalkingDataGA.onEvent(eventStr, new HashMap());
			}			
		}		
	}
	
	
}
