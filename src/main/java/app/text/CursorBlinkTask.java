/*
 * Timer task that flips the editor's cursorVisible flag on each run and asks for a redraw from the
 * timer thread through postInvalidate.
 */
package app.text;

import java.util.TimerTask;

import jx.ym.fastedit.FastEdit;

public class CursorBlinkTask extends TimerTask {

    private final FastEdit editor;

    public CursorBlinkTask(FastEdit editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        this.editor.cursorVisible = !this.editor.cursorVisible;
        this.editor.postInvalidate();
    }
}
