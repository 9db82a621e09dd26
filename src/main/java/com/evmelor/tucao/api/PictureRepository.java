package com.evmelor.tucao.api;

import c.au;

import com.evmelor.tucao.helper.api.ApiClientFactory;
import com.evmelor.tucao.model.account.UserInfo;
import com.evmelor.tucao.model.api.ApiResponse;
import com.evmelor.tucao.model.api.ErrorResult;
import com.evmelor.tucao.model.api.RequestParams;
import com.evmelor.tucao.model.entity.HotPicture;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.bg;

/**
 * Thin wrapper over PictureApi. Each method packs its arguments into a fresh RequestParams under
 * the server's field names and returns the call unchanged, so results and errors are left to the
 * caller.
 */
public class PictureRepository {

    private PictureApi api;

    @Inject
    public PictureRepository() {
        // Each repository instance asks ApiClientFactory for its own PictureApi client.
        api = ApiClientFactory.create(PictureApi.class);
    }

    public bg<ErrorResult<List<HotPicture>>> getFollowList(String id, int page) {
        return api.getFollowList(new RequestParams()
                .add("user_id", id)
                .add("page", page)
                .build());
    }

    /**
     * extras is fixed at 1 here, while setPraise, getPicture and deleteMakeImg let the caller
     * choose it.
     */
    public bg<ErrorResult<String>> makeCollect(String userid, String upload_id) {
        return api.makeCollect(new RequestParams()
                .add("extras", 1)
                .add("userid", userid)
                .add("upload_id", upload_id)
                .build());
    }

    /**
     * Unlike makeCollect, the item is named by "img" rather than "upload_id", and from_type is
     * fixed at 2. Passing an upload id here sends it under the img field.
     */
    public bg<ErrorResult<String>> cancelCollect(String userid, String img) {
        return api.cancelCollect(new RequestParams()
                .add("extras", 1)
                .add("userid", userid)
                .add("img", img)
                .add("from_type", 2)
                .build());
    }

    /**
     * Sends the same fields as cancelPraise, with type fixed at 1. Only the called method tells
     * the two apart.
     */
    public bg<ErrorResult<String>> setPraise(String from_id, String to_id, String parent_id, int extras) {
        return api.setPraise(new RequestParams()
                .add("to_id", to_id)
                .add("from_id", from_id)
                .add("parent_id", parent_id)
                .add("extras", extras)
                .add("type", 1)
                .build());
    }

    public bg<ErrorResult<String>> cancelPraise(String from_id, String to_id, String parent_id, int extras) {
        return api.cancelPraise(new RequestParams()
                .add("to_id", to_id)
                .add("from_id", from_id)
                .add("parent_id", parent_id)
                .add("extras", extras)
                .add("type", 1)
                .build());
    }

    public bg<ApiResponse<HotPicture>> getPicture(String user_id, String picture_id, int extras) {
        return api.getPicture(new RequestParams()
                .add("user_id", user_id)
                .add("picture_id", picture_id)
                .add("extras", extras)
                .build());
    }

    public bg<ErrorResult<String>> setComments(String picture_id, String parent_id, String content, String from_id,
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
     * Differs from setComments only by the extra top_id field sent first.
     */
    public bg<ErrorResult<String>> setAlt(String top_id, String picture_id, String parent_id, String content, String from_id,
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
     * matching interface method therefore takes a map of au values, not strings. new File only
     * wraps the path and does not check that it exists.
     */
    public bg<ErrorResult<String>> uploadMakeImg(String userid, String filePath, String introduce, String hid, String tag) {
        return api.uploadMakeImg(new RequestParams()
                .add("userid", userid)
                .add("introduce", introduce)
                .add("hid", hid)
                .add("tag", tag)
                .addFile("file", new File(filePath))
                .buildMultipart());
    }

    public bg<ErrorResult<String>> deleteMakeImg(String upload_id, String userid, int extras) {
        return api.deleteMakeImg(new RequestParams()
                .add("upload_id", upload_id)
                .add("userid", userid)
                .add("extras", extras)
                .build());
    }

    public bg<UserInfo> getWechatUser(String unionid, String wechat) {
        return api.getWechatUser(new RequestParams()
                .add("unionid", unionid)
                .add("device", 2)
                .add("wechat", wechat)
                .add("device", "2")
                .build());
    }


    /**
     * All methods except uploadMakeImg take a map of string fields, matching what
     * RequestParams.build returns. The quoted name and return type are what set each method apart.
     */
    public interface PictureApi {

        @e.b.e_2
        @e.b.n(a = "get_follow_list")
        bg<ErrorResult<List<HotPicture>>> getFollowList(@e.b.d_2 Map<String, String> params);

        @e.b.e_2
        @e.b.n(a = "wechat_user")
        bg<UserInfo> getWechatUser(@e.b.d_2 Map<String, String> params);

        @e.b.e_2
        @e.b.n(a = "make_collect")
        bg<ErrorResult<String>> makeCollect(@e.b.d_2 Map<String, String> params);

        @e.b.e_2
        @e.b.n(a = "cancel_collect")
        bg<ErrorResult<String>> cancelCollect(@e.b.d_2 Map<String, String> params);

        @e.b.e_2
        @e.b.n(a = "set_praise")
        bg<ErrorResult<String>> setPraise(@e.b.d_2 Map<String, String> params);

        @e.b.e_2
        @e.b.n(a = "cancel_praise")
        bg<ErrorResult<String>> cancelPraise(@e.b.d_2 Map<String, String> params);

        @e.b.e_2
        @e.b.n(a = "get_picture")
        bg<ApiResponse<HotPicture>> getPicture(@e.b.d_2 Map<String, String> params);

        @e.b.e_2
        @e.b.n(a = "set_comments")
        bg<ErrorResult<String>> setComments(@e.b.d_2 Map<String, String> params);

        @e.b.e_2
        @e.b.n(a = "set_alt")
        bg<ErrorResult<String>> setAlt(@e.b.d_2 Map<String, String> params);

        /**
         * Annotated differently from its neighbours, and its map holds au values from
         * buildMultipart.
         */
        @e.b.k
        @e.b.n(a = "user_make_img")
        bg<ErrorResult<String>> uploadMakeImg(@e.b.q Map<String, au> params);

        @e.b.e_2
        @e.b.n(a = "del_make_img")
        bg<ErrorResult<String>> deleteMakeImg(@e.b.d_2 Map<String, String> params);

    }

}
