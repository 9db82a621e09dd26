package com.evmelor.tucao.callback;

public interface StringCallback extends Callback {

    void onResult(String type);

}
