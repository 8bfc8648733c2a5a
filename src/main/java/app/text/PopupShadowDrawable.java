/*
 * Background for the suggestion popup: a blurred, translucent black shadow around a white rounded
 * rectangle, drawn with the popup's shared Paint. The content view's top padding sets the inset,
 * the blur radius and the corner radius, so the shadow stays inside the padding.
 */
package app.text;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

class PopupShadowDrawable extends Drawable {

    private final SuggestionPopup popup;

    PopupShadowDrawable(SuggestionPopup popup) {
        this.popup = popup;
    }

    @Override
    public void draw(Canvas canvas) {
        int shadowRad = this.popup.contentView.getPaddingTop();

        this.popup.paint.setColor(0x33000000);
        this.popup.paint.setMaskFilter(new BlurMaskFilter(shadowRad, BlurMaskFilter.Blur.OUTER));
        canvas.drawRoundRect(shadowRad, shadowRad, this.popup.getWidth() - shadowRad, this.popup.getHeight() - shadowRad, shadowRad, shadowRad, this.popup.paint);

        // reset removes the blur mask filter so the white fill is drawn sharp; the shared paint is
        // left reset and white.
        this.popup.paint.reset();
        this.popup.paint.setColor(0xFFFFFFFF);
        canvas.drawRoundRect(shadowRad, shadowRad, this.popup.getWidth() - shadowRad, this.popup.getHeight() - shadowRad, shadowRad, shadowRad, this.popup.paint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }

}
