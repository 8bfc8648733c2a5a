package app.text;

/**
 * Entry-key prefix rule: a message of type 3; the text starts with the key.
 */
public class TypeThreeFilter implements Matcher2 {

    private final StringPairMatcher target;

    public TypeThreeFilter(PairMatchRule target) {
        this.target = target;
    }

    @Override
    public boolean apply(PrefixRouter router) {
        // Only the message type is tested here; target() does the key comparison.
        return router.record.msg.type == 3;
    }

    @Override
    public StringPairMatcher target() {
        return target;
    }
}
