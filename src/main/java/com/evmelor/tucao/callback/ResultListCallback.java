package com.evmelor.tucao.callback;

import com.evmelor.tucao.model.material.FontInfo;

import java.util.List;

public interface ResultListCallback extends Callback {

    void onResult(List<FontInfo> fonts);

}
