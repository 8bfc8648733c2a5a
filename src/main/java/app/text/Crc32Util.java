package app.text;

import java.util.zip.CRC32;

public class Crc32Util {

    public static int crc32(final byte[] datas) {
        if (datas == null) {
            return 0;
        }
        CRC32 crc32 = new CRC32();
        crc32.reset();
        crc32.update(datas, 0, datas.length);
        return (int) crc32.getValue();
    }

    // Bitwise CRC over datas[off, off + len), starting from -1 and inverted at the end.
    public static int crc32(final byte[] datas, final int off, final int len) {
        if (datas == null) {
            return 0;
        }
        // A null array yields 0, the same as the other overload, not a checksum.
        int crc = -1;
        // The caller must keep off and len inside the array; the loop does no bounds check beyond
        // the array's own.
        int end = len + off;
        for (int pos = off; pos < end; pos++) {
            // The byte is taken unsigned, so only its 8 bits change the running crc.
            int value = (datas[pos] & 0xff) ^ crc;
            for (byte bit = 0; bit < 8; bit++) {
                if ((value & 1) != 0) {
                    value = value >>> 1 ^ 0xedb88320;
                } else {
                    value >>>= 1;
                }
            }
            crc = value;
        }
        return ~crc;
    }

    public static String crc32Hex(final String text) {
        if (text == null) {
            return null;
        }
        // Uses the platform default charset, so the same text can hash differently on other
        // systems.
        byte[] data = text.getBytes();
        final int crc = crc32(data);
        // The hex string is unsigned and has no leading zeros, so it can be shorter than 8
        // characters.
        return Integer.toHexString(crc);
    }
}
