/*
 * Declares the group, account and voice endpoints shared by GroupService and GroupChatService,
 * each returning an RxJava Observable. The ssoapi/user calls carry x-ts and x-sign headers, the
 * navi calls add a token header, and the voice calls carry only the token. The caller computes and
 * passes all three values on every call. POST bodies are InputBodyModel objects that Gson
 * serializes, and by default Gson leaves null fields out of the JSON. Retrofit omits any @Header
 * or @Query whose value is null, so a null token sends the request without that header.
 */
package com.norrifen.netapi.api;

import com.norrifen.netapi.model.HttpStatusBean;
import com.norrifen.netapi.model.group.GroupGroupModel;
import com.norrifen.netapi.model.group.GroupMessageModel;
import com.norrifen.netapi.model.group.GroupUpdateUserInfoModel;
import com.norrifen.netapi.model.group.GroupZLUserModel;
import com.norrifen.netapi.model.group.InputBodyModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public interface GroupInterface {

    /**
     * The reply is reduced to HttpStatusBean, so the caller learns only the status of the check.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("ssoapi/user/checkCaptcha")
    Observable<HttpStatusBean> checkCaptcha(
            @Body InputBodyModel requestBody,
            @Header("x-ts") String x_ts,
            @Header("x-sign") String x_sign
    );

    /**
     * The reply is parsed as GroupGroupModel, the same type that join, update and searchTrip
     * return.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("navi/group/group/create")
    Observable<GroupGroupModel> createGroup(
            @Body InputBodyModel requestBody,
            @Header("x-ts") String x_ts,
            @Header("x-sign") String x_sign,
            @Header("token") String token
    );


    /**
     * Despite changing state, this call uses GET with the IDs in the query string, so no body is
     * sent and the declared Content-Type describes nothing.
     */
    @GET("navi/group/group/dissolve")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<HttpStatusBean> dissolveGroup(
            @Query("groupId") String groupId,
            @Query("userId") String userId,
            @Header("x-ts") String x_ts,
            @Header("x-sign") String x_sign,
            @Header("token") String token
    );

    /**
     * Returning ResponseBody skips the Gson converter, so the caller gets the raw bytes and must
     * read and close the body itself.
     */
    @GET("ssoapi/user/getCaptcha")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBody> getCaptcha(
            @Query("type") String type,
            @Query("identifier") String identifier,
            @Query("product") String product,
            @Header("x-ts") String x_ts,
            @Header("x-sign") String x_sign);


    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("navi/group/groupuser/join")
    Observable<GroupGroupModel> join(
            @Body InputBodyModel requestBody,
            @Header("x-ts") String x_ts,
            @Header("x-sign") String x_sign,
            @Header("token") String token
    );

    /**
     * Parsed into GroupZLUserModel, the same type that quickLogin and refreshToken return.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("ssoapi/user/login")
    Observable<GroupZLUserModel> login(
            @Body InputBodyModel requestBody,
            @Header("x-ts") String x_ts,
            @Header("x-sign") String x_sign
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("ssoapi/user/quickLogin")
    Observable<GroupZLUserModel> quickLogin(
            @Body InputBodyModel requestBody,
            @Header("x-ts") String x_ts,
            @Header("x-sign") String x_sign
    );


    /**
     * Like dissolveGroup, this uses GET with groupId and userId as query parameters.
     */
    @GET("navi/group/groupuser/quit")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<HttpStatusBean> quit(
            @Query("groupId") String groupId,
            @Query("userId") String userId,
            @Header("x-ts") String x_ts,
            @Header("x-sign") String x_sign,
            @Header("token") String token
    );

    /**
     * Only x-ts and x-sign are sent here, with no token header, unlike the navi group calls.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("ssoapi/user/refreshToken")
    Observable<GroupZLUserModel> refreshToken(
            @Body InputBodyModel requestBody,
            @Header("x-ts") String x_ts,
            @Header("x-sign") String x_sign
    );


    /**
     * The member to remove travels inside the JSON body, not in the query string.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("navi/group/groupuser/remove")
    Observable<HttpStatusBean> removeMember(
            @Body InputBodyModel requestBody,
            @Header("x-ts") String x_ts,
            @Header("x-sign") String x_sign,
            @Header("token") String token
    );

    /**
     * A read-only GET whose reply is parsed as GroupGroupModel.
     */
    @GET("navi/group/groupuser/searchTrip")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<GroupGroupModel> searchTrip(
            @Query("groupId") String groupId,
            @Query("userId") String userId,
            @Header("x-ts") String x_ts,
            @Header("x-sign") String x_sign,
            @Header("token") String token
    );

    /**
     * Each call sends one InputBodyModel body, so a caller reporting several positions needs one
     * call per body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("navi/sendLocationData")
    Observable<HttpStatusBean> sendLocationData(
            @Body InputBodyModel requestBody,
            @Header("x-ts") String x_ts,
            @Header("x-sign") String x_sign,
            @Header("token") String token
    );

    /**
     * Unsigned by token, like the other ssoapi/user calls.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("ssoapi/user/sendSms")
    Observable<HttpStatusBean> sendSms(
            @Body InputBodyModel requestBody,
            @Header("x-ts") String x_ts,
            @Header("x-sign") String x_sign
    );

    /**
     * Shares the createGroup reply type, so both create and update callers can handle a
     * GroupGroupModel.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("navi/group/group/update")
    Observable<GroupGroupModel> update(
            @Body InputBodyModel requestBody,
            @Header("x-ts") String x_ts,
            @Header("x-sign") String x_sign,
            @Header("token") String token
    );

    /**
     * This is the only endpoint whose reply is parsed as GroupUpdateUserInfoModel.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("navi/group/user/update")
    Observable<GroupUpdateUserInfoModel> userUpdate(
            @Body InputBodyModel requestBody,
            @Header("x-ts") String x_ts,
            @Header("x-sign") String x_sign,
            @Header("token") String token
    );

    /**
     * The reply is parsed into GroupMessageModel for the given group and user.
     */
    @GET("navi/voice/voiceByGroup")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<GroupMessageModel> voiceByGroup(
            @Query("groupId") String groupId,
            @Query("userId") String userId,
            @Header("x-ts") String x_ts,
            @Header("x-sign") String x_sign,
            @Header("token") String token
    );

    //查看单个语音
    @GET("voice/voiceById/{id}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBody> voiceById(
            @Path("id") String id,
            @Header("token") String token
    );

    @Multipart
    @POST("voice/voiceUp")
    Observable<HttpStatusBean> voiceUp(
            @Query("userId") String userId,
            @Query("groupId") String groupId,
            @Query("timeLong") String timeLong,
            @Part List<MultipartBody.Part> imgs,
            @Header("token") String token
    );
}
