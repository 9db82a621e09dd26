package com.evmelor.tucao.callback;

import com.evmelor.tucao.model.entity.HotPicture;

public interface DetailCallback extends Callback {

    void onLoading(boolean isRefresh);

    void onRefreshing(boolean isRefresh);

    void onResult(HotPicture picture);

}
