package com.Beldarex.Doumsg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.QR.Dic.Pro.R$color;

/**
 * EditText with a gutter of line numbers on its left. Subclasses get beforeTextChanged from a
 * TextWatcher registered on the view itself, and onTextChanged from TextView.
 */
public abstract class LineNumbersEditText extends EditText {
    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rectPaint = new Paint();
    private final Paint linePaint = new Paint();
    /**
     * Only beforeTextChanged is forwarded. TextView already calls the view's own onTextChanged, so
     * the watcher leaves it empty.
     */
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            LineNumbersEditText.this.beforeTextChanged(s, start, count, after);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public LineNumbersEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        numberPaint.setColor(context.getColor(R$color.note_edittext_line_number_color));
        numberPaint.setTextSize(getTextSize());
        numberPaint.setTextAlign(Paint.Align.RIGHT);
        rectPaint.setColor(context.getColor(R$color.note_edittext_line_number_rect_color));
        linePaint.setColor(context.getColor(R$color.note_edittext_line_color));
        addTextChangedListener(watcher);
    }

    /**
     * Called before count characters at start are replaced by after new ones.
     */
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void clearText() {
        setText("");
    }

    /**
     * Replaces the whole text without calling beforeTextChanged, so the replace is not recorded
     * as an edit.
     */
    public void setTextContent(CharSequence text) {
        // The watcher goes back on afterwards, so later typing reaches beforeTextChanged again.
        removeTextChangedListener(watcher);
        setText(text);
        addTextChangedListener(watcher);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // taken before setPadding, which drops the layout until TextView draws again
        Layout layout = getLayout();
        int lines = getLineCount();
        int top = getTotalPaddingTop();
        float margin = numberPaint.getTextSize() / 2;
        // The gutter is as wide as the largest line number plus half the text size on each side.
        // For example, text size 40 with "120" measuring 66 gives margin 20 and gutter 106.
        int gutter = (int) (numberPaint.measureText(String.valueOf(lines)) + 2 * margin);
        // Padding is changed only when it differs, because setPadding asks for a new layout and
        // draw. Setting it on every draw would keep redrawing.
        if (getPaddingLeft() != gutter + (int) margin) {
            setPadding(gutter + (int) margin, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
        // Drawing from scrollX keeps the gutter in place when the text scrolls sideways.
        int left = getScrollX();
        canvas.drawRect(left, getScrollY(), left + gutter, getScrollY() + getHeight(), rectPaint);
        canvas.drawLine(left + gutter, getScrollY(), left + gutter, getScrollY() + getHeight(), linePaint);
        for (int i = 0; i < lines; i++) {
            float baseline = layout.getLineBaseline(i) + top;
            // The numbers are right-aligned at one margin inside the gutter's edge, on each line's
            // baseline.
            canvas.drawText(String.valueOf(i + 1), left + gutter - margin, baseline, numberPaint);
        }
        // The text is drawn after the gutter.
        super.onDraw(canvas);
    }
}
