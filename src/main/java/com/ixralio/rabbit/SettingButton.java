/*
 * Settings button drawn near the bottom-left of the screen. The constructor loads a normal and a
 * pushed image chosen by device country and GameView.backgroundStyle, then publishes its bounds in
 * static fields. draw shows the pushed image while GameView.state is pause, and handleTouch opens
 * SettingActivity and sets that state.
 */
package com.ixralio.rabbit;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public class SettingButton {
	// normal and paused images and the button's position
	Bitmap bitmap; 
	Bitmap pausedBitmap;
	private int top, left;
	// game this button belongs to
	GameView game;
	
	// key variables to hold where our button is
	public static int buttonX = 123;
	/**
	 * These bounds and buttonX above hold 123 until a SettingButton is constructed; being static,
	 * each new button overwrites the values of the one before.
	 */
	public static int buttonY = 123;
	public static int buttonRight = 123;
	public static int buttonBottom = 123;
	public static int buttonWidth = 123;
	public static int buttonHeight = 123;
	
	Context context;
	// paint used for drawing the button
	private Paint paint;
	
	public SettingButton(Context context,GameView g)
	{
		game = g;
		this.context = context;
		paint=new Paint();
	    Resources res = context.getResources();
	    
	    // Country CN selects the bt_ image set and any other country the en_ set; within each,
	    // backgroundStyle picks the themed pair, and an unknown style falls back to the same pair
	    // as STYLE_FIRST.
	    if(this.context.getResources().getConfiguration().locale.getCountry().equals("CN")){
			  if(GameView.backgroundStyle == GameView.STYLE_FIRST){
					 bitmap =  BitmapFactory.decodeResource(res, R.drawable.bt_settings);
					 pausedBitmap =  BitmapFactory.decodeResource(res, R.drawable.bt_settings_pushed);
				}else if(GameView.backgroundStyle == GameView.STYLE_THIRD){
					 bitmap =  BitmapFactory.decodeResource(res, R.drawable.bt_settings_baby);
				     pausedBitmap =  BitmapFactory.decodeResource(res, R.drawable.bt_settings_baby_pushed);
				}else if(GameView.backgroundStyle == GameView.STYLE_SECOND){
					 bitmap =  BitmapFactory.decodeResource(res, R.drawable.bt_settings_boy);
				     pausedBitmap =  BitmapFactory.decodeResource(res, R.drawable.bt_settings_boy_pushed);
				}else if(GameView.backgroundStyle == GameView.STYLE_FOURTH){
					 bitmap =  BitmapFactory.decodeResource(res, R.drawable.bt_settings_snows);
				     pausedBitmap =  BitmapFactory.decodeResource(res, R.drawable.bt_settings_snows_pushed);
				}else{
					 bitmap =  BitmapFactory.decodeResource(res, R.drawable.bt_settings);
					 pausedBitmap =  BitmapFactory.decodeResource(res, R.drawable.bt_settings_pushed);
				
				}
		}else{
			if(GameView.backgroundStyle == GameView.STYLE_FIRST){
				 bitmap =  BitmapFactory.decodeResource(res, R.drawable.en_settings);
				 pausedBitmap =  BitmapFactory.decodeResource(res, R.drawable.en_settings_pushed);
			}else if(GameView.backgroundStyle == GameView.STYLE_THIRD){
				 bitmap =  BitmapFactory.decodeResource(res, R.drawable.en_settings_baby);
			     pausedBitmap =  BitmapFactory.decodeResource(res, R.drawable.en_settings_baby_pushed);
			}else if(GameView.backgroundStyle == GameView.STYLE_SECOND){
				 bitmap =  BitmapFactory.decodeResource(res, R.drawable.en_settings_boy);
			     pausedBitmap =  BitmapFactory.decodeResource(res, R.drawable.en_settings_boy_pushed);
			}else if(GameView.backgroundStyle == GameView.STYLE_FOURTH){
				 bitmap =  BitmapFactory.decodeResource(res, R.drawable.en_settings_snows);
			     pausedBitmap =  BitmapFactory.decodeResource(res, R.drawable.en_settings_snows_pushed);
			}else{
				 bitmap =  BitmapFactory.decodeResource(res, R.drawable.en_settings);
				 pausedBitmap =  BitmapFactory.decodeResource(res, R.drawable.en_settings_pushed);
			}
		}
	    
	    // Width and height come from the normal image, so the published bounds match it rather
	    // than the pushed image.
	    buttonWidth = bitmap.getWidth();
	    buttonHeight = bitmap.getHeight();
	    
	    // place the button near the bottom left corner of the screen
	    left = 50;
		// Leaves half a button height below the button: with screenHeight 800 and a 100-pixel
		// image, top is 650 and buttonBottom 750.
		top = MainActivity.screenHeight - buttonHeight * 3/2;
	    
	    buttonX = left;
	    buttonRight = left + buttonWidth; 
	    buttonY = top;
	    buttonBottom = top + buttonHeight;
	}
	// called simply by calling buttonName.draw(canvas)
	public void draw(android.graphics.Canvas canvas)
	{
		// The pushed image doubles as the paused look, since handleTouch sets pause when the
		// button is pressed.
		if(GameView.state==GameMode.pause){
			canvas.drawBitmap(pausedBitmap, buttonX,  buttonY, paint);
		}else{
			canvas.drawBitmap(bitmap, buttonX,  buttonY, paint);
		}
	}
	// opens the settings screen on touch down and pauses the game
	public void handleTouch(MotionEvent ev,int boardSize)
	{
		    // Acts on any ACTION_DOWN it is given, with no check against buttonX..buttonBottom, so
		    // the caller must pass only touches that land on the button.
		    if(ev.getAction() == MotionEvent.ACTION_DOWN)
			{
				   Intent intent =new Intent(context,SettingActivity.class); 
				   context.startActivity(intent); 
				   GameView.state = GameMode.pause;
			}
		
	}
}
