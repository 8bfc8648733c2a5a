/*
 * Hashes the second argument into a non-negative decimal string; any other argument count yields
 * null.
 */
package app.text;

/**
 * This command generates a BKN hash.
 */
public class BknFunction extends BaseCommand {
	@Override
	public String execute(String[] arguments, ProcessedList processed) {
		String result = null;

		int argCount = arguments.length;

		if (argCount == 2) {

			String arg = arguments[1];
			result = hash(arg);
		}

		return result;
	}

	public static String hash(String string) {
		int hash = 5381;

		int max = string.length();

		for (int i = 0; i < max; i++) {
			// Same as hash * 33 + c, wrapping on int overflow; "a" gives 5381 * 33 + 97 = 177670.
			hash += (hash << 5) + string.charAt(i);
		}

		// Clears the sign bit.
		hash = hash & 0x7FFFFFFF;

		return String.valueOf(hash);
	}
}
