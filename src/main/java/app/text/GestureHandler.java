/*
 * Turns gesture-detector callbacks into editor scrolling, flinging, tapping and long-press
 * actions. onDown records the scroll offset at the start of a touch, and onScroll computes
 * absolute positions from it. onDown also clears the fling flag that onSingleTapUp checks, so a
 * tap that ends a fling does not move the cursor. A second down within 300 ms of the last recorded
 * one counts as a double tap.
 */
package app.text;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;

import jx.ym.fastedit.FastEdit;

public class GestureHandler implements GestureDetector.OnGestureListener {

    private final FastEdit editor;

    public GestureHandler(FastEdit editor) {
        this.editor = editor;
    }

    float downScrollX;
    float downScrollY;
    long lastDownTime;
    boolean flinged;

    void handleDoubleTap() {
        // Zeroing lastDownTime stops a third quick tap from counting as another double tap.
        this.lastDownTime = 0;
        this.editor.select();
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (!this.flinged) {
            this.editor.onTap(e);
        }
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // On a double tap the scroll origin is not re-recorded and the method returns false.
        if ((System.currentTimeMillis() - this.lastDownTime) < 300) {
            handleDoubleTap();
        } else {
            this.lastDownTime = System.currentTimeMillis();
            this.downScrollX = this.editor.scrollX;
            this.downScrollY = this.editor.scrollY;
            if (!this.editor.scroller.isFinished()) {
                this.editor.scroller.abortAnimation();
            }
            flinged = false;
            return true;
        }
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        // Position comes from the start offset minus the total finger travel, not from the
        // incremental dx/dy; e.g. start 100 and a 30-pixel drag to the right gives 70.
        this.editor.setScroll(this.downScrollX - e2.getX() + e1.getX(), this.downScrollY - e2.getY() + e1.getY());
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Velocities are negated because the content moves against the finger; both axes are
        // bounded below by zero.
        this.editor.scroller.fling((int) this.editor.scrollX, (int) this.editor.scrollY,
                (int) -velocityX, (int) -velocityY,
                0, Integer.MAX_VALUE,
                0, Integer.MAX_VALUE);
        flinged = true;
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onLongPress(MotionEvent e) {
        this.editor.setCursorPos(this.editor.charIndexAt(e.getX(), e.getY()));
        this.editor.showSuggestionPopup();

    }
}
