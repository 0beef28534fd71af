/*
 * Draws the end-of-round overlay over the game and handles the tap that dismisses it. GameView
 * calls drawDialog on every frame while the shared static GameView.state is dialog or dialogHole.
 * The first call after each round plays the matching sound once, guarded by hasPlayed, and every
 * call stretches the 700x1200 overlay bitmap to the screen. On a press, onTouch advances and saves
 * the level only after a win, rebuilds the board and moves both sprites to its start and end
 * cells. It then sets the state back to playing and clears hasPlayed, so the next overlay plays
 * its sound again.
 */
package com.ixralio.rabbit;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.MotionEvent;

import com.ixralio.rabbit.musicservice.Music;
import com.umeng.a.b.a;

import java.util.HashMap;
import java.util.Random;

public class DialogOverlay {
	GameView game;
	Context context;
	Rect designRect, screenRect;
	Bitmap dialogs;
	Bitmap dialogHole;
	private SoundPool soundPool;
	private boolean hasPlayed;
	HashMap soundIds;

	public DialogOverlay(Context ctx, GameView parent, int width, int height) {
		game = parent;
		// Design space of the overlay bitmaps; drawBitmap scales this region to screenRect, so on
		// a 1080x1920 screen it is drawn about 1.54 times wider and 1.6 times taller.
		designRect = new Rect(0, 0, 700, 1200);
		screenRect = new Rect(0, 0, width, height);
		context = ctx;
		loadSounds();
		hasPlayed = false;
		Resources res = ctx.getResources();
       // Devices whose locale country is CN get the dialog and dialog_hole images; all others get
       // the underscore-named variants.
       if(ctx.getResources().getConfiguration().locale.getCountry().equals("CN")){
		       dialogs = BitmapFactory.decodeResource(res, R.drawable.dialog);
		       dialogHole = BitmapFactory
				.decodeResource(res, R.drawable.dialog_hole);
       }
       else{
    	   dialogs = BitmapFactory.decodeResource(res, R.drawable.dialog_);
           dialogHole = BitmapFactory
		.decodeResource(res, R.drawable.dialog__hole);
       }
	}

	private void loadSounds() {
		// At most 4 sounds play at once, all on the music stream.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		soundIds = new HashMap();
		// Keys 1 and 2 match what playWinSound and playFallSound pass to playSound.
		soundIds.put(1, soundPool.load(context, R.raw.win, 1));
		soundIds.put(2, soundPool.load(context, R.raw.back, 1));
	}

	// Plays a preloaded sound at the current music stream volume
	private void playSound(int sound, int loop) {
		AudioManager mgr = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		// The volume is the music stream's current level as a fraction of its maximum; for
		// example, level 6 of 15 gives 0.4 for both channels.
		float streamVolume = (float) mgr
				.getStreamVolume(AudioManager.STREAM_MUSIC)
				/ (float) mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		// Loop 0 plays the sound once; the unboxing expects the key to have been put in
		// loadSounds.
		soundPool.play((Integer) soundIds.get(sound), streamVolume,
				streamVolume, 1, loop, 1.0f);
	}

	private void playWinSound() {
		playSound(1, 0);
	}

	private void playFallSound() {
		playSound(2, 0);
	}

	public void drawDialog(Canvas c) {
		int level = ScoreHud.getLevel();
		
		if (GameView.state == GameMode.dialog) {
			// hasPlayed limits the roll, the sound and the pause to the first frame of this
			// overlay, and onTouch clears it again.
			if (!hasPlayed) {
				Random rand = new Random();
		         // Gives one of three equally likely values; only 1 opens the interstitial
		         // activity, so about a third of round ends show it.
		         int adRoll = rand.nextInt(3);//0,1,2
		        
		         if(adRoll==1)
		        	  context.startActivity(new Intent(context, SucFailInterstitial.class));
		         if (SettingsPrefs.isEffectOn(context)) {
					Music.stop();
					playWinSound();
					// For example, level 3 with score 5 gives level-3;score-5.
					String shareInfo = "level" + "-" + level +";"+"score"+"-"+ScoreStore.getScore();
					a.b(shareInfo);
					try {
						// The sleep blocks the calling render thread for two seconds, and
						// background music resumes only after it.
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					Music.play(context);
				}
				hasPlayed = true;
			}
			c.drawBitmap(dialogs, designRect, screenRect, null);
		} else {
			if (!hasPlayed) {
				Random rand = new Random();
		         int adRoll = rand.nextInt(3);//0,1,2
		        
		         if(adRoll==1)
		        	  context.startActivity(new Intent(context, SucFailInterstitial.class));
				if (SettingsPrefs.isEffectOn(context)) {
					Music.stop();
					playFallSound();
					String shareInfo = "level" + "-" + level +";"+"score"+"-"+ScoreStore.getScore();
					a.c(shareInfo);
					try {
						Thread.sleep(3500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					Music.play(context);
				}
				hasPlayed = true;
			}
			c.drawBitmap(dialogHole, designRect, screenRect, null);
		}
		
	}

	public void onTouch(MotionEvent event, int boardSize) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Only a win advances and saves the level; after a fall, the same level is rebuilt.
			if (GameView.state == GameMode.dialog) {
				game.hud.incrementLevel();
				game.hud.saveProgress();
			}
			// On a win, the level passed here already includes the increment above.
			game.board.board.setup(boardSize + 2, 1, ScoreHud.getLevel());
			// now put the sprites where they should be.
			game.pieceOne.setCell(game.board.board.start);
			game.pieceTwo.setCell(game.board.board.end);
			GameView.state = GameMode.playing;
			hasPlayed = false;
		}
	}
}
