package com.evmelor.tucao.ui.widget.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the focus frame where the preview was tapped: white while the camera focuses, then green
 * or red for the result, and hidden a moment later. It lies over the preview and takes no touches.
 */
public class FocusView extends View {

    private static final long HIDE_DELAY = 800L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float halfSize;
    private float centerX;
    private float centerY;
    private boolean showing;
    private final Runnable hideTask = () -> {
        showing = false;
        invalidate();
    };

    public FocusView(Context context) {
        this(context, null);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        halfSize = 35 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.5f * density);
    }

    /**
     * Shows the frame centred on (x, y), in this view's coordinates.
     */
    void startFocus(float x, float y) {
        removeCallbacks(hideTask);
        centerX = x;
        centerY = y;
        paint.setColor(Color.WHITE);
        showing = true;
        invalidate();
    }

    void finishFocus(boolean success) {
        paint.setColor(success ? Color.GREEN : Color.RED);
        invalidate();
        postDelayed(hideTask, HIDE_DELAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showing) {
            canvas.drawRect(centerX - halfSize, centerY - halfSize, centerX + halfSize, centerY + halfSize, paint);
        }
    }
}
