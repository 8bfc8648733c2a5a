/*
 * Floating editor menu with select, undo, redo and paste buttons, inflated from a layout and sized
 * to its measured content. Clicking a button dismisses the popup and calls the matching editor
 * method. After undo, redo or paste the editor is asked to show the popup again, but not after
 * select. updateButtons enables undo and redo, or greys them out, from canUndo and canRedo. paint
 * and contentView are shared with PopupShadowDrawable, which draws the background.
 */
package app.text;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import jx.ym.fastedit.FastEdit;
import jx.ym.fastedit.R;

public class SuggestionPopup extends PopupWindow implements View.OnClickListener {

    Paint paint;

    View contentView;

    FastEdit editor;
    Context context;

    private TextView selectButton;
    private TextView undoButton;
    private TextView redoButton;
    private TextView pasteButton;

    public SuggestionPopup(FastEdit editor) {
        super(editor.getContext());
        this.editor = editor;
        this.context = editor.getContext();

        contentView = LayoutInflater.from(context).inflate(R.layout.fe_layout_edit, null);

        setContentView(contentView);

        // The editor's width and height are passed as measure specs, and the measured size then
        // fixes the window size.
        contentView.measure(editor.getWidth(), editor.getHeight());

        setWidth(contentView.getMeasuredWidth());
        setHeight(contentView.getMeasuredHeight());

        initViews();

        //单击屏幕其他位置的时候，让弹窗消失
        this.setOutsideTouchable(true);

        paint = new Paint();

        // With the window background removed, the content view's shadow drawable is the only
        // background; paint must be created before that drawable first draws.
        this.setBackgroundDrawable(null);

        contentView.setBackgroundDrawable(new PopupShadowDrawable(this));
    }

    /**
     * Must run after setContentView so findViewById can find the four buttons; each button sends
     * its clicks to onClick.
     */
    public void initViews() {
        selectButton = contentView.findViewById(R.id.btn_select);
        selectButton.setOnClickListener(this);
        undoButton = contentView.findViewById(R.id.btn_undo);
        undoButton.setOnClickListener(this);
        redoButton = contentView.findViewById(R.id.btn_redo);
        redoButton.setOnClickListener(this);
        pasteButton = contentView.findViewById(R.id.btn_paste);
        pasteButton.setOnClickListener(this);
    }

    public void updateButtons() {
        if (editor.canUndo()) {
            undoButton.setEnabled(true);
            undoButton.setTextColor(Color.BLACK);
        } else {
            undoButton.setEnabled(false);
            undoButton.setTextColor(Color.GRAY);
        }
        if (editor.canRedo()) {
            redoButton.setEnabled(true);
            redoButton.setTextColor(Color.BLACK);
        } else {
            redoButton.setEnabled(false);
            redoButton.setTextColor(Color.GRAY);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Dismissing first means the showSuggestionPopup calls below open the popup again after
        // the edit.
        this.dismiss();
        if (id == R.id.btn_select) {
            editor.select();
        } else if (id == R.id.btn_undo) {
            // The popup reopens after undo, redo and paste.
            editor.undo();
            editor.showSuggestionPopup();
        } else if (id == R.id.btn_redo) {
            editor.redo();
            editor.showSuggestionPopup();
        } else if (id == R.id.btn_paste) {
            editor.paste();
            editor.showSuggestionPopup();
        }
    }
}
