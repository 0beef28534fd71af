/*
 * Drives BoardView's swipe handling on a 4-by-4 visible board inside a 6-by-6 maze, where indices
 * 1 to 4 are the visible cells. swipe presses, moves and then calls updateSlide until the slide
 * runs out. row and column return the four visible cells, so the arrays are compared by identity
 * after each slide. The last test goes through GameView to see a slide into the hole hand the
 * rabbit's walk over to the hole overlay.
 */
package com.ixralio.rabbit;

import static com.ixralio.rabbit.maze.CellTest.cell;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.graphics.Rect;
import android.view.MotionEvent;

import com.ixralio.rabbit.maze.Cell;
import com.ixralio.rabbit.maze.Maze;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BoardViewTest {
	/**
	 * The board is 600 pixels square with 4 visible cells, so each cell is the 150 pixels that
	 * swipe steps by.
	 */
	private final Rect rect = new Rect(40, 400, 640, 1000);

	/** A board whose cells are all empty, so no slide opens anything. */
	private BoardView emptyBoard() {
		BoardView board = new BoardView(RuntimeEnvironment.getApplication(), null, rect, 4, 1);
		// All 36 cells, visible or not, get a fresh wall-free Cell, so no slide can open a path.
		for (int x = 0; x < 6; x++)
			for (int y = 0; y < 6; y++)
				board.board.cells[x][y] = new Cell();
		return board;
	}

	/** Swipes from the middle of visible cell (col, row) by (dx, dy) and lets the slide run out. */
	private static void swipe(BoardView board, int col, int row, int dx, int dy) {
		// Visible column col is maze index col+1, and this is its centre: for example, col 2 gives
		// 40+300+75=415.
		float x = board.boardRect.left + 150 * col + 75;
		float y = board.boardRect.top + 150 * row + 75;
		board.handleTouch(Host.touch(MotionEvent.ACTION_DOWN, x, y));
		board.handleTouch(Host.touch(MotionEvent.ACTION_MOVE, x + dx, y + dy));
		// Ten updates are taken as enough for one slide to finish.
		for (int i = 0; i < 10; i++)
			board.updateSlide();
	}

	/**
	 * Only maze indices 1 to 4 are shown, because 0 and 5 lie outside the board.
	 */
	private static Cell[] row(Maze m, int y) {
		return new Cell[] {m.cells[1][y], m.cells[2][y], m.cells[3][y], m.cells[4][y]};
	}

	private static Cell[] column(Maze m, int x) {
		return new Cell[] {m.cells[x][1], m.cells[x][2], m.cells[x][3], m.cells[x][4]};
	}

	@Test
	public void aSwipeSlidesTheRowOrColumnItStartsInOneCellTowardIt() {
		BoardView board = emptyBoard();
		Maze m = board.board;
		Cell[] r = row(m, 2);
		// Visible row 1 is maze row 2. A 60-pixel swipe right moves its last cell to the front,
		// and the swipe left puts every cell back.
		swipe(board, 2, 1, 60, 0);
		assertArrayEquals(new Cell[] {r[3], r[0], r[1], r[2]}, row(m, 2));
		swipe(board, 2, 1, -60, 0);
		assertArrayEquals(r, row(m, 2));

		Cell[] c = column(m, 4);
		// Visible column 3 is maze column 4. Swiping down moves its last cell to the top, and
		// swiping up from visible row 2 of the same column undoes it.
		swipe(board, 3, 0, 0, 60);
		assertArrayEquals(new Cell[] {c[3], c[0], c[1], c[2]}, column(m, 4));
		swipe(board, 3, 2, 0, -60);
		assertArrayEquals(c, column(m, 4));
	}

	@Test
	public void aShortSwipeOrOneThatLeavesItsLineSlidesNothingAndADiagonalSlidesTheRow() {
		BoardView board = emptyBoard();
		Maze m = board.board;
		Cell[] r = row(m, 1);
		Cell[] c = column(m, 1);
		// A 50-pixel swipe is too short to slide. The 160-by-80 swipe starts at the cell centre,
		// so its 80-pixel drop crosses into the next row and leaves the starting line.
		swipe(board, 0, 0, 50, 0);
		swipe(board, 0, 0, 0, -50);
		swipe(board, 0, 0, 160, 80);
		assertArrayEquals(r, row(m, 1));
		assertArrayEquals(c, column(m, 1));

		// At 70 by 70 the horizontal part wins, so only row 1 slides and column 1 keeps its cell
		// at index 2.
		swipe(board, 0, 0, 70, 70);
		assertArrayEquals(new Cell[] {r[3], r[0], r[1], r[2]}, row(m, 1));
		assertSame(c[1], m.cells[1][2]);
	}

	@Test
	public void aSlideIntoTheHoleWalksTheRabbitInAndATapLaysANewBoardAtTheSameLevel() {
		SettingsPrefs.setEffectOn(RuntimeEnvironment.getApplication(), false);
		GameView game = GameTest.gameOf(Robolectric.buildActivity(MainActivity.class).setup().get());
		Maze m = game.board.board;
		for (int x = 0; x < 6; x++)
			for (int y = 0; y < 6; y++)
				m.cells[x][y] = new Cell();
		// Start and end lie outside the board in column 1. Cells (1,1) and (2,2) share one wall
		// pattern, and (1,3) is walled in.
		m.start.set(1, 0);
		m.end.set(1, 5);
		m.cells[1][1] = cell(true, true, false, false);
		m.cells[2][2] = cell(true, true, false, false);
		m.cells[1][3].fillWalls();
		game.pieceOne.setCell(m.start);

		Rect b = game.board.boardRect;
		// At 1.5 cells from the corner the touch lands on visible cell (1,1), which is maze cell
		// (2,2). Swiping 60 pixels left slides maze row 2 one cell left.
		float x = b.left + b.width() / 4 * 1.5f;
		float y = b.top + b.height() / 4 * 1.5f;
		game.onTouchEvent(Host.touch(MotionEvent.ACTION_DOWN, x, y));
		game.onTouchEvent(Host.touch(MotionEvent.ACTION_MOVE, x - 60, y));
		// The slide runs on the test thread for at most 20 updates and stops once the state leaves
		// playing.
		for (int i = 0; i < 20 && GameView.state == GameMode.playing; i++)
			game.board.updateSlide();
		assertEquals(GameMode.personMovingHole, GameView.state);
		// The walk gets at most 200 steps to reach the hole overlay.
		for (int i = 0; i < 200 && GameView.state == GameMode.personMovingHole; i++)
			game.pieceOne.advance();
		assertEquals(GameMode.dialogHole, GameView.state);
		int cellWidth = b.width() / 4, cellHeight = b.height() / 4;
		// The rabbit ends in visible column 0, row 2, which is maze cell (1,3).
		assertEquals(new Rect(b.left, b.top + 2 * cellHeight, b.left + cellWidth, b.top + 3 * cellHeight), game.pieceOne.destRect);

		// A tap at (10,10) dismisses the hole overlay. It keeps level 1 and lays a board with no
		// isolated cell.
		game.onTouchEvent(Host.touch(MotionEvent.ACTION_DOWN, 10, 10));
		assertEquals(GameMode.playing, GameView.state);
		assertEquals(1, ScoreHud.getLevel());
		assertFalse(m.hasIsolatedCell());
	}
}
