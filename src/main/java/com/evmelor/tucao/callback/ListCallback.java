package com.evmelor.tucao.callback;

import java.util.List;

public interface ListCallback<T> extends Callback {
    /**
     * Called whenever a new list of items is returned.
     *
     * @param isSuccess Whether the load succeeded
     * @param items     The items
     * @param isRefresh Whether the result is the result of a refresh
     */
    void showPosts(boolean isSuccess, List<T> items, boolean isRefresh);
}
