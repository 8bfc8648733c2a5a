/*
 * Input-method connection that sends committed text, key events and context-menu actions straight
 * to the FastEdit view, while getEditable and setSelection keep the inherited behaviour.
 */
package app.text;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;

import jx.ym.fastedit.FastEdit;

public class EditInputConnection extends BaseInputConnection {
    
    FastEdit editor;
    
    public EditInputConnection(FastEdit targetView, boolean fullEditor) {
        super(targetView, fullEditor);
        this.editor = targetView;
    }

    @Override
    public boolean clearMetaKeyStates(int states) {
        // Reports success without clearing any meta state.
        return true;
    }

    @Override
    public Editable getEditable() {
        return super.getEditable();
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        // The editor's onKeyDown result becomes this method's return value.
        return editor.onKeyDown(event.getKeyCode(), event);
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        // newCursorPosition is not used; the text goes to insertText as a String.
        editor.insertText(text.toString());
        return true;
    }

    @Override
    public boolean performContextMenuAction(int id) {
        switch (id) {
            case android.R.id.selectAll:
                editor.selectAll();
                break;
            case android.R.id.cut:
                editor.cut();
                break;
            case android.R.id.copy:
                // Any exception from copy is swallowed, so the action still reports success.
                try {
                    editor.copy();
                } catch (Exception e) {

                }
                break;
            case android.R.id.paste:
                editor.paste();
                break;
        }
        // Unrecognised ids also return true.
        return true;
    }

    @Override
    public boolean setSelection(int start, int end) {
        return super.setSelection(start, end);
    }
}
