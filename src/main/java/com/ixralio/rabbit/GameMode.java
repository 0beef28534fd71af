/*
 * Game states held in GameView.state, such as playing, pause and sprite movement.
 */
package com.ixralio.rabbit;

public enum GameMode 
{ 
title,
playing,
personMovin,
dialog,
personMovingHole,
dialogHole,
pause
}
