/*
 * Shows a full-screen interstitial ad and closes itself when the ad is dismissed, after three
 * failed loads, on Back or on a tap on the layout. onCreate starts a load and calls showAd at
 * once, and the listener callbacks carry on from there: onReceiveAd shows a ready ad and
 * onFailedToReceiveAd retries. Every closing path except the failure limit stops loading, detaches
 * this listener and drops the ad before finish.
 */
package com.ixralio.rabbit;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

public class RewardInterstitial extends Activity implements View.OnClickListener, AdListener{
	/**
	 * Number of failed loads allowed before the page closes, shared by all instances.
	 */
	private static int maxFailCount=3;
	/**
	 * Counts consecutive failed loads for the current ad. It is reset when an ad is shown and when
	 * the limit is reached.
	 */
	private int failCount=0;
	private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_admob);
		
	 	interstitialAd = new InterstitialAd(this,"YOUR_AD_UNIT_ID",false); 
	 	interstitialAd.setAdListener(this);
	 	
		failCount=0;
	 	AdRequest request = new AdRequest();
	 	
	 	interstitialAd.loadAd(request);
		View btn = findViewById(R.id.layout);
		btn.setOnClickListener(this);
		showAd();
	}
	public void showAd(){
		Log.e("test","RewardInterstitial ShowAd");
		// A ready ad is shown at once. Otherwise a new load is requested only while no failure has
		// been counted, because after a failure the retry in onFailedToReceiveAd already does the
		// reloading.
		if(interstitialAd.isReady()){
			Log.e("test","RewardInterstitial isReady");
			interstitialAd.show();
			failCount=0;
		}else{
			if(failCount>0){
				return;
			}
			Log.e("test","RewardInterstitial is Not Ready");		
		 	AdRequest request = new AdRequest(); 	
			interstitialAd.loadAd(request);
		}
		Log.e("test","RewardInterstitial Show end");
	}

	public void onDismissScreen(Ad ad) {
		Log.e("test","RewardInterstitial onDismissScreen");
		interstitialAd.stopLoading();
		interstitialAd.setAdListener(null);
		interstitialAd=null;
		this.finish();
	}

	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
		Log.e("test","RewardInterstitial onFailedToReceiveAd1");
		// Callbacks for any other ad object are ignored. With a limit of 3, failures one and two
		// each trigger a fresh load, and only the third closes the page.
		if(interstitialAd==ad){
			failCount++;	
		 	Log.e("test","RewardInterstitial onFailedToReceiveAd2");
			Log.e("test","RewardInterstitial AD_current_count = "+failCount);
			// After three failures the counter resets to 0 and the page closes without another load.
			if(failCount>=maxFailCount){
				Log.e("test","RewardInterstitial Max return ");
				interstitialAd.stopLoading();
				this.failCount=0;
				this.finish();
				return;
			}
			Log.e("test","RewardInterstitial retry ");
			AdRequest request = new AdRequest(); 	
		 	interstitialAd.loadAd(request);
		}
		
	}

	public void onLeaveApplication(Ad ad) {
		Log.e("test","RewardInterstitial onLeaveApplication");
		
	}

	public void onPresentScreen(Ad ad) {
		Log.e("test","RewardInterstitial onPresentScreen");
		
	}

	public void onReceiveAd(Ad ad) {
		Log.e("test","RewardInterstitial onReceiveAd1");
		if(ad==interstitialAd){
			Log.e("test","RewardInterstitial onReceiveAd2");
			// The ad is shown straight from the receive callback, so a load that completes after
			// onCreate still appears without another showAd call.
			if(interstitialAd.isReady()){
				interstitialAd.show();
			}
		}
		
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) { 
		if (keyCode == KeyEvent.KEYCODE_BACK) {			
			// The field is already null once the page has been closed.
			if(interstitialAd!=null){
				interstitialAd.stopLoading();
				interstitialAd.setAdListener(null);
				interstitialAd=null;
			}
			this.finish();
			// Returning false leaves Back unconsumed, but the page is already finishing.
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onClick(View v) { 
		switch(v.getId()){

		case R.id.layout:
			Log.e("test","RewardInterstitial onDismissScreen");
			if(interstitialAd!=null){
				interstitialAd.stopLoading();
				interstitialAd.setAdListener(null);
				interstitialAd=null;
			}
			this.finish();
			break;

		}
	}
}
