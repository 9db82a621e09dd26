package com.evmelor.tucao.callback;

import com.evmelor.tucao.model.entity.HomeData;
import com.evmelor.tucao.model.entity.ShareInfo;

public interface ModelCallback extends Callback{

    void onResult(ShareInfo file);

    void onResult(boolean loading, HomeData file);

}
