package com.evmelor.tucao.ui.widget.scrollablelayout;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * A vertical LinearLayout whose first child is a header that scrolls away before the list below
 * it scrolls. The layout is measured as tall as its parent plus the header, so with the header
 * scrolled out (scrollY == maxY, the header height) the remaining children (e.g. tabs and a pager)
 * fill the screen. A drag up first hides the header, then moves the list; a drag down moves the
 * list back to its top (as the helper's current container reports), then shows the header.
 */
public class ScrollableLayout extends LinearLayout {

    private final ScrollableViewHelper helper = new ScrollableViewHelper();
    private final Scroller scroller;
    private final int touchSlop;
    private final int minimumVelocity;
    private final int maximumVelocity;
    private VelocityTracker velocityTracker;
    private OnScrollListener onScrollListener;

    /**
     * Largest scrollY: the height of the header.
     */
    private int maxY;

    private float downX;
    private float downY;
    private float lastY;
    /**
     * Set once a drag passes the touch slop: vertical drags may move this layout, horizontal ones
     * are left to the children (the pager).
     */
    private boolean directionDecided;
    private boolean verticalDrag;
    /**
     * True while this layout itself follows the finger; the children got a cancel then.
     */
    private boolean selfDragging;
    private boolean flingUp;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public ScrollableViewHelper getHelper() {
        return helper;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * True when the header is fully shown and the current list is at its top.
     */
    public boolean canPullToRefresh() {
        return getScrollY() == 0 && helper.isAtTop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View header = getChildAt(0);
        if (header != null) {
            measureChildWithMargins(header, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            LayoutParams lp = (LayoutParams) header.getLayoutParams();
            maxY = header.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + maxY, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastY = y;
                directionDecided = false;
                verticalDrag = false;
                selfDragging = false;
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!directionDecided) {
                    float dx = Math.abs(x - downX);
                    float dy = Math.abs(y - downY);
                    if (dy > touchSlop && dy > dx) {
                        directionDecided = true;
                        verticalDrag = true;
                    } else if (dx > touchSlop && dx > dy) {
                        directionDecided = true;
                    }
                }
                int deltaY = (int) (lastY - y);
                if (verticalDrag && deltaY != 0) {
                    lastY = y;
                    if (canScrollSelf(deltaY)) {
                        if (!selfDragging) {
                            selfDragging = true;
                            dispatchToChildren(ev, MotionEvent.ACTION_CANCEL);
                        }
                        scrollBy(0, deltaY);
                        return true;
                    } else if (selfDragging) {
                        // The header reached an end: the rest of the drag goes to the list,
                        // starting with a fresh down at the current point.
                        selfDragging = false;
                        dispatchToChildren(ev, MotionEvent.ACTION_DOWN);
                        return true;
                    }
                } else if (!verticalDrag) {
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasSelfDragging = selfDragging;
                selfDragging = false;
                if (wasSelfDragging && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                    int velocityY = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocityY) > minimumVelocity) {
                        fling(-velocityY);
                    }
                }
                velocityTracker.recycle();
                velocityTracker = null;
                if (wasSelfDragging) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Up (deltaY > 0) while the header still shows, or down (deltaY < 0) while the header is
     * partly hidden and the list is at its top.
     */
    private boolean canScrollSelf(int deltaY) {
        if (deltaY > 0) {
            return getScrollY() < maxY;
        }
        return getScrollY() > 0 && helper.isAtTop();
    }

    private void dispatchToChildren(MotionEvent ev, int action) {
        MotionEvent event = MotionEvent.obtain(ev);
        event.setAction(action);
        super.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * velocityY > 0 moves the content up. A fling up that hides the header hands its remaining
     * velocity to the list (see computeScroll).
     */
    private void fling(int velocityY) {
        flingUp = velocityY > 0;
        scroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, flingUp ? Integer.MAX_VALUE : maxY);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int currY = scroller.getCurrY();
            if (flingUp && currY >= maxY) {
                int velocity = (int) scroller.getCurrVelocity();
                int distance = scroller.getFinalY() - currY;
                int duration = scroller.getDuration() - scroller.timePassed();
                scroller.forceFinished(true);
                scrollTo(0, maxY);
                helper.fling(velocity, distance, duration);
                return;
            }
            scrollTo(0, currY);
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Keeps y within [0, maxY] and reports each position to the scroll listener.
     */
    @Override
    public void scrollTo(int x, int y) {
        int clampedY = Math.max(0, Math.min(y, maxY));
        super.scrollTo(x, clampedY);
        if (onScrollListener != null) {
            onScrollListener.onScroll(clampedY, maxY);
        }
    }

    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }
}
