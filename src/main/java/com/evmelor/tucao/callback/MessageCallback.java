package com.evmelor.tucao.callback;

public interface MessageCallback extends Callback {
    /**
     * Called whenever a result is returned.
     *
     * @param op       The flow that reports (AccountPresenter.TYPE_*)
     * @param success  Whether it succeeded
     * @param errorMsg The message to show, or null
     */
    void onAccountResult(int op, boolean success, String errorMsg);
}
