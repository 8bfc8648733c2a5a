package app.text;

/**
 * Entry-key prefix rule: a private message (type 1).
 */
public class BarePrefixFilter implements Matcher2 {

    @Override
    public boolean apply(PrefixRouter router) {
        return router.record.msg.type == 1;
    }

    @Override
    public StringPairMatcher target() {
        return null;
    }
}
