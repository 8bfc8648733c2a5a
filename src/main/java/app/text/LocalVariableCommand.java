package app.text;

import bsh.ParserConstants;

import java.util.Map;

/**
 * Reads or sets a variable of the entry being evaluated: with only a name it gives the value (null
 * when unset), with more arguments it stores them, joined, under that name.
 */
public class LocalVariableCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        Map<String, String> variables = processed.getVariables();
        // A name alone reads the variable; an unset name gives null.
        if (args.length == 2) {
            return variables.get(args[1]);
        }
        if (args.length > 2) {
            // Everything from args[2] on is joined again, so a stored value may hold the
            // separator.
            variables.put(args[1], ArgUtils.joinFrom(args, 2));
            return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
        }
        // With no name, nothing is read or set.
        return null;
    }
}
