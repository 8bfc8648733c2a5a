/*
 * Holds one named canvas: the bitmap storing its pixels, the Canvas drawing onto it, and the
 * CanvasCommand that made it, readable through ownerOf.
 */
package app.text;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class CanvasEntry {
    private final CanvasCommand owner;
    public Bitmap bitmap;
    public Canvas canvas;
    public CanvasEntry(CanvasCommand owner, Bitmap bitmap, Canvas canvas) {
        this.owner = owner;
        this.bitmap = bitmap;
        this.canvas = canvas;
    }

    static CanvasCommand ownerOf(CanvasEntry entry) {
        return entry.owner;
    }
}
