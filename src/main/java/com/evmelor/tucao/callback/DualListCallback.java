/*
 * Receives one load result carrying a success flag together with both a list of images and a list
 * of fonts.
 */
package com.evmelor.tucao.callback;

import com.evmelor.tucao.model.resource.FontInfo;
import com.evmelor.tucao.model.resource.ImageInfo;

import java.util.List;

public interface DualListCallback extends Callback {

    void onDataLoaded(boolean success, List<ImageInfo> images, List<FontInfo> fonts);

}
