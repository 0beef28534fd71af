/*
 * Builds a square maze of cells indexed [x][y]. setup places start on the top border row and end
 * on the bottom one, then randomPath finds a self-avoiding route, and createPathGrid and
 * createCells turn it into cells. generateCells then rotates interior rows and columns until the
 * walk from start reaches neither end nor the enclosed cell. computeDistances does that walk for
 * hasPath, isolatedCellExists and the public checks, writing into one shared distances array and
 * cursor, so each call overwrites the last result. Border cells keep all flags false and never
 * shift.
 */
package com.ixralio.rabbit.maze;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Vector;

public class Maze {
    public Point start;
    public Point end;
    public String difficulty;

    /**
     * Sized height×height in the constructor and returned by every computeDistances call, so a
     * caller's array changes on the next walk.
     */
    private int[][] distances;
    private Point size = new Point();
    private Point cursor;
    public Cell[][] cells;

    /**
     * Only status 1 generates cells; any other status leaves cells and difficulty null and start
     * and end at (0,0).
     */
    public Maze(int height, int status, int level) {
        distances = new int[height][height];
        cursor = new Point();
        start = new Point();
        end = new Point();
        setup(height, status, level);

    }

    /**
     * Returns the direction from sPoint to an orthogonally adjacent ePoint, where up means y-1.
     * Any other pair yields null, which openWall ignores.
     */
    private Direction directionBetween(Point sPoint, Point ePoint) {
        if (sPoint.y == ePoint.y) {
            if (sPoint.x - 1 == ePoint.x) {
                return Direction.left;
            }
            if (sPoint.x + 1 == ePoint.x) {
                return Direction.right;
            }
        } else if (sPoint.x == ePoint.x) {
            if (sPoint.y - 1 == ePoint.y) {
                return Direction.up;
            }
            if (sPoint.y + 1 == ePoint.y) {
                return Direction.down;
            }
        }

        return null;
    }

    // 将一行或一列格子循环移动一格
    private void shiftCells(Cell[][] _cells, int _row, Direction type) {

        //将底部格子移动到顶部
        if (type == Direction.down) {
            // Only indices 1..size-2 rotate. For up and down, _row is a column's x; for left and
            // right it is a row's y. Example with size 6: down sends the cells at y=1,2,3,4 to
            // y=2,3,4,1.
            Cell tmpCell = _cells[_row][this.size.y - 2];

            // Copying from the far end first keeps each cell from being overwritten before it
            // moves.
            for (int i = this.size.y - 3; i >= 1; i--) {
                _cells[_row][i + 1] = _cells[_row][i];
            }
            _cells[_row][1] = tmpCell;

            //将顶部格子移动到底部
        } else if (type == Direction.up) {
            Cell tmpCell = _cells[_row][1];

            for (int i = 2; i <= this.size.y - 2; i++) {
                _cells[_row][i - 1] = _cells[_row][i];
            }
            _cells[_row][this.size.y - 2] = tmpCell;

            //将最右格子移动到最左
        } else if (type == Direction.right) {
            Cell tmpCell = _cells[this.size.x - 2][_row];

            for (int i = this.size.x - 3; i >= 1; i--) {
                _cells[i + 1][_row] = _cells[i][_row];
            }
            _cells[1][_row] = tmpCell;

            //将最左格子移动到最右
        } else if (type == Direction.left) {
            Cell tmpCell = _cells[1][_row];

            for (int i = 2; i <= this.size.x - 2; i++) {
                _cells[i - 1][_row] = _cells[i][_row];
            }
            _cells[this.size.x - 2][_row] = tmpCell;
        }
    }

    /**
     * A step is valid if the new point is inside the interior and not yet on the path, or if it
     * equals end, which lies on the border. The last point is removed so contains sees only
     * earlier points, then appended again. If it repeats an earlier point, remove drops that
     * earlier copy instead, but the last copy stays and contains still rejects it.
     */
    private boolean isValidStep(Vector<Point> p) {
        Point candidate = p.lastElement();

        p.remove(candidate);
        boolean isValid = false;

        if ((candidate.x >= 1 && candidate.y >= 1 && candidate.x <= size.x - 2 && candidate.y <= size.y - 2 && !p.contains(candidate))
                || (candidate.equals(end))) {
            isValid = true;
        }
        p.add(candidate);
        return isValid;
    }

