// Stand-in for 500px's BlurringView (com.fivehundredpx:blurringview), which no registry serves.
// Only the members the app calls. It draws the given view plainly, without blur. It is not the
// library.
package com.fivehundredpx.android.blur;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class BlurringView extends View {
    private View blurredView;

    public BlurringView(Context context) {
        super(context);
    }

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(View blurredView) {
        this.blurredView = blurredView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurredView != null) {
            // Drawn where it sits relative to this view, as the real view does with its blur.
            canvas.save();
            canvas.translate(blurredView.getX() - getX(), blurredView.getY() - getY());
            blurredView.draw(canvas);
            canvas.restore();
        }
    }
}
