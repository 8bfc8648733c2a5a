package app.text;

import bsh.EvalError;
import bsh.Interpreter;

/**
 * BSH: runs the BeanShell script args[1..] (joined again where it held the separator) and returns
 * its value as text; null when it has none or fails.
 */
public class ScriptRunner extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        try {
            // A new interpreter each call, so no variable carries over between BSH lines.
            Object value = new Interpreter().eval(ArgUtils.joinFrom(args, 1));
            return value == null ? null : String.valueOf(value);
        } catch (EvalError e) {
            // The error only goes to the stack trace, and the line gives null.
            e.printStackTrace();
            return null;
        }
    }
}
