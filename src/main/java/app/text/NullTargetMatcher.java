package app.text;

/**
 * Entry-key prefix rule: only a call from inside a dictionary (mode 1) reaches the entry.
 */
public class NullTargetMatcher implements Matcher2 {

    @Override
    public boolean apply(PrefixRouter router) {
        // Mode 0 messages and mode 2 forwards never reach such an entry.
        return router.record.mode == 1;
    }

    @Override
    public StringPairMatcher target() {
        return null;
    }
}
