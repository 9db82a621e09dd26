package com.evmelor.tucao.callback;

import com.evmelor.tucao.model.home.HomeData;

public interface ItemCallback extends Callback {
    /**
     * Called whenever new data is returned.
     *
     * @param isSuccess Whether the load succeeded
     * @param homeData  The {@link HomeData}
     * @param isRefresh Whether the result is the result of a refresh
     */
    void showTopics(boolean isSuccess, HomeData homeData, boolean isRefresh);
}
