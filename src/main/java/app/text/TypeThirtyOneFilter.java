package app.text;

/**
 * Entry-key prefix rule: a message of type 31; the text starts with the key.
 */
public class TypeThirtyOneFilter implements Matcher2 {

    private final StringPairMatcher target;

    public TypeThirtyOneFilter(PairMatchRule target) {
        this.target = target;
    }

    @Override
    public boolean apply(PrefixRouter router) {
        // Only the message type is tested here; target() does the key comparison.
        return router.record.msg.type == 31;
    }

    @Override
    public StringPairMatcher target() {
        return target;
    }
}
