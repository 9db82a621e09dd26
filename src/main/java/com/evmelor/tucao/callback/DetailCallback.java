/*
 * Receives a detail load's error flag, a request to scroll to comments, and a HotPicture to show.
 */
package com.evmelor.tucao.callback;

import com.evmelor.tucao.model.entity.HotPicture;

public interface DetailCallback extends Callback {

    void onLoadComplete(boolean hasError);

    void scrollToComments(boolean isScroll);

    void showDetails(HotPicture picture);

}
