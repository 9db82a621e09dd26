package com.evmelor.tucao.api;

import com.evmelor.tucao.api2.ApiPaths;
import com.evmelor.tucao.model.api.ErrorResult;
import com.evmelor.tucao.model.user2.UserDetail;
import com.evmelor.tucao.model.user2.UserInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Account calls: phone login and register, WeChat sign-in, SMS codes, password reset and the
 * profile update. The sign-in answers are bare UserInfo (code 0 = success); the code and password
 * steps answer an ErrorResult whose data is the message text.
 */
public interface UserApi {

    @FormUrlEncoded
    @POST(ApiPaths.AccountPaths.MOBILE_LOGIN)
    Observable<UserInfo> login(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * AccountPresenter.register(tel, mobilecode, pw) passes its arguments on as
     * (tel, pw, mobilecode), and RegisterFragment calls it with (phone, password, code); so the
     * second argument here holds the SMS code and the third the password.
     */
    @FormUrlEncoded
    @POST(ApiPaths.AccountPaths.MOBILE_REGISTER)
    Observable<UserInfo> register(@Field("mobile") String mobile, @Field("mobilecode") String mobilecode,
                                  @Field("password") String password);

    /**
     * wechat is the WeChat user map as JSON text.
     */
    @FormUrlEncoded
    @POST(ApiPaths.AccountPaths.WECHAT_USER)
    Observable<UserInfo> loginWithWechat(@Field("unionid") String unionid, @Field("wechat") String wechat);

    @FormUrlEncoded
    @POST(ApiPaths.AccountPaths.CLSMS)
    Observable<ErrorResult<String>> sendSmsCode(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST(ApiPaths.AccountPaths.VERIFY)
    Observable<ErrorResult<String>> verifySmsCode(@Field("mobile") String mobile, @Field("mobilecode") String mobilecode);

    /**
     * On success data is the signed-in user.
     */
    @FormUrlEncoded
    @POST(ApiPaths.AccountPaths.CHANGE_PASSWORD)
    Observable<ErrorResult<UserInfo>> changePassword(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * sex is "男" or "女". A null field is left out of the request.
     */
    @FormUrlEncoded
    @POST(ApiPaths.AccountPaths.UPDATE_USER)
    Observable<UserDetail> updateProfile(@Field("user_id") String user_id, @Field("nickname") String nickname,
                                         @Field("sex") String sex, @Field("horoscope") String horoscope,
                                         @Field("birthday") String birthday,
                                         @Field("personal_sign") String personal_sign);
}
