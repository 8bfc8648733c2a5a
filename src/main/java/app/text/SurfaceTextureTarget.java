/*
 * Renderer base for one primary surface with an optional second one. render takes the first
 * existent entry as the primary and the first non-existent entry, if there is one, as the second,
 * passing nulls otherwise, and subclasses draw both in drawSurfaces. setSource records the primary
 * source and texture and seeds the inherited entries list only while it is empty.
 */
package app.text;

import android.graphics.SurfaceTexture;
import android.support.annotation.Nullable;

import java.util.List;

public abstract class SurfaceTextureTarget extends BaseSurfaceRenderer {

	private SecondarySurface source;
	private SurfaceTexture surfaceTexture;

	protected abstract void drawSurfaces(RenderContext ctx, SurfaceTexture t1, SurfaceSource s,
			@Nullable SurfaceTexture t2, @Nullable SecondarySurface s2);

	@Override
	protected final void render(RenderContext ctx, List<SurfaceEntry> existent, List<SurfaceEntry> nonExistent) {
		// An empty existent list throws IndexOutOfBoundsException here.
		SurfaceEntry entry = existent.get(0);
		if (!nonExistent.isEmpty()) {
			SurfaceEntry entry2 = nonExistent.get(0);
			drawSurfaces(ctx, entry.getSurfaceTexture(), entry.getSource(), entry2.getSurfaceTexture(),
					entry2.getSource());
		} else {
			drawSurfaces(ctx, entry.getSurfaceTexture(), entry.getSource(), null, null);
		}
	}

	public void setSource(SurfaceSource source, @Nullable SurfaceTexture surfaceTexture) {
		this.source = source;
		this.surfaceTexture = surfaceTexture;
		// Later calls update the fields but leave an existing entry in place.
		if (entries.isEmpty())
			entries.add(new SurfaceEntry(source, surfaceTexture));
	}

	public void setOnSurfaceTextureSet(final SurfaceListener listener) {
		setSurfaceTextureCreatedListener(new SurfaceListenerAdapter(this, listener));
	}

	public SurfaceTextureTarget(Object tag) {
		super(tag);
	}

	public SurfaceTextureTarget(int width, int height) {
		super(width, height);
	}

	public SurfaceTextureTarget(int width, int height, RenderOptions options) {
		super(width, height, options);
	}

	public SurfaceTextureTarget(int width, int height, RenderOptions options, Object tag) {
		super(width, height, options, tag);
	}

	public SurfaceTextureTarget(int width, int height, Object tag) {
		super(width, height, tag);
	}

	public SurfaceTextureTarget() {
		super();
	}

}
