/*
 * Wraps three form-encoded POST endpoints. Each public method packs its arguments into a
 * RequestParams, turns it into a string map with build, and hands it to the matching HomeApi
 * method, returning that call's Observable unchanged. The only state is the API client created
 * once in the constructor and the fixed page size shared by the two paged calls.
 */
package com.evmelor.tucao.api;

import com.evmelor.tucao.helper.api.ApiClientFactory;
import com.evmelor.tucao.model.home.HomeData;
import com.evmelor.tucao.model.api.ApiResponse;
import com.evmelor.tucao.model.api.ErrorResult;
import com.evmelor.tucao.model.api.RequestParams;
import com.evmelor.tucao.model.entity.ShareInfo;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class HomeRepository {

    /**
     * Sent as page_number with every paged request, so getHome(3) sends page=3 and page_number=20.
     */
    private final int pageSize = 20;
    private HomeApi api;

    @Inject
    public HomeRepository() {
        api = ApiClientFactory.create(HomeApi.class);
    }


    public Observable<ApiResponse<HomeData>> getHome(int page) {
        return api.getHome(new RequestParams()
                .add("page", page)
                .add("page_number", pageSize)
                .build());
    }

    /**
     * Returns the entity HomeData, not the model.home HomeData used by getHome; the two share a
     * simple name, so the fully qualified type is needed here and in HomeApi.
     */
    public Observable<ErrorResult<com.evmelor.tucao.model.entity.HomeData>> getHuati(int page, String id, String userid) {
        return api.getHuati(new RequestParams()
                .add("page", page)
                .add("page_number", pageSize)
                .add("id", id)
                .add("user_id", userid)
                .build());
    }

    public Observable<ApiResponse<ShareInfo>> getShare(String user_id, String hid) {
        return api.getShare(new RequestParams()
                .add("user_id", user_id)
                .add("hid", hid)
                .build());
    }



    public interface HomeApi {

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST(value = "share")
        Observable<ApiResponse<ShareInfo>> getShare(@retrofit2.http.FieldMap Map<String, String> params);

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST(value = "home")
        Observable<ApiResponse<HomeData>> getHome(@retrofit2.http.FieldMap Map<String, String> params);

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST(value = "huati")
        Observable<ErrorResult<com.evmelor.tucao.model.entity.HomeData>> getHuati(@retrofit2.http.FieldMap Map<String, String> params);
    }
}
