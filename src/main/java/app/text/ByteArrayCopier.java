package app.text;

public final class ByteArrayCopier implements ByteCopyStrategy
{


    private ByteArrayCopier()
    {
	}

    public ByteArrayCopier(CopierAccessMarker marker)
    {
        this();
    }


    /**
     * Copies the given range of {@code original} into a new array.
     */
    @Override
    public byte[] copy(byte[] original, int offset, int length)
    {
        byte[] copy = new byte[length];
        System.arraycopy(original, offset, copy, 0, length);
        return copy;
    }

}
