package com.evmelor.tucao.api;

import com.evmelor.tucao.api2.ApiPaths;
import com.evmelor.tucao.model.api.ErrorResult;
import com.evmelor.tucao.model.common.PictureInfo;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The user's collections: the list, and cancelling several at once.
 */
public interface CollectApi {

    /**
     * The path ends in "?", so the two query fields follow it.
     */
    @GET(ApiPaths.CollectPaths.GET_USER_COLLECT)
    Observable<List<PictureInfo>> getUserCollects(@Query("userid") String userid, @Query("from_type") String from_type);

    /**
     * img, from_type and extras are comma-separated lists, aligned by position.
     */
    @FormUrlEncoded
    @POST(ApiPaths.CollectPaths.CANCEL_COLLECT)
    Observable<ErrorResult<String>> cancelCollect(@Field("userid") String userid, @Field("img") String img,
                                                  @Field("from_type") String from_type, @Field("extras") String extras);
}
