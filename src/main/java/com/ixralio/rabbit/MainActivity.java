/*
 * Hosts the game view full screen, records the display size in static fields and runs the
 * background music service for the activity's lifetime. onPause and onResume work as a pair: a
 * pause saves progress, raises GameView.exitRequested and pauses music, and a resume reloads
 * progress, lowers the flag and restarts music if the setting allows. The exit-game preference is
 * false while the activity lives and is set true in onDestroy.
 */
package com.ixralio.rabbit;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.ixralio.rabbit.util.AppUtils;
import com.ixralio.rabbit.musicservice.Music;

public class MainActivity extends Activity {

	private GameView gameView;
	/**
	 * The defaults of 480 by 800 hold only until onCreate reads the real display metrics. Being
	 * static, the values are shared by every instance and can be read without a reference to the
	 * activity.
	 */
	public static int screenWidth = 480;
	public static int screenHeight = 800;
	public static Activity currentActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		if (AppUtils.isDisabled()) {

			this.finish();

		} else {
			
		com.umeng.a.b.a.d(this);
		

			
		// Window features must be requested before setContentView below, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		
		gameView = new GameView(this);
		// Holds the most recently created activity in a static field.
		currentActivity=this;

		setContentView(gameView);
		
		
		Intent musicIntent = new Intent(this,Music.class);
		startService(musicIntent);
		SettingsPrefs.setExitGame(this, false);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A disabled start finishes in onCreate, before the game view is built.
		if (gameView != null) {
			gameView.handler.removeCallbacksAndMessages(null);
			gameView.background.recycle();
			gameView.titleImage.recycle();
		}
		gameView=null;
		
		Intent musicIntent = new Intent(this,Music.class);
		stopService(musicIntent);
		SettingsPrefs.setExitGame(this, true);
		System.gc();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AppUtils.showExitDialog(this);
			// Back is consumed here, so the default handler does not close the game under the dialog.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		gameView.hud.saveProgress();
		super.onPause();
		GameView.exitRequested = true;
		Music.pause();
		com.umeng.a.b.a.a(this);
	}

	@Override
	protected void onResume() {
		gameView.hud.loadProgress();
		GameView.exitRequested = false;
		
		if(SettingsPrefs.isBackgroundMusicOn(this)){
			Music.play(MainActivity.this);
		}
		super.onResume();
		com.umeng.a.b.a.b(this);
	}
}
