/*
 * Paints the popup's background as a translucent blurred shadow with a white rounded rectangle
 * over it. Both shapes use the popup's shared paint and are sized from its content padding.
 */
package app.text;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

class ShadowDrawable extends Drawable {

    private final TextSelectPopup popup;

    ShadowDrawable(TextSelectPopup popup) {
        this.popup = popup;
    }

    @Override
    public void draw(Canvas canvas) {
        // Top padding sets the inset, the corner radius and the blur radius; with padding 10 on a
        // 200x100 popup, both shapes fill (10,10)-(190,90). reset() clears the mask filter so the
        // white body is drawn sharp.
        int padding = popup.contentView.getPaddingTop();
        // blurred shadow first, then the white rounded body on top
        popup.paint.setColor(0x33000000);
        popup.paint.setMaskFilter(new BlurMaskFilter(padding,
                BlurMaskFilter.Blur.OUTER));
        canvas.drawRoundRect(padding, padding,
                popup.getWidth() - padding, popup.getHeight() - padding,
                padding, padding, popup.paint);
        popup.paint.reset();
        popup.paint.setColor(Color.WHITE);
        canvas.drawRoundRect(padding, padding,
                popup.getWidth() - padding, popup.getHeight() - padding,
                padding, padding, popup.paint);
    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    static TextSelectPopup getPopup(ShadowDrawable drawable) {
        return drawable.popup;
    }
}
