/*
 * Computes a digest of a byte array using MessageDigest, with the algorithm name produced by a
 * helper call.
 */
package app.text;

import bsh.ParserConstants;

import java.security.MessageDigest;

public class Md5Util {

	public static byte[] md5(byte[] array) {
		MessageDigest message = null;
		String alg = null;
		byte[] r = null;
		try {
			alg = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e90', '\u0ee8' }, new char[] { 'E' });
			message = MessageDigest.getInstance(alg);
			message.update(array);
			r = message.digest();
		} catch (Exception e) {
			// On any failure the stack trace is printed and null is returned.
			e.printStackTrace();
		}
		return r;
	}
}
