/*
 * Carries a read-back bitmap, which is null when the pixel read failed, to the task's callback on
 * the handler's thread.
 */
package app.text;

import android.graphics.Bitmap;

class BitmapDelivery implements Runnable {

	final BitmapReadTask task;
	final Bitmap bitmap;

	BitmapDelivery(BitmapReadTask task, Bitmap bitmap) {
		this.task = task;
		this.bitmap = bitmap;
	}

	@Override
	public void run() {
		this.task.callback.onBitmapReady(this.bitmap);
	}

}
