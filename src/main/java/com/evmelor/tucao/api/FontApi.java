package com.evmelor.tucao.api;

import com.evmelor.tucao.api2.ApiPaths;
import com.evmelor.tucao.model.resource.FontInfo;

import java.util.List;

import retrofit2.http.GET;
import rx.Observable;

/**
 * The font list of the font manager; the same endpoint as MaterialApi.getFonts.
 */
public interface FontApi {

    @GET(ApiPaths.FontPaths.MATERIAL_FONT)
    Observable<List<FontInfo>> getFonts();
}
