package com.evmelor.tucao.ui.widget.picture_edit;

import rx.d.c_2;

final class ErrorLogAction implements c_2<Throwable> {
    /**
     * One stateless instance is shared by every view, and errors are only printed.
     */
    private static final ErrorLogAction INSTANCE = new ErrorLogAction();

    private ErrorLogAction() {
    }

    public static c_2<Throwable> get() {
        return INSTANCE;
    }

    @Override
    public void a(Throwable arg) {
        DMarkRecyclerView.logError(arg);
    }
}
