package com.evmelor.tucao.ui.widget.picture_edit;

import rx.functions.Action1;

final class ScrollTickAction implements Action1<Long> {
    private final DMarkRecyclerView view;

    private ScrollTickAction(DMarkRecyclerView view) {
        this.view = view;
    }

    /**
     * The action keeps a strong reference to the view for as long as the subscription holds it.
     */
    public static Action1<Long> create(DMarkRecyclerView view) {
        return new ScrollTickAction(view);
    }

    private static Action1<Long> wrap(DMarkRecyclerView view) {
        return new ScrollTickAction(view);
    }

    @Override
    public void call(Long arg) {
        view.scrollTick(arg);
    }
}
