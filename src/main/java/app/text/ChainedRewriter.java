/*
 * Applies the commands in array order to one shared buffer: each pass tokenizes the current text
 * on that command's two characters and replaces every span with the command's result, so later
 * commands see earlier rewrites.
 */
package app.text;

import bsh.ParserConstants;

import java.util.Iterator;
import java.util.List;

public class ChainedRewriter implements CommandFactory {

    private Command[] commands;

    public ChainedRewriter(Command... commands) {
        this.commands = commands;
    }

    @Override
    public FlaggedText2 create(String text, ProcessedList processed) {
        StringBuilder sb = new StringBuilder(text);
        for (int index = 0; index < commands.length; index++) {
            Command cmd = commands[index];
            BufferEditor editor = new BufferEditor(sb);
            // Spans come from this snapshot, so text inserted during the pass is not rescanned by
            // the same command.
            String nextText = sb.toString();
            char head = cmd.firstChar();
            char tail = cmd.secondChar();
            List<Span> spanList = Tokenizer.tokenize(nextText, head, tail);
            Iterator<Span> it = spanList.iterator();
            while (it.hasNext()) {
                Span span = it.next();
                String replacement = cmd.execute(span.text, processed);
                // A command that yields nothing gets the default text instead.
                if (replacement == null) {
                    replacement = ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
                }
                editor.replace(span.start, span.end, replacement);
            }
        }
        // The flag is true even with no commands.
        return new FlaggedText2(true, sb.toString());
    }
}
