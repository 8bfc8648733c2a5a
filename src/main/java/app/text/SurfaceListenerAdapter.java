/*
 * Adapts a surface-list callback to a single-surface listener by forwarding only the first entry's
 * texture and source; an empty list throws IndexOutOfBoundsException.
 */
package app.text;

import java.util.List;

class SurfaceListenerAdapter implements SurfaceListListener {

	final SurfaceTextureTarget target;
	final SurfaceListener listener;

	SurfaceListenerAdapter(SurfaceTextureTarget target, SurfaceListener listener) {
		this.target = target;
		this.listener = listener;
	}

	@Override
	public void onSurfacesChanged(List<SurfaceEntry> surfaces) {
		SurfaceEntry entry = surfaces.get(0);
		this.listener.onSurfaceTextureSet(entry.getSurfaceTexture(), entry.getSource());
	}

}
