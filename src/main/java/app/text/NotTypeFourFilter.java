package app.text;

/**
 * Entry-key prefix rule: any message but a temporary one from a group member (type 4).
 */
public class NotTypeFourFilter implements Matcher2 {

    @Override
    public boolean apply(PrefixRouter router) {
        // The key part is then matched as a regex of the whole text.
        return router.record.msg.type != 4;
    }

    @Override
    public StringPairMatcher target() {
        return null;
    }
}
