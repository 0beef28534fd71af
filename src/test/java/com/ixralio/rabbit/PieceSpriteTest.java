/*
 * Walks a PieceSprite along three points once for each of the two walk modes. The test checks
 * where its rectangle lands on each step and which overlay mode the walk ends in.
 */
package com.ixralio.rabbit;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PieceSpriteTest {

	@Test
	public void theWalkSnapsOntoEachPointAndEndsInTheOverlayOfItsKind() {
		GameMode[][] ends = {{GameMode.personMovin, GameMode.dialog}, {GameMode.personMovingHole, GameMode.dialogHole}};
		for (GameMode[] end : ends) {
			PieceSprite sprite = new PieceSprite(RuntimeEnvironment.getApplication(), new Point(1, 1),
					new Rect(0, 0, 600, 600), 4, R.drawable.hero_one, null);
			sprite.setPath(new ArrayList<>(Arrays.asList(new Point(0, 0), new Point(5, 0), new Point(5, 150))));
			GameView.state = end[0];
			// The first step snaps onto (5,0). Eleven steps of 12 pixels then reach 132, and the
			// next step, with 18 pixels left, snaps onto 150 and switches to the overlay mode.
			sprite.advance();
			assertEquals(new Rect(5, 0, 155, 150), sprite.destRect);
			for (int i = 0; i < 11; i++)
				sprite.advance();
			assertEquals(new Rect(5, 132, 155, 282), sprite.destRect);
			assertEquals(end[0], GameView.state);
			sprite.advance();
			assertEquals(new Rect(5, 150, 155, 300), sprite.destRect);
			assertEquals(end[1], GameView.state);
		}
	}
}
