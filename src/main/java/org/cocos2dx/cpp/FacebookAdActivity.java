/*
 * Activity built on the Cocos2dx base that leaves creation and teardown to the superclass and
 * answers every Facebook ad query or show request with false, so callers always see no ad ready
 * and nothing shown.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

public class FacebookAdActivity extends Cocos2dxActivity{
	private final String TAG = FacebookAdActivity.class.getSimpleName();	
	
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
	protected void onDestroy(){
		super.onDestroy();

	}

	
	/**
	 * Only writes a log entry with an empty tag; it changes no reward or other state.
	 */
	public void videoAdComplete() {
		Log.e("", "videoAdComplete");
	}

	public boolean tryShowFacebookAd() {
		return false;
	}
	public boolean tryShowFacebookAdLow() {
		return false;
	}
	public boolean tryShowFacebookAdMid() {
		return false;
	}
	public boolean isFacebookVideoLowReady() {
		return false;
	}
	public boolean tryShowFacebookRewardVideo() {
		return false;
	}
	public boolean tryShowFacebookRewardVideoLow() {
		return false;
	}
	public boolean tryShowFacebookRewardVideoMid() {
		return false;
	}
	public boolean isFacebookVideoReady() {
		return false;
	}

	public boolean isFacebookVideoMidReady(){
		return false;
	}
}
