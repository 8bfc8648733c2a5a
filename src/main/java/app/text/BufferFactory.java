package app.text;

/**
 * Handles creation of buffers of different sizes.
 */
public final class BufferFactory {

    /**
     * Capacities up to and including 3072 get a SmallBuffer; anything larger, including
     * overflow-sized values, gets a LargeBuffer.
     */
    private static final int SMALL_LIMIT = 3072;

    /**
     * Equal to SMALL_LIMIT; each factory method reads its own constant, so changing one threshold
     * leaves the others unchanged.
     */
    private static final int SMALL_LIMIT_TWO = 3072;

    private static final int SMALL_LIMIT_THREE = 3072;

    /**
     * Creates a new buffer.
     *
     * @param p_capacity The capacity.
     * @return The buffer instance.
     */
    static Buffer2 newBuffer(final int p_capacity) {
        // The requested capacity is passed only to SmallBuffer; a LargeBuffer is built without it,
        // so 3073 and 100000 yield the same construction.
        return p_capacity <= SMALL_LIMIT ? new SmallBuffer(p_capacity) : new LargeBuffer();
    }

    /**
     * Creates a buffer with specified capacity.
     *
     * @param capacity The capacity.
     * @return The buffer instance.
     */
    public static Buffer2 createBuffer(final int capacity) {
        return capacity <= SMALL_LIMIT_TWO ? new SmallBuffer(capacity) : new LargeBuffer();
    }

    /**
     * Allocates a buffer with given capacity.
     *
     * @param capacity The size.
     * @return The buffer instance.
     */
    static Buffer2 allocateBuffer(final int capacity) {
        return capacity <= SMALL_LIMIT_THREE ? new SmallBuffer(capacity) : new LargeBuffer();
    }

}
