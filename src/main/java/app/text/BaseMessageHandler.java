package app.text;

/**
 * A MsgFactory wrapped around another one; the context always comes from the inner factory.
 */
public abstract class BaseMessageHandler implements MsgFactory {

    public abstract MsgFactory getMsgFactory();

    @Override
    public MessageContext createContext() {
        return getMsgFactory().createContext();
    }
}
