/*
 * Declares output operations that write text into a ByteSlice at a given offset, one variant also
 * receiving the Node being written, plus an indent setter.
 */
package app.text;

/**
 * Writer methods
 */
public interface Serializer {

	public void write(ByteSlice str, final int offset, final int length, String f);

	public void write(ByteSlice str, final int offset, String text, String other);

	public void write(ByteSlice str, final int offset, String value, String name, Node xNode);

	public void indent(int indent);

}
