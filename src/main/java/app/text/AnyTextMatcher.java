package app.text;

/**
 * Entry-key prefix rule: any message; any text matches.
 */
public class AnyTextMatcher implements PrefixRule {

    private final StringPairMatcher target;

    public AnyTextMatcher(AlwaysMatchRule target) {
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
