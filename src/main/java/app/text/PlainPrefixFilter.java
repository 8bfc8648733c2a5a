package app.text;

/**
 * Entry-key prefix rule: a group message (type 0).
 */
public class PlainPrefixFilter implements Matcher2 {

    @Override
    public boolean apply(PrefixRouter router) {
        // Only type 0 passes, so private (1) and temporary (4) messages never do.
        return router.record.msg.type == 0;
    }

    @Override
    public StringPairMatcher target() {
        return null;
    }
}
