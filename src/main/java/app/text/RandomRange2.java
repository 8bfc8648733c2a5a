/*
 * Returns a random integer between two bounds, both included, given in either order.
 */
package app.text;

import java.util.Random;

public class RandomRange2 {

	// The bounds may be given in either order; both are inclusive.
	public static int randomInRange(int first, int second) {

		int n;
		int m = 0;
		int k = 0;
		int state = (294 - "\u0343\u06d8\u06dc".hashCode() ^ 0x16958) + 31070;
		while (true) {
			switch (state ^ 0x1A154B) {
				case -1741427:
					return m + k;
				case -1172114:
					state = 0x3B4 ^ "\u034b\u0343\u06d9".hashCode() | 0x2dbd | 0x8bed;
					continue;
				case 1505974:
					state = first >= second
							? 724 / "\u06d9\u06db\u0eca".hashCode() * "\u0343\u06db\u06d9".hashCode()
							/ "\u06dc\u0357\u06d9".hashCode() : (203 * "\u0343\u0eca\u06db".hashCode() - 24206) / 7646;
					continue;
				case 1709387:
					// The cases assign the arguments to m and n in opposite order, so m holds one
					// bound and n the other whichever argument is larger.
					m = second;
					n = first;
					break;
				case 1723076:
					m = first;
					n = second;
					break;
				default:
					continue;
			}
			// nextInt(n - m + 1) gives 0 to n - m. For bounds 3 and 7 that is nextInt(5),
			// returning 0 to 4, so m + k is 3 to 7. Equal bounds give nextInt(1), so the bound
			// itself is returned. A span of 2^31 or more overflows int, and nextInt then throws
			// IllegalArgumentException.
			k = new Random().nextInt(n - m + 1);
			state = (0x313 | "\u06dc\u06d9\u034b".hashCode()) / 36192 - 34666;
		}
	}
}
