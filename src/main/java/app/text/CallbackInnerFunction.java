package app.text;

import java.util.HashMap;
import java.util.List;

/**
 * 回调内部: answers a text as a call from inside the dictionary that reaches only the entries kept
 * for such calls (those with the prefix CallbackHandler's options ask for), and gives the output
 * back in place.
 */
public class CallbackInnerFunction extends BaseCommand {

    @Override
    public String execute(String[] args, ProcessedList processed) {
        MsgFactory factory = processed.getFactory();
        if (factory instanceof BaseMessageHandler) {
            factory = ((BaseMessageHandler) factory).getMsgFactory();
        }
        ProcessedList list = factory.getProcessed();
        list.setVariables(new HashMap<>(processed.getVariables()));
        StringBuilder builder = new StringBuilder();
        CallbackHandler handler = new CallbackHandler(this, factory, factory.createContext().getMsg().type, list, builder);
        list.setFactory(handler);
        List<String> output = TextJoinCommand.answer(list, list.getProvider().getSource(), ArgUtils.joinFrom(args, 1));
        if (output != null) {
            handler.getCallback().onItems(output);
        }
        return builder.toString();
    }
}
