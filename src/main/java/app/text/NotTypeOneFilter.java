package app.text;

/**
 * Entry-key prefix rule: any message but a private one (type 1).
 */
public class NotTypeOneFilter implements Matcher2 {

    @Override
    public boolean apply(PrefixRouter router) {
        // Group (0) and temporary (4) messages pass; the key is matched as a regex of the whole
        // text.
        return router.record.msg.type != 1;
    }

    @Override
    public StringPairMatcher target() {
        return null;
    }
}
