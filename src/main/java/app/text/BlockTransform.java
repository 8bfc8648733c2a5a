/*
 * Contract for a keyed block transform: init receives the key, and doFinal maps one block to its
 * output bytes.
 */
package app.text;

interface BlockTransform {
	void init(byte[] key);

	byte[] doFinal(byte[] block);

	int getBlockSize();
}
