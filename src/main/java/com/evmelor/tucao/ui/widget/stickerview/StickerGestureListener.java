package com.evmelor.tucao.ui.widget.stickerview;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Requests the text of the focused Sticker on a double tap or a long press
 * detected by the {@link GestureDetector} of the {@link StickerView}
 */
class StickerGestureListener extends GestureDetector.SimpleOnGestureListener {
    final StickerView stickerView;

    StickerGestureListener(StickerView stickerView) {
        this.stickerView = stickerView;
    }
    
    @Override
    public boolean onDoubleTap(MotionEvent paramMotionEvent) {
        // Assumes focusIndex points at a sticker whenever the list is not empty.
        if (stickerView.listener != null && stickerView.stickers.size() > 0) {
            stickerView.listener.onTextRequested(stickerView.stickers.get(stickerView.focusIndex).getText());
        }
        // Returning true consumes the double tap.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent paramMotionEvent) {
        // A long press requests the same text as a double tap.
        if (stickerView.listener != null && stickerView.stickers.size() > 0) {
            stickerView.listener.onTextRequested(stickerView.stickers.get(stickerView.focusIndex).getText());
        }
    }
   
}
