/*
 * Turns hardware key events into editor actions. onKeyDown acts only on ACTION_DOWN: a printable
 * character is typed, and an unmodified special key is mapped to an editing or navigation call.
 * After that, every down event that is not canceled goes to handleModifiedKey for Ctrl shortcuts
 * and Shift selection. A tab, whether it arrives as a character or as a key code, inserts the
 * string built by the ParserConstants helper instead of a tab character.
 */
package app.text;

import android.view.KeyEvent;

import bsh.ParserConstants;

import jx.ym.fastedit.FastEdit;

public class KeyHandler {

    private final FastEdit editor;
    
    public KeyHandler(FastEdit editor) {
        this.editor = editor;
    }

    /**
     * Every character except tab goes to insertChar one at a time.
     */
    private void typeChar(char c) {
        if (c == '\t') {
            input(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efd', '\u0efd'}, new char[]{}));
        } else {
            editor.insertChar(c);
        }
    }

    private void input(String text) {
        editor.insertText(text);
    }

    /**
     * Returns true when it uses the key. Ctrl is checked before Shift and returns early, so
     * Ctrl+Shift with a matched letter runs the Ctrl shortcut.
     */
    protected boolean handleModifiedKey(boolean ctrl, boolean alt, boolean shift, int keyCode) {
        if (ctrl) {
            if (keyCode == KeyEvent.KEYCODE_A) {
                // Selects from 0 to length() and redraws; unlike copy and cut, this runs even when
                // nothing is selected.
                editor.selection.select(0, editor.length());
                editor.postInvalidate();
                return true;
            }
            // Copy and cut need an existing selection; without one the key falls through and
            // usually returns false.
            if (keyCode == KeyEvent.KEYCODE_C && editor.selection.hasSelection()) {
                // A failing copy is ignored, and the shortcut still counts as handled.
                try {
                    editor.copy();
                } catch (Exception e) {

                }
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_X && editor.selection.hasSelection()) {
                editor.cut();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_Z) {
                editor.undo();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_Y) {
                editor.redo();
                return true;
            }
        }
        // When nothing is selected, each Shift branch first anchors the selection at the cursor.
        // The first Shift+arrow therefore starts a selection there, and later ones move only its
        // end.
        if (shift) {
            try {
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    if (!editor.selection.hasSelection())
                        editor.selection.setAnchor(editor.cursorPos);
                    editor.selection.moveEndBack(1);
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    if (!editor.selection.hasSelection())
                        editor.selection.setAnchor(editor.cursorPos);
                    editor.selection.moveEndForward(1);
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    if (!editor.selection.hasSelection())
                        editor.selection.setAnchor(editor.cursorPos);
                    editor.selection.moveEndUp(1);
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    if (!editor.selection.hasSelection())
                        editor.selection.setAnchor(editor.cursorPos);
                    editor.selection.moveEndDown(1);
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_MOVE_HOME) {
                    if (!editor.selection.hasSelection())
                        editor.selection.setAnchor(editor.cursorPos);
                    editor.selection.moveEndToLineStart();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_MOVE_END) {
                    if (!editor.selection.hasSelection())
                        editor.selection.setAnchor(editor.cursorPos);
                    editor.selection.moveEndToLineEnd();
                    return true;
                }
            } finally {
                editor.postInvalidate();
            }
        }
        return false;
    }

    public void onKeyDown(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        switch (action) {
            case KeyEvent.ACTION_DOWN:
                // getUnicodeChar is 0 for keys with no printable character, such as arrows or
                // Enter, and those go on to the key-code switch.
                int unicodeChar = event.getUnicodeChar();
                if (unicodeChar != 0) {
                    typeChar((char) unicodeChar);
                }
                // Special keys run only without Ctrl, Alt or Shift, so Shift+arrow reaches the
                // selection code below instead of plain movement.
                if (unicodeChar == 0 && !event.isCanceled() && !event.isCtrlPressed() && !event.isAltPressed() && !event.isShiftPressed()) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_TAB:
                        input(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efd', '\u0efd'}, new char[]{}));
                        break;
                    case KeyEvent.KEYCODE_SPACE:
                        typeChar(' ');
                        break;
                    case KeyEvent.KEYCODE_ENTER:
                        editor.newLine(event);
                        break;
                    case KeyEvent.KEYCODE_DEL:
                        editor.backspace(event);
                        break;
                    case KeyEvent.KEYCODE_FORWARD_DEL:
                        editor.deleteForward(event);
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        editor.moveUp(event);
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        editor.moveDown(event);
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        editor.moveLeft(event);
                        break;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        editor.moveRight(event);
                        break;
                    case KeyEvent.KEYCODE_MOVE_HOME:
                        editor.moveToLineStart(event);
                        break;
                    case KeyEvent.KEYCODE_MOVE_END:
                        editor.moveToLineEnd(event);
                        break;
                    // The volume keys also page.
                    case KeyEvent.KEYCODE_PAGE_UP:
                    case KeyEvent.KEYCODE_VOLUME_UP:
                        editor.pageUp(event);
                        break;
                    case KeyEvent.KEYCODE_PAGE_DOWN:
                    case KeyEvent.KEYCODE_VOLUME_DOWN:
                        editor.pageDown(event);
                        break;
                }
                }
                // Runs for every down event that is not canceled, including keys already typed or
                // handled above; onKeyDown does nothing more with the result.
                if (!event.isCanceled() && handleModifiedKey(event.isCtrlPressed(), event.isAltPressed(), event.isShiftPressed(), keyCode)) {
                }
                break;
            case KeyEvent.ACTION_UP:
            default:
                break;
        }
    }

}
