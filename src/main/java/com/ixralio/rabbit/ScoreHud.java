/*
 * Keeps the current level in a static field and draws the level, score and rank text at the top of
 * the game screen. It saves and loads the level alongside ScoreStore's score in the same
 * preferences file. The score here only rises: incrementLevel raises it to the new level whenever
 * the level passes it. GameView constructs this class after choosing backgroundStyle and then
 * calls loadProgress, and DialogOverlay calls incrementLevel and saveProgress after a win.
 */
package com.ixralio.rabbit;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ScoreHud {
	public ScoreStore scores;

		private static int level;
		private Paint textPaint;
		private Paint scorePaint;
		private Context context;

		public static int getLevel() {
			return level;
		}

		/**
		 * Picks the first threshold the score does not exceed: 5 or less gives title 0, up to 10
		 * title 1, up to 25 title 2, up to 40 title 3, up to 55 title 4, up to 60 title 5 and up
		 * to 100 title 6. A score over 100 keeps the title 0 default; for example, a score of 30
		 * gives title 3.
		 */
		public static String getRankTitle(Context context){
			String rankTitle = context.getString(R.string.rank_title_0);
			if(ScoreStore.getScore()<=5)
					rankTitle = context.getString(R.string.rank_title_0);
		    else if(ScoreStore.getScore()<=10)
					rankTitle = context.getString(R.string.rank_title_1);
			else if(ScoreStore.getScore()<=25)
					rankTitle = context.getString(R.string.rank_title_2);
			else if(ScoreStore.getScore()<=40)
				rankTitle = context.getString(R.string.rank_title_3);
			else if(ScoreStore.getScore()<=55)
				rankTitle = context.getString(R.string.rank_title_4);
			else if(ScoreStore.getScore()<=60)
				rankTitle = context.getString(R.string.rank_title_5);
			else if(ScoreStore.getScore()<=100)
				rankTitle = context.getString(R.string.rank_title_6);
		
			
			return rankTitle;
		}

		public ScoreHud(Context _context) {
			context = _context;
			scores = new ScoreStore(context);
		    // Because the level is static, constructing a ScoreHud resets the level that every
		    // other class reads until loadProgress runs.
		    level = 1;
			textPaint = new Paint();
			scorePaint = new Paint();
			// Text colours follow the background chosen at random in GameView, so that field must
			// be set first.
			if(GameView.backgroundStyle==GameView.STYLE_FIRST)
			{
			 textPaint.setColor(context.getResources().getColor(R.color.menu_text_color_0));
			 scorePaint.setColor(context.getResources().getColor(R.color.menu_score_color_0));
			}
			else if(GameView.backgroundStyle==GameView.STYLE_THIRD)
			{
				textPaint.setColor(context.getResources().getColor(R.color.menu_text_color_2));
				scorePaint.setColor(context.getResources().getColor(R.color.menu_text_color_2));
			}
			else if(GameView.backgroundStyle==GameView.STYLE_SECOND)
			{
				textPaint.setColor(context.getResources().getColor(R.color.menu_text_color_1));
				scorePaint.setColor(context.getResources().getColor(R.color.menu_text_color_1));
			}
			else if(GameView.backgroundStyle==GameView.STYLE_FOURTH)
			{
				textPaint.setColor(context.getResources().getColor(R.color.menu_text_color_3));
				scorePaint.setColor(context.getResources().getColor(R.color.menu_score_color_3));
			}
			else
			{
			  textPaint.setColor(context.getResources().getColor(R.color.menu_text_color_0));
			 scorePaint.setColor(context.getResources().getColor(R.color.menu_score_color_0));	
			}
			textPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.menu_font_size));
			scorePaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.score_font_size));
		}

		public void drawHud(Canvas c) 
		{
			// Positions are fixed pixel values: the level at y 50, the rank at y 150 and the score
			// at y 110, right-aligned 20 pixels from the screen edge.
			String levelTitle = context.getString(R.string.level_title, level);
			c.drawText(levelTitle,20,50,textPaint );
			String temp_score_title = context.getString(R.string.level_title, ScoreStore.getScore());
			float levelWidth = this.textPaint.measureText(temp_score_title);
			String score_title = context.getString(R.string.score_title, ScoreStore.getScore());
			float scoreWidth = this.scorePaint.measureText(score_title);
			float score_left = MainActivity.screenWidth-scoreWidth-20;
			float score_bottom = 110;
			// When the level and score texts together are wider than the screen, the score moves
			// lower, to y 170, and to the left margin.
			if(levelWidth+scoreWidth>MainActivity.screenWidth){
				score_left = 20;
				score_bottom = 170;
			}
			c.drawText(score_title,score_left,score_bottom,scorePaint);
			String rankTitle = ScoreHud.getRankTitle(context);
			rankTitle = context.getString(R.string.rank_title, rankTitle);
			c.drawText(rankTitle,20, 150,textPaint);
		}

		public void incrementLevel() {
			level++;
			// For example, level 7 with score 6 stores 7, while level 7 with score 9 leaves the
			// score unchanged.
			if(level>ScoreStore.getScore())
			 scores.setScore(level);
		}


		// persistence
		public void saveProgress() {
			// The level and the score share one preferences file; commit writes the level before
			// returning, and saveScore then writes the score key.
			SharedPreferences prefs = context.getSharedPreferences("gc",
					Activity.MODE_PRIVATE);
			SharedPreferences.Editor ed = prefs.edit();
			ed.putInt("gc", level);
			ed.commit();
			scores.saveScore();
		}

		public void loadProgress() {
			SharedPreferences prefs = context.getSharedPreferences("gc",
					Activity.MODE_PRIVATE);
			// A missing value defaults to level 1.
			level = prefs.getInt("gc", 1);
			scores.loadScore();
		}
}
