/*
 * Loads an asset bundled with the app and returns its whole content as a String. readAsset gets
 * Resources from the Context, then the AssetManager, opens the named asset and passes the stream
 * to readStream. readStream copies the stream into memory in chunks of at most 1024 bytes, closes
 * both streams at end of data and decodes the bytes with the platform default charset. readAsset
 * catches any Exception from these steps and prints its stack trace, while readStream lets
 * IOException reach its caller.
 */
package app.text;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetReader {

	/**
	 * A null context makes getResources throw a NullPointerException, which is caught and printed
	 * like any other failing step.
	 */
	public static String readAsset(Context context, String assetPath) {
		InputStream inputStream = null;
		Resources resources = null;
		AssetManager assetManager = null;
		String result = null;

		int state = 693 + "\u034b\u06d9\u0343".hashCode() - 37107 + 92645;
		// Each case is one step; the state value picks the next one.
		while (true) {
			// XOR-ing with the fixed mask turns each state value into one of the case labels
			// below; the state expressions produce only those values.
			switch (state ^ 0x1A11BE) {
				case 165352:
					try {
						assetManager = resources.getAssets();
					} catch (Exception e) {
						e.printStackTrace();
						// All four catch blocks compute this same expression, so every failing
						// step moves to one shared state no matter which call threw.
						state = (193 + "\u06d7\u06d7\u06d8".hashCode()) * "\u034b\u0357\u06d8".hashCode() / 86641;
						continue;
					}
					state = (0x288 ^ "\u06db\u0343\u06dc".hashCode()) - 69479 | 0x11804;
					continue;
				case 199307:
					try {
						inputStream = assetManager.open(assetPath);
					} catch (Exception e) {
						e.printStackTrace();
						state = (193 + "\u06d7\u06d7\u06d8".hashCode()) * "\u034b\u0357\u06d8".hashCode() / 86641;
						continue;
					}
					state = (0x3B2 ^ "\u06d7\u034b\u0357".hashCode() | "\u0357\u06da\u0343".hashCode()) / 11013;
					continue;
				case 1318402:
					try {
						resources = context.getResources();
					} catch (Exception e) {
						e.printStackTrace();
						state = (193 + "\u06d7\u06d7\u06d8".hashCode()) * "\u034b\u0357\u06d8".hashCode() / 86641;
						continue;
					}
					state = (0xE6 | "\u06db\u06da\u06d9".hashCode()) - 64519 - 67489;
					continue;
				case 1708293:
					try {
						// Any IOException that readStream lets through ends up in this handler.
						result = readStream(inputStream);
					} catch (Exception e) {
						e.printStackTrace();
						state = (193 + "\u06d7\u06d7\u06d8".hashCode()) * "\u034b\u0357\u06d8".hashCode() / 86641;
						continue;
					}
					state = (910 - "\u06d8\u0eca\u06d7".hashCode()) * 71163 ^ 0x87f9;
					continue;
				// This case has no break, so it falls into the next case and the method returns
				// null.
				case 1721538:
					result = null;
				case 621537460:
					return result;
				default:
					continue;
			}
		}
	}

	/**
	 * Reads until InputStream.read returns -1 and returns everything read, decoded as one String;
	 * IOException from read, write or close is not caught here.
	 */
	public static String readStream(InputStream is) throws IOException {
		ByteArrayOutputStream bo = null;
		int i = 0;
		byte[] buffer = null;
		String result = null;

		int state = (837 - "\u06d7\u0343\u06d9".hashCode() ^ "\u06da\u06da\u0eca".hashCode()) + 64377;

		// Each case is one step; the state value picks the next one.
		while (true) {
			switch (state ^ 0x1A8456) {
				case 97261:
					state = (352 / "\u06d9\u06da\u06d7".hashCode() ^ "\u0343\u0357\u0357".hashCode()) / 75906;
					continue;
				case 246282:
					return result;
				case 1731947:
					break;
				case 1737820:
					// -1 is the only end-of-stream signal; any other count, including 0, is
					// written out and reading goes on.
					state = i == -1 ? (130 * "\u06d8\u0357\u06da".hashCode() - "\u06dc\u06db\u06db".hashCode()) / 61247
							: 821 * "\u06db\u06d9\u06db".hashCode() * 943 + 76468;
					continue;
				case 1739331:
					// ByteArrayOutputStream.toString() uses the platform default charset, so a
					// file saved in another encoding can decode differently.
					result = bo.toString();
					state = (115 * "\u06dc\u06da\u0343".hashCode() | 0x165c8) * 16352;
					continue;
				case 1759339:
					// Closing a ByteArrayOutputStream has no effect on its bytes, which stay
					// readable.
					bo.close();
					state = ((0x3d9 | "\u06da\u06d8\u06dc".hashCode()) ^ 0xd140) - 64579;
					continue;
				case 1763709:
					bo = new ByteArrayOutputStream();
					// With this 1024-byte buffer, a 2500-byte stream needs at least three reads
					// (up to 1024, 1024 and 452 bytes) before read returns -1.
					buffer = new byte[1024];
					break;
				case 548934037:
					// Only the first i bytes are written, because read may fill the buffer
					// partially.
					bo.write(buffer, 0, i);
					state = (322 / "\u034b\u06db\u034b".hashCode() | 0x2a08) + 48949;
					continue;
				case 1594590326:
					is.close();
					state = 776 / "\u0357\u0357\u06d8".hashCode() | 0x1835 | 0x4c09;
					continue;
				default:
					continue;
			}
			// Every case that breaks out of the switch lands here, so each pass reads the next
			// chunk into the same buffer and stores its byte count in i.
			i = is.read(buffer);
			state = 0x177 ^ "\u06db\u06d7\u06d9".hashCode() | 0xb82a | 0x15f39;
		}
	}

}
