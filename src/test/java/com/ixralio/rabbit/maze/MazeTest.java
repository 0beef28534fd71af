/*
 * Checks Maze on a 6x6 grid whose inner 4x4 holds the play cells, with an outer ring as the
 * border. It covers a new maze's start, end and border, the shiftLine rotation of one inner row or
 * column, and computeDistances. computeDistances numbers the walk from start to end and backs
 * isSolvable, hasIsolatedCell and getEnclosedCell. A distance of 0 marks a cell the walk never
 * reached.
 */
package com.ixralio.rabbit.maze;

import static com.ixralio.rabbit.maze.CellTest.cell;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MazeTest {

	/** A 4x4 maze with its border, every cell empty, start at (1,0) and end at (1,5). */
	static Maze emptyMaze() {
		// A fresh level-1 maze is overwritten with new, empty cells so each test can lay its own
		// path.
		Maze maze = new Maze(6, 1, 1);
		for (int x = 0; x < 6; x++)
			for (int y = 0; y < 6; y++)
				maze.cells[x][y] = new Cell();
		maze.start.set(1, 0);
		maze.end.set(1, 5);
		return maze;
	}

	@Test
	public void setupLaysStartAndEndOnTheBorderWithNoOpenPathAndNoReachableHole() {
		// With 0 as the second argument, no cells are built.
		assertNull(new Maze(6, 0, 1).cells);
		for (int level = 1; level <= 10; level++) {
			for (int i = 0; i < 20; i++) {
				// Twenty mazes for each level from 1 to 10. Start and end must sit in inner
				// columns on the top and bottom rows, no path may be open yet, and no hole may be
				// reachable.
				Maze maze = new Maze(6, 1, level);
				assertEquals(0, maze.start.y);
				assertEquals(5, maze.end.y);
				assertTrue(maze.start.x >= 1 && maze.start.x <= 4 && maze.end.x >= 1 && maze.end.x <= 4);
				assertFalse(maze.isSolvable());
				assertFalse(maze.hasIsolatedCell());
				for (int k = 0; k < 6; k++)
					assertTrue(maze.cells[k][0].isEmpty() && maze.cells[0][k].isEmpty() && maze.cells[k][5].isEmpty());
			}
		}
	}

	@Test
	public void shiftLineMovesOneInnerLineOneCellAndWrapsRound() {
		Maze maze = emptyMaze();
		Cell[] column = {maze.cells[2][1], maze.cells[2][2], maze.cells[2][3], maze.cells[2][4]};
		Cell border = maze.cells[2][0];
		// Shifting column 2 down moves its inner cells y=1 to 4 one place, with the last wrapping
		// to y=1. The border cell at y=0 stays where it was.
		maze.shiftLine(2, Direction.down);
		assertArrayEquals(new Cell[] {column[3], column[0], column[1], column[2]},
				new Cell[] {maze.cells[2][1], maze.cells[2][2], maze.cells[2][3], maze.cells[2][4]});
		maze.shiftLine(2, Direction.up);
		assertArrayEquals(column, new Cell[] {maze.cells[2][1], maze.cells[2][2], maze.cells[2][3], maze.cells[2][4]});
		assertSame(border, maze.cells[2][0]);

		Cell[] row = {maze.cells[1][3], maze.cells[2][3], maze.cells[3][3], maze.cells[4][3]};
		maze.shiftLine(3, Direction.right);
		assertArrayEquals(new Cell[] {row[3], row[0], row[1], row[2]},
				new Cell[] {maze.cells[1][3], maze.cells[2][3], maze.cells[3][3], maze.cells[4][3]});
		maze.shiftLine(3, Direction.left);
		// Two shifts left from the one-right state net one left, giving row[1], row[2], row[3],
		// row[0].
		maze.shiftLine(3, Direction.left);
		assertArrayEquals(new Cell[] {row[1], row[2], row[3], row[0]},
				new Cell[] {maze.cells[1][3], maze.cells[2][3], maze.cells[3][3], maze.cells[4][3]});
	}

	@Test
	public void theWalkNumbersItsStepsToTheEndAndStopsAtAHoleOrADeadEnd() {
		Maze maze = emptyMaze();
		// The path runs from start (1,0) through (1,1), (2,1), (2,2), (2,3), (1,3) and (1,4) to
		// end (1,5), and each cell opens toward its neighbours on it.
		maze.cells[1][1] = cell(true, false, false, true);
		maze.cells[2][1] = cell(false, true, true, false);
		maze.cells[2][2] = cell(true, true, false, false);
		maze.cells[2][3] = cell(true, false, true, false);
		maze.cells[1][3] = cell(false, true, false, true);
		maze.cells[1][4] = cell(true, true, false, false);
		// Each cell on the walk gets its step number with the start counted as 1, so the end, the
		// eighth cell, gets 8.
		int[][] d = maze.computeDistances(maze.cells, maze.start, maze.end);
		assertEquals(1, d[1][0]);
		assertEquals(2, d[1][1]);
		assertEquals(3, d[2][1]);
		assertEquals(6, d[1][3]);
		assertEquals(8, d[1][5]);
		assertTrue(maze.isSolvable());

		// Filling (2,3) turns it into a hole. The walk enters it as step 5 and stops there, so
		// (1,3) stays 0, and (2,3) is the cell getEnclosedCell reports.
		maze.cells[2][3].fillWalls();
		d = maze.computeDistances(maze.cells, maze.start, maze.end);
		assertEquals(5, d[2][3]);
		assertEquals(0, d[1][3]);
		assertFalse(maze.isSolvable());
		assertTrue(maze.hasIsolatedCell());
		assertEquals(new android.graphics.Point(2, 3), maze.getEnclosedCell());

		// An empty cell at (2,3) is not entered. The walk ends at (2,2) with 4, and with no filled
		// cell reached, there is no isolated one.
		maze.cells[2][3] = new Cell();
		d = maze.computeDistances(maze.cells, maze.start, maze.end);
		assertEquals(4, d[2][2]);
		assertEquals(0, d[2][3]);
		assertFalse(maze.hasIsolatedCell());
	}
}
