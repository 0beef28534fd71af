/*
 * Exercises SettingActivity's views: help, back, the music and effect switches, share, reward and
 * about. SplashTest's helpers read started activities and shared text and put the app offline. The
 * music switch writes SettingsPrefs and also drives the static player held by Music, which the
 * test reads through Host.music.
 */
package com.ixralio.rabbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.ixralio.rabbit.musicservice.Music;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	static SettingActivity settings() {
		return Robolectric.buildActivity(SettingActivity.class).setup().get();
	}

	@Test
	public void backResumesTheGameAndHelpOpensTheGuideFromTheSettings() {
		SettingActivity settings = settings();
		// Help opens GuideActivity with from=setting, and the guide then closes on OK without
		// opening anything.
		settings.findViewById(R.id.help).performClick();
		Intent guide = shadowOf(app).getNextStartedActivity();
		assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
		assertEquals("setting", guide.getStringExtra("from"));

		// Back is consumed, returns the game from pause to playing and finishes the settings
		// screen.
		GameView.state = GameMode.pause;
		assertTrue(settings.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(GameMode.playing, GameView.state);
		assertTrue(settings.isFinishing());
	}

	@Test
	public void theMusicSwitchShowsOnlyWhenTheOnlineSettingSaysSoAndPausesAndRestartsTheMusic() throws Exception {
		// With no online music setting the switch is hidden.
		assertEquals(View.GONE, settings().findViewById(R.id.music).getVisibility());

		// Sources get a length of 1000 ms so the player can start. The static player is cleared so
		// the new settings screen creates and plays it.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Music.stop();
		Host.onlineSetting(app, "isHasBackMusic", "true");
		SettingActivity settings = settings();
		ImageView music = settings.findViewById(R.id.music);
		assertEquals(View.VISIBLE, music.getVisibility());
		MediaPlayer player = Host.music();
		assertTrue(player.isPlaying());

		// Each tap flips the stored setting, the switch image and the player together. Music.stop
		// afterward clears the static player.
		music.performClick();
		assertFalse(SettingsPrefs.isBackgroundMusicOn(app));
		assertEquals(R.drawable.music_off, shadowOf(music.getDrawable()).getCreatedFromResId());
		assertFalse(player.isPlaying());
		music.performClick();
		assertTrue(SettingsPrefs.isBackgroundMusicOn(app));
		assertEquals(R.drawable.music_on, shadowOf(music.getDrawable()).getCreatedFromResId());
		assertTrue(player.isPlaying());
		Music.stop();

		// The effect switch is checked the same way, through Host.flipsOffAndOn.
		Host.flipsOffAndOn(settings.findViewById(R.id.effect), () -> SettingsPrefs.isEffectOn(app), R.drawable.effect_off, R.drawable.effect_on);
	}

	@Test
	public void shareLeavesOutALinkThatTheOnlineSettingGivesAsNull() {
		// ScoreStore is built before sharing. The shared text must hold the rank 0 title and leave
		// out a link given as NULL.
		new ScoreStore(app);
		Host.onlineSetting(app, "shareAddress", "NULL");
		settings().findViewById(R.id.share).performClick();
		String text = SplashTest.sharedText();
		assertTrue(text, text.contains(app.getString(R.string.rank_title_0)));
		assertFalse(text, text.contains("NULL"));
	}

	@Test
	public void rewardOpensTheAdWhenOnlineAndAnAlertWhenNotAndAboutOpensTheOtherAd() {
		SettingActivity settings = settings();
		// While online, about starts SucFailInterstitial and reward starts RewardInterstitial.
		settings.findViewById(R.id.about).performClick();
		assertEquals(SucFailInterstitial.class.getName(), SplashTest.started());
		settings.findViewById(R.id.reward).performClick();
		assertEquals(RewardInterstitial.class.getName(), SplashTest.started());

		// Offline, reward starts nothing and instead shows an alert with the app name, the reward
		// tip and a known button.
		SplashTest.offline(app);
		settings.findViewById(R.id.reward).performClick();
		assertNull(SplashTest.started());
		AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(alert.isShowing());
		assertEquals(app.getString(R.string.app_name), shadowOf(alert).getTitle().toString());
		assertEquals(app.getString(R.string.reward_tip), shadowOf(alert).getMessage().toString());
		assertEquals(app.getString(R.string.known), alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
	}
}
