/*
 * Reports whether a file starts with a ZIP signature. It reads only the first four bytes and
 * compares them with the local-file-header and end-of-central-directory signatures; an empty ZIP
 * archive starts with the second one. main builds a path from two char arrays through
 * ParserConstants, then prints the check's result for that file.
 */
package app.text;

import bsh.ParserConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class ArchiveDetector {
	
	private static byte[] ZIP_LOCAL_HEADER = new byte[] { (byte) 0x50, (byte)
			0x4B, (byte) 0x03, (byte) 0x04 };
	
	private static byte[] ZIP_END_HEADER = new byte[] { (byte) 0x50, (byte)
			0x4B, (byte) 0x05, (byte) 0x06 };

	/**
	 * Returns false for null, for a directory, for a file shorter than four bytes and for any read
	 * failure. A missing file also gives false, because FileNotFoundException is an IOException
	 * and is caught below.
	 */
	public static boolean isArchive(File f) {
		if (f == null)
			return false;
		if (f.isDirectory())
			return false;
		boolean result = false;
		InputStream fileInputStream = null;
		try {
			fileInputStream = new FileInputStream(f);
			byte[] header = new byte[4];
			int n = fileInputStream.read(header, 0, 4);
			// A short read, including -1 for an empty file, skips both comparisons and leaves
			// result false.
			if (n == 4) {
				boolean zipLocal = Arrays.equals(ZIP_LOCAL_HEADER, header);
				if (zipLocal) {
					result = true;
				} else {
					boolean zipEnd = Arrays.equals(ZIP_END_HEADER, header);
					result = zipEnd;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			result = false;
		} finally {
			// The stream is closed on every path, and a failing close is swallowed so it cannot
			// replace the computed result.
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (IOException e) {
				}
			}
		}
		return result;
	}

	public static void main(String[] args) {
		char[] cs = new char[19];
		cs[0] = '\u0e9e';
		cs[1] = '\u0ef2';
		cs[2] = '\u0eae';
		cs[3] = '\u0eaf';
		cs[4] = '\u0ef2';
		cs[5] = '\u0eb9';
		cs[6] = '\u0eb4';
		cs[7] = '\u0eb4';
		cs[8] = '\u0ea9';
		cs[9] = '\u0ebc';
		cs[10] = '\u0eb2';
		cs[11] = '\u0ef2';
		cs[12] = '\u0eb8';
		cs[13] = '\u0eb6';
		cs[14] = '\u0eb2';
		cs[15] = '\u0ef2';
		cs[16] = '\u0ea9';
		cs[17] = '\u0ef3';
		cs[18] = '\u0ebc';
		char[] cs2 = new char[19];
		cs2[0] = ';';
		cs2[1] = 'V';
		cs2[2] = '`';
		cs2[3] = 't';
		cs2[4] = 'H';
		cs2[5] = 'f';
		cs2[6] = 'c';
		cs2[7] = '|';
		cs2[8] = 'c';
		cs2[9] = 'g';
		cs2[10] = 'g';
		cs2[11] = 'S';
		cs2[12] = 'j';
		cs2[13] = 'o';
		cs2[14] = 'm';
		cs2[15] = 'k';
		cs2[16] = 'U';
		cs2[17] = 'Q';
		cs2[18] = 'W';
		String path = ParserConstants._ۖۥۘۗۙ(cs, cs2);
		File f = new File(path);
		System.out.println(isArchive(f));
	}

}
