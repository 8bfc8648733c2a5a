package app.text;

/**
 * Entry-key prefix rule: a message of type 27; the text starts with the key.
 */
public class TypeTwentySevenFilter implements Matcher2 {

    private final StringPairMatcher target;

    public TypeTwentySevenFilter(PairMatchRule target) {
        this.target = target;
    }

    @Override
    public boolean apply(PrefixRouter router) {
        // Only the message type is tested here; target() does the key comparison.
        return router.record.msg.type == 27;
    }

    @Override
    public StringPairMatcher target() {
        return target;
    }
}
