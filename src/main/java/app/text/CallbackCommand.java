package app.text;

import bsh.ParserConstants;

import java.util.HashMap;
import java.util.List;

/**
 * 回调: answers a text as a call from inside the dictionary, as 执行 does, and gives the output of
 * the entry it matches back in place; the called entry's variables stay its own.
 */
public class CallbackCommand extends TextJoinCommand {

    @Override
    public String execute(String[] args, ProcessedList processed) {
        ProcessedList list = resolveList(args, processed);
        list.setVariables(new HashMap<>(list.getVariables()));
        return call(list, ArgUtils.joinFrom(args, 1));
    }

    /**
     * The output of the entry the text matches in the list, joined; empty when none matches.
     */
    static String call(ProcessedList list, String text) {
        List<String> output = answer(list, list.getProvider().getSource(), text);
        return output == null ? ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]) : String.join("", output);
    }
}
