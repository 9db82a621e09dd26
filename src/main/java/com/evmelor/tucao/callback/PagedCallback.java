package com.evmelor.tucao.callback;

import java.util.List;

public interface PagedCallback<T> extends Callback {

    void onResult(boolean isRefresh, List<T> lecture, boolean hasMore);

}
