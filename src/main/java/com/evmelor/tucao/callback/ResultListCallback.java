/*
 * Receives a loaded list of FontInfo entries in one call.
 */
package com.evmelor.tucao.callback;

import com.evmelor.tucao.model.resource.FontInfo;

import java.util.List;

public interface ResultListCallback extends Callback {

    void showFonts(List<FontInfo> fonts);

}
