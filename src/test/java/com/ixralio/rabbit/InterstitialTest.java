/*
 * Checks the two ad pages against InterstitialAd's answer timing by idling the main looper in
 * steps of ANSWER_DELAY_MS. Both tests loop over PAGES, and CLOSE_VIEWS holds the close view of
 * the page at the same index.
 */
package com.ixralio.rabbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import com.google.ads.AdListener;
import com.google.ads.InterstitialAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
	private static final Duration ANSWER = Duration.ofMillis(InterstitialAd.ANSWER_DELAY_MS);

	@SuppressWarnings("unchecked")
	private static final Class<? extends Activity>[] PAGES = new Class[] {RewardInterstitial.class, SucFailInterstitial.class};
	private static final int[] CLOSE_VIEWS = {R.id.layout, R.id.close};

	@Test
	public void eachAdPageRetriesAndClosesAfterThreeFailedLoads() {
		for (Class<? extends Activity> type : PAGES) {
			Activity page = Robolectric.buildActivity(type).setup().get();
			// After two answer periods, two loads have failed and the page stays open. A third
			// failure finishes it and leaves nothing scheduled on the looper.
			shadowOf(Looper.getMainLooper()).idleFor(ANSWER.multipliedBy(2));
			assertFalse(type.getSimpleName(), page.isFinishing());
			shadowOf(Looper.getMainLooper()).idleFor(ANSWER);
			assertTrue(type.getSimpleName(), page.isFinishing());
			assertEquals(type.getSimpleName(), Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
		}
	}

	@Test
	public void eachAdPageClosesOnItsCloseViewOnBackAndWhenTheAdIsDismissed() {
		for (int i = 0; i < PAGES.length; i++) {
			Activity page = Robolectric.buildActivity(PAGES[i]).setup().get();
			// A second click on the close view must not fail, and the page ends up finishing.
			// Idling four answer periods lets any pending load answer while the page is finishing.
			page.findViewById(CLOSE_VIEWS[i]).performClick();
			page.findViewById(CLOSE_VIEWS[i]).performClick();
			assertFalse(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
			assertTrue(page.isFinishing());
			shadowOf(Looper.getMainLooper()).idleFor(ANSWER.multipliedBy(4));

			// On a fresh page, back alone returns false and finishes it.
			page = Robolectric.buildActivity(PAGES[i]).setup().get();
			assertFalse(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
			assertTrue(page.isFinishing());

			page = Robolectric.buildActivity(PAGES[i]).setup().get();
			((AdListener) page).onDismissScreen(null);
			assertTrue(page.isFinishing());
		}
	}
}
