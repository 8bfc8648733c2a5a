package app.text;

import java.util.regex.Pattern;

/**
 * The text starts with what the pattern matches.
 */
public class PairMatchRule implements StringPairMatcher {

    @Override
    public boolean test(String pattern, String text) {
        // lookingAt anchors only at the start, so the pattern ab matches abc but not cab.
        return Pattern.compile(pattern).matcher(text).lookingAt();
    }
}
