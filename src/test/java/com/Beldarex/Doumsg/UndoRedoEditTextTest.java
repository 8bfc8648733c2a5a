package com.Beldarex.Doumsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UndoRedoEditTextTest {
    private AutoIndentEditText edit;

    @Before
    public void setUp() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        edit = new AutoIndentEditText(activity, null);
        activity.setContentView(edit);
    }

    private void type(String text) {
        for (char c : text.toCharArray()) {
            edit.getText().insert(edit.getSelectionEnd(), String.valueOf(c));
        }
        // Runs anything the edit posted to the main looper before the next step looks at the
        // history.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void undoesWordsTypedAndDeletedAndRedoesThem() {
        type("ab cd");
        edit.getText().delete(0, 1);
        // The first undo puts back the deleted a; the next one takes away the word "cd".
        edit.undo();
        assertEquals("ab cd", edit.getText().toString());
        edit.undo();
        assertEquals("ab ", edit.getText().toString());
        edit.undo();
        // Two more undos empty the text, and nothing is left to undo.
        edit.undo();
        assertEquals("", edit.getText().toString());
        assertFalse(edit.canUndo());
        edit.redo();
        edit.redo();
        assertEquals("ab ", edit.getText().toString());
        // Redo also puts the cursor back at the end of the restored text: "ab " is 3 long.
        assertEquals(3, edit.getSelectionEnd());
        assertTrue(edit.canRedo());
    }

    @Test
    public void undoesADeletionAtTheEnd() {
        type("abc");
        // Deleting up to the end of the text is one step that undo and redo both take whole.
        edit.getText().delete(1, 3);
        edit.undo();
        assertEquals("abc", edit.getText().toString());
        edit.redo();
        assertEquals("a", edit.getText().toString());
    }

    @Test
    public void newLineTakesTheIndentAndUndoesWithIt() {
        edit.setTextContent("  if\n\tx");
        edit.setSelection(edit.length());
        // A new line copies the leading whitespace of the line it ends: after "\tx" it adds
        // "\n\t".
        type("\n");
        assertEquals("  if\n\tx\n\t", edit.getText().toString());
        assertEquals(edit.length(), edit.getSelectionEnd());
        edit.setSelection(4);
        // At 4, the end of "  if", the copied indent is the two spaces of that line.
        type("\n");
        assertEquals("  if\n  \n\tx\n\t", edit.getText().toString());
        edit.undo();
        // Each new line and its indent undo as one step, so two undos bring back the loaded text.
        edit.undo();
        assertEquals("  if\n\tx", edit.getText().toString());
        // loading the text is not an edit
        assertFalse(edit.canUndo());
    }
}
