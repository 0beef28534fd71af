/*
 * Walks the app's start screens. launch asks the package manager for the launcher intent, so it
 * follows whatever activity the manifest names, and guideFrom opens GuideActivity with a given
 * from extra. On a first start the guide waits for OK, then clears the first-start flag and opens
 * the splash. Later starts go straight to the splash, while a guide opened from the splash or the
 * settings closes on OK without starting anything.
 */
package com.ixralio.rabbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/** Starts the app as the host does: the launcher activity that the manifest names. */
	static Activity launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class named in the intent is loaded so that activity can be built with the launcher
		// intent itself.
		Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, launcher).setup().get();
	}

	static Activity guideFrom(String from) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class).putExtra("from", from);
		return Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
	}

	@Test
	public void firstStartShowsTheGuideAndOkOpensTheSplash() throws Exception {
		Activity guide = launch();
		assertTrue(guide instanceof GuideActivity);
		assertFalse(guide.isFinishing());
		Button ok = guide.findViewById(R.id.ok);
		assertEquals(View.VISIBLE, ok.getVisibility());
		// The OK button shows the guide picture as its background.
		assertEquals(R.drawable.guide, shadowOf(ok.getBackground()).getCreatedFromResId());

		// OK clears the first-start flag, starts SplashActivity and finishes the guide.
		ok.performClick();
		assertFalse(SettingsPrefs.isFirstStart(guide));
		assertEquals(SplashActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
		assertTrue(guide.isFinishing());
	}

	@Test
	@Config(qualifiers = "zh-rCN")
	public void inChinaTheScreensTakeTheirChineseImages() throws Exception {
		Activity guide = launch();
		// Under zh-rCN, the guide, the splash banner and the settings background take their _cn
		// drawables.
		assertEquals(R.drawable.guide_cn, shadowOf(guide.findViewById(R.id.ok).getBackground()).getCreatedFromResId());
		ImageView banner = Robolectric.buildActivity(SplashActivity.class).setup().get().findViewById(R.id.banner_cn);
		assertEquals(R.drawable.banner_cn, shadowOf(banner.getDrawable()).getCreatedFromResId());
		View settings = Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.image);
		assertEquals(R.drawable.setting_bg_cn, shadowOf(settings.getBackground()).getCreatedFromResId());

		GameView game = GameTest.gameOf(Robolectric.buildActivity(MainActivity.class).setup().get());
		Object overlay = Host.field(game, GameView.class, "dialogView");
		Resources res = guide.getResources();
		// The overlay's two dialog bitmaps must match, pixel for pixel, the same drawables decoded
		// with this locale's resources.
		assertTrue(((Bitmap) Host.field(overlay, DialogOverlay.class, "dialogs")).sameAs(BitmapFactory.decodeResource(res, R.drawable.dialog)));
		assertTrue(((Bitmap) Host.field(overlay, DialogOverlay.class, "dialogHole")).sameAs(BitmapFactory.decodeResource(res, R.drawable.dialog_hole)));
	}

	@Test
	public void laterStartsGoOnToTheSplashUnlessOpenedFromSplashOrSettings() throws Exception {
		// Once the first start is done, launching finishes at once and opens the splash, and so
		// does a guide opened from any other place.
		SettingsPrefs.setFirstStart(RuntimeEnvironment.getApplication(), false);
		Activity later = launch();
		assertEquals(SplashActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
		assertTrue(later.isFinishing());
		assertTrue(guideFrom("somewhere").isFinishing());

		// The from value matches whatever its case, so "Splash" and "SETTING" both keep the guide
		// open until OK.
		for (String from : new String[] {"Splash", "SETTING"}) {
			Activity guide = guideFrom(from);
			assertFalse(guide.isFinishing());
			// Earlier starts are cleared so the null check sees only what OK would start.
			shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
			guide.findViewById(R.id.ok).performClick();
			assertNull(shadowOf(guide).getNextStartedActivity());
			assertTrue(guide.isFinishing());
		}
	}
}
