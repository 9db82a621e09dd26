package com.evmelor.tucao.ui.widget.stickerview;

/**
 * Creates the gesture detector of the {@link StickerView} once posted
 * to the view's message queue
 */
final class StickerInitTask implements Runnable {
    private final StickerView stickerView;

    private StickerInitTask(StickerView stickerView) {
        this.stickerView = stickerView;
    }

    /**
     * Running the task later, from the view's message queue, builds the detector outside of
     * onDraw.
     */
    public static Runnable create(StickerView stickerView) {
        return new StickerInitTask(stickerView);
    }

    private static Runnable createDeferred(StickerView stickerView) {
        return new StickerInitTask(stickerView);
    }

    @Override
    public void run() {
        stickerView.initGestureDetector();
    }
}
