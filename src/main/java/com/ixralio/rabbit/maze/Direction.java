/*
 * The four grid moves: Maze maps up and down to y, left and right to x.
 */
package com.ixralio.rabbit.maze;

public enum  Direction {
    up, down,left,right;

}
