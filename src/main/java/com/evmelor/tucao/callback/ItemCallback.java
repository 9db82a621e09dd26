package com.evmelor.tucao.callback;

import com.evmelor.tucao.model.home.HomeData;

public interface ItemCallback extends Callback {
    /**
     * Called whenever new data is returned.
     *
     * @param isRefresh Whether the result is the result of a refresh
     * @param homeData  The {@link HomeData}
     * @param hasMore   Whether there are more items.
     */
    void onResult(boolean isRefresh, HomeData homeData, boolean hasMore);
}
