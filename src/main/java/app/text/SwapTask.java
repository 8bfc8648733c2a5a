package app.text;

/**
 * Runs one drawer into the back bitmap on the executor thread while holding the shared lock and
 * clearing idle, so swap() blocks and draw() skips until the drawer finishes.
 */
class SwapTask implements Runnable {

	final DoubleBufferTarget target;
	final BitmapDrawer drawer;

	SwapTask(DoubleBufferTarget target,BitmapDrawer drawer) {
		this.target = target;
		this.drawer = drawer;
	}
	@Override
	public void run() {
		target.lock.lock();
		target.idle = false;
		drawer.draw(target.canvas, target.backBitmap);
		target.idle = true;
		target.lock.unlock();
	}

}
