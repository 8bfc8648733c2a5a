/*
 * Holds no members; its package-private constructor limits instances to this package.
 */
package app.text;

public final class RenderHelper {

	RenderHelper() {
		super();
	}

}
