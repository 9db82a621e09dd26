/*
 * Drives the user-info app bar from the grid's scroll position. On each scroll it compares how far
 * the first visible item has moved up with that item's height minus the bar's height. It turns
 * this ratio into an alpha value. While item 0 is still first, it applies either that colour with
 * raised elevation or a fully transparent colour with none.
 */
package com.evmelor.tucao.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

class UserInfoScrollListener extends RecyclerView.OnScrollListener {
    final UserInfoActivity activity;

    UserInfoScrollListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    // Fades the app bar in while the first item scrolls out from under it
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        String color;
        super.onScrolled(recyclerView, dx, dy);
        GridLayoutManager layoutManager = ((GridLayoutManager) recyclerView.getLayoutManager());
        boolean transparent = false;
        // Alpha is |top| / (item height − bar height) × 256, written in hex. For example, top
        // −200, height 500 and bar 100 give 200/400 = 0.5, which becomes 128 and then "80".
        String alphaHex = Integer.toHexString((int) ((((float) Math.abs(layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition()).getTop())) * 1.0F) / ((float) (layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition()).getHeight() - this.activity.appBar.getHeight())) * 256.0F));
        // A single hex digit is padded to two, so 10 becomes "0a". Three digits mean the ratio
        // reached 1 (256 is "100"), so the value is clamped to "ff".
        if (alphaHex.length() == 1) {
            color = ("0" + alphaHex);
        } else {
            if (alphaHex.length() == 3) {
                color = "ff";
            } else {
                color = alphaHex;
            }
        }
        // Builds #AARRGGBB from the computed alpha and the fixed RGB FFD700, the form
        // Color.parseColor expects.
        color = ("#" + color + "FFD700");
        // Below a ratio of 0.3 the bar is made fully transparent instead. The 0.5 example gives
        // #80FFD700, while 0.25 would give #00FFD700.
        if (((((float) Math.abs(layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition()).getTop())) * 1.0F) / ((float) (layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition()).getHeight() - this.activity.appBar.getHeight()))) < 0.3) {
            transparent = true;
        }
        // The bar changes only while item 0 is the first visible item; once it has scrolled past,
        // the last colour set stays.
        if (layoutManager.findFirstVisibleItemPosition() == 0) {
            if (!transparent) {
                this.activity.appBar.setBackgroundColor(Color.parseColor(color));
                // setElevation exists only from API 21, so older devices get the colour change
                // without the shadow.
                if (Build.VERSION.SDK_INT >= 21) {
                    this.activity.appBar.setElevation(15.0F);
                }
            } else {
                this.activity.appBar.setBackgroundColor(Color.parseColor("#00FFD700"));
                if (Build.VERSION.SDK_INT >= 21) {
                    this.activity.appBar.setElevation(0.0F);
                }
            }
        }
        return;
    }
}
