/*
 * Receives the string data returned once a submission succeeds.
 */
package com.evmelor.tucao.callback;

public interface StringCallback extends Callback {

    void onSubmitSuccess(String data);

}
