package com.Beldarex.Doumsg;

import android.content.Context;
import android.util.AttributeSet;

import app.text.ReplaceTask;

/**
 * Gives a new line the indent of the line it was typed in. The indent is put in by a ReplaceTask
 * posted after the line break, which folds it into the break's undo record.
 */
public class AutoIndentEditText extends UndoRedoEditText {
    /**
     * True while a ReplaceTask rewrites the text, so its own change is not indented again.
     */
    private boolean undoInProgress;

    public AutoIndentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setUndoInProgress(AutoIndentEditText editText, boolean value) {
        editText.undoInProgress = value;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // Only a single newline inserted with nothing replaced gets an indent. Pasted text,
        // deletions, and changes made by undo, redo or a ReplaceTask are skipped.
        if (undoInProgress || isDoingUndoRedo() || before != 0 || count != 1 || s.charAt(start) != '\n') {
            return;
        }
        int lineStart = start;
        // Walks back to the start of the line the break was typed in.
        while (lineStart > 0 && s.charAt(lineStart - 1) != '\n') {
            lineStart--;
        }
        int indentEnd = lineStart;
        // Stops at the break, so a break typed inside leading whitespace copies only the
        // whitespace before it.
        while (indentEnd < start && (s.charAt(indentEnd) == ' ' || s.charAt(indentEnd) == '\t')) {
            indentEnd++;
        }
        if (indentEnd > lineStart) {
            String indent = s.subSequence(lineStart, indentEnd).toString();
            // Posted because the text cannot be changed safely inside onTextChanged. With "  foo",
            // Enter replaces the break with "\n  " and the cursor lands at start + 3.
            post(new ReplaceTask(this, start, 1, "\n" + indent, start + 1 + indent.length()));
        }
    }
}
