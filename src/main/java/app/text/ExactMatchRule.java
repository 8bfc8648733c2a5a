package app.text;

/**
 * The text is the pattern, character for character.
 */
public class ExactMatchRule implements StringPairMatcher {

    @Override
    public boolean test(String pattern, String text) {
        return pattern.equals(text);
    }
}
