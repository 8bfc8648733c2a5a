package app.text;

import java.io.File;

/**
 * Receives entries, files and errors from a loader; each method reports one kind of event.
 */
public interface LoadListener {

	/**
	 * @param entryName
	 *            the name of the entry
	 * @param size
	 *            the size value passed with the entry
	 * @param input
	 *            the bytes passed with the entry
	 */
	public boolean onEntry(String entryName, long size, byte[] input);

	/**
	 * @param input
	 *            the file
	 */
	public void onFile(File input);

	/**
	 * @param exception
	 *            the exception
	 */
	public void onError(Exception exception);
}
