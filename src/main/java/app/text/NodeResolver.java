package app.text;

/**
 * Finds the message context of the list a function runs in.
 */
public class NodeResolver {

    public static MessageContext resolve(ProcessedList processed) {
        // The list must have a factory set; each call asks it again for a context.
        return processed.getFactory().createContext();
    }
}
