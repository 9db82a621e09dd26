/*
 * Fades the MineFragment toolbar (rlBar) in as the header row scrolls away, on each scroll
 * callback. It measures how far the first visible item's top has moved past zero, relative to that
 * item's height minus the bar height, and acts only while that item is position 0. Below a ratio
 * of 0.3 the bar stays transparent; from there on it gets a matching alpha and, on Lollipop and
 * later, an elevation of 15.
 */
package com.evmelor.tucao.ui.fragment;

import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

class MineScrollListener extends RecyclerView.OnScrollListener {
    final MineFragment fragment;

    MineScrollListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast requires the GridLayoutManager that MineFragment.init installs.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        // top is how far the first visible row has moved above the list's top edge; height is the
        // scroll distance over which the bar fades in.
        int top = Math.abs(layoutManager.findViewByPosition(layoutManager
                .findFirstVisibleItemPosition()).getTop());
        int height = layoutManager.findViewByPosition(layoutManager
                .findFirstVisibleItemPosition()).getHeight() - fragment.rlBar.getHeight();

        // Once the header row has scrolled off, the bar keeps the last color it was given.
        if (layoutManager.findFirstVisibleItemPosition() == 0) {

            // bar alpha follows how far the first row has scrolled away
            String hex = Integer.toHexString((int) (top * 1f / height * 256));
            // The alpha needs exactly two hex digits. For example, 0.5 × 256 = 128 gives "80", and
            // 5 gives "5", padded to "05". A ratio of 1 or more gives 256 or above, "100", which
            // is clamped to "ff".
            if (hex.length() == 1) {
                hex = "0" + hex;
            } else if (hex.length() == 3) {
                hex = "ff";
            }
            // The computed alpha is prefixed to a fixed RGB part, so the bar's color stays the
            // same while its opacity changes.
            String color = "#" + hex + "FFD700";
            // For example, top 60 with height 200 gives a ratio of 0.3 and falls through to the
            // colored branch; top 40 gives 0.2, which keeps the bar transparent.
            if (top * 1f / height < 0.3) {
                fragment.rlBar.setBackgroundColor(Color.parseColor("#00FFD700"));
                // setElevation exists only from Lollipop on, so older versions just skip the
                // shadow.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    fragment.rlBar.setElevation(0);
            } else {

                fragment.rlBar.setBackgroundColor(Color.parseColor(color));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    fragment.rlBar.setElevation(15);
            }

        }

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Adds nothing beyond the superclass behaviour.
        super.onScrollStateChanged(recyclerView, newState);
    }
}
