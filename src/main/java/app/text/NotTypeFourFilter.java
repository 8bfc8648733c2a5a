package app.text;

/**
 * Entry-key prefix rule: any message but a temporary one from a group member (type 4).
 */
public class NotTypeFourFilter implements PrefixRule {

    @Override
    public boolean apply(PrefixRouter router) {
        return router.record.msg.type != 4;
    }

    @Override
    public StringPairMatcher target() {
        return null;
    }
}
