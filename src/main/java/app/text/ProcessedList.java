package app.text;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The list an entry's lines are evaluated in: the variables, the dictionary the lines come from
 * (the provider), the factory of the message, the lines with the position of the one being
 * evaluated, and the output lines.
 */
public abstract class ProcessedList {

    private ProcessingProvider provider;
    private MsgFactory factory;
    private List<String> items = new ArrayList<>();
    private int position;
    private List<String> output = new ArrayList<>();

    public abstract Map<String, String> getVariables();

    public abstract void setVariables(Map<String, String> variables);

    /**
     * Evaluates one line.
     */
    public abstract String translate(String line);

    /**
     * Takes the variables of the entry's key (a pattern) matched against the message text.
     */
    public abstract void process(String pattern, String text);

    /**
     * Evaluates the lines in order; a line may move the position (discard). The lines that give
     * text are the output.
     */
    public List<String> run(List<String> lines) {
        // The caller's list is used as is, without a copy, and getItems returns it.
        items = lines;
        for (position = 0; position < items.size(); position++) {
            String out = translate(items.get(position));
            // translate must not give null; an empty result adds no output line.
            if (!out.isEmpty()) {
                output.add(out);
            }
        }
        // output is never cleared, so a second run on this list adds to the first run's lines.
        return output;
    }

    public List<String> getItems() {
        return items;
    }

    /** The index of the line being evaluated. */
    public int getPosition() {
        return position;
    }

    /** Goes on after the line at index; the lines up to it are skipped. */
    public void discard(int index) {
        position = index;
    }

    /** The output lines. */
    public List<String> getList() {
        return output;
    }

    public ProcessingProvider getProvider() {
        return provider;
    }

    public void setProvider(ProcessingProvider provider) {
        this.provider = provider;
    }

    public MsgFactory getFactory() {
        return factory;
    }

    public void setFactory(MsgFactory factory) {
        this.factory = factory;
    }
}
