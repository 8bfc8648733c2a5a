/*
 * Turns a byte count into text by dividing by 1024 until the value drops below 1024 or the fourth
 * unit is reached. Each step keeps two truncated decimals, and the result gets a unit suffix from
 * ParserConstants.
 */
package app.text;

import bsh.ParserConstants;

import java.math.BigDecimal;

public class FileSizeFormatter {
	public static String format(long size) {
		String sizeText;
		double bytes = size;
		double kiloBytes;
		double megaBytes;
		BigDecimal rounded;

		// Below 1024 the raw double is printed, so 512 gives "512.0" plus the suffix.
		if (bytes < 1024) {
			sizeText = String.valueOf(bytes) + ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e9f'}, new char[0]);
			return sizeText;
		}
		// each unit is computed from the truncated value of the previous one
		rounded = new BigDecimal(bytes / 1024).setScale(2,
				BigDecimal.ROUND_DOWN);
		kiloBytes = rounded.doubleValue();
		if (kiloBytes < 1024) {
			sizeText = String.valueOf(kiloBytes) + ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e96'}, new char[]{'C'});
			return sizeText;
		}
		rounded = new BigDecimal(kiloBytes / 1024).setScale(2,
				BigDecimal.ROUND_DOWN);
		megaBytes = rounded.doubleValue();
		if (megaBytes < 1024) {
			sizeText = String.valueOf(megaBytes) + ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e90'}, new char[]{'C'});
			return sizeText;
		}
		rounded = new BigDecimal(megaBytes / 1024).setScale(2,
				BigDecimal.ROUND_DOWN);
		// Values of 1024 or more in the last unit are not divided further.
		sizeText = String.valueOf(rounded.doubleValue()) + ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e9a'}, new char[]{'C'});
		return sizeText;
	}
}
