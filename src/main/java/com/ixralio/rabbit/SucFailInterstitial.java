/*
 * Shows a full-screen interstitial ad over the game and closes itself when the ad is dismissed,
 * when the close view or Back is pressed, or after repeated load failures. onCreate starts a load
 * and calls showAd; if the ad is not ready yet, onReceiveAd shows it when a load succeeds. Failed
 * loads are retried until retryCount reaches maxRetries. The close view, Back and onDismissScreen
 * all stop loading, clear the listener and drop the field before finishing.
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

public class SucFailInterstitial extends Activity implements AdListener,
		View.OnClickListener {
	private InterstitialAd interstitialAd;
	/**
	 * With a limit of 3, the third failed load ends the retries.
	 */
	private static int maxRetries = 3;
	private int retryCount = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.interstitial_ad);
		interstitialAd = new InterstitialAd(this,
				"ca-app-pub-0000000000000000/0000000000", false);
		interstitialAd.setAdListener(this);
		retryCount = 0;
		AdRequest request = new AdRequest();
	    interstitialAd.loadAd(request);
	    findViewById(R.id.close).setOnClickListener(this);
        showAd();
		
	}

	/**
	 * When the ad is not ready, a new load is requested only while no failure has been counted;
	 * after a failure, onFailedToReceiveAd drives the reloading.
	 */
	public void showAd(){
		Log.e("test", "SucFailInterstitial ShowAd");
		if (interstitialAd.isReady()) {
			Log.e("test", "SucFailInterstitial isReady");
			interstitialAd.show();
			retryCount = 0;
		} else {
			if(retryCount>0)
				return ;
			Log.e("test", "SucFailInterstitial is Not Ready");
			AdRequest request = new AdRequest();
			interstitialAd.loadAd(request);
		}
		Log.e("test", "SucFailInterstitial Show end");
		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.close:
			
			  Log.e("test", "RewardInterstitial onDismissScreen");
				// The field is already null once the activity has closed.
				if (interstitialAd != null) {
					interstitialAd.stopLoading();
					interstitialAd.setAdListener(null);
					interstitialAd = null;
				}
				finish();
			break;

		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (interstitialAd != null) {
				interstitialAd.stopLoading();
				interstitialAd.setAdListener(null);
				interstitialAd = null;
			}
			finish();
			// Back closes the activity the same way the close view does, after releasing the ad.
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	@Override
	public void onDismissScreen(Ad ad) {
		Log.e("test", "SucFailInterstitial onDismissScreen");
		interstitialAd.stopLoading();
		interstitialAd.setAdListener(null);
		interstitialAd = null;  
		finish();
		
	}



	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
		  Log.e("test", "SucFailInterstitial onFailedToReceiveAd1");
		// Callbacks from any other ad object are ignored.
		if (interstitialAd == ad) {
			retryCount++;
			  Log.e("test", "SucFailInterstitial onFailedToReceiveAd2");
			// For example, failures 1 and 2 each request a new load, and the third reaches
			// maxRetries and finishes the activity.
			Log.e("test", "SucFailInterstitial AD_current_count = "+retryCount);
			// After maxRetries failures the counter is reset and the activity finishes without
			// another load.
			if(retryCount>=maxRetries){
				Log.e("test", "SucFailInterstitial Max return ");
				interstitialAd.stopLoading();
				retryCount = 0;
				finish();
				return;
			}
			Log.e("test", "SucFailInterstitial retry ");
			AdRequest request = new AdRequest();
			interstitialAd.loadAd(request);
		
		}
		
	}

	@Override
	public void onLeaveApplication(Ad ad) {
		Log.e("test", "SucFailInterstitial onLeaveApplication");
	}

	@Override
	public void onPresentScreen(Ad ad) {
		Log.e("test", "SucFailInterstitial onPresentScreen");
	}

	@Override
	public void onReceiveAd(Ad ad) {
		Log.e("test", "SucFailInterstitial onReceiveAd1");
		if (ad == interstitialAd) {
			Log.e("test", "SucFailInterstitial onReceiveAd2");
			// The ad is shown only if it reports ready; otherwise nothing happens until another
			// callback arrives.
			if(interstitialAd.isReady())
			  interstitialAd.show();
			
		}
		
	}

}
