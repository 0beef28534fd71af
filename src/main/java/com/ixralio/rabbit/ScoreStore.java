/*
 * Holds the score in a static field that getScore reads without an instance, and saves and loads
 * it under the score key of the same preferences file that ScoreHud uses for the level.
 * Constructing an instance resets the score to 1.
 */
package com.ixralio.rabbit;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class ScoreStore{
	
		private static int score;
		private Context context;
		public static int getScore() {
			return score;
		}
		
		public void setScore(int _score){
			score = _score;
		}
		public ScoreStore(Context _context) {
			context = _context;
			score = 1;
		}
		// persistence
		public void saveScore() {
			SharedPreferences prefs = context.getSharedPreferences("gc",
					Activity.MODE_PRIVATE);
			SharedPreferences.Editor ed = prefs.edit();
			ed.putInt("score", score);
			ed.commit();
		}
		public void loadScore() {
			SharedPreferences prefs = context.getSharedPreferences("gc",
					Activity.MODE_PRIVATE);
			score = prefs.getInt("score", 1);
		}
}
