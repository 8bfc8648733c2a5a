package app.text;

import java.text.Normalizer;

/**
 * Text clean-up for the marker search of 取中间 (SplitDecoder).
 */
public class TextFormat {

    // Puts the text in Unicode canonical composed form (NFC), so a marker typed with combining
    // marks finds the same characters written precomposed.
    public static String normalize(String text) {
        // For example, 'e' followed by U+0301 becomes the single character U+00E9.
        return Normalizer.normalize(text, Normalizer.Form.NFC);
    }
}
