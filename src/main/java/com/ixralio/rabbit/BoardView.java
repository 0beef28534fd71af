/*
 * Draws the sliding-tile maze board, turns swipes on the board into row or column slides, animates
 * each slide and then applies it to the Maze model. handleTouch records a touch-down and, on a
 * long enough move inside one row or column, starts a slide. updateSlide advances the offset each
 * frame and, once a full cell has passed, shifts the line in the Maze, hands a screen-coordinate
 * path to moveListener and sets GameView.state. draw reads the same slide fields to render the
 * moving line and the piece wrapping in from the opposite edge. Maze indices run one higher than
 * screen cell indices because of a border ring.
 */
package com.ixralio.rabbit;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.ixralio.rabbit.maze.Cell;
import com.ixralio.rabbit.maze.Direction;
import com.ixralio.rabbit.maze.Maze;

import java.util.ArrayList;

public class BoardView {

	private Context context;
	private GameView game;
	private Paint backgroundPaint;
	private Paint textPaint;
	/**
	 * Maze model indexed 0..gridSize + 1 by the loops here; visible screen cell (x, y) is cells[x
	 * + 1][y + 1].
	 */
	public Maze board;
	private Bitmap[] pieceBitmaps;
	private Bitmap[] altPieceBitmaps;
	private Rect sourceRect;
	private Rect destRect;
	private int gridSize;
	public Rect boardRect;
	/**
	 * Pixels the sliding line has moved so far, or -1 when no slide is running; handleTouch only
	 * starts a slide while it is -1, and draw only offsets pieces while it is not.
	 */
	private int slideOffset = -1;
	/**
	 * Pixels added per updateSlide call, a fifteenth of the board width; with a 600-pixel board
	 * and gridSize 5, a step of 40 against a 120-pixel cell ends the slide on the third call.
	 */
	private int slideStep;
	/**
	 * Screen row (left/right slides) or column (up/down slides) being moved, 0-based; the matching
	 * Maze line is slideIndex + 1.
	 */
	private int slideIndex;
	private Direction slideDirection;
	/**
	 * Minimum drag in pixels along one axis before a move counts as a swipe.
	 */
	private int swipeThreshold = 50;
	/**
	 * Touch-down position, or -1 when there is none or a swipe has already fired, so one drag
	 * starts at most one slide.
	 */
	private int touchDownX = -1;
	private int touchDownY = -1;
	
