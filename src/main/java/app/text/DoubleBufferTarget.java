/*
 * Double-buffers drawing: draw swaps the front and back bitmaps, then queues a SwapTask that runs
 * the drawer on one background thread into the new back bitmap, while getBitmap returns the front
 * one. The lock, shared with SwapTask, makes a swap wait while a drawer runs, and draw does
 * nothing while idle is false.
 */
package app.text;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import bsh.ParserConstants;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

class DoubleBufferTarget implements BitmapTarget {
	private Bitmap frontBitmap;
	/**
	 * Package-private so SwapTask can reach the back bitmap and the canvas.
	 */
	Bitmap backBitmap;
	Canvas canvas;
	private ExecutorService executor = Executors.newSingleThreadExecutor();
	private int width, height;

	volatile boolean idle = true;

	Lock lock = new ReentrantLock();

	private void swap() {

		lock.lock();

		Bitmap tmp = frontBitmap;
		frontBitmap = backBitmap;
		backBitmap = tmp;
		// The canvas follows the back bitmap, so the next drawer writes over the bitmap that was
		// just the front one.
		canvas.setBitmap(backBitmap);

		lock.unlock();

	}

	@Override
	public Bitmap getBitmap() {

		return frontBitmap;
	}

	@Override
	public void draw(BitmapDrawer drawer) {
		if (canvas == null) {
			throw new IllegalStateException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
		}
		if (idle) {

			swap();

			executor.execute(new SwapTask(this, drawer));

		}
	}
	@Override
	public void setSize(int width, int height) {
		if (this.width != width || this.height != height) {
			this.width = width;
			this.height = height;
			this.backBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			this.frontBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			canvas = new Canvas(this.backBitmap);
		}

	}

}
