package app.text;

/**
 * Entry-key prefix rule: any message; the text is the key, character for character.
 */
public class ExactTypeMatcher implements Matcher2 {

    private final StringPairMatcher target;

    public ExactTypeMatcher(ExactMatchRule target) {
        this.target = target;
    }

    @Override
    public boolean apply(PrefixRouter router) {
        return true;
    }

    @Override
    public StringPairMatcher target() {
        return target;
    }
}
