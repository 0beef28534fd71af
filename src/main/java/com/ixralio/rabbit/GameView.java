/*
 * Hosts the game on a SurfaceView. The constructor builds every component once, and a separate
 * render thread then updates and draws them in a loop paced by FrameTimer. The static state field
 * is the shared mode that touch handling, BoardView, PieceSprite and DialogOverlay read and change
 * to move between title, playing, walking and dialog. The surface callbacks control the thread's
 * life: surfaceCreated makes it, surfaceChanged starts it, and surfaceDestroyed nulls the field so
 * that the loop in run ends. A GameTicker also reposts itself on the view's handler.
 */
package com.ixralio.rabbit;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.umeng.a.b.a;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class GameView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
		private Context context;

		/**
		 * Shared by all the game classes; because it is static, it keeps its value across GameView
		 * instances.
		 */
		public static GameMode state;
		private SurfaceHolder holder;
		private Thread gameThread;

		private final int boardSize = 4;

		private Rect designRect, screenRect;
		public Bitmap background;
		public Bitmap titleImage;
		public BoardView board;

		public PieceSprite pieceOne;
		public PieceSprite pieceTwo;
		public ScoreHud hud;
		public SettingButton settingButton;
        /**
         * Chosen at random in the constructor and read by ScoreHud to pick text colours that match
         * the background; the STYLE_ values are its four cases.
         */
        public static int backgroundStyle =0;
        public static int STYLE_FIRST=0;
        public static int STYLE_SECOND=1;
        public static int STYLE_THIRD=2;
        public static int STYLE_FOURTH=3;

		// ***************************************
		// timer items
		// ***************************************
		FrameTimer fpsTimer;

		long tickDelay = 1;
		Handler handler = new Handler();
		private Runnable ticker;

		private DialogOverlay dialogView;
		public static boolean exitRequested;

		// All the game components are set up once at init time, and
		// then updated from the render thread
		public GameView(Context context_) {
			super(context_);
			context = context_;
			
			Resources res = context.getResources();
			// nextInt(4) yields 0 to 3, one value for each style constant, so the final else is
			// only a fallback.
			backgroundStyle = (new Random()).nextInt(4);
			if(backgroundStyle==STYLE_FIRST){
				background = BitmapFactory.decodeResource(res,
						R.drawable.background);
			}
			else if(backgroundStyle==STYLE_SECOND){
				background = BitmapFactory.decodeResource(res,
						R.drawable.background_1);
			}
			else if(backgroundStyle==STYLE_THIRD){
				background = BitmapFactory.decodeResource(res,
						R.drawable.background_cn);
			}
			else if(backgroundStyle==STYLE_FOURTH){
				background = BitmapFactory.decodeResource(res,
						R.drawable.background_rabbit);
			}
			else
			{
				background = BitmapFactory.decodeResource(res,
						R.drawable.background);
			}
			titleImage = BitmapFactory.decodeResource(res,
					R.drawable.background_title);
			// Must come after backgroundStyle is chosen, because ScoreHud's constructor picks its
			// colours from it; loadProgress then replaces the reset level and score with the saved
			// values.
			hud = new ScoreHud(context);
           hud.loadProgress();

			settingButton = new SettingButton(context, this);

			// 30 frames per second gives each frame about 33 ms.
			fpsTimer = new FrameTimer(30);
			Display display = ((WindowManager) context
					.getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay();

			int screenWidth = display.getWidth();
			int screenHeight = display.getHeight();
			designRect = new Rect(0, 0, 700, 1200);
			screenRect = new Rect(0, 0, screenWidth, screenHeight);
			dialogView = new DialogOverlay(context, this, screenWidth,
					screenHeight);

			// The board spans 1/14 to 13/14 of the width and 1/3 to 5/6 of the height; on a
			// 700x1200 screen, that is from (50,400) to (650,1000).
			board = new BoardView(context, this, new Rect(screenWidth / 14,
					screenHeight / 3, screenWidth * 13 / 14, screenHeight * 5 / 6),
					boardSize,ScoreHud.getLevel());

			// The first piece starts on the board's start cell and the second on its end cell;
			// DialogOverlay.onTouch repositions them the same way for each new board.
			pieceOne = new PieceSprite(context, board.board.start,
					board.boardRect, boardSize, R.drawable.hero_one, this);
			pieceTwo = new PieceSprite(context, board.board.end, board.boardRect,
					boardSize, R.drawable.hero_two, this);

			board.moveListener = pieceOne;
			board.stepListener = pieceTwo;
             state=GameMode.playing;
			getHolder().addCallback(this);
			// Create game ticker
			ticker = new GameTicker(this);

			handler.postDelayed(ticker, tickDelay);
			// For example, level 2 with score 4 gives level-2;score-4.
			String levelString = "level"+"-"+String.valueOf(ScoreHud.getLevel());
			String scoreString = "score"+"-"+String.valueOf(ScoreStore.getScore());
			String shareInfo = levelString +";"+scoreString;
			a.a(shareInfo);
		}

		// Hook run by the ticker; currently does nothing.
		final void tick() {
		}

		/**
		 * Called once per frame from run. In playing, the board's slide advances; while a piece is
		 * walking, pieceOne advances along its path, and it switches the state to a dialog itself
		 * when it arrives.
		 */
		private void updateGame() {
			if (state == GameMode.playing)
				board.updateSlide();
			else if ((state == GameMode.personMovin)
					|| (state == GameMode.personMovingHole)) {
				pieceOne.advance();
			}

		}

		@Override
		public void draw(Canvas c) {
			if (c != null && state == GameMode.title)
				c.drawBitmap(titleImage, designRect, screenRect, null);
			else if (c != null) {
				
				// draw the game elements back to front
                board.draw(c);
				// The board is drawn before the background bitmap, and the pieces, button and text
				// are drawn after both.
				c.drawBitmap(background, designRect, screenRect, null);
                pieceTwo.draw(c);
				pieceOne.draw(c);
				settingButton.draw(c);

				board.drawStatus(c);
			    hud.drawHud(c);

				if ((state == GameMode.dialog) || (state == GameMode.dialogHole))
					dialogView.drawDialog(c);

			}
		}

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				  // Only sets the flag; run then skips updating and drawing but keeps looping and
				  // sleeping.
				  exitRequested=true;
			}
			return super.onKeyDown(keyCode, event);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			float eventX = event.getX();
			float eventY = event.getY();
			// In playing, a touch strictly inside the settings button's static bounds goes to the
			// button and any other touch goes to the board; in the walking states, touches are
			// ignored.
			if (state == GameMode.playing) {
				// Relay to touch (Settings button) then BoardView

				if (eventX > SettingButton.buttonX && eventX < SettingButton.buttonRight
						&& eventY > SettingButton.buttonY && eventY < SettingButton.buttonBottom)
					settingButton.handleTouch(event, boardSize);
				else
					board.handleTouch(event);
			} else if ((state == GameMode.dialog) || (state == GameMode.dialogHole))
				dialogView.onTouch(event, boardSize);
			else if (state == GameMode.title)
				state = GameMode.playing;

			return true;
		}

		@Override
		public void run() {
			// The loop ends once surfaceDestroyed sets gameThread to null, and FrameTimer sets the
			// sleep after each pass.
			while (gameThread != null) {
				if (!exitRequested) {
					updateGame();
					// lockCanvas can return null; draw checks for that, and only a locked canvas is posted.
					Canvas c = holder.lockCanvas();
					draw(c);
					if (c != null)
						holder.unlockCanvasAndPost(c);
				}

				try {
					TimeUnit.NANOSECONDS.sleep(fpsTimer.nextDelay());
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width,
				int height) {
			// A Thread can be started only once; surfaceCreated supplies a fresh thread for each
			// surface, and a later change of the same surface leaves the running one alone.
			if( gameThread!=null && gameThread.getState()==Thread.State.NEW ) {
				gameThread.start();
			}		
		}

		@Override
		public void surfaceCreated(SurfaceHolder _holder) {
			holder = _holder;
			gameThread = new Thread(this);
			// start() will be called later
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			gameThread = null;
		}

}
