/*
 * Checks how AppUtils reads the online settings that Host.onlineSetting writes into the
 * online_config preferences. The tests cover the ad switch, the music switch and the share link,
 * each read back right after a write.
 */
package com.ixralio.rabbit;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.ixralio.rabbit.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void theOnlineSwitchesReadEmptyTrueInAnyCaseAndOtherValues() {
		// With nothing stored, ads read as on and music as off.
		assertEquals(true, AppUtils.isAdEnabled(app));
		assertEquals(false, AppUtils.isBackMusicOn(app));
		// Each row gives the stored value, then the expected ad switch, then the expected music
		// switch. An empty value keeps ads on and music off, "TRUE" turns both on whatever its
		// case, and "yes" turns both off.
		String[][] cases = {{"", "true", "false"}, {"TRUE", "true", "true"}, {"yes", "false", "false"}};
		for (String[] c : cases) {
			Host.onlineSetting(app, "isShowAD", c[0]);
			Host.onlineSetting(app, "isHasBackMusic", c[0]);
			assertEquals(c[0], Boolean.parseBoolean(c[1]), AppUtils.isAdEnabled(app));
			assertEquals(c[0], Boolean.parseBoolean(c[2]), AppUtils.isBackMusicOn(app));
		}
	}

	@Test
	public void theShareLinkIsLeftOutWhenEmptyOrNullInAnyCase() {
		// A missing link, or "Null" in any case, gives an empty string, while a real link is put
		// after the download label.
		assertEquals("", AppUtils.getShareLink(app));
		Host.onlineSetting(app, "shareAddress", "Null");
		assertEquals("", AppUtils.getShareLink(app));
		Host.onlineSetting(app, "shareAddress", "https://example.com/r");
		assertEquals("点击下载：https://example.com/r", AppUtils.getShareLink(app));
	}
}
