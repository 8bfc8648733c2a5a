package app.text;

import bsh.ParserConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 执行: answers a text now as a call from inside the dictionary, in a list built as 延迟执行 builds
 * one for a later run; the entry the text matches answers with a reply of its own.
 */
public class TextJoinCommand extends TimerCommand {

    @Override
    public String execute(String[] args, ProcessedList processed) {
        ProcessedList list = resolveList(args, processed);
        // Runs now, on the calling thread, instead of being handed to the timer.
        new SplitTask(this, (Dispatcher) list.getProvider(), ArgUtils.joinFrom(args, 1), list, processed).run();
        return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
    }

    /**
     * Answers the text in the list as a message: the first entry of the dictionary whose key the
     * options of the list's factory match is evaluated in the list, with the variables of its key
     * added to those the list has.
     *
     * @return the entry's output, null when no entry matches
     */
    static List<String> answer(ProcessedList list, ValueSource source, String text) {
        OptionFactory options = list.getFactory().getOptions();
        // The keys are read in the source's order, and the first matching key wins. The loop walks
        // a copy of them.
        for (String key : new ArrayList<>(source.keys())) {
            FlaggedText2 matched = options.route(key, text);
            // A result that is not final means the key matched.
            if (!matched.isFinal()) {
                // The list's variables are taken before process. They are merged with the key's
                // variables afterwards, and the key's values win where a name is in both.
                Map<String, String> variables = list.getVariables();
                list.process(matched.getText(), text);
                variables.putAll(list.getVariables());
                list.setVariables(variables);
                return list.run(source.lines(key));
            }
        }
        return null;
    }
}