    /**
     * computeDistances marks its start with 1 before moving, so the start test always passes and
     * the result is whether the walk got to end.
     */
    private boolean hasPath(Cell[][] _cells) {
        int[][] distances = computeDistances(_cells, this.start, this.end);
        return distances[this.start.x][this.start.y] != 0 && distances[this.end.x][this.end.y] != 0;
    }

    /**
     * Applies 0 to 19 random shifts, then keeps shifting while the start walk reaches end or the
     * enclosed cell. Column and row indices are drawn from 1..size-2.
     */
    private Cell[][] generateCells(int level) {
        Cell[][] cells = createCells(level);
        Random randomGen = new Random();
        int shuffleCount = randomGen.nextInt(20);
        for (int i = 0; i < shuffleCount; i++) {
            if (randomGen.nextInt(2) == 1) {
                shiftCells(cells, randomGen.nextInt(this.size.x - 2) + 1, Direction.down);
            } else {
                shiftCells(cells, randomGen.nextInt(this.size.y - 2) + 1, Direction.left);
            }
        }

        while (hasPath(cells) || isolatedCellExists(cells)) {
            if (randomGen.nextInt(2) == 1) {
                shiftCells(cells, randomGen.nextInt(this.size.x - 2) + 1, Direction.down);
            } else {
                shiftCells(cells, randomGen.nextInt(this.size.y - 2) + 1, Direction.left);
            }
        }

        return cells;
    }

    /**
     * False when there is no enclosed cell; otherwise true if the walk from start visits it.
     */
    private boolean isolatedCellExists(Cell[][] cells) {
        Point point = findEnclosedCell(cells);
        if (point != null) {
            int[][] distances = computeDistances(cells, this.start, point);
            return distances[this.start.x][this.start.y] != 0
                    && distances[point.x][point.y] != 0;
        }
        return false;
    }

    /**
     * Above level 2, an odd r.nextInt() (remainder 1 or -1) sets holePlaced to false. The first
     * non-path interior cell in x-then-y order then gets all four flags, so at most one such cell
     * is added this way. Path cells are kept, and other border cells get no flags.
     */
    private Cell[][] createCells(int level) {
        Boolean holePlaced = true;
        Random r = new Random();
        if (level > 2 && r.nextInt() % 2 != 0) {
            holePlaced = false;
        }
        Cell[][] cells = createPathGrid();
        for (int i = 0; i <= this.size.x - 1; i++) {
            for (int j = 0; j <= this.size.y - 1; j++) {
                if (cells[i][j] == null) {
                    Cell newCell = new Cell();
                    if (i != 0 && i != this.size.x - 1 && j != 0 && j != this.size.y - 1) {
                        //随机设置通道
                        newCell.randomizeWalls(level);
                        //添加一个洞
                        if (!holePlaced) {
                            newCell.fillWalls();
                            holePlaced = true;
                        }
                    }
                    cells[i][j] = newCell;
                }
            }
        }
        return cells;
    }

    /**
     * Keeps overwriting the result, so it returns the last enclosed cell in x-then-y order, or
     * null if there is none.
     */
    private Point findEnclosedCell(Cell[][] _cells) {
        Point enclosurePos = null;
        for (int i = 0; i < this.size.x; i++) {
            for (int j = 0; j < this.size.y; j++) {
                if (_cells[i][j].isEnclosed()) {
                    enclosurePos = new Point(i, j);
                }
            }
        }
        return enclosurePos;
    }

