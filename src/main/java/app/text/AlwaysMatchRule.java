package app.text;

/**
 * Any text matches.
 */
public class AlwaysMatchRule implements StringPairMatcher {

    @Override
    public boolean test(String pattern, String text) {
        return true;
    }
}
