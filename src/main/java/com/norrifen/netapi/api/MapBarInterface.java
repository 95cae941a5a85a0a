/*
 * Declares account endpoints served under the passport base URL that MapBarService configures.
 * Typed request models are serialized by MapBarGsonConverterFactory, and replies come back through
 * RxJava Observables. No call carries signing headers, and updatePassword is the only one that
 * sends an auth token, in X-Auth-Token.
 */
package com.norrifen.netapi.api;

import com.norrifen.netapi.model.HttpStatusBean;
import com.norrifen.netapi.model.mapbar.MapBarCheckCaptchaModel;
import com.norrifen.netapi.model.mapbar.MapBarFindPasswordCheckModel;
import com.norrifen.netapi.model.mapbar.MapBarLoginModel;
import com.norrifen.netapi.model.mapbar.MapBarQuickLoginModel;
import com.norrifen.netapi.model.mapbar.MapBarSmsModel;
import com.norrifen.netapi.model.mapbar.MapBarTokenModel;
import com.norrifen.netapi.model.mapbar.MapBarUpdatePasswordModel;
import com.norrifen.netapi.model.mapbar.MapBarUserInfoModel;
import com.norrifen.netapi.model.mapbar.MapbarRegisterModel;
import com.norrifen.netapi.model.mapbar.MapbarResetPasswordModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface MapBarInterface {

    /**
     * The captcha answer travels in the JSON body, and the reply is only a status.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("user/checkCaptcha")
    Observable<HttpStatusBean> checkCaptcha(@Body MapBarCheckCaptchaModel userInfo);

    /**
     * The mobile number is passed in the query string of a GET, so it appears in the request URL.
     */
    @GET("user/checkMobile")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<HttpStatusBean> checkMobile(
            @Query("mobile") String mobile);

    /**
     * Returning ResponseBody bypasses the converter, so the caller reads the raw bytes and must
     * close the body.
     */
    @GET("user/getCaptcha")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBody> getCaptcha(
            @Query("type") String type,
            @Query("identifier") String identifier,
            @Query("product") String product);

    @POST("user/login")
    Observable<MapBarUserInfoModel> login(@Body MapBarLoginModel body);

    /**
     * Returns the same MapBarUserInfoModel as login and quickLogin, so all three can share reply
     * handling.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("user/mobileRegister")
    Observable<MapBarUserInfoModel> mobileRegister(@Body MapbarRegisterModel body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("user/quickLogin")
    Observable<MapBarUserInfoModel> quickLogin(@Body MapBarQuickLoginModel body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("user/resetPassword")
    Observable<HttpStatusBean> resetPassword(@Body MapbarResetPasswordModel body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("user/sendSms")
    Observable<HttpStatusBean> sendSms(@Body MapBarSmsModel body);

    /**
     * If the token is null, Retrofit drops the X-Auth-Token header and sends the request without
     * it.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("user/updatePassword")
    Observable<MapBarTokenModel> updatePassword(@Body MapBarUpdatePasswordModel body,@Header("X-Auth-Token") String token);

    /**
     * The reply is a bare status, so a caller only learns whether the SMS check passed.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("user/validateFindPasswordSms")
    Observable<HttpStatusBean> validateFindPasswordSms(@Body MapBarFindPasswordCheckModel body);

}
