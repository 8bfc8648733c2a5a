package app.text;

import bsh.ParserConstants;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads or sets a variable shared by every entry and message: with only a name it gives the value
 * (null when unset), with more arguments it stores them, joined, under that name. Each call gets a
 * new instance, so the values live in a static map.
 */
public class GlobalVariableCommand extends BaseCommand {
    private static final Map<String, String> variables = new ConcurrentHashMap<>();

    @Override
    public String execute(String[] args, ProcessedList processed) {
        if (args.length == 2) {
            return variables.get(args[1]);
        }
        if (args.length > 2) {
            variables.put(args[1], ArgUtils.joinFrom(args, 2));
            return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
        }
        return null;
    }
}
