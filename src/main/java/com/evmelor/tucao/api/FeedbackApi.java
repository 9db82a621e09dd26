package com.evmelor.tucao.api;

import com.evmelor.tucao.api2.ApiPaths;
import com.evmelor.tucao.model.common.ApiResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface FeedbackApi {

    /**
     * The feedback text and the contact the user left, each in its own field.
     */
    @FormUrlEncoded
    @POST(ApiPaths.FeedbackPaths.FEEDBACK)
    Observable<ApiResult> submitFeedback(@Field("feedback") String feedback, @Field("contact") String contact);
}
