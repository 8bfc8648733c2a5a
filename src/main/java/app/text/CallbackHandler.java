/*
 * Implements the BaseMessageHandler accessors from values captured at construction, and builds a
 * new Matcher3 options object on each getOptions call. Every StringListAppender returned by
 * getCallback is given the same StringBuilder instance.
 */
package app.text;

import bsh.ParserConstants;

/**
 * Exposes the list, factory and kind given at construction; the builder is shared with every
 * appender handed out by getCallback.
 */
class CallbackHandler extends BaseMessageHandler
{
    CallbackHandler(CallbackInnerFunction callback, MsgFactory factory, int kind, ProcessedList list, StringBuilder builder) {
        this.callback = callback;
        this.factory = factory;
        this.kind = kind;
        this.list = list;
        this.builder = builder;
    }

    @Override
    public ProcessedList getProcessed() {
        return this.list;
    }

    @Override
    public OptionFactory getOptions() {
        String type = null;
        int kind = this.kind;
        int i = 443 + "\u06da\u0eca\u0eca".hashCode() - 20082 ^ 0xa44a;
        while (true) {
            switch (0x1a84b5 ^ i) {
                case 91164:
                    type = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e86', '\u9e35'}, new char[]{'\u5184', '^'});
                    i = (701 * "\u06d7\u0343\u06d8".hashCode() ^ 0x5672) * 69281;
                    break;
                case 872943835:
                    return new Matcher3(kind, 1, type);
            }
        }
    }

    @Override
    public MsgFactory getMsgFactory() {
        return this.factory;
    }

    @Override
    public ListCallback getCallback() {
        return new StringListAppender(this.builder);
    }
    /**
     * Stored at construction but not read by any method shown here.
     */
    private final CallbackInnerFunction callback;

    private final StringBuilder builder;
    private final ProcessedList list;

    private final MsgFactory factory;

    /**
     * Forwarded unchanged as the first Matcher3 argument in getOptions.
     */
    private final int kind;
}