	/**
	 * Receives the path from updateSlide when a slide ends, so it must be set before the first
	 * slide completes.
	 */
	public PieceSprite moveListener;
	public PieceSprite stepListener;
	public BoardView(Context context, GameView game, Rect boardRect,
			int gridSize,int level) {
		this.context = context;
		this.game = game;
		this.backgroundPaint = new Paint();
		this.backgroundPaint.setColor(context.getResources().getColor(
				R.color.background));
		
		this.textPaint = new Paint();
		if(GameView.backgroundStyle == GameView.STYLE_FIRST){
			this.textPaint.setColor(context.getResources().getColor(
					R.color.first_text));
		}else if(GameView.backgroundStyle == GameView.STYLE_THIRD){
			this.textPaint.setColor(context.getResources().getColor(
					R.color.third_text));
		}else if(GameView.backgroundStyle == GameView.STYLE_SECOND){
			this.textPaint.setColor(context.getResources().getColor(
					R.color.second_text));
		}else if(GameView.backgroundStyle == GameView.STYLE_FOURTH){
			this.textPaint.setColor(context.getResources().getColor(
					R.color.fourth_text));
		}else{
			this.textPaint.setColor(context.getResources().getColor(
					R.color.first_text));
		}
		
		this.textPaint.setTextSize(context.getResources().getDimensionPixelSize(
				R.dimen.title_font_size));

		// Two extra cells per side form a border ring, so screen cell x maps to Maze index x + 1.
		this.board = new Maze(gridSize + 2, 1, level);
		this.boardRect = boardRect;
		this.gridSize = gridSize;

		// The top-left 140×140 pixels of each piece bitmap are scaled into the cell rectangle on
		// every draw.
		this.sourceRect = new Rect(0, 0, 140, 140);
		this.destRect = new Rect();

		// stash the pieces away that we need to draw
		final Resources r = context.getResources();
		// Both arrays are indexed by Cell.getPatternIndex(), so they need one bitmap per pattern
		// index in the same order.
		this.pieceBitmaps = new Bitmap[8];
		this.pieceBitmaps[0] = BitmapFactory.decodeResource(r, R.drawable.cross);
		this.pieceBitmaps[1] = BitmapFactory.decodeResource(r, R.drawable.cprigt);
		this.pieceBitmaps[2] = BitmapFactory.decodeResource(r, R.drawable.crigthup);
		this.pieceBitmaps[3] = BitmapFactory.decodeResource(r, R.drawable.right);
		this.pieceBitmaps[4] = BitmapFactory.decodeResource(r, R.drawable.end);
		this.pieceBitmaps[5] = BitmapFactory.decodeResource(r, R.drawable.corner);
		this.pieceBitmaps[6] = BitmapFactory.decodeResource(r, R.drawable.rightup);
		this.pieceBitmaps[7] = BitmapFactory.decodeResource(r, R.drawable.cright);

		// shaded pieces are drawn for cells not reached from the start
		this.altPieceBitmaps = new Bitmap[8];
		this.altPieceBitmaps[0] = BitmapFactory.decodeResource(r,
				R.drawable.cross_shade);
		this.altPieceBitmaps[1] = BitmapFactory.decodeResource(r,
				R.drawable.cprigt_shade);
		this.altPieceBitmaps[2] = BitmapFactory.decodeResource(r,
				R.drawable.crigthup_shade);
		this.altPieceBitmaps[3] = BitmapFactory.decodeResource(r,
				R.drawable.right_shade);
		this.altPieceBitmaps[4] = BitmapFactory
				.decodeResource(r, R.drawable.end_shade);
		this.altPieceBitmaps[5] = BitmapFactory.decodeResource(r,
				R.drawable.corner_shade);
		this.altPieceBitmaps[6] = BitmapFactory.decodeResource(r,
				R.drawable.rightup_shade);
		this.altPieceBitmaps[7] = BitmapFactory.decodeResource(r,
				R.drawable.cright_shade);

		// figure out how fast to slide these things
		this.slideStep = boardRect.width() / 15;
	}

