/*
 * Keeps a stack of bitmap stickers, draws each through its own matrix, and lets the user move,
 * rotate, scale, delete or re-edit the focused one by touch. List order is drawing order, and
 * setFocusSticker moves the chosen sticker to the end, so the focused sticker is drawn on top and
 * focusIndex is normally the last index. dispatchTouchEvent picks a handle action or a drag on
 * ACTION_DOWN, changes the matrix on ACTION_MOVE and completes a delete on ACTION_UP, using the
 * corner positions that onDraw last mapped. Double taps and long presses go through a
 * GestureDetector that onDraw rebuilds on a posted task whenever it has been cleared.
 */
package com.evmelor.tucao.ui.widget.stickerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.evmelor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Represent a set of stickers
 *
 * @see Sticker
 */

public class StickerView extends View {
    /**
     * Handle sizes are kept as floats so a handle can be centered on a corner by subtracting half
     * its width and height.
     */
    private Bitmap controllerBitmap;
    private float controllerWidth;
    private float controllerHeight;

    private Bitmap orientationPBitmap;
    private float orientationPWidth;
    private float orientationPHeight;

    private Bitmap orientationVBitmap;
    private float orientationVWidth;
    private float orientationVHeight;

    private Bitmap deleteBitmap;
    private float deleteWidth;
    private float deleteHeight;

    /**
     * Determines the scaling limits. For example, {@code MAX_SCALE = 3} means the Sticker can be
     * scaled at most three times its original size.
     */
    public static final float MAX_SCALE = 3f;
    /**
     * A move whose resulting scale size would leave MIN_SCALE..MAX_SCALE is not scaled at all,
     * though it still rotates.
     */
    public static final float MIN_SCALE = 0.5f;

    /**
     * Area the center of a dragged Sticker has to stay within
     */
    private RectF bounds;

    /**
     * While both stay 0, addSticker sizes new stickers from the screen instead.
     */
    private int areaWidth;
    private int areaHeight;

    /**
     * Used to capture a series of touch events
     */
    private GestureDetector gestureDetector;
    private boolean rotating;
    private boolean dragging;

    private PointF originPoint = new PointF();
    private PointF widthPoint = new PointF();
    private PointF diagonalPoint = new PointF();
    private PointF heightPoint = new PointF();

    /**
     * Keep track of previous touch event
     */
    private float lastX;
    private float lastY;

    /**
     * Touch distance minus corner 0's distance from the pivot when a rotate starts; subtracting it
     * on each move keeps the first move from changing the scale.
     */
    private float initialDistanceOffset;

    /**
     * Set only when ACTION_DOWN lands on the delete handle, so deleting needs both down and up on
     * that handle.
     */
    private boolean deletePressed = false;
    private boolean borderHidden = false;

    /**
     * Index 0 is drawn first and the last sticker on top; hit tests scan from the end so the
     * topmost sticker wins.
     */
    List<Sticker> stickers = new ArrayList<Sticker>();

    StickerListener listener;

    /**
     * Index of the Sticker that is currently focused, -1 when there is none
     */
    int focusIndex = -1;

    public List<Sticker> getStickers() {
        return stickers;
    }


    /**
     * Load the bitmaps of the sticker handles
     */
    private void loadBitmaps() {
        controllerBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.sticker_controller);
        controllerWidth = controllerBitmap.getWidth();
        controllerHeight = controllerBitmap.getHeight();

        deleteBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.sticker_delete);
        deleteWidth = deleteBitmap.getWidth();
        deleteHeight = deleteBitmap.getHeight();

        orientationPBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.sticker_or_p);
        orientationPWidth = orientationPBitmap.getWidth();
        orientationPHeight = orientationPBitmap.getHeight();

        orientationVBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.sticker_or_v);
        orientationVWidth = orientationVBitmap.getWidth();
        orientationVHeight = orientationVBitmap.getHeight();
    }

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    /**
     * Every call site checks for a null listener before calling these.
     */
    public interface StickerListener {
        void onStickerSelected(boolean orientationEnabled, String currText);

        void onTextRequested(String currText);

        void onEditRequested(int index, int orientation, String currText);

        void onStickerRemoved(int index);
    }

    public StickerView(Context context, AttributeSet attrs, int defaultAttr) {
        super(context, attrs, defaultAttr);
        // Both shorter constructors end here, so handle sizes exist before the first draw or
        // touch.
        loadBitmaps();
    }

    public void setListener(StickerListener listener) {
        this.listener = listener;
    }

    public void setIsShowOrientation(boolean enable) {
        // Requires a focused sticker: with focusIndex at -1 the list lookup throws.
        stickers.get(focusIndex).setOrientationEnable(enable);
        invalidate();
    }

    public void addStickerWithOrientation(Bitmap paramBitmap, String paramText, int orientation) {
        addSticker(paramBitmap, paramText);
        // With the detector cleared, the next onDraw posts a StickerInitTask that builds a new
        // one.
        gestureDetector = null;
        stickers.get(focusIndex).setOrientation(orientation);
        stickers.get(focusIndex).setOrientationEnable(true);
    }

    public void addSticker(Bitmap paramBitmap, String paramText) {
        Sticker sticker;
        // Screen size is used only when neither area dimension has been set.
        if ((this.areaHeight == 0) && (this.areaWidth == 0)) {
            Point screenSize = StickerUtils.getScreenSize(getContext());
            sticker = new Sticker(paramBitmap, paramText, screenSize.x, screenSize.x);
        } else {
            sticker = new Sticker(paramBitmap, paramText, this.areaWidth, this.areaHeight);
        }
        stickers.add(sticker);
        focusIndex = this.stickers.size() - 1;
        setFocusSticker(focusIndex);
        // Plain stickers start with the orientation handle off; addStickerWithOrientation turns it
        // on afterwards.
        stickers.get(focusIndex).setOrientationEnable(false);
        postInvalidate();
    }

    public void setAreaHeight(int areaHeight) {
        this.areaHeight = areaHeight;
    }

    public void setAreaWidth(int areaWidth) {
        this.areaWidth = areaWidth;
    }

    @Override
    protected void onDraw(Canvas paramCanvas) {
        super.onDraw(paramCanvas);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        for (int i = 0; i < stickers.size(); i++) {
            // Maps the source points through the matrix into the dst array; touch code reads these
            // screen positions (corners at 0 to 7, pivot at 8 and 9) until the next draw.
            stickers.get(i).getmMatrix().mapPoints(stickers.get(i).getMapPointsDst(), stickers.get(i).getMapPointsSrc());
            paramCanvas.drawBitmap(stickers.get(i).getBitmap(), stickers.get(i).getmMatrix(), paint);
            // Only focused stickers get a border and handles: the controller on corner 4/5, the
            // orientation icon on corner 0/1, delete on corner 2/3.
            if (stickers.get(i).isFocusable() && !borderHidden) {
                paramCanvas.drawLine(stickers.get(i).getMapPointsDst()[0], stickers.get(i).getMapPointsDst()[1], stickers.get(i).getMapPointsDst()[2], stickers.get(i).getMapPointsDst()[3], stickers.get(i).getmBorderPaint());
                paramCanvas.drawLine(stickers.get(i).getMapPointsDst()[2], stickers.get(i).getMapPointsDst()[3], stickers.get(i).getMapPointsDst()[4], stickers.get(i).getMapPointsDst()[5], stickers.get(i).getmBorderPaint());
                paramCanvas.drawLine(stickers.get(i).getMapPointsDst()[4], stickers.get(i).getMapPointsDst()[5], stickers.get(i).getMapPointsDst()[6], stickers.get(i).getMapPointsDst()[7], stickers.get(i).getmBorderPaint());
                paramCanvas.drawLine(stickers.get(i).getMapPointsDst()[6], stickers.get(i).getMapPointsDst()[7], stickers.get(i).getMapPointsDst()[0], stickers.get(i).getMapPointsDst()[1], stickers.get(i).getmBorderPaint());
                paramCanvas.drawBitmap(controllerBitmap, stickers.get(i).getMapPointsDst()[4] - controllerWidth / 2, stickers.get(i).getMapPointsDst()[5] - controllerHeight / 2, null);
                // The icon choice reads the sticker at focusIndex; orientation 0 draws the P
                // image, any other value the V image.
                if (stickers.get(focusIndex).isOrientationEnable()) {
                    if (stickers.get(focusIndex).getOrientation() == 0) {
                        paramCanvas.drawBitmap(orientationPBitmap, stickers.get(i).getMapPointsDst()[0] - orientationPWidth / 2, stickers.get(i).getMapPointsDst()[1] - orientationPHeight / 2, null);
                    } else {
                        paramCanvas.drawBitmap(orientationVBitmap, stickers.get(i).getMapPointsDst()[0] - orientationVWidth / 2, stickers.get(i).getMapPointsDst()[1] - orientationVHeight / 2, null);
                    }
                }
                paramCanvas.drawBitmap(deleteBitmap, stickers.get(i).getMapPointsDst()[2] - deleteWidth / 2, stickers.get(i).getMapPointsDst()[3] - deleteHeight / 2, null);
            }
        }
        // While no detector exists, each draw posts a task that builds one later from the view's
        // message queue.
        if (gestureDetector == null) {
            post(StickerInitTask.create(this));
        }
    }

    final void initGestureDetector() {
        gestureDetector = new GestureDetector(getContext(), new StickerGestureListener(this));
    }

    /**
     * @return True if point ({@code x1}, {@code y1}) is inside the rotate handle, False otherwise
     */

    private boolean isOnRotateHandle(float x1, float y1) {
        // Hit boxes are axis-aligned rectangles of the handle bitmap's size centered on the mapped
        // corner, whatever the sticker's rotation.
        float x = stickers.get(focusIndex).getMapPointsDst()[4];
        float y = stickers.get(focusIndex).getMapPointsDst()[5];
        RectF rect = new RectF(x - controllerWidth / 2, y - controllerHeight / 2, x + controllerWidth / 2, y + controllerHeight / 2);
        return rect.contains(x1, y1);
    }

    /**
     * The box around corner 0/1 uses the controller bitmap's size, not the orientation bitmap's.
     */
    private boolean isOnEditHandle(float x, float y) {
        float paramX = stickers.get(focusIndex).getMapPointsDst()[0];
        float paramY = stickers.get(focusIndex).getMapPointsDst()[1];
        RectF rect = new RectF(paramX - controllerWidth / 2, paramY - controllerHeight / 2,
                paramX + controllerWidth / 2, paramY + controllerHeight / 2);
        return rect.contains(x, y);
    }

    private boolean isOnDeleteHandle(float x1, float y1) {
        float x = stickers.get(focusIndex).getMapPointsDst()[2];
        float y = stickers.get(focusIndex).getMapPointsDst()[3];
        RectF rect = new RectF(x - deleteWidth / 2, y - deleteHeight / 2, x + deleteWidth / 2, y + deleteHeight / 2);
        return rect.contains(x1, y1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Bounds come from the measured size on the first touch and are kept afterwards.
        if (bounds == null) {
            bounds = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }
        // With no focused sticker, every event is consumed and ignored.
        if ((stickers.size() > 0) && (focusIndex >= 0)) {
            // These locals shadow the lastX/lastY fields: locals hold this event's position,
            // fields the last handled one.
            float lastX = event.getX();
            float lastY = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Checks run in order: rotate, then edit (only with a listener and the
                    // orientation handle on), then delete; anything else starts a drag.
                    if (isOnRotateHandle(lastX, lastY)) {
                        rotating = true;
                        this.lastY = lastY;
                        this.lastX = lastX;
                        // Example: a touch 130 px from the pivot while corner 0 is 110 px away
                        // gives an offset of 20, so a first move still 130 px away computes
                        // 110/110 and does not scale.
                        float dst = distanceToCenter(stickers.get(focusIndex).getMapPointsDst()[0], stickers.get(focusIndex).getMapPointsDst()[1]);
                        float src = distanceToCenter(lastX, lastY);
                        initialDistanceOffset = src - dst;
                    } else if (isOnEditHandle(lastX, lastY) && listener != null && stickers.get(focusIndex).isOrientationEnable()) {
                        // Orientation and text are read before removal because the sticker leaves
                        // the list; onEditRequested then receives focusIndex after removal, the
                        // new top sticker's index.
                        int orientation = stickers.get(focusIndex).getOrientation();
                        String currText = stickers.get(focusIndex).getText();
                        gestureDetector = null;
                        removeFocusedSticker();
                        listener.onEditRequested(focusIndex, orientation, currText);
                    } else if (isOnDeleteHandle(lastX, lastY)) {
                        deletePressed = true;
                    } else {
                        this.lastY = lastY;
                        this.lastX = lastX;
                        dragging = true;
                        // A drag starts even when no sticker is hit; it then moves the sticker
                        // that was already focused.
                        if (selectStickerAt(lastX, lastY)) {
                            invalidate();
                            if (listener != null)
                                listener.onStickerSelected(stickers.get(focusIndex).isOrientationEnable(), stickers.get(focusIndex).getText());
                        } else {
                            invalidate();
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // onStickerRemoved receives focusIndex after removal, the new last index or -1
                    // once the list is empty.
                    if (isOnDeleteHandle(lastX, lastY) && deletePressed) {
                        removeFocusedSticker();
                        if (listener != null) listener.onStickerRemoved(focusIndex);
                    }
                    // falls through to reset the touch state
                case MotionEvent.ACTION_CANCEL:
                    this.lastX = 0;
                    this.lastY = 0;
                    rotating = false;
                    dragging = false;
                    deletePressed = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (rotating) {
                        // The angle is the change in atan2 angle around the pivot from the
                        // previous touch to this one.
                        float degrees = rotationDelta(event);
                        stickers.get(focusIndex).getmMatrix().postRotate(degrees, stickers.get(focusIndex).getMapPointsDst()[8], stickers.get(focusIndex).getMapPointsDst()[9]);
                        float x = distanceToCenter(stickers.get(focusIndex).getMapPointsDst()[0], stickers.get(focusIndex).getMapPointsDst()[1]);
                        float y = distanceToCenter(lastX, lastY) - initialDistanceOffset;
                        // deltaDistance is |x - y|; at zero the factor would be 1 and scaling is
                        // skipped. Example: corner 0 is 100 px from the pivot, offset 20, touch
                        // 170 px away, so y is 150 and factor 1.5; a scale size of 1 becomes 1.5,
                        // inside the limits, so the matrix scales around the pivot.
                        double deltaDistance = Math.sqrt((x - y) * (x - y));
                        if (deltaDistance > 0D) {
                            float factor = y / x;
                            float scaleSize = stickers.get(focusIndex).getScaleSize() * factor;
                            if (scaleSize >= MIN_SCALE && scaleSize <= MAX_SCALE) {
                                stickers.get(focusIndex).getmMatrix().postScale(factor, factor, stickers.get(focusIndex).getMapPointsDst()[8], stickers.get(focusIndex).getMapPointsDst()[9]);
                                stickers.get(focusIndex).setScaleSize(scaleSize);
                            }
                        }
                        invalidate();
                        this.lastX = lastX;
                        this.lastY = lastY;
                        break;
                    } else if (dragging) {
                        // Moves of 2 px or less, or that would take the pivot out of bounds, are
                        // skipped without updating lastX/lastY, so small moves add up until they
                        // pass the threshold.
                        float transX = lastX - this.lastX;
                        float transY = lastY - this.lastY;
                        rotating = false;
                        if (Math.sqrt(transX * transX + transY * transY) > 2D && isMoveInBounds(transX, transY)) {
                            stickers.get(focusIndex).getmMatrix().postTranslate(transX, transY);
                            invalidate();
                            this.lastX = lastX;
                            this.lastY = lastY;
                        }
                        break;
                    }
                    // A move that is neither rotate nor drag returns here without reaching the
                    // gesture detector.
                    return true;
                default:
                    break;
            }

            // Events that reach this loop go to the detector only if they hit a sticker, the
            // detector exists and they miss all three handles; they are consumed either way.
            for (int i = stickers.size() - 1; i >= 0; i--) {
                if (isPointInSticker(lastX, lastY, stickers.get(i))) {
                    if (gestureDetector == null) return true;
                    if (!isOnEditHandle(lastX, lastY) && !isOnRotateHandle(lastX, lastY) && !isOnDeleteHandle(lastX, lastY))
                        gestureDetector.onTouchEvent(event);
                    return true;
                }
            }
            return true;
        }
        return true;
    }

    /**
     * Remove the current focused sticker. Reset {@link #focusIndex} to the
     * very top sticker. Invalidate the view
     */
    public void removeFocusedSticker() {
        gestureDetector = null;
        if ((stickers.size() > 0) && (focusIndex > -1)) {
            stickers.remove(focusIndex);
            // The new top sticker becomes focusIndex, -1 once the list is empty; no focusable flag
            // is changed here.
            focusIndex = (stickers.size() - 1);
        }
        invalidate();
    }

    private boolean isMoveInBounds(float transX, float transY) {
        // Tests where the pivot would land after the move; the sticker may extend past bounds
        // while that point stays inside.
        float x = transX + stickers.get(focusIndex).getMapPointsDst()[8];
        float y = transY + stickers.get(focusIndex).getMapPointsDst()[9];
        return bounds.contains(x, y);
    }

    private float distanceToCenter(float touchX, float touchY) {
        float x = stickers.get(focusIndex).getMapPointsDst()[8];
        float y = stickers.get(focusIndex).getMapPointsDst()[9];
        return (float) StickerUtils.distance(touchX, touchY, x, y);
    }

    private float rotationDelta(MotionEvent paramMotionEvent) {
        float angle1 = angleToCenter(lastX, lastY);
        float angle2 = angleToCenter(paramMotionEvent.getX(), paramMotionEvent.getY());
        return angle2 - angle1;
    }

    /**
     * Degrees from atan2, between -180 and 180, with y growing downward as on screen.
     */
    private float angleToCenter(float touchX, float touchY) {
        float centerX = stickers.get(focusIndex).getMapPointsDst()[8];
        float centerY = stickers.get(focusIndex).getMapPointsDst()[9];
        return (float) Math.toDegrees(Math.atan2(touchY - centerY, touchX - centerX));
    }

    /* Find and select the Sticker at ({@code x, y}) location
     * Return true if any Sticker found at ({@code x, y}), false otherwise
     */

    private boolean selectStickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            if (isPointInSticker(x, y, sticker)) {
                setFocusSticker(i);
                return true;
            }
        }
        return false;
    }

    private boolean isPointInSticker(float x, float y, Sticker sticker) {
        float[] dst = new float[9];
        // a, b, c are x scale, x skew and x translation; d, e, f are y skew, y scale and y
        // translation; the perspective values 6 to 8 are not used.
        sticker.getmMatrix().getValues(dst);
        float a = dst[0];
        float b = dst[1];
        float c = dst[2];
        float d = dst[3];
        float e = dst[4];

        float f = dst[5];

        // Bitmap corners (0,0), (w,0), (0,h) and (w,h) go to screen space as x' = a*x + b*y + c
        // and y' = d*x + e*y + f, listed below in outline order so neighbours form edges.
        this.originPoint.x = a * 0f + b * 0f + c;
        this.originPoint.y = d * 0f + e * 0f + f;
        this.widthPoint.x = a * sticker.getBitmap().getWidth() + b * 0f + c;
        this.widthPoint.y = d * sticker.getBitmap().getWidth() + e * 0f + f;
        this.heightPoint.x = a * 0f + b * sticker.getBitmap().getHeight() + c;
        this.heightPoint.y = d * 0f + e * sticker.getBitmap().getHeight() + f;
        this.diagonalPoint.x = a * sticker.getBitmap().getWidth() + b * sticker.getBitmap().getHeight() + c;
        this.diagonalPoint.y = d * sticker.getBitmap().getWidth() + e * sticker.getBitmap().getHeight() + f;
        PointF touchPoint = new PointF(x, y);
        PointF corners[] = {originPoint, widthPoint, diagonalPoint, heightPoint};
        // ray casting: count the edges crossed to the right of the touch point
        int j = 0;
        for (int i = 0; i < corners.length; i++) {
            PointF start = corners[i];
            PointF end = corners[(i + 1) % corners.length];
            // Horizontal edges are skipped: a horizontal ray cannot cross them and the division
            // below would be by zero.
            if (start.y == end.y) continue;

            // The half-open y range counts a ray through a shared vertex once, not twice.
            if ((touchPoint.y < Math.min(start.y, end.y)) || (touchPoint.y >= Math.max(start.y, end.y)))
                continue;
            double x0 = start.x + (double) (touchPoint.y - start.y) * (end.x - start.x) / (end.y - start.y);
            if (x0 > touchPoint.x) j++;
        }
        // Example: an unrotated 100x50 bitmap translated to (10,20), touch (50,40): only the right
        // edge at x=110 lies right of the touch, j is 1, so the point is inside.
        return (j % 2 == 1);
    }

    public void clearStickers() {
        stickers.clear();
        focusIndex = -1;
        invalidate();
    }

    /**
     * Example: with [A, B, C] and index 0, A is focused, B and C unfocused, the list becomes [B,
     * C, A] and focusIndex 2. An index outside the list leaves every sticker unfocused and the
     * order unchanged.
     */
    private void setFocusSticker(int index) {
        int focus = stickers.size() - 1;
        if (stickers.size() > 0) {
            int i;
            for (i = 0; i < stickers.size(); i++) {
                if (i == index) {
                    stickers.get(i).setFocusable(true);
                    focus = i;
                } else {
                    stickers.get(i).setFocusable(false);
                }
            }
            Sticker sticker = stickers.remove(focus);
            stickers.add(sticker);
            focusIndex = (stickers.size() - 1);
        }


    }

    public void setBorderHidden(boolean hidden) {
        // Hides only the focused sticker's border and handles; sticker bitmaps still draw.
        borderHidden = hidden;
        invalidate();
    }

}
