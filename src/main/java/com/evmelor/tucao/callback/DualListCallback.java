package com.evmelor.tucao.callback;

import com.evmelor.tucao.model.resource.FontInfo;
import com.evmelor.tucao.model.resource.ImageInfo;

import java.util.List;

public interface DualListCallback extends Callback {

    void onResult(boolean isRefresh, List<ImageInfo> images, List<FontInfo> fonts);

}