    /**
     * The first and last path points (start and end) get no cell, and neither does any position
     * off the path. An inner point opens toward its neighbours: for example, (2,1) between (2,0)
     * and (3,1) gets up and right.
     */
    private Cell[][] createPathGrid() {
        Cell[][] cellArr = new Cell[this.size.x][this.size.y];

        Vector<Point> path = randomPath();
        for (int i = 1; i <= path.size() - 2; i++) {
            Point point = path.get(i);
            Cell cell = new Cell();

            Direction toPrevious = directionBetween(point, path.get(i - 1));
            cell.openWall(toPrevious);
            Direction toNext = directionBetween(point, path.get(i + 1));
            cell.openWall(toNext);

            cellArr[point.x][point.y] = cell;


        }
        return cellArr;
    }

    // 生成一条路
    private Vector<Point> randomPath() {
        // Each round takes a random frontier path. If that path ends at end it is returned;
        // otherwise copies extended up, right, down and left are queued if they pass isValidStep.
        // Paths avoid only their own points, so frontier entries may overlap. The result is null
        // if the frontier empties.
        Random r = new Random();
        Vector<Point> path = new Vector<Point>();
        path.add(start);

        List<Vector<Point>> frontier = new ArrayList<Vector<Point>>();
        frontier.add(path);

        Vector<Point> current = null;

        Vector<Point> found = null;
        while (!frontier.isEmpty()) {
            // random pick
            int index = r.nextInt(frontier.size());

            current = frontier.get(index);
            frontier.remove(index);

            Point lastPoint = current.lastElement();
            // 如果结束，返回
            if (lastPoint.equals(end)) {
                found = current;
                break;
            }

            // 连线四个点
            Vector<Point> upPath = (Vector<Point>) current.clone();
            upPath.add(new Point(lastPoint.x, lastPoint.y - 1));

            Vector<Point> rightPath = (Vector<Point>) current.clone();
            rightPath.add(new Point(lastPoint.x + 1, lastPoint.y));

            Vector<Point> downPath = (Vector<Point>) current.clone();
            downPath.add(new Point(lastPoint.x, lastPoint.y + 1));

            Vector<Point> leftPath = (Vector<Point>) current.clone();
            leftPath.add(new Point(lastPoint.x - 1, lastPoint.y));

            if (isValidStep(upPath)) {
                frontier.add(upPath);
            }
            if (isValidStep(rightPath)) {
                frontier.add(rightPath);
            }
            if (isValidStep(downPath)) {
                frontier.add(downPath);
            }
            if (isValidStep(leftPath)) {
                frontier.add(leftPath);
            }
        }
        return found;

    }

    /**
     * Each interior cell counts once, in this order: empty, all four flags, left-right, up-down,
     * other. Empty and left-right cells do not change the score. Example with size 6: 16 cells, 1
     * enclosed, 4 other and 2 up-down give (6+4-6)/16 = 0.25, which lands in the middle label.
     */
    private void computeDifficulty() {
        int totalCellNum = (this.size.x - 2) * (this.size.y - 2);

        int encloseCellNum = 0;
        int otherCellNum = 0;
        int upAndDownNum = 0;
        int leftAndRightNum = 0;
        int emptyCellNum = 0;

        for (int y = 1; y <= this.size.y - 2; y++) {
            for (int x = 1; x <= this.size.x - 2; x++) {
                if (this.cells[x][y].isEmpty()) {
                    emptyCellNum++;
                } else if (this.cells[x][y].isEnclosed()) {
                    encloseCellNum++;
                } else if (this.cells[x][y].left && this.cells[x][y].right) {
                    leftAndRightNum++;
                } else if (this.cells[x][y].up && this.cells[x][y].down) {
                    upAndDownNum++;
                } else {
                    otherCellNum++;
                }
            }
        }

        double difficultyScale = (6.0 * encloseCellNum + otherCellNum - 3 * upAndDownNum) / totalCellNum;
        if (difficultyScale >= 0.3) {
            difficulty = "稍难";
        } else if (difficultyScale <= 0.0) {
            difficulty = "简单";
        } else {
            difficulty = "正常";
        }
    }

