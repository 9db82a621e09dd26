/*
 * A RecyclerView that, while auto-scrolling, moves its content by one pixel on every 16 ms tick of
 * an Rx interval on the main thread. ScrollTickAction forwards each tick to scrollTick, and
 * ErrorLogAction forwards errors to logError. The stored subscription is the only state.
 */
package com.evmelor.tucao.ui.widget.picture_edit;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

/**
 * Rx定时滚动的RecyclerView
 */
public class DMarkRecyclerView extends RecyclerView {
    public DMarkRecyclerView(Context context) {
        super(context);
    }

    public DMarkRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DMarkRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private Subscription subscription;

    public void startAutoScroll() {
        // Cancelling first keeps at most one interval running, so repeated calls don't speed up
        // the scroll.
        stopAutoScroll();
        subscription = Observable
                .interval(16L, TimeUnit.MILLISECONDS)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ScrollTickAction.create(this), ErrorLogAction.get());
    }

    final void scrollTick(Long aLong) {
        // A dy of -1 scrolls toward the start of the list. At about 62 ticks per second that is
        // roughly 62 px per second.
        scrollBy(0, -1);
    }

    static void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Nulling the field lets isAutoScrolling report false; calling it again does nothing more.
     */
    public void stopAutoScroll() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = null;
    }

    public boolean isAutoScrolling() {
        return subscription != null;
    }
}
