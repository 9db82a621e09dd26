/*
 * Retrofit interface over four form-encoded POST endpoints for one user's notifications. Each call
 * carries user_id and returns an Observable of ErrorResult: its data is an InformResult page for
 * the list, and a String for marking read and deleting.
 */
package com.evmelor.tucao.api;

import com.evmelor.tucao.api2.ApiPaths;
import com.evmelor.tucao.model.api.ErrorResult;
import com.evmelor.tucao.model.notify.InformResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The current user's notifications: one page of them, and marking read or deleting by id.
 */
public interface NotifyApi {

    /**
     * page is sent as a plain int form field; no request goes out until the Observable is
     * subscribed.
     */
    @FormUrlEncoded
    @POST(ApiPaths.InformPaths.GET_INFORM)
    Observable<ErrorResult<InformResult>> getNotifications(@Field("user_id") String user_id, @Field("page") int page);

    @FormUrlEncoded
    @POST(ApiPaths.InformPaths.READ_INFORM)
    Observable<ErrorResult<String>> markRead(@Field("id") String id, @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST(ApiPaths.InformPaths.READ_ALL_INFORM)
    Observable<ErrorResult<String>> markAllRead(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST(ApiPaths.InformPaths.DELETE_INFORM)
    Observable<ErrorResult<String>> deleteNotification(@Field("id") String id, @Field("user_id") String user_id);
}
