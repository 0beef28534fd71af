/*
 * Runs MainActivity under Robolectric and drives its GameView by hand. Touches go straight to
 * onTouchEvent, and a Host.BitmapHolder serves as the surface so the game thread draws into a
 * bitmap. GameView.state is static and is changed by the game thread, so Host.waitFor polls it,
 * and several tests set it directly to reach a mode. The tests cover a whole winning round, a loop
 * with no canvas, progress in the "gc" preferences, the settings button, the exit dialog, the
 * music service and the win sound.
 */
package com.ixralio.rabbit;

import static com.ixralio.rabbit.maze.CellTest.cell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.ixralio.rabbit.maze.Cell;
import com.ixralio.rabbit.maze.Maze;
import com.ixralio.rabbit.musicservice.Music;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {

	/**
	 * The game view is the first child of the activity's content frame.
	 */
	static GameView gameOf(MainActivity activity) {
		return (GameView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void aSwipeThatOpensThePathWalksTheRabbitToTheWinAndATapLaysTheNextLevel() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		SettingsPrefs.setEffectOn(app, false);
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		GameView game = gameOf(controller.get());
		Maze maze = game.board.board;
		assertEquals(1, ScoreHud.getLevel());

		// Column 1 is open from the start to the end but for row 2, whose open cell stands one to the right.
		for (int x = 0; x < 6; x++)
			for (int y = 0; y < 6; y++)
				maze.cells[x][y] = new Cell();
		for (int y = 1; y <= 4; y++)
			maze.cells[1][y] = cell(true, true, false, false);
		// Holding the moved and blank cells lets the test check by identity where the slide
		// carries each one.
		Cell moved = maze.cells[1][2];
		Cell blank = new Cell();
		maze.cells[1][2] = blank;
		maze.cells[2][2] = moved;
		maze.start.set(1, 0);
		maze.end.set(1, 5);
		game.pieceOne.setCell(maze.start);
		game.pieceTwo.setCell(maze.end);
		// The maze must start unsolvable, so any win can only come from the swipe.
		assertFalse(maze.isSolvable());

		// The holder is sized to the screen so the frame can be sampled at its centre after the
		// round.
		Host.BitmapHolder holder = new Host.BitmapHolder(MainActivity.screenWidth, MainActivity.screenHeight);
		// surfaceCreated followed by surfaceChanged starts the game thread. From here on that
		// thread moves the state, and the test only polls it.
		game.surfaceCreated(holder);
		game.surfaceChanged(holder, 0, MainActivity.screenWidth, MainActivity.screenHeight);
		try {
			Rect b = game.board.boardRect;
			// The touch lands in the middle of visible cell (2,1), which is maze (3,2). Sliding
			// maze row 2 left by one turns [blank, moved, a, b] into [moved, a, b, blank], so the
			// blank wraps round to index 4.
			float y = b.top + b.height() / 4 * 1.5f;
			float x = b.left + b.width() / 4 * 2.5f;
			game.onTouchEvent(Host.touch(MotionEvent.ACTION_DOWN, x, y));
			game.onTouchEvent(Host.touch(MotionEvent.ACTION_MOVE, x - 60, y));

			// The walk has 3 seconds to begin and the win overlay 10 seconds to appear, both
			// waited for while the game thread does the moving.
			assertTrue(Host.waitFor(GameMode.personMovin, 3000));
			assertSame(moved, maze.cells[1][2]);
			assertSame(blank, maze.cells[4][2]);
			assertTrue(Host.waitFor(GameMode.dialog, 10000));
		} finally {
			// The loop is ended and given 200 ms to stop before the test draws on the same canvas
			// itself.
			game.surfaceDestroyed(holder);
			Thread.sleep(200);
		}
		// After the win the rabbit's rectangle matches the second piece, which was placed at the
		// end.
		assertEquals(game.pieceTwo.destRect, game.pieceOne.destRect);
		game.draw(holder.canvas);
		// The screen centre must be the opaque colour 0xFF2E7D32 once the win mode is drawn.
		assertEquals(0xFF2E7D32, holder.bitmap.getPixel(MainActivity.screenWidth / 2, MainActivity.screenHeight / 2));

		// A tap in the win mode returns to playing and raises the level to 2. It saves that level
		// under "gc" and lays a new board that is not yet solvable.
		game.onTouchEvent(Host.touch(MotionEvent.ACTION_DOWN, 10, 10));
		assertEquals(GameMode.playing, GameView.state);
		assertEquals(2, ScoreHud.getLevel());
		assertEquals(2, app.getSharedPreferences("gc", 0).getInt("gc", 0));
		assertFalse(maze.isSolvable());
	}

	@Test
	public void theGameLoopLivesThroughANullCanvasAndASecondSurfaceChange() throws Exception {
		GameView game = gameOf(Robolectric.buildActivity(MainActivity.class).setup().get());
		// A surface that is going away lends no canvas.
		Host.BitmapHolder holder = new Host.BitmapHolder(1, 1) {
			@Override public Canvas lockCanvas() { return null; }
		};
		game.surfaceCreated(holder);
		// The second surfaceChanged comes straight after the first. After 200 ms with no canvas,
		// the thread then held in gameThread must still be running.
		game.surfaceChanged(holder, 0, MainActivity.screenWidth, MainActivity.screenHeight);
		game.surfaceChanged(holder, 0, MainActivity.screenWidth, MainActivity.screenHeight);
		Thread loop = (Thread) Host.field(game, GameView.class, "gameThread");
		Thread.sleep(200);
		assertTrue(loop.isAlive());
		game.surfaceDestroyed(holder);
		// Destroying the surface ends the loop, and join caps the wait at one second.
		loop.join(1000);
	}

	@Test
	public void progressIsLoadedAtTheStartSavedOnAWinAndAPauseAndLoadedOnResume() {
		Context app = RuntimeEnvironment.getApplication();
		// Level and best score both start at 7, which falls in the rank 1 bucket of 6 to 10.
		app.getSharedPreferences("gc", 0).edit().putInt("gc", 7).putInt("score", 7).commit();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		GameView game = gameOf(controller.get());
		assertEquals(7, ScoreHud.getLevel());
		assertEquals(7, ScoreStore.getScore());
		assertEquals(app.getString(R.string.rank_title_1), ScoreHud.getRankTitle(app));

		// Setting the win mode directly and then tapping moves to level 8. Both values are
		// written, and the best score rises because 8 passes 7.
		GameView.state = GameMode.dialog;
		game.onTouchEvent(Host.touch(MotionEvent.ACTION_DOWN, 10, 10));
		assertEquals(8, app.getSharedPreferences("gc", 0).getInt("gc", 0));
		assertEquals(8, app.getSharedPreferences("gc", 0).getInt("score", 0));

		// A level raised without a tap is saved by the pause alone, giving 9 and 9.
		game.hud.incrementLevel();
		controller.pause();
		assertEquals(9, app.getSharedPreferences("gc", 0).getInt("gc", 0));
		assertEquals(9, app.getSharedPreferences("gc", 0).getInt("score", 0));
		// Values written while paused are read on resume, and a score of 11 falls in the rank 2
		// bucket.
		app.getSharedPreferences("gc", 0).edit().putInt("gc", 4).putInt("score", 11).commit();
		controller.resume();
		assertEquals(4, ScoreHud.getLevel());
		assertEquals(app.getString(R.string.rank_title_2), ScoreHud.getRankTitle(app));
	}

	@Test
	public void theSettingsButtonOpensTheSettingsAndPausesTheGameUntilTheyClose() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		GameView game = gameOf(activity);
		// A tap just inside the button's corner pauses the game and starts SettingActivity.
		game.onTouchEvent(Host.touch(MotionEvent.ACTION_DOWN, SettingButton.buttonX + 5, SettingButton.buttonY + 5));
		assertEquals(GameMode.pause, GameView.state);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());

		Host.BitmapHolder holder = new Host.BitmapHolder(MainActivity.screenWidth, MainActivity.screenHeight);
		game.draw(holder.canvas);
		int y = SettingButton.buttonHeight / 2;
		// While paused, the button is drawn from pausedBitmap. Column 4 at mid-height is sampled
		// because the next line shows the two images differ there.
		assertEquals(game.settingButton.pausedBitmap.getPixel(4, y), holder.bitmap.getPixel(SettingButton.buttonX + 4, SettingButton.buttonY + y));
		assertNotEquals(game.settingButton.bitmap.getPixel(4, y), game.settingButton.pausedBitmap.getPixel(4, y));

		// The settings screen is built from the same intent, and its close view returns the game
		// to playing and finishes the screen.
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
		settings.findViewById(R.id.close).performClick();
		assertEquals(GameMode.playing, GameView.state);
		assertTrue(settings.isFinishing());
	}

	@Test
	public void backShowsTheExitDialogWhereContinueKeepsPlayingAndMainMenuOpensTheSplash() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The game starts paused, and Continue in the dialog must bring it back to playing.
		GameView.state = GameMode.pause;
		// Back arrives as a down and an up key. The activity stays open and shows the exit dialog
		// instead.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(activity.isFinishing());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.dialog_exit_info), shadowOf(dialog).getMessage().toString());
		// The negative button is Continue. The main looper is idled so that any work it posts runs
		// before the checks.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(GameMode.playing, GameView.state);
		assertFalse(activity.isFinishing());

		// The second time, onKeyDown is called directly. The positive button opens SplashActivity
		// with from=setting and finishes the game.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("setting", next.getStringExtra("from"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void theMusicPlaysWhileItsSettingIsOnPausesWithTheGameAndStopsAtItsEnd() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Every source gets a length of 1000 ms so Robolectric's MediaPlayer can be created and
		// started.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Music keeps its player in a static field, so it is released first and setup then creates
		// a fresh one.
		Music.stop();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		GameView game = gameOf(controller.get());
		assertEquals(Music.class.getName(), shadowOf(controller.get()).getNextStartedService().getComponent().getClassName());
		MediaPlayer player = Host.music();
		assertTrue(player.isPlaying());
		assertTrue(player.isLooping());
		// Pause always stops the music. Resume starts it again only when the music setting, read
		// at that moment, is on.
		controller.pause();
		assertFalse(player.isPlaying());
		SettingsPrefs.setBackgroundMusicOn(app, false);
		controller.resume();
		assertFalse(player.isPlaying());
		SettingsPrefs.setBackgroundMusicOn(app, true);
		controller.pause().resume();
		assertTrue(player.isPlaying());

		// Tearing the activity down must remove the ticker from the handler and stop the Music
		// service. Destroying a Music service then releases the player and clears its static
		// field.
		controller.pause().stop().destroy();
		assertFalse(game.handler.hasCallbacks((Runnable) Host.field(game, GameView.class, "ticker")));
		assertEquals(Music.class.getName(), shadowOf(controller.get()).getNextStoppedService().getComponent().getClassName());
		Robolectric.buildService(Music.class).create().destroy();
		assertNull(Host.music());
	}

	@Test
	public void withEffectsOnTheEndOfARoundPlaysItsSound() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		GameView game = gameOf(Robolectric.buildActivity(MainActivity.class).setup().get());
		// dialogView and its soundPool are private, so they are read by reflection.
		Object overlay = Host.field(game, GameView.class, "dialogView");
		SoundPool sounds = (SoundPool) Host.field(overlay, DialogOverlay.class, "soundPool");
		Canvas canvas = new Canvas(Bitmap.createBitmap(MainActivity.screenWidth, MainActivity.screenHeight, Bitmap.Config.ARGB_8888));

		// With effects off, drawing the win mode plays no win sound.
		SettingsPrefs.setEffectOn(app, false);
		GameView.state = GameMode.dialog;
		game.draw(canvas);
		assertFalse(shadowOf(sounds).wasResourcePlayed(R.raw.win));

		// The tap leaves the win mode, so the mode is set again after effects are turned on.
		// Drawing then plays win but not back.
		game.onTouchEvent(Host.touch(MotionEvent.ACTION_DOWN, 10, 10));
		SettingsPrefs.setEffectOn(app, true);
		GameView.state = GameMode.dialog;
		game.draw(canvas);
		assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.win));
		assertFalse(shadowOf(sounds).wasResourcePlayed(R.raw.back));
	}
}
