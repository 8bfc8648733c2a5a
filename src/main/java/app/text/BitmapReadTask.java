/*
 * Reads a rectangle of the renderer's current GL framebuffer into a bitmap on the running thread,
 * which needs a current GL context, then posts the result to the handler for delivery.
 */
package app.text;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;

class BitmapReadTask implements Runnable {

	final BaseSurfaceRenderer renderer;
	final Rect rect;
	final Handler handler;
	final BitmapCallback callback;

	BitmapReadTask(BaseSurfaceRenderer renderer, Rect rect, Handler handler, BitmapCallback callback) {
		this.renderer = renderer;
		this.rect = rect;
		this.handler = handler;
		this.callback = callback;
	}

	@Override
	public void run() {

		renderer.prepareFrame();
		renderer.prepareFrame();

		// Width and height come from the rect's edges, and renderer.height lets readPixels map the
		// top-origin rect onto GL's bottom-up rows.
		Bitmap b = GlHelper.readPixels(rect.left, rect.top, rect.right - rect.left, rect.bottom - rect.top,
				renderer.height);
		handler.post(new BitmapDelivery(this, b));

	}

}
