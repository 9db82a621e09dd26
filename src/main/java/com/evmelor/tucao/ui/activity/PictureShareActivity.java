/*
 * Displays one image, given as a URL extra, in a zoomable gesture view under an app bar, and hands
 * gesture callbacks to PictureShareGestureListener. init uses appBar and ivContent, so binding
 * must already have happened when it runs.
 */
package com.evmelor.tucao.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;

import butterknife.Bind;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.evmelor.R;
import com.evmelor.tucao.ui.base.BaseActivity;

public class PictureShareActivity extends BaseActivity {

    @Bind(R.id.app_bar)
    AppBarLayout appBar;
    @Bind(R.id.iv_content)
    GestureImageView ivContent;
    public static final String EXTRA_URL = "PictureShareActivity.url";

    @Override
    public int getLayout() {
        return R.layout.activity_pic_share;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        adaptStatusBar(appBar);
        setToolbarTitle("  ");
        // dontAnimate skips Glide's transition, so the image is set straight into the gesture
        // view.
        Glide.with(this).load(getIntent().getStringExtra(EXTRA_URL)).dontAnimate().into(ivContent);
        ivContent.getController()
                .setOnGesturesListener(new PictureShareGestureListener(this));
    }

}
