/*
 * Runs GameView.tick, then reposts itself on the view's handler after tickDelay, so it repeats
 * with no end.
 */
package com.ixralio.rabbit;

class GameTicker implements Runnable {
    final GameView game;
    GameTicker(GameView _game) { game = _game; }
    @Override
    public void run() {
      	game.tick();
     	game.handler.postDelayed(this, game.tickDelay); 
   }
}
