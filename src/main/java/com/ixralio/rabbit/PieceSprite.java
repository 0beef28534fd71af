/*
 * Draws one player piece as a 140x140 bitmap scaled into a board cell, and walks it along a list
 * of pixel points. setCell snaps the piece to a 1-based grid cell and setPath installs a path.
 * GameView then calls advance once per frame while the state is personMovin or personMovingHole.
 * When the last point is reached, advance switches the shared state to dialog or dialogHole so
 * that DialogOverlay takes over.
 */
package com.ixralio.rabbit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;

public class PieceSprite {
	    /**
	     * Pixels moved on each axis per advance call, and also the distance within which the piece
	     * snaps to its target.
	     */
	    int speed = 12;
	    private Context context;
	    public Bitmap bitmap;
	    public Rect sourceRect;
        public Rect destRect;
        public Rect boardRect;
        public Paint paint;
        int cellCount;
        Point position;
        Point target;
        Point step;
        ArrayList path;
        int pathIndex;
        GameView game;

        /**
         * Each axis's step is reduced to its sign and multiplied by speed. For example, from
         * (100,200) toward (130,200) the step is (12,0), giving (112,200) and then (124,200). The
         * remaining gap of 6 is under 12, so the piece snaps to (130,200) and moves on to the next
         * point.
         */
        public void advance() {
                // Starts from the drawn top-left corner, since the piece's position is kept only
                // in destRect.
                position.set(destRect.left, destRect.top);
                target = (Point) path.get(pathIndex);
                step.set(target.x - position.x, target.y - position.y);
                if (step.x != 0) {
                	step.x /= Math.abs(step.x);
                	step.x *= speed;
                }
                if (step.y != 0) {
                    step.y /= Math.abs(step.y);
                	step.y *= speed;
                }
                position.set(position.x + step.x, position.y + step.y);
                setPixelPosition(position);
                if ((Math.abs(position.x - target.x) < speed)
                                && (Math.abs(position.y - target.y) < speed)) {
                        setPixelPosition(target);
                        pathIndex++;
                }
                // After the final point, personMovin leads to dialog and the other walking state
                // leads to dialogHole; GameView then stops calling advance, so pathIndex is not
                // used past the end of the list.
                if (pathIndex == path.size()) {
                        if (GameView.state == GameMode.personMovin)
                                GameView.state = GameMode.dialog;
                        else
                                GameView.state = GameMode.dialogHole;
                }
        }

        public PieceSprite(Context ctx, Point initialPos, Rect _boardRect,
                        int _cellCount, int _pictureId,GameView _game) {
        	game=_game;
            context = ctx;
            sourceRect = new Rect(0, 0, 140, 140);
            destRect = new Rect();
            paint = new Paint();
            paint.setColor(Color.WHITE);
            boardRect = _boardRect;
            cellCount = _cellCount;
            position = new Point();
            target = new Point();
            step = new Point();
            bitmap = BitmapFactory.decodeResource(context.getResources(),
                            _pictureId);
            setCell(initialPos);

        }

        public void draw(Canvas c) {
                c.drawBitmap(bitmap, sourceRect, destRect, paint);
        }

        //sets the sprite position to the given cell in the board.
        public void setCell(Point cell_) {
                // Cells are 1-based: on a 600-pixel-wide board with 4 cells, each cell is 150
                // wide, so column 1 spans left to left+150 and column 4 ends at left+600.
                int cellWidth = (boardRect.right - boardRect.left) / cellCount;
                int cellHeight = (boardRect.bottom - boardRect.top) / cellCount;
                destRect
                                .set(
                                		boardRect.left + (cell_.x - 1) * cellWidth,
                                		boardRect.top + (cell_.y - 1) * cellHeight,
                                		boardRect.left + cell_.x * cellWidth,
                                		boardRect.top + cell_.y * cellHeight);
        }

        
        
        public void setPath(ArrayList p) 
        {
                path = p;
                // Index 0 is skipped, so advance heads toward the second point first.
                pathIndex = 1;  
        } 

        /**
         * Places a cell-sized rectangle with its top-left corner at the given pixel point, without
         * snapping it to a cell.
         */
        public void setPixelPosition(Point topLeft) {
                int cellWidth = (boardRect.right - boardRect.left) / cellCount;
                int cellHeight = (boardRect.bottom - boardRect.top) / cellCount;
                destRect.set(topLeft.x, topLeft.y,
                		topLeft.x + cellWidth, topLeft.y + cellHeight);
        }
}
