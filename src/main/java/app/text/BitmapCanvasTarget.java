/*
 * Keeps one ARGB_8888 bitmap with a canvas over it and hands both to a drawer on the caller's
 * thread; draw throws until setSize has built them.
 */
package app.text;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import bsh.ParserConstants;

class BitmapCanvasTarget implements BitmapTarget {

	private Bitmap bitmap;
	private Canvas canvas;

	private int width, height;

	public Bitmap getBitmap() {
		return bitmap;
	}

	@Override
	public void draw(BitmapDrawer drawer) {
		if (canvas == null) {
			throw new IllegalStateException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
		}
		drawer.draw(canvas, bitmap);
	}

	@Override
	public void setSize(int width, int height) {
		// Same-size calls keep the current bitmap and whatever was drawn on it.
		if (this.width != width || this.height != height) {
			this.width = width;
			this.height = height;
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			canvas = new Canvas(this.bitmap);
		}

	}

}
