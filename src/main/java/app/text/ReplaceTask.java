/*
 * Applies one text replacement to an AutoIndentEditText while its undo-in-progress flag is set. It
 * then reworks the undo stack, moves the cursor and notifies the undo/redo listener, and all of
 * this happens in run.
 */
package app.text;

import android.text.Editable;

import bsh.ParserConstants;

import com.Beldarex.Doumsg.AutoIndentEditText;

import editor.TextChangeListener;

public class ReplaceTask implements Runnable {
    private final AutoIndentEditText editor;
    private final int start;
    private final int removeLength;
    private final String replacement;
    private final int cursor;

    public ReplaceTask(final AutoIndentEditText editor,
                       final int start,
                       final int removeLength,
                       final String replacement,
                       final int cursor) {
        this.editor = editor;
        this.start = start;
        this.removeLength = removeLength;
        this.replacement = replacement;
        this.cursor = cursor;
    }

    static AutoIndentEditText getEditor(ReplaceTask task) {
        return task.editor;
    }

    @Override
    public final void run() {
        AutoIndentEditText.setUndoInProgress(this.editor, true);

        final Editable text = this.editor.getText();
        // Editable.replace removes the range from start up to start plus removeLength, exclusive,
        // and inserts the replacement there.
        text.replace(this.start, this.start + this.removeLength, this.replacement);

        // The top undo token is thrown away and the one beneath it is taken.
        this.editor.getUndoStack().pop();

        final Token token = this.editor.getUndoStack().pop();

        // That token goes back on the stack with the new text only when the replacement differs
        // from the string the ParserConstants helper builds.
        if (!this.replacement.equals(ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]))) {
            token.setNewText(this.replacement);
            this.editor.getUndoStack().push(token);
        }

        this.editor.setSelection(this.cursor);

        final TextChangeListener listener = this.editor.getOnUndoRedoChangedListener();
        if (listener != null) listener.onUndoRedoChanged();

        AutoIndentEditText.setUndoInProgress(this.editor, false);
    }
}
