package app.text;

/**
 * Entry-key prefix rule: any message; the text starts with the key.
 */
public class PairedTypeMatcher implements Matcher2 {

    private final StringPairMatcher target;

    public PairedTypeMatcher(PairMatchRule target) {
        this.target = target;
    }

    @Override
    public boolean apply(PrefixRouter router) {
        // Any message type passes; PairMatchRule compares the key with the start of the text.
        return true;
    }

    @Override
    public StringPairMatcher target() {
        return target;
    }
}
