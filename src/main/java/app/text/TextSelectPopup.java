/*
 * Shows a floating toolbar for a FastEdit editor with select-all, copy, cut, paste, share and
 * cancel buttons. The constructor inflates the layout, sizes the window to the measured content
 * and wires each button to onClick, which dismisses the popup before it runs the matching editor
 * action. The window background is removed, and the content view is painted by a ShadowDrawable
 * that reads this popup's paint, padding and size.
 */
package app.text;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import bsh.ParserConstants;

import java.io.File;

import jx.ym.fastedit.FastEdit;
import jx.ym.fastedit.R;

public class TextSelectPopup extends PopupWindow implements View.OnClickListener {

    FastEdit editor;
    Context context;

    View contentView;

    private TextView selectAllBtn, copyBtn, cutBtn, pasteBtn, shareBtn;
    TextView cancelBtn;

    Paint paint;

    public TextSelectPopup(FastEdit e) {
        super(e.getContext());

        editor = e;
        this.context = e.getContext();

        contentView = LayoutInflater.from(context).inflate(
                R.layout.fe_layout_select, null);
        this.setContentView(contentView);

        // The window's width and height come from this measurement, so it must come before
        // setWidth and setHeight.
        contentView.measure(e.getWidth(), e.getHeight());

        this.setWidth(contentView.getMeasuredWidth());
        this.setHeight(contentView.getMeasuredHeight());

        initViews();

        // Created before the ShadowDrawable is installed, because its draw method uses this paint.
        paint = new Paint();

        this.setBackgroundDrawable(null);
        contentView.setBackgroundDrawable(new ShadowDrawable(this));
    }

    // Opens a chooser to send the text, attaching the file at path when it exists.
    public void share(String title, String sub, String text, String path) {
        // The intent action, MIME types and extra keys below are strings from ParserConstants. A
        // null path takes the else branch and sets only the type; a non-null path attaches the
        // file only when it names an existing regular file.
        Intent intent = new Intent(ParserConstants._ۖۥۘۗۙ(new char[] {},
                new char[] {}));
        if (path != null
                && !path.equals(ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]))) {
            File file = new File(path);
            if (file != null && file.exists() && file.isFile()) {
                intent.setType(ParserConstants._ۖۥۘۗۙ(new char[] {},
                        new char[] {}));
                intent.putExtra(ParserConstants._ۖۥۘۗۙ(new char[] {},
                        new char[] {}),
                        Uri.fromFile(file));
            }
        } else {
            intent.setType(ParserConstants._ۖۥۘۗۙ(new char[] {},
                    new char[] {}));
        }

        intent.putExtra(ParserConstants._ۖۥۘۗۙ(new char[] {},
                new char[] {}), sub);
        intent.putExtra(ParserConstants._ۖۥۘۗۙ(new char[] {},
                new char[] {}), text);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(Intent.createChooser(intent, title));
    }

    public void initViews() {
        selectAllBtn = contentView.findViewById(R.id.btn_select_all);
        selectAllBtn.setOnClickListener(this);
        copyBtn = contentView.findViewById(R.id.btn_copy);
        copyBtn.setOnClickListener(this);
        cutBtn = contentView.findViewById(R.id.btn_cut);
        cutBtn.setOnClickListener(this);
        pasteBtn = contentView.findViewById(R.id.btn_paste);
        pasteBtn.setOnClickListener(this);
        shareBtn = contentView.findViewById(R.id.btn_share);
        shareBtn.setOnClickListener(this);
        cancelBtn = contentView.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The popup is dismissed before any action runs, so it is closed even when copy or share
        // fails.
        this.dismiss();

        if (id == R.id.btn_select_all) {
            editor.selectAll();
        } else if (id == R.id.btn_copy) {
            try {
                editor.copy();
            } catch (Exception e) {
            }
        } else if (id == R.id.btn_cut) {
            editor.cut();
        } else if (id == R.id.btn_paste) {
            // paste
            editor.paste();
        } else if (id == R.id.btn_share) {
            try {
                // Shares the current selection with a null path, so no file is attached. Any
                // exception from share or getSelectText is shown as a short toast.
                share(ParserConstants._ۖۥۘۗۙ(new char[] { '\u5cdb' },
                        new char[] { '\u4eaa' }), ParserConstants._ۖۥۘۗۙ(
                        new char[] { '\u5cdb', '\u6b5a' }, new char[] { '\u4eaa', '\u672f' }),
                        editor.getSelectText(), null);
            } catch (Exception e) {
                Toast.makeText(context, ParserConstants._ۖۥۘۗۙ(new char[] {}, new char[] {}),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            // Cancel, and any id not matched above, clears the selection model; postInvalidate
            // requests a redraw and may be called from any thread.
            editor.getSelectModel().cancel();
            editor.postInvalidate();
        }
    }
}
