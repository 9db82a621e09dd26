/*
 * Shows a picture from a path extra in a zoomable view and offers three actions: saving it as a
 * bitmap, opening the picture editor with the path and picture id, or closing by tapping the
 * image. init reads the extras into imgPath and picId, which onClick uses later, so the actions
 * depend on init having run first.
 */
package com.evmelor.tucao.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.evmelor.R;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.ui.base.BaseActivity;

public class PictureTucaoActivity extends BaseActivity {

    @Bind(R.id.app_bar)
    AppBarLayout appBar;
    @Bind(R.id.iv_content)
    GestureImageView ivContent;
    public static final String EXTRA_IMG_PATH = "PictureTucaoActivity.img_path";
    public static final String EXTRA_ID = "PictureTucaoActivity.id";
    /**
     * Set from EXTRA_IMG_PATH in init; when it is null or empty no image is loaded and the tucao
     * action does nothing.
     */
    private String imgPath;
    private String picId;

    @Override
    public int getLayout() {
        return R.layout.activity_picture_tucao;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        picId = getIntent().getStringExtra(EXTRA_ID);
        adaptStatusBar(appBar);
        setToolbarTitle("  ");
        // Caps zoom at 3x before any image arrives, so the limit applies from the first gesture.
        ivContent.getController().getSettings().setMaxZoom(3.0f);
        imgPath = getIntent().getStringExtra(EXTRA_IMG_PATH);
        if (!TextUtils.isEmpty(imgPath)) {
            Glide.with(this).load(imgPath).dontAnimate().into(ivContent);
        }
    }

    @OnClick({R.id.iv_content, R.id.iv_save, R.id.iv_tucao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_save:
                // Loads the same path again as a plain bitmap, without animation, and passes it to
                // PictureTucaoSaveBitmapTarget.
                Glide.with(this)
                        .load(imgPath)
                        .asBitmap().dontAnimate()
                        .into(new PictureTucaoSaveBitmapTarget(this));
                break;
            case R.id.iv_tucao:
                if (!TextUtils.isEmpty(imgPath)) {
                    // Finishing after navigating leaves the editor in place of this screen, so
                    // going back does not return here.
                    Navigator.openPictureEdit(this, imgPath, picId);
                    finish();
                }
                break;
            case R.id.iv_content:
                finish();
                break;
        }
    }
}
