package com.evmelor.tucao.ui.activity;

import android.graphics.Bitmap;

import com.evmelor.tucao.ui.widget.stickerview.Sticker;
import com.evmelor.tucao.util.AppConstants;
import com.evmelor.tucao.util.ImageUtils;
import com.evmelor.tucao.util.ScreenshotUtils;

import rx.Subscriber;

/**
 * Captures rlContent as a scaled bitmap, saves it as a timestamp-named JPEG under IMAGE_DIR and
 * hands the path to the subscriber.
 */
class PictureEditMergeOnSubscribe implements rx.Observable.OnSubscribe<String> {
    final PictureEditActivity activity;

    PictureEditMergeOnSubscribe(PictureEditActivity pictureEditActivity) {
        this.activity = pictureEditActivity;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        // tags is built afresh on every done, and before the path is sent on, since
        // submitPicture reads it.
        this.activity.tags = "";
        // Appends each sticker's text plus a comma to tags. This runs whether or not the
        // capture succeeded.
        for (Sticker sticker : this.activity.stickerView.getStickers()) {
            this.activity.tags += sticker.getText() + ",";
        }
        // Drop the trailing comma
        this.activity.tags = this.activity.tags.substring(0, this.activity.tags.length() - 1);
        Bitmap bitmap = ScreenshotUtils.captureViewScaled(this.activity.rlContent);
        if (bitmap != null) {
            String path = AppConstants.IMAGE_DIR + System.currentTimeMillis() + ".jpg";
            ImageUtils.saveBitmap(this.activity, path, bitmap);
            subscriber.onNext(path);
            subscriber.onCompleted();
        } else {
            // A null capture reaches the subscriber as a NullPointerException instead of a path.
            subscriber.onError(new NullPointerException("bitmap is  null, merge failed!"));
        }
    }
}
