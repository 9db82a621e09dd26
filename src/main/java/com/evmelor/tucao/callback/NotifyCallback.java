package com.evmelor.tucao.callback;

import com.evmelor.tucao.model.notify.InformResult;

public interface NotifyCallback extends Callback {

    void onResult(boolean isRefresh, boolean hasMore, InformResult result);

    void onLoading(boolean isRefresh);

}
