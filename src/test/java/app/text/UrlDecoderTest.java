package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The decoder of function arguments and results: escaped bytes, line breaks, other escapes kept.
 */
public class UrlDecoderTest {

    @Test
    public void decodesEscapes() {
        // \%41 gives A, both \n and \r give a line break, \q stays as written and a bare % is
        // kept.
        assertEquals("aA\nb\n\\q100%", UrlDecoder.decode("a\\%41\\nb\\r\\q100%"));
        assertEquals("\u4f60 x", UrlDecoder.decode("\\%E4\\%BD\\%A0\\%20x"));
        // An escape with one hex digit stays as written, and a trailing lone backslash is dropped.
        assertEquals("end\\%4", UrlDecoder.decode("end\\%4"));
        assertEquals("end", UrlDecoder.decode("end\\"));
        assertNull(UrlDecoder.decode(null));
    }
}
