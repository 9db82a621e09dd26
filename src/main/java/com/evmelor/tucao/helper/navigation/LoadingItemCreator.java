/*
 * Supplies the paginate library's load-more row. onCreateViewHolder builds the row wholly in code,
 * with no layout file, and onBindViewHolder leaves it alone because the row shows no data. Each
 * call creates a new FrameLayout holding a spinner, wrapped in a LoadingViewHolder.
 */
package com.evmelor.tucao.helper.navigation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.paginate.recycler.LoadingListItemCreator;

/**
 * The load-more row shown at the end of a list while the next page loads: a small spinner
 * centered in a full-width row. It has nothing to bind.
 */
public class LoadingItemCreator implements LoadingListItemCreator {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // 10 dp in pixels: at density 2.0 this is 20 px. The cast truncates, so density 1.5 gives
        // 15 and 1.33 gives 13.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        FrameLayout row = new FrameLayout(context);
        // RecyclerView.LayoutParams are used because the row is a direct child of the list: full
        // width, with the height taken from the content.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(0, padding, 0, padding);
        // With null attrs, the small style comes from the defStyleAttr argument.
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        // Gravity.CENTER in the FrameLayout params centers the spinner both ways inside the padded
        // row.
        row.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return new LoadingViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
