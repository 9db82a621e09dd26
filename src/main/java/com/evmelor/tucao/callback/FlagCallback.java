/*
 * Extends DetailCallback with one more result: whether a publish finished successfully.
 */
package com.evmelor.tucao.callback;

public interface FlagCallback extends DetailCallback {

    void onPublishFinished(boolean success);

}
