package com.evmelor.tucao.api;

import com.evmelor.tucao.api2.ApiPaths;
import com.evmelor.tucao.model.resource.FontInfo;
import com.evmelor.tucao.model.resource.ImageInfo;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The picture editor's materials: the text lines of a topic and the fonts. Not the nested
 * MaterialRepository.MaterialApi, which serves the square.
 */
public interface MaterialApi {

    /**
     * hid is the topic id; empty or null (left out) asks for the general lines.
     */
    @FormUrlEncoded
    @POST(ApiPaths.MaterialPaths.MATERIAL_TEXT)
    Observable<List<ImageInfo>> getTextMaterials(@Field("hid") String hid);

    @GET(ApiPaths.MaterialPaths.MATERIAL_FONT)
    Observable<List<FontInfo>> getFonts();
}
