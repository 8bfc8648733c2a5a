package app.text;

/**
 * Entry-key prefix rule: a temporary message from a group member (type 4); the text starts with the key.
 */
public class ScopedMsgFilter implements Matcher2 {

    private final StringPairMatcher target;

    public ScopedMsgFilter(PairMatchRule target) {
        this.target = target;
    }

    @Override
    public boolean apply(PrefixRouter router) {
        // Only type 4 passes; the key is then matched at the start of the text, not the whole of
        // it.
        return router.record.msg.type == 4;
    }

    @Override
    public StringPairMatcher target() {
        return target;
    }
}
