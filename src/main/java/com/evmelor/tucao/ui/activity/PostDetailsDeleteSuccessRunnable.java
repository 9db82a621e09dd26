/*
 * Wraps PostDetailsActivity.onDeleteSuccess() in a Runnable so it can be posted or run on another
 * thread. create is the entry point used to build one.
 */
package com.evmelor.tucao.ui.activity;

final class PostDetailsDeleteSuccessRunnable implements Runnable {
    private final PostDetailsActivity activity;

    private PostDetailsDeleteSuccessRunnable(PostDetailsActivity postDetailsActivity) {
        this.activity = postDetailsActivity;
    }

    public static Runnable create(PostDetailsActivity postDetailsActivity) {
        return new PostDetailsDeleteSuccessRunnable(postDetailsActivity);
    }

    private static Runnable createLegacy(PostDetailsActivity postDetailsActivity) {
        return new PostDetailsDeleteSuccessRunnable(postDetailsActivity);
    }

    @Override
    public void run() {
        this.activity.onDeleteSuccess();
    }
}
