package app.text;

/**
 * Entry-key prefix rule: any message; any text matches.
 */
public class ListIdMatcher implements Matcher2 {

    private final StringPairMatcher target;

    /**
     * Only an AlwaysMatchRule is taken, so that rule always compares the key part.
     */
    public ListIdMatcher(AlwaysMatchRule target) {
        this.target = target;
    }

    @Override
    public boolean apply(PrefixRouter router) {
        // The message never rules this prefix out.
        return true;
    }

    @Override
    public StringPairMatcher target() {
        return target;
    }
}
