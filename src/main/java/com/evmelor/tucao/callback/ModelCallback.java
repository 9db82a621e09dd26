/*
 * Receives loaded share info, and HomeData with a flag marking whether that load was a refresh.
 */
package com.evmelor.tucao.callback;

import com.evmelor.tucao.model.entity.HomeData;
import com.evmelor.tucao.model.entity.ShareInfo;

public interface ModelCallback extends Callback{

    void onShareInfoLoaded(ShareInfo shareInfo);

    void onDataLoaded(boolean refresh, HomeData homeData);

}
