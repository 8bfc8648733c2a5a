package app.text;

import bsh.ParserConstants;

import java.util.List;

/**
 * Jump, 跳: the entry a text matches, as a call from inside the dictionary, answers in place of
 * the rest of the current entry.
 */
public class ConfigLoader extends TextJoinCommand {

    @Override
    public String execute(String[] args, ProcessedList processed) {
        ProcessedList list = resolveList(args, processed);
        List<String> output = answer(list, list.getProvider().getSource(), ArgUtils.joinFrom(args, 1));
        if (output != null) {
            processed.getList().addAll(output);
            // the lines after this one are skipped
            processed.discard(processed.getItems().size());
        }
        return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
    }
}
