/*
 * Grid cell with four side flags. Maze sets them along its generated path and fills other cells
 * through randomizeWalls or fillWalls. When Maze walks the grid it treats a true flag as an
 * opening, and getPatternIndex turns the flag combination into a drawing index.
 */
package com.ixralio.rabbit.maze;

import java.util.Random;

public class Cell {
    /**
     * Maze.computeDistances moves between two neighbouring cells only when this cell's flag toward
     * the neighbour and the neighbour's facing flag are both true.
     */
    public Boolean up = false;
    public Boolean down = false;
    public Boolean left = false;
    public Boolean right = false;

    public void fillWalls() {
        up = true;
        down = true;
        left = true;
        right = true;
    }

    /**
     * The level is capped at 8, so the bound level/2+4 runs from 4 (levels 0 and 1) to 8. The
     * default branch is reachable only from level 6, where the bound is 7. Cases only add flags,
     * so a fresh cell ends with exactly two true sides or none. A level of -8 or lower makes the
     * bound zero or negative, and nextInt throws.
     */
    public void randomizeWalls(int _level) {
        if (_level >= 8) {
            _level = 8;
        }
        switch (new Random().nextInt(_level / 2 + 4)) {
            case 0:
                up = true;
                down = true;
                break;
            case 1:
                up = true;
                right = true;
                break;
            case 2:
                right = true;
                left = true;
                break;
            case 3:
                up = true;
                left = true;
                break;
            case 4:
                right = true;
                down = true;
                break;
            case 5:
                down = true;
                left = true;
                break;
            default:
                right = false;
                left = false;
                up = false;
                down = false;
                break;
        }
    }

    public void openWall(Direction _direction) {
        if (_direction == Direction.up) {
            this.up = true;
        } else if (_direction == Direction.down) {
            this.down = true;
        } else if (_direction == Direction.right) {
            this.right = true;
        } else if (_direction == Direction.left) {
            this.left = true;
        }
    }

    public boolean isEnclosed() {
        return up && down && right && left;
    }

    /**
     * Every pair of sides is tested in this order, so any two or more true flags return a pair
     * index. -1 comes back only when exactly one flag is true. For example, up, right and down
     * gives 0, because up and right is tested first.
     */
    public int getPatternIndex() {
        if (down && up && left && right) {
            return 7;
        } else if (up && right) {
            return 0;//墙
        } else if (up && down) {
            return 1;//墙
        } else if (up && left) {
            return 2;//墙
        } else if (right && down) {
            return 3;//墙
        } else if (right && left) {
            return 4;//墙
        } else if (down && left) {
            return 5;//墙
        } else if (!down && !up && !left && !right) {
            return 6;//空的
        } else {
            return -1;
        }
    }

    public boolean isEmpty() {
        return !up && !down && !right && !left;
    }

}
