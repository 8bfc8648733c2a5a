package app.text;

/**
 * Entry-key prefix rule: only a forward (mode 2) reaches the entry; the text starts with the key.
 */
public class TypeTwoMatcher implements Matcher2 {

    private final StringPairMatcher target;

    public TypeTwoMatcher(PairMatchRule target) {
        this.target = target;
    }

    @Override
    public boolean apply(PrefixRouter router) {
        // Only the record's mode is tested here; target() does the key comparison.
        return router.record.mode == 2;
    }

    @Override
    public StringPairMatcher target() {
        return target;
    }
}
