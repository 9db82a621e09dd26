package com.evmelor.tucao.callback;

public interface FlagCallback extends DetailCallback {

    void onFlag(boolean result);

}
