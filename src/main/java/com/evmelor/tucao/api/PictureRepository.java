/*
 * Client-side entry point for picture actions: listing followed users' pictures, fetching one
 * picture, collecting, praising, commenting, uploading and deleting made images, and a WeChat user
 * lookup. Every public method builds a RequestParams from its arguments and passes the resulting
 * map to the PictureApi method of the same name, returning its Observable as is. All calls but
 * uploadMakeImg are form-encoded POSTs with string maps; uploadMakeImg sends multipart parts. The
 * API client is created once per instance in the constructor and is the only state.
 */
package com.evmelor.tucao.api;

import okhttp3.RequestBody;

import com.evmelor.tucao.helper.api.ApiClientFactory;
import com.evmelor.tucao.model.user2.UserInfo;
import com.evmelor.tucao.model.api.ApiResponse;
import com.evmelor.tucao.model.api.ErrorResult;
import com.evmelor.tucao.model.api.RequestParams;
import com.evmelor.tucao.model.entity.HotPicture;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class PictureRepository {

    /**
     * Created by ApiClientFactory from the PictureApi annotations and shared by every call of this
     * instance.
     */
    private PictureApi api;

    @Inject
    public PictureRepository() {
        api = ApiClientFactory.create(PictureApi.class);
    }

    /**
     * The id argument is sent under the key user_id; the reply wraps the list in ErrorResult,
     * unlike getPicture, which uses ApiResponse.
     */
    public Observable<ErrorResult<List<HotPicture>>> getFollowList(String id, int page) {
        return api.getFollowList(new RequestParams()
                .add("user_id", id)
                .add("page", page)
                .build());
    }

    /**
     * Same fields and endpoint as MaterialRepository.makeCollect, with extras fixed at 1.
     */
    public Observable<ErrorResult<String>> makeCollect(String userid, String upload_id) {
        return api.makeCollect(new RequestParams()
                .add("extras", 1)
                .add("userid", userid)
                .add("upload_id", upload_id)
                .build());
    }

    /**
     * Unlike makeCollect, the item is named by img rather than upload_id, and from_type 2 is
     * added.
     */
    public Observable<ErrorResult<String>> cancelCollect(String userid, String img) {
        return api.cancelCollect(new RequestParams()
                .add("extras", 1)
                .add("userid", userid)
                .add("img", img)
                .add("from_type", 2)
                .build());
    }

    /**
     * Sends exactly the same fields as cancelPraise, with type fixed at 1; only the endpoint path,
     * set_praise, differs between the two.
     */
    public Observable<ErrorResult<String>> setPraise(String from_id, String to_id, String parent_id, int extras) {
        return api.setPraise(new RequestParams()
                .add("to_id", to_id)
                .add("from_id", from_id)
                .add("parent_id", parent_id)
                .add("extras", extras)
                .add("type", 1)
                .build());
    }

    public Observable<ErrorResult<String>> cancelPraise(String from_id, String to_id, String parent_id, int extras) {
        return api.cancelPraise(new RequestParams()
                .add("to_id", to_id)
                .add("from_id", from_id)
                .add("parent_id", parent_id)
                .add("extras", extras)
                .add("type", 1)
                .build());
    }

    /**
     * The only call here whose reply is wrapped in ApiResponse rather than ErrorResult, so callers
     * unpack it differently.
     */
    public Observable<ApiResponse<HotPicture>> getPicture(String user_id, String picture_id, int extras) {
        return api.getPicture(new RequestParams()
                .add("user_id", user_id)
                .add("picture_id", picture_id)
                .add("extras", extras)
                .build());
    }

    /**
     * type, feedback and extras are passed through as given; setAlt sends these same eight fields
     * plus top_id, but to set_alt instead of set_comments.
     */
    public Observable<ErrorResult<String>> setComments(String picture_id, String parent_id, String content, String from_id,
                                 String to_id, int type, int feedback, int extras) {
        return api.setComments(new RequestParams()
                .add("picture_id", picture_id)
                .add("parent_id", parent_id)
                .add("content", content)
                .add("from_id", from_id)
                .add("to_id", to_id)
                .add("type", type)
                .add("feedback", feedback)
                .add("extras", extras)
                .build());
    }

    /**
     * Identical to setComments except for the extra leading top_id field and the set_alt endpoint.
     */
    public Observable<ErrorResult<String>> setAlt(String top_id, String picture_id, String parent_id, String content, String from_id,
                            String to_id, int type, int feedback, int extras) {
        return api.setAlt(new RequestParams()
                .add("top_id", top_id)
                .add("picture_id", picture_id)
                .add("parent_id", parent_id)
                .add("content", content)
                .add("from_id", from_id)
                .add("to_id", to_id)
                .add("type", type)
                .add("feedback", feedback)
                .add("extras", extras)
                .build());
    }

    /**
     * Built with buildMultipart rather than build because it carries the file at filePath. The
     * matching interface method therefore takes a map of RequestBody values, not strings. new File only
     * wraps the path and does not check that it exists.
     */
    public Observable<ErrorResult<String>> uploadMakeImg(String userid, String filePath, String introduce, String hid, String tag) {
        return api.uploadMakeImg(new RequestParams()
                .add("userid", userid)
                .add("introduce", introduce)
                .add("hid", hid)
                .add("tag", tag)
                .addFile("file", new File(filePath))
                .buildMultipart());
    }

    /**
     * Identifies the image by upload_id, the same key makeCollect uses.
     */
    public Observable<ErrorResult<String>> deleteMakeImg(String upload_id, String userid, int extras) {
        return api.deleteMakeImg(new RequestParams()
                .add("upload_id", upload_id)
                .add("userid", userid)
                .add("extras", extras)
                .build());
    }

    /**
     * Sends device 2 in every request; the caller supplies only unionid and wechat.
     */
    public Observable<UserInfo> getWechatUser(String unionid, String wechat) {
        return api.getWechatUser(new RequestParams()
                .add("unionid", unionid)
                .add("device", 2)
                .add("wechat", wechat)
                .add("device", "2")
                .build());
    }


    /**
     * Retrofit service interface whose relative paths are resolved against the client's base URL;
     * each call's outcome arrives through the returned Observable.
     */
    public interface PictureApi {

        /**
         * Form-encoded: the string map's entries become the POST body fields.
         */
        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST(value = "get_follow_list")
        Observable<ErrorResult<List<HotPicture>>> getFollowList(@retrofit2.http.FieldMap Map<String, String> params);

        /**
         * Same wechat_user endpoint as the methods in MaterialApi and UserApi.
         */
        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST(value = "wechat_user")
        Observable<UserInfo> getWechatUser(@retrofit2.http.FieldMap Map<String, String> params);

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST(value = "make_collect")
        Observable<ErrorResult<String>> makeCollect(@retrofit2.http.FieldMap Map<String, String> params);

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST(value = "cancel_collect")
        Observable<ErrorResult<String>> cancelCollect(@retrofit2.http.FieldMap Map<String, String> params);

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST(value = "set_praise")
        Observable<ErrorResult<String>> setPraise(@retrofit2.http.FieldMap Map<String, String> params);

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST(value = "cancel_praise")
        Observable<ErrorResult<String>> cancelPraise(@retrofit2.http.FieldMap Map<String, String> params);

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST(value = "get_picture")
        Observable<ApiResponse<HotPicture>> getPicture(@retrofit2.http.FieldMap Map<String, String> params);

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST(value = "set_comments")
        Observable<ErrorResult<String>> setComments(@retrofit2.http.FieldMap Map<String, String> params);

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST(value = "set_alt")
        Observable<ErrorResult<String>> setAlt(@retrofit2.http.FieldMap Map<String, String> params);

        /**
         * Annotated differently from its neighbours, and its map holds RequestBody values from
         * buildMultipart.
         */
        @retrofit2.http.Multipart
        @retrofit2.http.POST(value = "user_make_img")
        Observable<ErrorResult<String>> uploadMakeImg(@retrofit2.http.PartMap Map<String, RequestBody> params);

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST(value = "del_make_img")
        Observable<ErrorResult<String>> deleteMakeImg(@retrofit2.http.FieldMap Map<String, String> params);

    }

}
