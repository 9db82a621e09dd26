/*
 * Builds its views in code: a centered horizontal row with a small spinner and a grey caption.
 * PtrFrameLayout drives it through the PtrUIHandler callbacks. The spinner shows only from refresh
 * begin until refresh complete. The caption moves through the pull, release, refreshing and done
 * texts.
 */
package com.evmelor.tucao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Pull-to-refresh header: a small spinner and a line of text that follow the state of the
 * PtrFrameLayout it is added to (as header view and as UI handler).
 */
public class RefreshHeaderView extends FrameLayout implements PtrUIHandler {

    private ProgressBar progressBar;
    private TextView titleText;

    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Sizes are in dp and multiplied by density, so 15 dp of padding is 45 px at density 3.
     */
    private void initViews(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (15 * density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(0, padding, 0, padding);

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        // Hidden until onUIRefreshBegin. GONE also drops its width, so the caption is centered
        // without it.
        progressBar.setVisibility(GONE);
        content.addView(progressBar, new LinearLayout.LayoutParams((int) (20 * density), (int) (20 * density)));

        titleText = new TextView(context);
        // The one-argument setTextSize takes sp, so the caption follows the user's font scale.
        titleText.setTextSize(13);
        titleText.setTextColor(0xff999999);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = (int) (8 * density);
        content.addView(titleText, textParams);

        // The row fills the width and centers its children. The header's height comes from the
        // row's padding plus its tallest child.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        progressBar.setVisibility(GONE);
        titleText.setText("下拉刷新");
    }

    /**
     * Sets the same state as reset, so a new pull starts from the pull caption even if the last
     * refresh ended on the done caption.
     */
    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        progressBar.setVisibility(GONE);
        titleText.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        progressBar.setVisibility(VISIBLE);
        titleText.setText("正在刷新...");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        // The done caption stays until onUIReset or onUIRefreshPrepare replaces it.
        progressBar.setVisibility(GONE);
        titleText.setText("刷新完成");
    }

    /**
     * While the finger is down before the refresh starts, the text tells whether letting go now
     * starts a refresh.
     */
    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Outside PREPARE, or once the finger is up, the caption stays as the state callbacks set
        // it.
        if (status == PtrFrameLayout.PTR_STATUS_PREPARE && isUnderTouch) {
            // Tells whether the pull has passed the offset that triggers a refresh. Dragging back
            // below it restores the pull caption.
            if (ptrIndicator.isOverOffsetToRefresh()) {
                titleText.setText("松开刷新");
            } else {
                titleText.setText("下拉刷新");
            }
        }
    }
}