	/**
	 * Returns the row that contains both startY and currentY, or -1 if they lie in different rows
	 * or outside the board; bounds are exclusive, so a y exactly on a row boundary matches no row.
	 * With top 0, height 600 and gridSize 5 (cell 120), start 130 and current 200 give row 1,
	 * while current 250 gives -1.
	 */
	private int rowIndex(int startY, int currentY) {
		final int cellHeight = this.boardRect.height() / this.gridSize;
		for (int i = 0; i < this.gridSize; ++i) {
			if (this.boardRect.top + cellHeight * i < startY
					&& startY < this.boardRect.top + cellHeight * (i + 1)) {
				if (this.boardRect.top + cellHeight * i < currentY
						&& currentY < this.boardRect.top + cellHeight * (i + 1)) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Column counterpart of rowIndex: both x values must fall strictly inside the same cell
	 * column, otherwise -1.
	 */
	private int columnIndex(int startX, int currentX) {
		final int cellWidth = this.boardRect.width() / this.gridSize;
		for (int i = 0; i < this.gridSize; ++i) {
			if (this.boardRect.left + cellWidth * i < startX
					&& startX < this.boardRect.left + cellWidth * (i + 1)) {
				if (this.boardRect.left + cellWidth * i < currentX
						&& currentX < this.boardRect.left + cellWidth * (i + 1)) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Converts the Maze distance map from start to end into screen positions: for each distance
	 * value 1, 2, 3 and so on it finds a cell carrying that value, scanning column by column and
	 * rescanning from the top of the grid as needed, and adds that cell's top-left corner. It
	 * stops once the end cell is added; updateSlide calls it only after isSolvable returns true.
	 */
	public ArrayList buildPath() {
		ArrayList<Point> lst = new ArrayList<Point>();
		int[][] distances = this.board.computeDistances(this.board.cells,
				this.board.start, this.board.end);
		int count = 1;
		while (true) {
			for (int x = 0; x < this.gridSize + 2; ++x) {
				for (int y = 0; y < this.gridSize + 2; ++y) {
					if (distances[x][y] == count) {
						Point p = new Point();
						int cellWidth = this.boardRect.width() / this.gridSize;
						int cellHeight = this.boardRect.height() / this.gridSize;
						// Subtracts 1 to undo the border offset: Maze x = 1 maps to
						// boardRect.left, and x = 3 with 100-pixel cells to left + 200.
						p.set(this.boardRect.left + cellWidth * (x - 1),
								this.boardRect.top + cellHeight * (y - 1));
						lst.add(p);
						++count;

						// The end cell itself is included as the last point.
						if (x == this.board.end.x && y == this.board.end.y)
							return lst;
					}
				}
			}
		}
	}

	/**
	 * Paints one frame: background, then the piece entering from outside the board during a slide,
	 * then every visible cell with the moving line offset by slideOffset, and last the background
	 * bars. Distances are recomputed on each call, so the shaded set follows the latest shift.
	 */
	public void draw(Canvas canvas) {
		// wipe out the old board and draw the grid
		canvas.drawRect(this.boardRect, this.backgroundPaint);
		final int cellWidth = this.boardRect.width() / this.gridSize;
		final int cellHeight = this.boardRect.height() / this.gridSize;
		final Cell[][] cells = this.board.cells;
		int[][] depths = this.board.computeDistances(this.board.cells,
				this.board.start, this.board.end);

		// During a slide the far cell of the moving line is drawn again just outside the opposite
		// edge, so the line appears to wrap: for down the bottom visible cell (Maze row gridSize)
		// enters above the top, for up the top cell enters below the bottom, for right the
		// rightmost enters from the left and for left the leftmost enters from the right.
		if (this.slideOffset != -1) {
			if (this.slideDirection == Direction.down) {
				destRect.set(this.boardRect.left + this.slideIndex * cellWidth,
						this.boardRect.top - cellHeight + this.slideOffset,
						this.boardRect.left + (this.slideIndex + 1) * cellWidth,
						this.boardRect.top + this.slideOffset);
				// Distance 0 marks a cell not reached from start, which gets the shaded bitmap;
				// every piece below uses the same test.
				if (depths[this.slideIndex + 1][this.gridSize] != 0)
					canvas.drawBitmap(
							this.pieceBitmaps[cells[this.slideIndex + 1][this.gridSize]
									.getPatternIndex()], this.sourceRect,
							this.destRect, this.backgroundPaint);
				else
					canvas.drawBitmap(
							this.altPieceBitmaps[cells[this.slideIndex + 1][this.gridSize]
									.getPatternIndex()], this.sourceRect,
							this.destRect, this.backgroundPaint);
			} else if (this.slideDirection == Direction.up) {
				destRect.set(this.boardRect.left + this.slideIndex * cellWidth,
						this.boardRect.bottom - this.slideOffset,
						this.boardRect.left + (this.slideIndex + 1) * cellWidth,
						this.boardRect.bottom + cellHeight - this.slideOffset);
				if (depths[this.slideIndex + 1][1] != 0)
					canvas.drawBitmap(
							this.pieceBitmaps[cells[this.slideIndex + 1][1].getPatternIndex()],
							this.sourceRect, this.destRect,
							this.backgroundPaint);
				else
					canvas.drawBitmap(
							this.altPieceBitmaps[cells[this.slideIndex + 1][1]
									.getPatternIndex()], this.sourceRect,
							this.destRect, this.backgroundPaint);
			} else if (this.slideDirection == Direction.right) {
				destRect.set(this.boardRect.left - cellWidth + this.slideOffset,
						this.boardRect.top + this.slideIndex * cellHeight,
						this.boardRect.left + this.slideOffset,
						this.boardRect.top + (this.slideIndex + 1) * cellHeight);
				if (depths[this.gridSize][this.slideIndex + 1] != 0)
					canvas.drawBitmap(
							this.pieceBitmaps[cells[this.gridSize][this.slideIndex + 1]
									.getPatternIndex()], this.sourceRect,
							this.destRect, this.backgroundPaint);
				else
					canvas.drawBitmap(
							this.altPieceBitmaps[cells[this.gridSize][this.slideIndex + 1]
									.getPatternIndex()], this.sourceRect,
							this.destRect, this.backgroundPaint);
			} else if (this.slideDirection == Direction.left) {
				destRect.set(this.boardRect.right - this.slideOffset,
						this.boardRect.top + this.slideIndex * cellHeight,
						this.boardRect.right + cellWidth - this.slideOffset,
						this.boardRect.top + (this.slideIndex + 1) * cellHeight);
				if (depths[1][this.slideIndex + 1] != 0)
					canvas.drawBitmap(
							this.pieceBitmaps[cells[1][this.slideIndex + 1].getPatternIndex()],
							this.sourceRect, this.destRect,
							this.backgroundPaint);
				else
					canvas.drawBitmap(
							this.altPieceBitmaps[cells[1][this.slideIndex + 1]
									.getPatternIndex()], this.sourceRect,
							this.destRect, this.backgroundPaint);
			}
		}

		// draw the board....
		for (int x = 0; x < this.gridSize; ++x) {
			for (int y = 0; y < this.gridSize; ++y) {
				this.destRect.set(this.boardRect.left + cellWidth * x,
						this.boardRect.top + cellHeight * y,
						this.boardRect.left + cellWidth * (x + 1),
						this.boardRect.top + cellHeight * (y + 1));

				// Only cells in the moving column (up/down) or row (left/right) are shifted, by
				// slideOffset pixels in the slide direction.
				if (this.slideOffset != -1) {
					if (this.slideDirection == Direction.down
							&& x == this.slideIndex) {
						this.destRect.bottom += this.slideOffset;
						this.destRect.top += this.slideOffset;
					} else if (this.slideDirection == Direction.up
							&& x == this.slideIndex) {
						this.destRect.bottom -= this.slideOffset;
						this.destRect.top -= this.slideOffset;
					} else if (this.slideDirection == Direction.right
							&& y == this.slideIndex) {
						this.destRect.right += this.slideOffset;
						this.destRect.left += this.slideOffset;
					} else if (this.slideDirection == Direction.left
							&& y == this.slideIndex) {
						this.destRect.right -= this.slideOffset;
						this.destRect.left -= this.slideOffset;
					}
				}
				if (depths[x + 1][y + 1] != 0) {
					
					canvas.drawBitmap(this.pieceBitmaps[cells[x + 1][y + 1]
							.getPatternIndex()], this.sourceRect, this.destRect,
							this.backgroundPaint);
				} else {
					canvas.drawBitmap(this.altPieceBitmaps[cells[x + 1][y + 1]
							.getPatternIndex()], this.sourceRect, this.destRect,
							this.backgroundPaint);

				}
			}
		}

		// draw bars to right and bottom....
		canvas.drawRect(0, this.boardRect.bottom, canvas.getWidth(),
				canvas.getHeight(), this.backgroundPaint);
		// With the bar drawn just above, this paints over pieces pushed past the right or bottom
		// edge, since the cells are drawn first and not clipped.
		canvas.drawRect(this.boardRect.right, 0, canvas.getWidth(),
				canvas.getHeight(), this.backgroundPaint);
	}

	/**
	 * ACTION_DOWN stores the start point; ACTION_MOVE compares the current point with it and
	 * starts at most one slide, then clears the start point so later moves in the same drag are
	 * ignored until the next touch-down. Other actions change nothing.
	 */
	public void handleTouch(MotionEvent event) {
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			this.touchDownX = (int) event.getX();
			this.touchDownY = (int) event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// A running slide is finished and applied before another can start.
			if (this.touchDownX != -1 && this.touchDownY != -1 && this.slideOffset == -1) {
				// A horizontal swipe needs both points in the same row and a vertical one the same
				// column; -1 rules that direction out.
				int swipeRow = rowIndex(this.touchDownY,
						(int) event.getY());
				int swipeColumn = columnIndex(this.touchDownX,
						(int) event.getX());
				int dx = (int) event.getX() - this.touchDownX;
				int dy = (int) event.getY() - this.touchDownY;

				// Horizontal checks come first, so a drag past the threshold on both axes that
				// stays inside one row and one column slides the row: with 120-pixel cells from
				// the origin, down at (130, 130) and move to (200, 190) give dx 70 and row 1, so
				// row 1 slides right.
				if (dx > swipeThreshold
						&& swipeRow != -1) {
					// caught a right swipe
					this.touchDownX = this.touchDownY = -1;
					this.slideIndex = swipeRow;
					this.slideDirection = Direction.right;
					this.slideOffset = 0;
				} else if (dx < -swipeThreshold
						&& swipeRow != -1) {
					// caught a left swipe
					this.touchDownX = this.touchDownY = -1;
					this.slideIndex = swipeRow;
					this.slideDirection = Direction.left;
					this.slideOffset = 0;
				} else if (dy > swipeThreshold
						&& swipeColumn != -1) {
					// caught a down swipe
					this.touchDownX = this.touchDownY = -1;
					this.slideIndex = swipeColumn;
					this.slideDirection = Direction.down;
					this.slideOffset = 0;
				} else if (dy < -swipeThreshold
						&& swipeColumn != -1) {
					// caught a up swipe
					this.touchDownX = this.touchDownY = -1;
					this.slideIndex = swipeColumn;
					this.slideDirection = Direction.up;
					this.slideOffset = 0;
				}
			}
			break;
		}
	}

	/**
	 * Same walk as buildPath, but toward the cell returned by getEnclosedCell instead of the end,
	 * stopping once that cell's point is added.
	 */
	public ArrayList buildPathToHole() {
		ArrayList<Point> lst = new ArrayList<Point>();
		Point p = this.board.getEnclosedCell();
		int[][] distances = this.board.computeDistances(this.board.cells,
				this.board.start, p);
		int count = 1;
		while (true) {
			for (int x = 0; x < this.gridSize + 2; ++x) {
				for (int y = 0; y < this.gridSize + 2; ++y) {
					if (distances[x][y] == count) {
						Point p2 = new Point();
						int cellWidth = this.boardRect.width() / this.gridSize;
						int cellHeight = this.boardRect.height() / this.gridSize;
						p2.set(this.boardRect.left + cellWidth * (x - 1),
								this.boardRect.top + cellHeight * (y - 1));
						lst.add(p2);
						++count;

						if (x == p.x && y == p.y)
							return lst;
					}
				}
			}
		}
	}

	/**
	 * Draws the difficulty line at x 20 with baseline 100, or 150 when the level and step texts,
	 * measured as if formatted with 100, would together be wider than the screen.
	 */
	public void drawStatus(Canvas canvas){
		String levelStr = context.getString(R.string.sprite_level,100);
		float levelLen = this.textPaint.measureText(levelStr);
		String stepStr = context.getString(R.string.sprite_step,100);
		float stepLen = this.textPaint.measureText(stepStr);
		float x = MainActivity.screenWidth-stepLen-30;
		float y = 100;
		if((levelLen+stepLen)>MainActivity.screenWidth){
			x = levelLen+stepLen+30;
			y = 150;
		}
		// The common label stays when board.difficulty matches neither of the two fixed strings
		// below; both comparisons ignore case.
		String difficultylevel = context.getString(R.string.sprite_difficult_level_common);
		
		// difficulty label from the maze's difficulty setting
		if("\u7a0d\u96be".equalsIgnoreCase(board.difficulty)){
			difficultylevel = context.getString(R.string.sprite_difficult_level_difficult);
		}
		else if("\u6b63\u5e38".equalsIgnoreCase(board.difficulty)){
			difficultylevel = context.getString(R.string.sprite_difficult_level_normal);
		}
		
		String diffStr = context.getString(R.string.sprite_difficult_level,difficultylevel);
		
		canvas.drawText(diffStr, 20, y, this.textPaint);
	}


	/**
	 * Called each frame: advances a running slide by slideStep and, once it has covered one cell,
	 * ends it, shifts the Maze line and starts the sprite if the new layout allows. Does nothing
	 * while slideOffset is -1.
	 */
	public void updateSlide() {
		if (this.slideOffset != -1) {
			this.slideOffset += this.slideStep;
			// The limit is boardRect.width() / gridSize for every direction, vertical slides
			// included.
			if (this.slideOffset >= this.boardRect.width() / this.gridSize) {
				// end of animation

				// apply the slide to the logical board
				this.slideOffset = -1;
				// slideIndex + 1 converts the screen line to its Maze line past the border; the
				// offset is reset first, so the next draw shows the shifted board without offset.
				this.board.shiftLine(this.slideIndex + 1,
						this.slideDirection);

				// send the sprite along a newly opened path, if any
				if (this.board.isSolvable()) {
					this.moveListener.setPath(buildPath());
					GameView.state = GameMode.personMovin;
				}
				
				// Checked after the solvable case, so when both hold, the hole path and
				// personMovingHole replace the path and state set just above.
				if (this.board.hasIsolatedCell()) {
					this.moveListener.setPath(buildPathToHole());
					GameView.state = GameMode.personMovingHole;
				}

			}
		}
	}

}
