package app.text;

import java.util.List;

/**
 * The run of a text a function has put off (延迟执行, 执行): the text is answered in the list built
 * for it, as a message is, and the output sent the way the message's answers are.
 */
class SplitTask implements Runnable {

    private final Dispatcher dispatcher;
    private final String text;
    private final ProcessedList list;

    /**
     * Only dispatcher, text and list are kept; command and caller are not stored.
     */
    SplitTask(BaseCommand command, Dispatcher dispatcher, String text, ProcessedList list,
            ProcessedList caller) {
        this.dispatcher = dispatcher;
        this.text = text;
        this.list = list;
    }

    /**
     * Meant to be run by the scheduler's timer, or called directly by 执行.
     */
    @Override
    public void run() {
        List<String> output = TextJoinCommand.answer(list, dispatcher.getSource(), text);
        // Null means no entry matched, and then nothing is sent.
        if (output != null) {
            // The list's handler wraps the factory of the message, whose callback sends the reply.
            ((BaseMessageHandler) list.getFactory()).getMsgFactory().getCallback().onItems(output);
        }
    }
}
