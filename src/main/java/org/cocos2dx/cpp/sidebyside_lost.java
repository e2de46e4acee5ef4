package org.cocos2dx.cpp;

import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

public class sidebyside_lost extends Cocos2dxActivity{
	private final String TAG = sidebyside_lost.class.getSimpleName();	
	
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
	protected void onDestroy(){
		super.onDestroy();

	}

	
	/**
	 * Logs under an empty tag.
	 */
	public void videoThread_safeComplete() {
		Log.e("", "videoThread_safeComplete");
	}

	/**
	 * Every ad readiness check in this class always returns false, so callers never see an ad as
	 * ready.
	 */
	public boolean tryHappilyLabelAd() {
		return false;
	}
	public boolean tryHappilyLabelAdLow() {
		return false;
	}
	public boolean tryHappilyLabelAdMid() {
		return false;
	}
	public boolean TelegraphFacebookVideoBoundsReady() {
		return false;
	}
	public boolean tryTerrificFacebookMemberVideo() {
		return false;
	}
	public boolean tryTerrificFacebookMemberVideoLow() {
		return false;
	}
	public boolean tryTerrificFacebookMemberVideoMid() {
		return false;
	}
	public boolean isTurkeyPutReady() {
		return false;
	}

	public boolean isSerializationVideoMidFrench(){
		return false;
	}
}
