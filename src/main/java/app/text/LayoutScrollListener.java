/*
 * On each global layout pass, scrolls scrollView so that the bottom of anchorView lines up with
 * the bottom of the window's visible display frame, or scrolls it back to the top when that
 * frame's bottom is at most 100 pixels short of scrollView's height. onGlobalLayout is a loop over
 * a switch: each case stores the next case label XORed with 0x1a80f4 in state, and the switch XORs
 * it again, so the steps run in a fixed order until a returning case is reached.
 */
package app.text;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

class LayoutScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final EditorToolbarDialog dialog;
    private final View scrollView;
    private final View anchorView;

    LayoutScrollListener(EditorToolbarDialog dialog, View scrollView, View anchorView) {
        this.dialog = dialog;
        this.scrollView = scrollView;
        this.anchorView = anchorView;
    }

    /**
     * Static accessor that returns the dialog passed to the constructor.
     */
    static EditorToolbarDialog getDialog(LayoutScrollListener listener) {
        return listener.dialog;
    }

    @Override
    public void onGlobalLayout() {
        int state = 0x1a80f4 ^ 1738411;
        int[] location = null;
        int visibleHeight = 0;
        int anchorTop = 0;
        int diff = 0;
        Rect rect = null;
        int anchorHeight = 0;
        while (true) {
            switch (0x1a80f4 ^ state) {
                case 1747890:
                case 1735531:
                    return;
                case 1467324:
                    location = new int[2];
                    anchorView.getLocationInWindow(location);
                    state = 0x1a80f4 ^ 1830702;
                    continue;
                case 1801743:
                    visibleHeight = scrollView.getHeight();
                    state = 0x1a80f4 ^ 30762;
                    continue;
                // This is the first step, and it must come before the diff step, because that step
                // reads rect.bottom.
                case 1738411:
                    rect = new Rect();
                    scrollView.getWindowVisibleDisplayFrame(rect);
                    state = 0x1a80f4 ^ 1801743;
                    continue;
                case -1736954:
                    // diff is scrollView's height minus the visible frame's bottom. Only above 100
                    // is the anchor measured and scrolled to; otherwise the view returns to y = 0.
                    if (diff > 100) {
                        state = 0x1a80f4 ^ 1467324;
                    } else {
                        state = 0x1a80f4 ^ 1315417;
                    }
                    continue;
                case 568124493:
                {
                    int bottom = rect.bottom;
                    // The offset is the anchor's bottom in window coordinates minus the frame
                    // bottom. For example, anchorTop 1200, anchorHeight 80 and bottom 1100 scroll
                    // to y = 180.
                    scrollView.scrollTo(0, anchorTop + anchorHeight - bottom);
                    state = 0x1a80f4 ^ 1747890;
                    continue;
                }
                case 30762:
                    diff = visibleHeight - rect.bottom;
                    state = 0x1a80f4 ^ -1736954;
                    continue;
                case 1315417:
                    scrollView.scrollTo(0, 0);
                    state = 0x1a80f4 ^ 1735531;
                    continue;
                case 1830702:
                    anchorTop = location[1];
                    anchorHeight = anchorView.getHeight();
                    state = 0x1a80f4 ^ 568124493;
                    continue;
            }
        }
    }
}
