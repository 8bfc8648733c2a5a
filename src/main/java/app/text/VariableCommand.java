/*
 * Runs a sub-command named by args[1] on the JSON text stored in the variable named by args[2].
 * The text is wrapped in a JsonContainer, then queried or edited. Edits are written back into the
 * variable map. The argument count selects which sub-command words, produced by ParserConstants,
 * are tried. Edits, unmatched input and exceptions return null.
 */
package app.text;

import bsh.ParserConstants;

import java.util.Map;

public class VariableCommand extends BaseCommand {
    public VariableCommand() {
    }

    @Override
    public String execute(String[] args, ProcessedList processed) {
        // With fewer than three arguments there is no variable name to read, so nothing runs.
        if (args.length < 3) {
            return null;
        }
        Map<String, String> variables = processed.getVariables();
        String value = variables.get(args[2]);
        JsonContainer container = new JsonContainer(value);
        try {
            int i = args.length;
            if (i == 5) {
                if (ParserConstants._ۖۥۘۗۙ(new char[]{'\u6326'}, new char[]{'\u52a1'}).equals(args[1])) {
                    container.put(args[3], args[4]);
                    // The container is local, so the edited root must be serialised back into the
                    // map for later commands to see the change.
                    variables.put(args[2], container.root.toString());
                } else if (ParserConstants._ۖۥۘۗۙ(new char[]{'\u5dd8'}, new char[]{'\u542a'}).equals(args[1])) {
                    // With five arguments, args[3] chooses, ignoring case, whether args[4] is
                    // tested as a key or as a value; a match echoes args[4].
                    if (ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e96', '\u0ea4'}, new char[]{'d'}).equalsIgnoreCase(args[3])) {
                        return container.containsKey(args[4]) ? args[4] : ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
                    } else if (ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e8b', '\u0eb1', '\u0eb8'}, new char[]{'`', 'v'}).equalsIgnoreCase(args[3])) {
                        return container.containsValue(args[4]) ? args[4] : ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
                    }
                }
            } else if (i == 4) {
                if (ParserConstants._ۖۥۘۗۙ(new char[]{'\u6326'}, new char[]{'\u52a1'}).equals(args[1])) {
                    container.add(args[3]);
                    variables.put(args[2], container.root.toString());
                } else if (ParserConstants._ۖۥۘۗۙ(new char[]{'\u8d6a'}, new char[]{'\u53d7'}).equals(args[1])) {
                    return container.get(args[3]).toString();
                } else if (ParserConstants._ۖۥۘۗۙ(new char[]{'\u5cfd'}, new char[]{'\u9665'}).equals(args[1])) {
                    container.remove(args[3]);
                    variables.put(args[2], container.root.toString());
                } else if (ParserConstants._ۖۥۘۗۙ(new char[]{'\u5dd8'}, new char[]{'\u542a'}).equals(args[1])) {
                    return container.contains(args[3]) ? args[3] : ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
                } else if (ParserConstants._ۖۥۘۗۙ(new char[]{'\u5ad5'}, new char[]{'\u5e77'}).equals(args[1])) {
                    container.merge(args[3]);
                    variables.put(args[2], container.root.toString());
                }
            } else if (args.length == 3
                    && ParserConstants._ۖۥۘۗۙ(new char[]{'\u9ba2'}, new char[]{'\u5ea7'}).equals(args[1])) {
                // Three arguments allow only the size query, returned as decimal text.
                return String.valueOf(container.size());
            }
        } catch (Exception e) {
            // Any exception in the dispatch is printed, and execution falls through to return
            // null.
            e.printStackTrace();
        }
        return null;
    }
}
