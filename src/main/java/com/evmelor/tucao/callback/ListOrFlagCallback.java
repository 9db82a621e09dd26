/*
 * Receives a list of PictureInfo items, and separately the success flag of a delete.
 */
package com.evmelor.tucao.callback;

import com.evmelor.tucao.model.common.PictureInfo;

import java.util.List;

public interface ListOrFlagCallback extends Callback {

    void showList(List<PictureInfo> images);

    void onDeleteResult(boolean success);

}
