package com.ixralio.rabbit.musicservice;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.ixralio.rabbit.R;
import com.ixralio.rabbit.SettingsPrefs;

/**
 * Background music: R.raw.bg, looping, in one player shared by the static calls. MainActivity
 * starts and stops the service; the game and the settings screen play, pause and stop it.
 */
public class Music extends Service {
	private static MediaPlayer player;

	/**
	 * Starts or resumes the music while the stored music setting is on.
	 */
	public static void play(Context context) {
		if (!SettingsPrefs.isBackgroundMusicOn(context)) {
			return;
		}
		if (player == null) {
			player = MediaPlayer.create(context.getApplicationContext(), R.raw.bg);
			if (player == null) {
				return;
			}
			player.setLooping(true);
		}
		if (!player.isPlaying()) {
			player.start();
		}
	}

	public static void pause() {
		if (player != null && player.isPlaying()) {
			player.pause();
		}
	}

	/**
	 * Stops and releases the player; the next play makes a new one.
	 */
	public static void stop() {
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		stop();
		super.onDestroy();
	}
}
