package app.text;

/**
 * Builds what one message needs on its way through a dictionary: the context the functions read,
 * the list the entry's lines are evaluated in, the matcher of the entries and the sink of the output.
 */
public interface MsgFactory {

    /**
     * Asked for each time a function needs the context, as NodeResolver.resolve does.
     */
    MessageContext createContext();

    ProcessedList getProcessed();

    OptionFactory getOptions();

    ListCallback getCallback();
}
