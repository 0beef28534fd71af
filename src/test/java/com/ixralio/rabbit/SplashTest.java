/*
 * Drives SplashActivity through Robolectric: each test builds the activity, clicks its buttons and
 * checks the next started activity, the alert shown or the log lines written. started and
 * sharedText each take the next started intent off the application's queue, so each check must
 * follow the click that caused it, one call per start. offline clears the active network so the
 * same button takes its no-network path. Online settings are written through Host before the
 * splash they should affect is built.
 */
package com.ixralio.rabbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import com.ixralio.rabbit.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * setup() takes the activity through to resumed and visible. A non-null from is passed as the
	 * "from" extra, which decides whether the splash opens the ad at once.
	 */
	static SplashActivity splash(String from) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
		if (from != null)
			intent.putExtra("from", from);
		return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
	}

	static String started() {
		// getNextStartedActivity removes the intent it returns, so a later call sees only later
		// starts; null means nothing was started since the last call.
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	static void offline(Context context) {
		// With the active network info set to null, the reward button and the settings entry take
		// their offline paths for the rest of the test.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	/** The text that a share sent, out of the chooser it started. */
	static String sharedText() {
		// The share is wrapped in a chooser intent; the plain-text share intent rides in its
		// EXTRA_INTENT, and that intent's EXTRA_TEXT holds the message.
		Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		return share.getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void startOpensTheGameAndClosesTheSplash() {
		SplashActivity splash = splash(null);
		splash.findViewById(R.id.start_button).performClick();
		assertEquals(MainActivity.class.getName(), started());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void theSwitchesFlipTheirSettingAndImageAndTheMusicOneShowsOnlyWhenTheOnlineSettingSaysSo() {
		// With no isHasBackMusic setting stored, the view with id vibration_button stays GONE.
		ImageView music = splash(null).findViewById(R.id.vibration_button);
		assertEquals(View.GONE, music.getVisibility());

		Host.onlineSetting(app, "isHasBackMusic", "True");
		SplashActivity splash = splash(null);
		music = splash.findViewById(R.id.vibration_button);
		assertEquals(View.VISIBLE, music.getVisibility());
		// Once visible, it starts on the on image; flipsOffAndOn is then given the setting to read
		// through the lambda, and the off and on images in that order.
		assertEquals(R.drawable.sound_vibro_on_btn, shadowOf(music.getDrawable()).getCreatedFromResId());
		Host.flipsOffAndOn(music, () -> SettingsPrefs.isBackgroundMusicOn(app), R.drawable.sound_vibro_off_btn, R.drawable.sound_vibro_on_btn);
		Host.flipsOffAndOn(splash.findViewById(R.id.sound_button), () -> SettingsPrefs.isEffectOn(app), R.drawable.music_off_btn, R.drawable.music_on_btn);
	}

	@Test
	public void shareSendsTheBestScoreTheRankAndTheOnlineLink() {
		// A best score of 12 is stored in the "gc" preferences and loaded through ScoreStore
		// before the splash builds the text. For this score the text must name rank_title_2 and
		// end with the stored shareAddress.
		app.getSharedPreferences("gc", 0).edit().putInt("score", 12).commit();
		new ScoreStore(app).loadScore();
		Host.onlineSetting(app, "shareAddress", "https://example.com/rabbit");
		splash(null).findViewById(R.id.share_button).performClick();
		String text = sharedText();
		assertTrue(text, text.contains("12"));
		assertTrue(text, text.contains(app.getString(R.string.rank_title_2)));
		assertTrue(text, text.endsWith("https://example.com/rabbit"));
	}

	@Test
	public void theRewardButtonOpensTheAdWhenOnlineAndAnAlertWhenNot() {
		SplashActivity splash = splash(null);
		// With the default network still active, the click starts RewardInterstitial and shows no
		// alert.
		splash.findViewById(R.id.fifteen_earn_button).performClick();
		assertEquals(RewardInterstitial.class.getName(), started());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		offline(app);
		splash.findViewById(R.id.fifteen_earn_button).performClick();
		// The online start was already taken by the first started() call, so null here means this
		// click started nothing.
		assertNull(started());
		// Offline, the click shows an alert instead, titled no_network_title and carrying the
		// no_network_1000 message.
		AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(alert.isShowing());
		assertEquals(app.getString(R.string.no_network_title), shadowOf(alert).getTitle().toString());
		assertEquals(app.getString(R.string.no_network_1000), shadowOf(alert).getMessage().toString());
	}

	@Test
	public void openedFromTheSettingsItOpensTheAdAtOnceWhenOnline() {
		// Built with from set to "Setting" while online, the splash starts RewardInterstitial
		// without any click.
		splash("Setting");
		assertEquals(RewardInterstitial.class.getName(), started());
		offline(app);
		splash("setting");
		assertNull(started());
	}

	static boolean logged(String tag, String message) {
		// True when any line logged under the tag has exactly this message; ShadowLog keeps the
		// lines written through android.util.Log.
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(message));
	}

	@Test
	public void pushOnlineSettingsAndAnalyticsGoThroughTheStandIns() {
		Host.onlineSetting(app, "isShowAD", "false");
		// Clearing the log drops lines from earlier builds, so only this splash and the
		// MainActivity after it are checked.
		ShadowLog.clear();
		SplashActivity splash = splash(null);
		// PushAgent.enable logs "enabled true" under "Push", so this line shows the splash turned
		// push on.
		assertTrue(logged("Push", "enabled true"));
		assertFalse(AppUtils.isAdEnabled(splash));

		splash.findViewById(R.id.start_button).performClick();
		// The MainActivity is built from the intent the start button queued. setup() takes it to
		// resumed and pause() then pauses it, which produces the start, resume and pause session
		// lines.
		Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().pause();
		assertTrue(logged("Analytics", "session start MainActivity"));
		// The round line carries the "level-N;score-M" info passed to the round-start call, here
		// level 1 and score 1.
		assertTrue(logged("Analytics", "round start level-1;score-1"));
		assertTrue(logged("Analytics", "session resume MainActivity"));
		assertTrue(logged("Analytics", "session pause MainActivity"));
	}
}
