package com.ixralio.rabbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.widget.ImageView;

import java.util.function.BooleanSupplier;

/** The parts of the Android host that Robolectric leaves to a test. */
final class Host {
	private Host() {
	}

	/** A surface that draws into a bitmap, as the host's SurfaceView would draw to the screen. */
	static class BitmapHolder implements SurfaceHolder {
		final Bitmap bitmap;
		final Canvas canvas;

		BitmapHolder(int width, int height) {
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			canvas = new Canvas(bitmap);
		}

		@Override public Canvas lockCanvas() { return canvas; }
		@Override public Canvas lockCanvas(Rect dirty) { return canvas; }
		@Override public void unlockCanvasAndPost(Canvas c) {
			if (c != canvas)
				throw new IllegalArgumentException("canvas object must be the same instance that was previously returned by lockCanvas");
		}
		@Override public void addCallback(Callback callback) { }
		@Override public void removeCallback(Callback callback) { }
		@Override public boolean isCreating() { return false; }
		@Override public void setType(int type) { }
		@Override public void setFixedSize(int width, int height) { }
		@Override public void setSizeFromLayout() { }
		@Override public void setFormat(int format) { }
		@Override public void setKeepScreenOn(boolean screenOn) { }
		@Override public Rect getSurfaceFrame() { return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()); }
		@Override public Surface getSurface() { return null; }
	}

	/** Reads a private field, where the host would see the object itself. */
	static Object field(Object owner, Class<?> type, String name) throws ReflectiveOperationException {
		java.lang.reflect.Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	static android.media.MediaPlayer music() throws ReflectiveOperationException {
		return (android.media.MediaPlayer) field(null, com.ixralio.rabbit.musicservice.Music.class, "player");
	}

	static MotionEvent touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		return MotionEvent.obtain(now, now, action, x, y, 0);
	}

	/** Writes an online setting where the online-settings stand-in keeps it. */
	static void onlineSetting(Context context, String key, String value) {
		context.getSharedPreferences("online_config", Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	/** Taps a switch that is on twice: off, then on again, its stored setting and image in step. */
	static void flipsOffAndOn(ImageView view, BooleanSupplier setting, int offImage, int onImage) {
		view.performClick();
		assertFalse(setting.getAsBoolean());
		assertEquals(offImage, shadowOf(view.getDrawable()).getCreatedFromResId());
		view.performClick();
		assertTrue(setting.getAsBoolean());
		assertEquals(onImage, shadowOf(view.getDrawable()).getCreatedFromResId());
	}

	/** Waits on the test thread for the game thread to reach a state. */
	static boolean waitFor(GameMode state, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (GameView.state != state && System.currentTimeMillis() < end) {
			Thread.sleep(10);
		}
		return GameView.state == state;
	}
}
