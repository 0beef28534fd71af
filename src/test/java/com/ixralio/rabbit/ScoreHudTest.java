/*
 * Tests ScoreHud against the "gc" preferences. hudWith writes a level under "gc" and a best score
 * under "score", then builds a hud and loads them. Loading sets the static level and the
 * ScoreStore score that the assertions read.
 */
package com.ixralio.rabbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ScoreHudTest {
	private final Context app = RuntimeEnvironment.getApplication();

	private ScoreHud hudWith(int level, int score) {
		app.getSharedPreferences("gc", 0).edit().putInt("gc", level).putInt("score", score).commit();
		ScoreHud hud = new ScoreHud(app);
		hud.loadProgress();
		return hud;
	}

	@Test
	public void theRankTitleChangesAtEachBucketEdge() {
		// Each pair is a score and the expected title index, taken at both ends of each bucket: 1
		// to 5, 6 to 10, 11 to 25, 26 to 40, 41 to 55, 56 to 60, and 61 up.
		int[][] edges = {{1, 0}, {5, 0}, {6, 1}, {10, 1}, {11, 2}, {25, 2}, {26, 3}, {40, 3}, {41, 4}, {55, 4},
				{56, 5}, {60, 5}, {61, 6}, {100, 6}};
		int[] titles = {R.string.rank_title_0, R.string.rank_title_1, R.string.rank_title_2, R.string.rank_title_3,
				R.string.rank_title_4, R.string.rank_title_5, R.string.rank_title_6};
		for (int[] edge : edges) {
			hudWith(1, edge[0]);
			assertEquals("score " + edge[0], app.getString(titles[edge[1]]), ScoreHud.getRankTitle(app));
		}
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void onANarrowScreenTheScoreMovesDownAndStaysOnTheScreen() {
		ScoreHud hud = hudWith(3, 3);
		String title = app.getString(R.string.score_title, 3);
		float[] at = new float[2];
		// screenWidth is static and shared with other tests, so finally puts it back to 480.
		MainActivity.screenWidth = 150;
		try {
			// drawText is overridden to record where the score line goes instead of drawing it.
			hud.drawHud(new Canvas(Bitmap.createBitmap(150, 300, Bitmap.Config.ARGB_8888)) {
				@Override
				public void drawText(String text, float x, float y, Paint paint) {
					if (text.equals(title)) {
						at[0] = x;
						at[1] = y;
					}
				}
			});
		} finally {
			MainActivity.screenWidth = 480;
		}
		// On a 150-pixel screen the score line drops to y 170, and its x stays within the screen.
		assertEquals(170, at[1], 0);
		assertTrue("x " + at[0], at[0] >= 0 && at[0] < 150);
	}

	@Test
	public void aNewLevelRaisesTheBestScoreOnlyWhenItPassesIt() {
		// Going from level 2 to 3 leaves a best score of 9 alone. Going from 9 to 10 passes it,
		// and saveProgress then writes 10.
		ScoreHud hud = hudWith(2, 9);
		hud.incrementLevel();
		assertEquals(3, ScoreHud.getLevel());
		assertEquals(9, ScoreStore.getScore());

		hud = hudWith(9, 9);
		hud.incrementLevel();
		assertEquals(10, ScoreStore.getScore());
		hud.saveProgress();
		assertEquals(10, app.getSharedPreferences("gc", 0).getInt("score", 0));
	}
}
