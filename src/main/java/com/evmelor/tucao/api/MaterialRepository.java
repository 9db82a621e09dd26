/*
 * Sends picture-material requests to the server, each built from a RequestParams map and forwarded
 * to the MaterialApi client made in the constructor. getMaterialPictures uses a GET query and the
 * rest are form-encoded POSTs. The returned Observables come straight from the client, so error
 * handling and threading fall to the subscriber. makeCollect and cancelCollect send the same
 * fields as the methods of the same names in PictureRepository.
 */
package com.evmelor.tucao.api;

import com.evmelor.tucao.helper.api.ApiClientFactory;
import com.evmelor.tucao.model.user2.UserInfo;
import com.evmelor.tucao.model.api.ErrorResult;
import com.evmelor.tucao.model.api.RequestParams;
import com.evmelor.tucao.model.user.ImageInfo;
import com.evmelor.tucao.model.picture.PictureItem;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public final class MaterialRepository {

    private MaterialApi api;

    @Inject
    public MaterialRepository() {
        api = ApiClientFactory.create(MaterialApi.class);
    }

    /**
     * Posts to get_make; UserRepository.getMakeImgs sends the same page and userid fields but to
     * get_make_img.
     */
    public Observable<List<ImageInfo>> getMake(int page, String userid) {
        return api.getMake(new RequestParams()
                .add("page", page)
                .add("userid", userid)
                .build());
    }

    /**
     * Sends the page index only; unlike HomeRepository, no page size goes with it.
     */
    public Observable<List<PictureItem>> getMaterialPictures(int page) {
        return api.getMaterialPictures(new RequestParams()
                .add("page", page)
                .build());
    }

    /**
     * The body always reports device 2 whatever the caller passes; only unionid and wechat vary.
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
     * Identifies the item by upload_id, while cancelCollect identifies it by img and also sends
     * from_type 2; both always send extras 1.
     */
    public Observable<ErrorResult<String>> makeCollect(String userid, String upload_id) {
        return api.makeCollect(new RequestParams()
                .add("extras", 1)
                .add("userid", userid)
                .add("upload_id", upload_id)
                .build());
    }

    public Observable<ErrorResult<String>> cancelCollect(String userid, String img) {
        return api.cancelCollect(new RequestParams()
                .add("extras", 1)
                .add("userid", userid)
                .add("img", img)
                .add("from_type", 2)
                .build());
    }


    public interface MaterialApi {

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST(value = "get_make")
        Observable<List<ImageInfo>> getMake(@retrofit2.http.FieldMap(encoded = false) Map<String, String> params);

        /**
         * The only method here with a different annotation pair on both the method and its map.
         * getMake also differs, passing encoded = false.
         */
        @retrofit2.http.GET(value = "material_picture")
        Observable<List<PictureItem>> getMaterialPictures(@retrofit2.http.QueryMap Map<String, String> params);

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST(value = "wechat_user")
        Observable<UserInfo> getWechatUser(@retrofit2.http.FieldMap Map<String, String> params);

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST(value = "make_collect")
        Observable<ErrorResult<String>> makeCollect(@retrofit2.http.FieldMap Map<String, String> params);

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST(value = "cancel_collect")
        Observable<ErrorResult<String>> cancelCollect(@retrofit2.http.FieldMap Map<String, String> params);


    }

}
