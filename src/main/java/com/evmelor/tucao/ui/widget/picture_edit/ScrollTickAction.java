package com.evmelor.tucao.ui.widget.picture_edit;

import rx.d.c_2;

final class ScrollTickAction implements c_2<Long> {
    private final DMarkRecyclerView view;

    private ScrollTickAction(DMarkRecyclerView view) {
        this.view = view;
    }

    /**
     * The action keeps a strong reference to the view for as long as the subscription holds it.
     */
    public static c_2<Long> create(DMarkRecyclerView view) {
        return new ScrollTickAction(view);
    }

    private static c_2<Long> wrap(DMarkRecyclerView view) {
        return new ScrollTickAction(view);
    }

    @Override
    public void a(Long arg) {
        view.scrollTick(arg);
    }
}
