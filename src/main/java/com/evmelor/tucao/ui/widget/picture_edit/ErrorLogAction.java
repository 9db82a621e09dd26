/*
 * Single shared error callback for the auto-scroll subscription; it prints each Throwable's stack
 * trace through DMarkRecyclerView.logError.
 */
package com.evmelor.tucao.ui.widget.picture_edit;

import rx.functions.Action1;

final class ErrorLogAction implements Action1<Throwable> {
    private static final ErrorLogAction INSTANCE = new ErrorLogAction();

    private ErrorLogAction() {
    }

    public static Action1<Throwable> get() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable arg) {
        DMarkRecyclerView.logError(arg);
    }
}
