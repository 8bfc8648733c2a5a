/*
 * Thin GLES wrappers for reading pixels back into a Bitmap and for setting uniforms; each needs a
 * current GL context.
 */
package app.text;

import android.graphics.Bitmap;
import android.opengl.GLES11;
import android.opengl.GLES20;
import android.opengl.GLException;

import java.nio.IntBuffer;

public class GlHelper {

	public static Bitmap readPixels(int x, int y, int w, int h, int totalHeight) {
		int b[] = new int[w * h];
		int bt[] = new int[w * h];
		IntBuffer buf = IntBuffer.wrap(b);
		buf.position(0);
		try {
			// GL rows count from the bottom: with totalHeight 100, y 10 and h 20 the read starts
			// at row 70, the same band as top-origin rows 10 to 29.
			GLES11.glReadPixels(x, totalHeight - h - y, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf);
			// flip vertically and swap the red and blue channels
			for (x = 0; x < h; x++) {
				for (y = 0; y < w; y++) {
					int pix = b[x * w + y];
					// On a little-endian device each int holds 0xAABBGGRR, so 0x80332211 becomes
					// 0x80112233, the ARGB order Bitmap expects.
					int pb = (pix >> 16) & 0xff;
					int pr = (pix << 16) & 0x00ff0000;
					int pix1 = (pix & 0xff00ff00) | pr | pb;
					bt[(h - x - 1) * w + y] = pix1;
				}
			}
			return Bitmap.createBitmap(bt, w, h, Bitmap.Config.ARGB_8888);
		} catch (GLException e) {
			return null;
		}
	}

	public static void setUniformMatrix(int location, float[] matrix) {
		GLES20.glUniformMatrix4fv(location, 1, false, matrix, 0);
	}

	public static void setFloat(int id, float value) {
		GLES20.glUniform1f(id, value);
	}

}
