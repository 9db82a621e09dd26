/*
 * Gathers user-related server calls: profile lookups, the user's made images, follow lists and
 * follow changes, notification counts and a file upload. Each public method maps its arguments
 * onto the server's field names, sometimes renaming them. It builds a RequestParams and hands the
 * result to the UserApi client created in the constructor, returning its Observable unchanged.
 * uploadUserFiles is the only multipart call; the others post form-encoded string maps.
 */
package com.evmelor.tucao.api;

import okhttp3.RequestBody;

import com.evmelor.tucao.helper.api.ApiClientFactory;
import com.evmelor.tucao.model.user2.UserDetail;
import com.evmelor.tucao.model.user2.UserInfo;
import com.evmelor.tucao.model.api.ApiResponse;
import com.evmelor.tucao.model.api.ErrorResult;
import com.evmelor.tucao.model.api.RequestParams;
import com.evmelor.tucao.model.notify.InformCount;
import com.evmelor.tucao.model.user.FollowUser;
import com.evmelor.tucao.model.user.ImageInfo;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class UserRepository {

    private UserApi api;

    @Inject
    public UserRepository() {
        api = ApiClientFactory.create(UserApi.class);
    }

    /**
     * Returns model.user.UserInfo, a different class from the model.user2.UserInfo that
     * getWechatUser returns, hence the qualified name.
     */
    public Observable<ErrorResult<com.evmelor.tucao.model.user.UserInfo>> getOtherInfo(String user_id, String other_id) {
        return api.getOtherInfo(new RequestParams()
                .add("user_id", user_id)
                .add("other_id", other_id)
                .build());
    }

    /**
     * Always sends device 2, the same as the wechat_user calls in the other repositories.
     */
    public Observable<UserInfo> getWechatUser(String unionid, String wechat) {
        return api.getWechatUser(new RequestParams()
                .add("unionid", unionid)
                .add("wechat", wechat)
                .add("device", 2)
                .add("device", "2")
                .build());
    }

    /**
     * The user_id parameter goes out as userid; MaterialRepository.getMake sends the same fields
     * to get_make instead.
     */
    public Observable<List<ImageInfo>> getMakeImgs(int page, String user_id) {
        return api.getMakeImgs(new RequestParams()
                .add("page", page)
                .add("userid", user_id)
                .build());
    }

    /**
     * Parameters are renamed on the way: other_id becomes user_id, extras becomes type and
     * whatfollow becomes method, while my_id keeps its name. For example, getFollow("a", "b", 1,
     * 0, 2) sends my_id=a, user_id=b, type=1, method=0, page=2.
     */
    public Observable<ApiResponse<List<FollowUser>>> getFollow(String my_id, String other_id, int extras, int whatfollow, int page) {
        return api.getFollow(new RequestParams()
                .add("my_id", my_id)
                .add("user_id", other_id)
                .add("type", extras)
                .add("method", whatfollow)
                .add("page", page)
                .build());
    }

    /**
     * The caller's own id is the follower: setFollow("a", "b") sends follower_id=a and user_id=b,
     * the same mapping cancelFollow uses.
     */
    public Observable<ErrorResult<String>> setFollow(String my_id, String other_id) {
        return api.setFollow(new RequestParams()
                .add("user_id", other_id)
                .add("follower_id", my_id)
                .build());
    }

    public Observable<ErrorResult<String>> cancelFollow(String my_id, String other_id) {
        return api.cancelFollow(new RequestParams()
                .add("user_id", other_id)
                .add("follower_id", my_id)
                .build());
    }

    /**
     * Only user_id is sent; the count comes back inside an ApiResponse.
     */
    public Observable<ApiResponse<InformCount>> getInformNumber(String uid) {
        return api.getInformNumber(new RequestParams()
                .add("user_id", uid)
                .build());
    }

    /**
     * Built with buildMultipart so the file at filePath travels as a part next to userid; the
     * reply is a bare UserDetail with no ErrorResult or ApiResponse wrapper.
     */
    public Observable<UserDetail> uploadUserFiles(String filePath, String user_id) {
        return api.uploadUserFiles(new RequestParams()
                .addFile("file", new File(filePath))
                .add("userid", user_id)
                .buildMultipart());
    }

    public interface UserApi {

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST(value = "get_other_info")
        Observable<ErrorResult<com.evmelor.tucao.model.user.UserInfo>> getOtherInfo(@retrofit2.http.FieldMap Map<String, String> params);

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST(value = "get_make_img")
        Observable<List<ImageInfo>> getMakeImgs(@retrofit2.http.FieldMap Map<String, String> params);

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST(value = "set_follow")
        Observable<ErrorResult<String>> setFollow(@retrofit2.http.FieldMap Map<String, String> params);

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST(value = "cancel_follow")
        Observable<ErrorResult<String>> cancelFollow(@retrofit2.http.FieldMap Map<String, String> params);

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST(value = "wechat_user")
        Observable<UserInfo> getWechatUser(@retrofit2.http.FieldMap Map<String, String> params);

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST(value = "get_follow")
        Observable<ApiResponse<List<FollowUser>>> getFollow(@retrofit2.http.FieldMap Map<String, String> params);

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST(value = "get_inform_number")
        Observable<ApiResponse<InformCount>> getInformNumber(@retrofit2.http.FieldMap Map<String, String> params);

        /**
         * Multipart with a PartMap, matching the RequestBody map that uploadUserFiles builds.
         */
        @retrofit2.http.Multipart
        @retrofit2.http.POST(value = "user_uploads")
        Observable<UserDetail> uploadUserFiles(@retrofit2.http.PartMap Map<String, RequestBody> params);
    }

}
