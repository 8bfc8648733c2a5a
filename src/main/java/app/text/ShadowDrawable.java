package app.text;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

class ShadowDrawable extends Drawable {

    private final TextSelectPopup owner;

    ShadowDrawable(TextSelectPopup popup) {
        this.owner = popup;
    }

    @Override
    public void draw(Canvas canvas) {
        int padding = owner.contentView.getPaddingTop();
        TextSelectPopup popup = owner;
        // blurred shadow first, then the white rounded body on top
        popup.paint.setColor(0x33000000);
        popup.paint.setMaskFilter(new BlurMaskFilter((float) padding,
                BlurMaskFilter.Blur.OUTER));
        canvas.drawRoundRect((float) padding, (float) padding,
                (float) (popup.getWidth() - padding), (float) (popup.getHeight() - padding),
                (float) padding, (float) padding, popup.paint);
        popup.paint.reset();
        popup.paint.setColor(-1);
        canvas.drawRoundRect((float) padding, (float) padding,
                (float) (popup.getWidth() - padding), (float) (popup.getHeight() - padding),
                (float) padding, (float) padding, popup.paint);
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
        return drawable.owner;
    }
}
