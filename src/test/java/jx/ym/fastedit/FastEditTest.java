package jx.ym.fastedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import bsh.ParserConstants;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * FastEdit as its example activity shows it: keys, the edit popup (long press) and the
 * selection popup.
 */
@RunWith(RobolectricTestRunner.class)
public class FastEditTest {
    private FastEditExample activity;
    private FastEdit edit;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(FastEditExample.class);
        // The example activity's content view has FastEdit as its first child.
        edit = (FastEdit) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private void type(int... keyCodes) {
        for (int keyCode : keyCodes) {
            // Both down and up are sent; typesEachKeyOnce fails if the editor acts on both.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        }
    }

    private void longPress(int index) {
        // The +1 puts the touch inside the character rather than on its left edge, and y is the
        // middle of its line.
        float x = FastEdit.charX(edit, index) + 1;
        float y = FastEdit.lineY(edit, index) + edit.getLineHeight() / 2;
        long now = SystemClock.uptimeMillis();
        edit.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling 100 ms past the long-press timeout lets the long-press callback run before the
        // touch ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // The down time is the same as the down event's, so this up ends that gesture.
        edit.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void click(PopupWindow popup, int id) {
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(id).performClick();
    }

    @Test
    public void typesEachKeyOnce() {
        type(KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_B, KeyEvent.KEYCODE_ENTER,
                KeyEvent.KEYCODE_C, KeyEvent.KEYCODE_D, KeyEvent.KEYCODE_DEL);
        // a, space, b, enter, c, d, then delete removes d: "a b\nc", with the cursor at its end,
        // 5.
        assertEquals("a b\nc", edit.getText());
        assertEquals(5, edit.getCursorPos());
        assertEquals(2, edit.getLineCount());
        // tab types the indent once
        type(KeyEvent.KEYCODE_TAB);
        assertEquals("a b\nc" + ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efd', '\u0efd'}, new char[]{}), edit.getText());
    }

    @Test
    public void downKeyAndWordSelectionInAFreshEmptyEditor() {
        // Down on empty text must not throw, and word selection there selects nothing.
        type(KeyEvent.KEYCODE_DPAD_DOWN);
        edit.select();
        assertEquals("", edit.getText());
        assertEquals(0, edit.getCursorPos());
    }

    @Test
    public void deleteLineAtTheEndOfALineKeepsTheNextLine() {
        edit.setText("ab\ncd\nef");
        // Position 5 is after "cd" and before the second newline. Only "cd" goes, and both
        // newlines stay.
        edit.setCursorPos(5);
        edit.deleteLine();
        assertEquals("ab\n\nef", edit.getText());
    }

    @Test
    public void undoesAndRedoesTypingAndBackspaceThroughTheEditPopup() {
        // Typing a and b, then backspace, makes three undo steps. Undo first restores "ab", then
        // "a". Redo repeats them in order.
        type(KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_B, KeyEvent.KEYCODE_DEL);
        // A long press opens the suggestion popup, which holds undo, redo and select.
        longPress(1);
        click(edit.suggestionPopup, R.id.btn_undo);
        assertEquals("ab", edit.getText());
        click(edit.suggestionPopup, R.id.btn_undo);
        assertEquals("a", edit.getText());
        click(edit.suggestionPopup, R.id.btn_redo);
        assertEquals("ab", edit.getText());
        click(edit.suggestionPopup, R.id.btn_redo);
        assertEquals("a", edit.getText());
        assertEquals(1, edit.getCursorPos());
    }

    @Test
    public void selectsAWordThroughTheEditPopupAndCutKeepsTheTextWithoutAClipboard() {
        edit.setText("hello world");
        // Index 8 lies inside "world", which starts at 6.
        longPress(8);
        click(edit.suggestionPopup, R.id.btn_select);
        assertEquals("world", edit.getSelectText());
        // the clipboard service name is a blank hidden string: copying fails with a toast, and cut
        // (copy first) deletes nothing
        click(edit.popupWindow, R.id.btn_cut);
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals("hello world", edit.getText());
    }

    @Test
    public void selectAllFromTheInputMethodMarksTheSelection() {
        edit.setText("one\ntwo");
        // Select all from the input connection must also show the selection popup, not just mark
        // the text.
        edit.onCreateInputConnection(new EditorInfo()).performContextMenuAction(android.R.id.selectAll);
        assertEquals("one\ntwo", edit.getSelectText());
        assertTrue(edit.popupWindow.isShowing());
    }
}