    /**
     * k is the interior width, so start and end get x in 1..k on rows 0 and k+1. A size below 3
     * makes k zero or negative, and nextInt throws. computeDifficulty reads this.cells, so it must
     * run after generateCells.
     */
    public void setup(int _size, int status, int level) {
        size.set(_size, _size);
        switch (status) {
            case 0:
                break;
            case 1:
                int k = _size - 2;
                Random randomGen = new Random();
                start.set(randomGen.nextInt(k) + 1, 0);
                end.set(randomGen.nextInt(k) + 1, k + 1);
                cells = generateCells(level);
                computeDifficulty();
                break;
            default:
                break;
        }
    }

    public void shiftLine(int line, Direction direction) {
        shiftCells(this.cells, line, direction);
    }

    public boolean isSolvable() {
        return hasPath(this.cells);
    }

    /**
     * Follows one track, not a full search. Each visited cell gets its step number, and the walk
     * stops at B, at an enclosed cell or at a dead end. From a border cell it may only step
     * inward, into a neighbour open toward it. From an interior cell it tries right, left, up,
     * down in that order and takes the first move where this cell opens that way, the neighbour is
     * unvisited, and the neighbour opens back or is B. It never backtracks.
     */
    public int[][] computeDistances(Cell[][] _cells, Point A, Point B) {
        int step = 1;
        for (int i = 0; i < this.size.x; i++) {
            for (int j = 0; j < this.size.y; j++) {
                this.distances[i][j] = 0;
            }
        }

        // Example: with A at (2,0) and cells[2][1].up true, (2,0) gets 1, the cursor moves to
        // (2,1) and it gets 2.
        this.cursor.set(A.x, A.y);
        while (true) {
            this.distances[this.cursor.x][this.cursor.y] = step;
            if (this.cursor.equals(B) || _cells[this.cursor.x][this.cursor.y].isEnclosed()) {
                return this.distances;
            }
            if (this.cursor.x == 0) {
                if (_cells[this.cursor.x + 1][this.cursor.y].left) {
                    this.cursor.x++;
                    step++;
                } else {
                    return this.distances;
                }
            } else if (this.cursor.x == this.size.x - 1) {
                if (_cells[this.cursor.x - 1][this.cursor.y].right) {
                    this.cursor.x--;
                    step++;
                } else {
                    return this.distances;
                }
            } else if (this.cursor.y == 0) {
                if (_cells[this.cursor.x][this.cursor.y + 1].up) {
                    this.cursor.y++;
                    step++;
                } else {
                    return this.distances;
                }
            } else if (this.cursor.y == this.size.y - 1) {
                if (_cells[this.cursor.x][this.cursor.y - 1].down) {
                    this.cursor.y--;
                    step++;
                } else {
                    return this.distances;
                }
            } else if (_cells[this.cursor.x][this.cursor.y].right
                    && (_cells[this.cursor.x + 1][this.cursor.y].left
                    || (this.cursor.x + 1 == B.x && this.cursor.y == B.y))
                    && this.distances[this.cursor.x + 1][this.cursor.y] == 0) {
                this.cursor.x++;
                step++;
            } else if (_cells[this.cursor.x][this.cursor.y].left
                    && (_cells[this.cursor.x - 1][this.cursor.y].right
                    || (this.cursor.x - 1 == B.x && this.cursor.y == B.y))
                    && this.distances[this.cursor.x - 1][this.cursor.y] == 0) {
                this.cursor.x--;
                step++;
            } else if (_cells[this.cursor.x][this.cursor.y].up
                    && (_cells[this.cursor.x][this.cursor.y - 1].down
                    || (this.cursor.x == B.x && this.cursor.y - 1 == B.y))
                    && this.distances[this.cursor.x][this.cursor.y - 1] == 0) {
                this.cursor.y--;
                step++;
            } else if (_cells[this.cursor.x][this.cursor.y].down
                    && (_cells[this.cursor.x][this.cursor.y + 1].up
                    || (this.cursor.x == B.x && this.cursor.y + 1 == B.y))
                    && this.distances[this.cursor.x][this.cursor.y + 1] == 0) {
                this.cursor.y++;
                step++;
            } else {
                return this.distances;
            }
        }
    }

    public boolean hasIsolatedCell() {
        return isolatedCellExists(this.cells);
    }

    public Point getEnclosedCell() {
        return findEnclosedCell(this.cells);
    }
}
