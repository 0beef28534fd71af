/*
 * Checks that SettingButton takes its normal and pushed bitmaps from the static
 * GameView.backgroundStyle for each of the four styles. It expects the en_ drawables by default
 * and the bt_ ones under the zh-rCN locale.
 */
package com.ixralio.rabbit;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SettingButtonTest {

	/** For each background style, its image and the pushed one. */
	private static void assertImages(int[][] byStyle) {
		Context app = RuntimeEnvironment.getApplication();
		for (int style = 0; style < 4; style++) {
			// The style is static and is set before each new button is built, so each construction
			// sees the style under test. Styles 0 to 3 index the rows of byStyle, and column 0
			// holds the normal image while column 1 holds the pushed one.
			GameView.backgroundStyle = style;
			SettingButton button = new SettingButton(app, null);
			// sameAs compares size and pixels, so the button's bitmap must match a freshly decoded
			// copy of the resource rather than be the same object.
			assertTrue("style " + style, button.bitmap.sameAs(BitmapFactory.decodeResource(app.getResources(), byStyle[style][0])));
			assertTrue("style " + style, button.pausedBitmap.sameAs(BitmapFactory.decodeResource(app.getResources(), byStyle[style][1])));
		}
	}

	@Test
	public void theImagesFollowTheBackgroundStyle() {
		assertImages(new int[][] {{R.drawable.en_settings, R.drawable.en_settings_pushed},
				{R.drawable.en_settings_boy, R.drawable.en_settings_boy_pushed},
				{R.drawable.en_settings_baby, R.drawable.en_settings_baby_pushed},
				{R.drawable.en_settings_snows, R.drawable.en_settings_snows_pushed}});
	}

	@Test
	@Config(qualifiers = "zh-rCN")
	public void inChinaTheyAreTheChineseOnes() {
		// Under zh-rCN each style maps to the bt_ pair in place of the en_ one, in the same style
		// order.
		assertImages(new int[][] {{R.drawable.bt_settings, R.drawable.bt_settings_pushed},
				{R.drawable.bt_settings_boy, R.drawable.bt_settings_boy_pushed},
				{R.drawable.bt_settings_baby, R.drawable.bt_settings_baby_pushed},
				{R.drawable.bt_settings_snows, R.drawable.bt_settings_snows_pushed}});
	}
}
