/*
 * Runs the start screen: it records the screen size in static fields, sets up the settings toggles
 * and menu buttons, and routes every click through one onClick switch on the view id. The two
 * toggles flip values stored by SettingsPrefs and swap their images to match. The start button
 * opens MainActivity and finishes this screen, and the earn button opens RewardInterstitial only
 * when AppUtils reports a network. onResume shows the music toggle only when
 * AppUtils.isBackMusicOn returns true, and onCreate opens the reward screen at once when launched
 * with from set to setting.
 */
package com.ixralio.rabbit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.ixralio.rabbit.util.AppUtils;
import com.umeng.message.PushAgent;

public class SplashActivity extends Activity implements View.OnClickListener {

	/**
	 * These defaults hold until onCreate replaces them with the display metrics.
	 */
	public static int screenWidth = 480;
	public static int screenHeight = 800;

	private ImageView cnBanner;
	private ImageView musicToggle;
	private ImageView effectToggle;
	/**
	 * Static reference to the most recently created instance, set in onCreate.
	 */
	public static Activity instance;
	/**
	 * Shows a one-button dialog built from string resource ids, with SplashDialogListener handling
	 * the button.
	 */
	public void showAlert(int title, int msg, int ok) {
		new AlertDialog.Builder(SplashActivity.this)
				.setTitle(title)
				.setMessage(msg)
				.setPositiveButton(ok, new SplashDialogListener(this))
				.create().show();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The vibration_button view is musicToggle and flips the background-music setting. The
		// image and the stored setting change together so they stay in step.
		case R.id.vibration_button:
			if (SettingsPrefs.isBackgroundMusicOn(this)) {
				musicToggle.setImageResource(R.drawable.sound_vibro_off_btn);
				SettingsPrefs.setBackgroundMusicOn(this, false);
			} else {
				musicToggle.setImageResource(R.drawable.sound_vibro_on_btn);
				SettingsPrefs.setBackgroundMusicOn(this, true);
			}
			break;
		// The sound_button view is effectToggle and flips the effect setting.
		case R.id.sound_button:
			if (SettingsPrefs.isEffectOn(this)) {
				effectToggle.setImageResource(R.drawable.music_off_btn);
				SettingsPrefs.setEffectOn(this, false);
			} else {
				effectToggle.setImageResource(R.drawable.music_on_btn);
				SettingsPrefs.setEffectOn(this, true);
			}
			break;
		case R.id.how_to_play_button:
			Intent guideIntent = new Intent(this, GuideActivity.class);
			guideIntent.putExtra("from", "splash");
			startActivity(guideIntent);
			break;
		case R.id.start_button:
			Intent gameIntent = new Intent(this, MainActivity.class);
			startActivity(gameIntent);
			// finish closes the splash screen once the game activity has been started.
			finish();
			break;
		case R.id.share_button:
			AppUtils.shareScore(this);
			break;
		case R.id.fifteen_earn_button:
			if (AppUtils.isNetworkAvailable(this)) {
				Intent rewardIntent = new Intent(this,
						RewardInterstitial.class);
				startActivity(rewardIntent);
			} else {
				showAlert(R.string.no_network_title, R.string.no_network_1000,
						R.string.no_network_btn);
			}

			break;
		}
	}

	// Called when the activity is first created.
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// remove title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		instance=this;
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;

		// remove status bar
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash);
		 cnBanner =findViewById(R.id. banner_cn);
		
		// Only devices whose locale country is CN swap in the CN banner image; all others keep the
		// layout's image.
		if (getResources().getConfiguration().locale.getCountry().equals("CN"))
			cnBanner.setImageResource(R.drawable.banner_cn);
		
		musicToggle = findViewById(R.id.vibration_button);
		// Hidden at first; onResume shows it when AppUtils reports background music as enabled.
		musicToggle.setVisibility(View.GONE);
		musicToggle.setOnClickListener(this);
		if (SettingsPrefs.isBackgroundMusicOn(this))
			musicToggle.setImageResource(R.drawable.sound_vibro_on_btn);
		else
			musicToggle.setImageResource(R.drawable.sound_vibro_off_btn);

		effectToggle = findViewById(R.id.sound_button);
		effectToggle.setOnClickListener(this);
		if (SettingsPrefs.isEffectOn(this))
			effectToggle.setImageResource(R.drawable.music_on_btn);
		else
			effectToggle.setImageResource(R.drawable.music_off_btn);

		Button howToPlayButton = findViewById(R.id.how_to_play_button);
		Button shareButton = findViewById(R.id.share_button);
		Button fifteenEarnButton = findViewById(R.id.fifteen_earn_button);
		Button startButton = findViewById(R.id.start_button);
		howToPlayButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		fifteenEarnButton.setOnClickListener(this);
		startButton.setOnClickListener(this);
		PushAgent.getInstance(this).enable();
		// finish only schedules the close, so the rest of onCreate still runs.
		if (AppUtils.isDisabled()) {
			finish();
		}
		String from = null;
		Intent intent = getIntent();
		if (intent != null) {
			// Without extras, from stays null; only the value setting, in any letter case, opens
			// the reward screen, and only when a network is available.
			if (intent.getExtras() != null)
				from = (String) intent.getExtras().get("from");
		}
		if (from != null && from.equalsIgnoreCase("setting")) {
			if (AppUtils.isNetworkAvailable(this)) {
				Intent rewardIntent = new Intent(this,
						RewardInterstitial.class);
				startActivity(rewardIntent);
			}
		}
		AppUtils.isAdEnabled(this);
		AppUtils.getShareLink(this);
		AppUtils.isBackMusicOn(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		boolean backMusicOn = AppUtils.isBackMusicOn(this);
		if (backMusicOn)
			musicToggle.setVisibility(View.VISIBLE);
		else
			musicToggle.setVisibility(View.GONE);
		
		cnBanner =findViewById(R.id. banner_cn);
		if (getResources().getConfiguration().locale.getCountry().equals("CN"))
			cnBanner.setImageResource(R.drawable.banner_cn);

		super.onResume();
	}

}
