/*
 * Shows the guide screen with one OK button, and decides on launch whether it should stay. After
 * the first start it stays only when opened with a "from" extra of "splash" or "setting", matched
 * ignoring case, and every other launch is sent on to SplashActivity. The OK handler clears the
 * first-start flag and opens SplashActivity, so the guide appears by itself only once.
 */
package com.ixralio.rabbit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class GuideActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		if(SettingsPrefs.isFirstStart(this)){
			// first start: show the guide without redirecting
		}else{
			Intent launchIntent = getIntent(); 
			String from = null;
			if (launchIntent != null && launchIntent.getExtras()!=null) { 
				from = (String) launchIntent.getExtras().get("from");
			}
			// A missing extra falls to the else branch too, for example a plain launcher start,
			// which then redirects.
			if(from != null && (from.equalsIgnoreCase("splash") || from.equalsIgnoreCase("setting") )){
			}else{
				Intent intent =new Intent(this, SplashActivity.class);
				startActivity(intent);
				// finish() does not return from onCreate, so the layout below is still built.
				this.finish();
			}
		}	
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_guide);
		View btn = findViewById(R.id.ok);
		btn.setOnClickListener(this);
		
		if(getResources().getConfiguration().locale.getCountry().equals("CN")){
			btn.setBackgroundResource(R.drawable.guide_cn);
		}
	}

	@Override
	public void onClick(View v) {	
		switch(v.getId()){
		case R.id.ok:
			// Only the first-start path opens SplashActivity here; when opened from splash or
			// settings, finishing returns to the screen underneath.
			if(SettingsPrefs.isFirstStart(this)){
				SettingsPrefs.setFirstStart(this, false);
				Intent intent =new Intent(this, SplashActivity.class);
				startActivity(intent);
			}
			finish();
			break;
		}		
	}
}
