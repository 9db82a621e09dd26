/*
 * Receives an InformResult with its success and refresh flags, and the outcome of marking
 * everything read.
 */
package com.evmelor.tucao.callback;

import com.evmelor.tucao.model.notify.InformResult;

public interface NotifyCallback extends Callback {

    void onDataLoaded(boolean success, boolean refresh, InformResult result);

    void markAllRead(boolean success);

}
