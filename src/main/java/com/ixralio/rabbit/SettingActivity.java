/*
 * Settings page over the game, with toggles for background music and sound effects and buttons
 * that open the guide, the reward ad page and the about page, share a score, or close. Each toggle
 * reads its flag from SettingsPrefs, then flips the flag and the button image together, and the
 * music toggle also pauses or starts playback. Back and the close button both set GameView.state
 * to playing before finishing.
 */
package com.ixralio.rabbit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.ixralio.rabbit.util.AppUtils;
import com.ixralio.rabbit.musicservice.Music;

public class SettingActivity extends Activity implements View.OnClickListener {
	private ImageView musicButton;
	private ImageView effectButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	

		Music.play(this);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.activity_setting);
		
		Button guide =findViewById(R.id.help);	
		Button reward =findViewById(R.id.reward);	
		Button about =findViewById(R.id.about);
		Button share =findViewById(R.id.share);
		Button close =findViewById(R.id.close);
	
		ImageView bg = findViewById(R.id.image);
		
		// Only a device country of "CN" swaps in the localized background, and other locales keep
		// the layout's default.
		if(getResources().getConfiguration().locale.getCountry().equals("CN")){
			bg.setBackgroundResource(R.drawable.setting_bg_cn);
		}
		
		musicButton = findViewById(R.id.music);
		musicButton.setOnClickListener(this);
		// The image starts in step with the saved flag, so what the user sees matches the branch
		// onClick will take on the first tap.
		if(SettingsPrefs.isBackgroundMusicOn(this)){
			musicButton.setImageResource(R.drawable.music_on);
		}else{
			musicButton.setImageResource(R.drawable.music_off);
		}
		effectButton = findViewById(R.id.effect);
		effectButton.setOnClickListener(this);
		if(SettingsPrefs.isEffectOn(this)){
			effectButton.setImageResource(R.drawable.effect_on);
		}else{
			effectButton.setImageResource(R.drawable.effect_off);
		}
		
		guide.setOnClickListener(this);
		close.setOnClickListener(this);
		reward.setOnClickListener(this);
		about.setOnClickListener(this);
		share.setOnClickListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameView.state = GameMode.playing;
			SettingActivity.this.finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onClick(View v) {	
		switch(v.getId()){
		case R.id.help:
			Intent intent =new Intent(this, GuideActivity.class);
			// The "setting" extra makes GuideActivity stay open instead of forwarding to
			// SplashActivity once the first start is over.
			intent.putExtra("from", "setting");
			startActivity(intent);
			break;
		case R.id.reward:
			// Without a network the reward page is not opened, and a dialog with the reward tip
			// and an acknowledgement button is shown instead.
			if(AppUtils.isNetworkAvailable(this)){
				Intent rewardIntent =new Intent(this, RewardInterstitial.class);
				startActivity(rewardIntent);
			}else{
				showAlertDialog(R.string.app_name, R.string.reward_tip, R.string.known);
			}
			break;
		case R.id.about:
			Intent aboutIntent =new Intent(this, SucFailInterstitial.class);
			startActivity(aboutIntent);
			break;
		case R.id.share:
			AppUtils.shareScore(this);
			break;
		case R.id.close:
			GameView.state = GameMode.playing;
			finish();
			break;
		case R.id.music:
			// The saved flag, not the image, picks the branch. For example, with music on, a tap
			// shows music_off, stores false and pauses playback, and the next tap reverses all
			// three.
			if(SettingsPrefs.isBackgroundMusicOn(this)){
				musicButton.setImageResource(R.drawable.music_off);
				SettingsPrefs.setBackgroundMusicOn(this, false);		
				Music.pause();
			}else{
				musicButton.setImageResource(R.drawable.music_on);
				SettingsPrefs.setBackgroundMusicOn(this, true);
				
				Music.play(this);
			}
			break;
		case R.id.effect:
			// Only the preference and the image change here, and no playback call is made for
			// effects.
			if(SettingsPrefs.isEffectOn(this)){
				effectButton.setImageResource(R.drawable.effect_off);
				SettingsPrefs.setEffectOn(this, false);
			}else{
				effectButton.setImageResource(R.drawable.effect_on);
				SettingsPrefs.setEffectOn(this, true);
			}
			break;
		}		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Visibility comes from AppUtils.isBackMusicOn, which is separate from the SettingsPrefs
		// flag the toggle flips. It is checked on every resume, so it is current again after
		// returning from the guide, reward or about pages.
		if(AppUtils.isBackMusicOn(this)){
			musicButton.setVisibility(View.VISIBLE);
		}else{
			musicButton.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

/**
 * Builds and shows a one-button dialog from string resource ids, and SettingDialogListener is
 * given this activity for the button's click.
 */
public void showAlertDialog(int title, int message, int btnText){
	new AlertDialog.Builder(this)
	.setTitle(title)
	.setMessage(message)
	.setPositiveButton(btnText, new SettingDialogListener(this))
	.create().show();
}
}
