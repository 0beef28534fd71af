/*
 * Computes how long the render loop should sleep so that frames arrive at a fixed target rate, and
 * keeps a rolling record of the rate each frame achieved.
 */
package com.ixralio.rabbit;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.concurrent.TimeUnit;

public class FrameTimer {
	private static long ONE_SECOND_NANOS = TimeUnit.SECONDS.toNanos(1L);
	private static long ONE_MILLI_NANOS = TimeUnit.MILLISECONDS.toNanos(1L);

	private long lastFrameNanos;
	private long frameIntervalNanos;
	private long elapsedNanos;
	private long sleepNanos;
	private int historyIndex;
	private final int historySize = 20;
	private int[] fpsHistory;
	private Paint paint;
	private int targetFps;

	public FrameTimer(int targetFPS) {
		targetFps = targetFPS;
		fpsHistory = new int[targetFps];
		historyIndex = 0;
		lastFrameNanos = System.nanoTime();
		// For example, 30 fps gives floor(1e9 / 30) = 33,333,333 ns per frame.
		frameIntervalNanos = (long) Math
				.floor((double) ONE_SECOND_NANOS / targetFps);
		paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setTextSize(20);
	}

	public long nextDelay() {
		// increment the frame history
		historyIndex++;
		if (targetFps <= historyIndex)
			historyIndex = 0;

		// sleep time to maintain desired frame rate
		elapsedNanos = System.nanoTime() - lastFrameNanos;
		sleepNanos = frameIntervalNanos - elapsedNanos;
		// The sleep never drops below one millisecond, even when the frame has already run past
		// its interval.
		if (sleepNanos < ONE_MILLI_NANOS)
			sleepNanos = ONE_MILLI_NANOS;

		// frames per second (debug instrumentation)
		int thisFps = (int) (ONE_SECOND_NANOS / (elapsedNanos + sleepNanos));
		fpsHistory[historyIndex] = thisFps;
		// The next frame's elapsed time is measured from the moment this sleep is due to end, so
		// the sleep is not counted twice.
		lastFrameNanos = System.nanoTime() + sleepNanos;
		return sleepNanos;
	}
}
