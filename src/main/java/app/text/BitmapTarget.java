/*
 * Contract for a bitmap filled by a drawer; setSize comes before draw.
 */
package app.text;

import android.graphics.Bitmap;

public interface BitmapTarget {

	void draw(BitmapDrawer drawer);

	Bitmap getBitmap();

	void setSize(int width, int height);

}
