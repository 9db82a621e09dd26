package com.evmelor.tucao.api;

import com.evmelor.tucao.api2.ApiPaths;
import com.evmelor.tucao.model.common.ApiResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The "吐槽我们" form. The answer's error field holds the message text.
 */
public interface FeedbackApi {

    /**
     * The feedback text and the contact the user left, each in its own field.
     */
    @FormUrlEncoded
    @POST(ApiPaths.FeedbackPaths.FEEDBACK)
    Observable<ApiResult> submitFeedback(@Field("feedback") String feedback, @Field("contact") String contact);
}
