/*
 * Checks how a Cell's four open-side flags map to its pattern index. It also checks that
 * randomizeWalls gives a low level a two-sided piece, while a high level may also leave the cell
 * empty.
 */
package com.ixralio.rabbit.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CellTest {

	/**
	 * Builds a cell with exactly the given sides open, for the tests here and in MazeTest.
	 */
	public static Cell cell(boolean up, boolean down, boolean left, boolean right) {
		Cell c = new Cell();
		c.up = up;
		c.down = down;
		c.left = left;
		c.right = right;
		return c;
	}

	@Test
	public void eachPairOfOpenSidesTheHoleAndTheEmptyCellHaveTheirPiece() {
		// Pieces 0 to 5 are the six pairs of open sides: up-right, up-down, up-left, down-right,
		// left-right and down-left.
		assertEquals(0, cell(true, false, false, true).getPatternIndex());
		assertEquals(1, cell(true, true, false, false).getPatternIndex());
		assertEquals(2, cell(true, false, true, false).getPatternIndex());
		assertEquals(3, cell(false, true, false, true).getPatternIndex());
		assertEquals(4, cell(false, false, true, true).getPatternIndex());
		assertEquals(5, cell(false, true, true, false).getPatternIndex());
		// A new cell reads as 6, fillWalls turns a cell into 7, and a single open side matches no
		// piece and gives -1.
		assertEquals(6, new Cell().getPatternIndex());
		Cell hole = new Cell();
		hole.fillWalls();
		assertEquals(7, hole.getPatternIndex());
		assertEquals(-1, cell(false, true, false, false).getPatternIndex());
	}

	@Test
	public void randomWallsOpenTwoSidesAndAHighLevelIsCappedWhereSomeCellsStayEmpty() {
		boolean sawEmpty = false;
		// The loop repeats 300 times because the result is random; a low level must never fall
		// outside 0 to 5, and one empty high-level cell across all tries is enough.
		for (int i = 0; i < 300; i++) {
			Cell low = new Cell();
			low.randomizeWalls(1);
			assertTrue(low.getPatternIndex() >= 0 && low.getPatternIndex() <= 5);
			Cell high = new Cell();
			high.randomizeWalls(1000);
			assertTrue(high.getPatternIndex() >= 0 && high.getPatternIndex() <= 6);
			sawEmpty |= high.isEmpty();
		}
		assertTrue(sawEmpty);
	}
}
