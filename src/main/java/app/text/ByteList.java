/*
 * Read-only indexed byte sequence: a length plus access to the byte at each position.
 */
package app.text;

interface ByteList
{
    int size();

    byte get(int i);
}
