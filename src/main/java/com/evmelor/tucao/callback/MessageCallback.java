package com.evmelor.tucao.callback;

public interface MessageCallback extends Callback {
    /**
     * Called whenever a result is returned.
     *
     * @param code      The result code
     * @param isRefresh Whether the result is the result of a refresh
     */
    void onResult(int code, boolean isRefresh, String hasMore);
}
