package app.text;

/**
 * Entry-key prefix rule: a group message (type 0).
 */
public class GroupMsgFilter implements PrefixRule {

    @Override
    public boolean apply(PrefixRouter router) {
        return router.record.msg.type == 0;
    }

    @Override
    public StringPairMatcher target() {
        return null;
    }
}
