/*
 * Generic receiver for a page of items, with success and refresh flags.
 */
package com.evmelor.tucao.callback;

import java.util.List;

public interface PagedCallback<T> extends Callback {

    void showItems(boolean isSuccess, List<T> items, boolean isRefresh);

}
