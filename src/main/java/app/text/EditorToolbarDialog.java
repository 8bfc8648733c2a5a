package app.text;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import bsh.ParserConstants;

import com.Beldarex.Doumsg.AutoIndentEditText;
import com.QR.Dic.Pro.R$id;
import com.QR.Dic.Pro.R$layout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;

import editor.TextChangeListener;

/**
 * Dialog that edits the text of one file: undo and redo buttons above an AutoIndentEditText.
 * OK writes the text back to the file and closes; Cancel closes without writing.
 */
public class EditorToolbarDialog implements TextChangeListener {
    private final File file;
    private final AlertDialog dialog;
    private final AutoIndentEditText editText;
    private final View undoButton;
    private final View redoButton;

    public EditorToolbarDialog(Context context, File file) {
        this.file = file;
        View view = LayoutInflater.from(context).inflate(R$layout.edit_dialog, null);
        editText = (AutoIndentEditText) view.findViewById(R$id.edit);
        undoButton = view.findViewById(R$id.undo);
        redoButton = view.findViewById(R$id.redo);
        View content = view.findViewById(R$id.content);
        // keeps the text area above the soft keyboard
        content.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutScrollListener(this, content, view.findViewById(R$id.scroller)));
        undoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.undo();
            }
        });
        redoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.redo();
            }
        });
        editText.setOnUndoRedoChangedListener(this);
        try {
            editText.setTextContent(AssetReader.readStream(new FileInputStream(file)));
        } catch (IOException e) {
            // a file that is not there yet starts empty
        }
        onUndoRedoChanged();
        String positiveLabel = ParserConstants._ۖۥۘۗۙ(new char[] { '\u76b3' }, new char[] { '\u5b9b' });
        String negativeLabel = ParserConstants._ۖۥۘۗۙ(new char[] { '\u5d0b' }, new char[] { '\u6d89' });
        dialog = new AlertDialog.Builder(context).setTitle(file.getName()).setView(view)
                .setPositiveButton(positiveLabel, null).create();
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeLabel, new DismissListener3(this, dialog));
    }

    public void show() {
        dialog.show();
        // set on the button itself, so the dialog closes only when saveFile has run
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * Writes the edited text to the file.
     */
    void saveFile(DialogInterface d) {
        FileWriter writer = null;
        try {
            writer = new FileWriter(file);
            writer.write(editText.getText().toString());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * Cancel: closes the editor without writing.
     */
    void cancel(DialogInterface d) {
        d.cancel();
    }

    @Override
    public void onUndoRedoChanged() {
        undoButton.setEnabled(editText.canUndo());
        redoButton.setEnabled(editText.canRedo());
    }
}
