/*
 * Runs PictureEditStickerTarget.addSticker() when posted to ivSticker. By then the new bitmap is
 * in the view, so the capture sees it.
 */
package com.evmelor.tucao.ui.activity;

final class StickerTargetRunnable implements Runnable {
    private final PictureEditStickerTarget target;

    private StickerTargetRunnable(PictureEditStickerTarget pictureEditStickerTarget) {
        this.target = pictureEditStickerTarget;
    }

    public static Runnable create(PictureEditStickerTarget pictureEditStickerTarget) {
        return new StickerTargetRunnable(pictureEditStickerTarget);
    }

    private static Runnable createLegacy(PictureEditStickerTarget pictureEditStickerTarget) {
        return new StickerTargetRunnable(pictureEditStickerTarget);
    }

    @Override
    public void run() {
        this.target.addSticker();
    }
}
