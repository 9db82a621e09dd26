package com.evmelor.tucao.api;

import c.au;

import com.evmelor.tucao.helper.api.ApiClientFactory;
import com.evmelor.tucao.model.user2.UserDetail;
import com.evmelor.tucao.model.account.UserInfo;
import com.evmelor.tucao.model.api.ApiResponse;
import com.evmelor.tucao.model.api.ErrorResult;
import com.evmelor.tucao.model.api.RequestParams;
import com.evmelor.tucao.model.notify.InformCount;
import com.evmelor.tucao.model.user.FollowUser;
import com.evmelor.tucao.model.user.ImageInfo;
import com.evmelor.tucao.model.user.OtherUserInfo;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.bg;

public class UserRepository {

    private UserApi api;

    @Inject
    public UserRepository() {
        api = ApiClientFactory.create(UserApi.class);
    }

    public bg<ErrorResult<OtherUserInfo>> getOtherInfo(String user_id, String other_id) {
        return api.getOtherInfo(new RequestParams()
                .add("user_id", user_id)
                .add("other_id", other_id)
                .build());
    }

    public bg<UserInfo> getWechatUser(String unionid, String wechat) {
        return api.getWechatUser(new RequestParams()
                .add("unionid", unionid)
                .add("wechat", wechat)
                .add("device", 2)
                .add("device", "2")
                .build());
    }

    /**
     * user_id goes out as "userid", not "user_id" as in getOtherInfo.
     */
    public bg<List<ImageInfo>> getMakeImgs(int page, String user_id) {
        return api.getMakeImgs(new RequestParams()
                .add("page", page)
                .add("userid", user_id)
                .build());
    }

    /**
     * Argument names differ from the wire names: other_id goes as "user_id", extras as "type" and
     * whatfollow as "method". Only my_id and page keep their names.
     */
    public bg<ApiResponse<List<FollowUser>>> getFollow(String my_id, String other_id, int extras, int whatfollow, int page) {
        return api.getFollow(new RequestParams()
                .add("my_id", my_id)
                .add("user_id", other_id)
                .add("type", extras)
                .add("method", whatfollow)
                .add("page", page)
                .build());
    }

    /**
     * The followed user is other_id, sent as "user_id", and the follower is my_id, sent as
     * "follower_id". Swapping the arguments reverses who follows whom.
     */
    public bg<ErrorResult<String>> setFollow(String my_id, String other_id) {
        return api.setFollow(new RequestParams()
                .add("user_id", other_id)
                .add("follower_id", my_id)
                .build());
    }

    /**
     * Uses the same field mapping as setFollow, so callers must pass the arguments in the same
     * order.
     */
    public bg<ErrorResult<String>> cancelFollow(String my_id, String other_id) {
        return api.cancelFollow(new RequestParams()
                .add("user_id", other_id)
                .add("follower_id", my_id)
                .build());
    }

    /**
     * uid is sent as "user_id".
     */
    public bg<ApiResponse<InformCount>> getInformNumber(String uid) {
        return api.getInformNumber(new RequestParams()
                .add("user_id", uid)
                .build());
    }

    /**
     * Multipart because it carries the file at filePath. new File only wraps the path and does not
     * check it.
     */
    public bg<UserDetail> uploadUserFiles(String filePath, String user_id) {
        return api.uploadUserFiles(new RequestParams()
                .addFile("file", new File(filePath))
                .add("userid", user_id)
                .buildMultipart());
    }

    /**
     * All methods except uploadUserFiles take a map of string fields, as produced by
     * RequestParams.build.
     */
    public interface UserApi {

        @e.b.e_2
        @e.b.n(a = "get_other_info")
        bg<ErrorResult<OtherUserInfo>> getOtherInfo(@e.b.d_2 Map<String, String> params);

        @e.b.e_2
        @e.b.n(a = "get_make_img")
        bg<List<ImageInfo>> getMakeImgs(@e.b.d_2 Map<String, String> params);

        @e.b.e_2
        @e.b.n(a = "set_follow")
        bg<ErrorResult<String>> setFollow(@e.b.d_2 Map<String, String> params);

        @e.b.e_2
        @e.b.n(a = "cancel_follow")
        bg<ErrorResult<String>> cancelFollow(@e.b.d_2 Map<String, String> params);

        @e.b.e_2
        @e.b.n(a = "wechat_user")
        bg<UserInfo> getWechatUser(@e.b.d_2 Map<String, String> params);

        @e.b.e_2
        @e.b.n(a = "get_follow")
        bg<ApiResponse<List<FollowUser>>> getFollow(@e.b.d_2 Map<String, String> params);

        @e.b.e_2
        @e.b.n(a = "get_inform_number")
        bg<ApiResponse<InformCount>> getInformNumber(@e.b.d_2 Map<String, String> params);

        @e.b.k
        @e.b.n(a = "user_uploads")
        bg<UserDetail> uploadUserFiles(@e.b.q Map<String, au> params);
    }

}
