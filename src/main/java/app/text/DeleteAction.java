/*
 * Undoable record of a deletion. execute removes the range from start to start plus the text
 * length, and undo inserts the text back at start. Both wrap the change in beginEdit/endEdit and
 * leave the cursor at start.
 */
package app.text;

import bsh.ParserConstants;

import jx.ym.fastedit.FastEdit;

public class DeleteAction implements EditCommand {

    FastEdit editor;
    int start;
    String text;

    public DeleteAction(FastEdit editor, int start, String text) {
        this.editor = editor;
        this.start = start;
        this.text = text;
    }

    @Override
    public boolean merge(EditCommand command) {
        if (command instanceof DeleteAction) {
            // A delete whose text contains the helper-built string is never merged.
            if (((DeleteAction) command).text.contains(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]))) return false;

            if (((DeleteAction) command).text.contains(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]))) return false;

            // Merges only a delete that ends exactly where this one begins, as successive
            // backspaces do: this one deletes "c" at 5, and merging "b" at 4 gives start 4 and
            // text "bc".
            if (((DeleteAction) command).start + ((DeleteAction) command).text.length() == this.start) {
                this.start = ((DeleteAction) command).start;
                this.text = ((DeleteAction) command).text + this.text;
                return true;
            }
        }
        return false;
    }

    @Override
    public void undo() {
        this.editor.beginEdit();
        this.editor.insertAt(this.start, this.text);
        this.editor.setCursorPos(this.start);
        this.editor.endEdit();
    }

    @Override
    public void execute() {
        this.editor.beginEdit();
        this.editor.deleteRange(this.start, this.start + this.text.length());
        this.editor.setCursorPos(this.start);
        this.editor.endEdit();
    }
}
