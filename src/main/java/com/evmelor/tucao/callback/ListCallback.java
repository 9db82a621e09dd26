package com.evmelor.tucao.callback;

import java.util.List;

public interface ListCallback<T> extends Callback {
    /**
     * Called whenever a new list of items is returned.
     *
     * @param isRefresh Whether the result is the result of a refresh
     * @param items     The items
     * @param hasMore   Whether there are more items.
     */
    void onResult(boolean isRefresh, List<T> items, boolean hasMore);
}
