/*
 * Spells a monetary amount out as text. The value is rounded to whole cents, and the cents are
 * then read one decimal digit at a time, from the lowest digit upward. Each digit gets a name from
 * DIGIT_NAMES and, if asked for, a unit name from POSITION_NAMES. A single fixed pattern is then
 * collapsed, and negative amounts get a prefix. Amounts at or above LIMIT return a fixed message
 * and are not spelled out.
 */
package app.text;

import bsh.ParserConstants;

import java.io.PrintStream;

public class ChineseCurrency {
	/**
	 * LIMIT is 10^16. Below it, the amount in cents has at most 18 digits, which fits the 18
	 * entries of POSITION_NAMES.
	 */
	private static final long LIMIT = 10000000000000000L;

	private static final String INTEGER_WORD = "\u6574";
	private static final String NEGATIVE_WORD = "\u8d1f";
	private static final String ZERO_CENTS_TEXT = "\u96f6\u2f93\u96f6\u5206";
	private static final String LIMIT_ERROR_TEXT = "\u2fa6\u989d\u8d85\u51fa\u6700\u2f24\u2fa6\u989d\u5343\u5146\u4ebf(16\u4f4d\u6574\u6570)";

	// Unit names, indexed by the digit's position counted from the lowest one
	private static final String[] POSITION_NAMES = new String[] { ParserConstants._ۖۥۘۗۙ(new char[] { '\u5cdb' }, new char[0]), ParserConstants._ۖۥۘۗۙ(new char[] { '\u870f' }, new char[0]), ParserConstants._ۖۥۘۗۙ(new char[] { '\u5f9e' }, new char[0]), ParserConstants._ۖۥۘۗۙ(new char[] { '\u6c23' }, new char[0]),
			ParserConstants._ۖۥۘۗۙ(new char[] { '\u41ad' }, new char[0]), ParserConstants._ۖۥۘۗۙ(new char[] { '\u4002' }, new char[0]), ParserConstants._ۖۥۘۗۙ(new char[] { '\u40da' }, new char[0]), ParserConstants._ۖۥۘۗۙ(new char[] { '\u6c23' }, new char[0]),
			ParserConstants._ۖۥۘۗۙ(new char[] { '\u41ad' }, new char[0]), ParserConstants._ۖۥۘۗۙ(new char[] { '\u4002' }, new char[0]), ParserConstants._ۖۥۘۗۙ(new char[] { '\u4062' }, new char[0]), ParserConstants._ۖۥۘۗۙ(new char[] { '\u6c23' }, new char[0]),
			ParserConstants._ۖۥۘۗۙ(new char[] { '\u41ad' }, new char[0]), ParserConstants._ۖۥۘۗۙ(new char[] { '\u4002' }, new char[0]), ParserConstants._ۖۥۘۗۙ(new char[] { '\u5f9b' }, new char[0]), ParserConstants._ۖۥۘۗۙ(new char[] { '\u6c23' }, new char[0]),
			ParserConstants._ۖۥۘۗۙ(new char[] { '\u41ad' }, new char[0]), ParserConstants._ۖۥۘۗۙ(new char[] { '\u4002' }, new char[0]) };
	// Names of the digits 0 to 9
	private static final String[] DIGIT_NAMES = new String[] { ParserConstants._ۖۥۘۗۙ(new char[] { '\u982b' }, new char[0]), ParserConstants._ۖۥۘۗۙ(new char[] { '\u5624' }, new char[0]), ParserConstants._ۖۥۘۗۙ(new char[] { '\u83ed' }, new char[0]), ParserConstants._ۖۥۘۗۙ(new char[] { '\u5d1c' }, new char[0]), ParserConstants._ۖۥۘۗۙ(new char[] { '\u8e5b' }, new char[0]),
			ParserConstants._ۖۥۘۗۙ(new char[] { '\u41d0' }, new char[0]), ParserConstants._ۖۥۘۗۙ(new char[] { '\u989b' }, new char[0]), ParserConstants._ۖۥۘۗۙ(new char[] { '\u690f' }, new char[0]), ParserConstants._ۖۥۘۗۙ(new char[] { '\u6d91' }, new char[0]), ParserConstants._ۖۥۘۗۙ(new char[] { '\u7d4b' }, new char[0]) };

	public static String toChinese(double value) {
		// Unit names are included by default.
		return toChinese(true, value);
	}

	/**
	 * With withUnits false, the result holds only digit names.
	 */
	public static String toChinese(boolean withUnits, double value) {
		double v = Math.abs(value);

		// The check uses the absolute value, so negative amounts meet the same limit.
		if (v >= LIMIT) {
			return ParserConstants._ۖۥۘۗۙ(new char[] { '\u217b', '\u8358', '\u69dd', '\u217b', '\u5d9e', '\u4062', '\u0eec', '\u4190', '\u6bad' },
					new char[] { '\u989c', '\u51f9', '\u2f21', '\u989a', '\u514f', '#', ';', '\u657b', '8' });
		}

		StringBuilder chineseText = new StringBuilder();
		// Multiplying by 100 and rounding gives whole cents, so 98 becomes 9800. Taking abs
		// afterwards keeps every remainder in the range 0 to 9.
		long cents = Math.abs(Math.round(value * 100));

		// Builds the text from the lowest digit (cents) upwards
		int position = 0;
		long rest = cents;
		// The loop is a do-while, so a zero amount still yields one digit. Each pass inserts at
		// index 0, unit name first and then the digit, so pairs end up highest-first. For 9800,
		// the digits 0, 0, 8, 9 are read at positions 0 to 3.
		do {
			int digit = (int) (rest % 10);
			if (withUnits) {
				chineseText.insert(0, POSITION_NAMES[position]);
			}
			chineseText.insert(0, DIGIT_NAMES[digit]);

			rest = rest / 10;
			position++;
		} while (rest >= 1);

		String pattern = ParserConstants._ۖۥۘۗۙ(new char[] { '\u982b', '\u982b' }, new char[] { '\u2f92', '\u5205' });
		int index = chineseText.indexOf(pattern);
		if (index > -1) {
			String replacement = ParserConstants._ۖۥۘۗۙ(new char[] { '\u6ba9' }, new char[0]);
			// Four characters starting at the first match are replaced. Any later matches are left
			// as they are.
			int end = index + 4;
			chineseText.replace(index, end, replacement);
		}

		// The sign comes from the original value, so a negative input that rounds to zero cents
		// still gets the prefix.
		if (value < 0) {
			String prefix = ParserConstants._ۖۥۘۗۙ(new char[] { '\u83c2' }, new char[0]);
			chineseText.insert(0, prefix);
		}

		return chineseText.toString();
	}

	/**
	 * Prints two sample conversions, each after its number: a large amount and 98.
	 */
	public static void main(String args[]) {
		PrintStream out = System.out;
		out.println(ParserConstants._ۖۥۘۗۙ(new char[] { '\u217b', '\u0e86' }, new char[] { '\u989c' }) + 9.876543216543211E14
				+ ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e80' }, new char[] { '<' }) + toChinese(9.876543216543211E14));
		System.out.println(ParserConstants._ۖۥۘۗۙ(new char[] { '\u217b', '\u0e86' }, new char[] { '\u989c' }) + 98
				+ ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e80' }, new char[] { '<' }) + toChinese(98));
	}
}
