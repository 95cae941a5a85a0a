/*
 * Declares the Retrofit contract for the navigation backend: each method maps one HTTP endpoint,
 * its query parameters, headers and body onto a typed response model. Nearly all methods return an
 * RxJava Observable, so no request is sent until a subscriber subscribes; checkAppVersion returns
 * a Retrofit Call, which sends nothing until execute or enqueue. Retrofit generates the
 * implementation at runtime in ZHNaviService and ZHOCRService, and every path here is relative, so
 * it resolves against whichever base URL that service was built with. The user endpoints repeat
 * one pattern: userId, timestamp and sign as query parameters plus a token in the Auth-Mode
 * header. Public lookups such as city, poi, tile and OCR calls take only their own arguments.
 */
package com.norrifen.netapi.api;

import com.norrifen.netapi.model.Epidemic.EpidemicAllDataModel;
import com.norrifen.netapi.model.Epidemic.EpidemicApplicationModel;
import com.norrifen.netapi.model.Epidemic.EpidemicModel;
import com.norrifen.netapi.model.Epidemic.EpidemicTeleModel;
import com.norrifen.netapi.model.Epidemic.PassCheckModel;
import com.norrifen.netapi.model.SimpleUserInfo;
import com.norrifen.netapi.model.driverhome.DriverHomeModel;
import com.norrifen.netapi.model.driverhome.DriverHomeServiceItemModel;
import com.norrifen.netapi.model.limitmap.Limit3TileIdsModel;
import com.norrifen.netapi.model.limitmap.Limit3TileInfoModel;
import com.norrifen.netapi.model.ocr.OCRResultModel;
import com.norrifen.netapi.model.zh.CarLogoModel;
import com.norrifen.netapi.model.zh.EtcBillListModel;
import com.norrifen.netapi.model.zh.EtcBillModel;
import com.norrifen.netapi.model.zh.EtcSumCostModel;
import com.norrifen.netapi.model.zh.HotCityNetBean;
import com.norrifen.netapi.model.zh.JudgePoiModel;
import com.norrifen.netapi.model.zh.MileagePegModel;
import com.norrifen.netapi.model.zh.PoiJudgeByUserModel;
import com.norrifen.netapi.model.zh.PoiJudgeModel;
import com.norrifen.netapi.model.zh.PolicyBean;
import com.norrifen.netapi.model.zh.TruckBrandBean;
import com.norrifen.netapi.model.zh.UserNaviSettingModel;
import com.norrifen.netapi.model.zh.ZHBaseModel;
import com.norrifen.netapi.model.zh.ZHBindListModel;
import com.norrifen.netapi.model.zh.ZHBindModel;
import com.norrifen.netapi.model.zh.ZHGpsTrackModel;
import com.norrifen.netapi.model.zh.ZHHashModel;
import com.norrifen.netapi.model.zh.ZHHisDelModel;
import com.norrifen.netapi.model.zh.ZHHisListModel;
import com.norrifen.netapi.model.zh.ZHHisModel;
import com.norrifen.netapi.model.zh.ZHLogOffStatus;
import com.norrifen.netapi.model.zh.ZHShareCodeModel;
import com.norrifen.netapi.model.zh.ZHUserInfoModel;
import com.welvivik.onlineservice.model.ServerTimeStampModel;
import com.norrifen.ui.bean.login.TokenValidModel;
import com.norrifen.util.judge.JudgeLimitRegionModel;
import com.norrifen.util.judge.LimitRegionJudgeByUserModel;
import com.norrifen.util.judge.LimitRegionJudgeModel;
import com.norrifen.util.updateapk.CheckUpdateModel;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * Retrofit requires one HTTP method annotation per method, and each parameter annotation decides
 * where its argument goes. The Java argument order therefore need not match the URL: addEtcBill,
 * for example, puts its parts before userId and still builds a valid request.
 */
public interface ZHNaviInterface {

    /**
     * Returns a Call rather than an Observable, so the caller must execute it synchronously or
     * enqueue it. All three values go into the query string even though this is a POST, and no
     * body is declared. The emi query key is filled from the argument named agent.
     */
    @POST("client/checkAppVersion")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<CheckUpdateModel> checkAppVersion(@Query("projectName") String projectName, @Query("curVersion") String curVersion, @Query("emi") String agent);



    /**
     * Carries no Auth-Mode header, and apikey takes the place of userId as the first credential.
     * The user value is an ordinary string that Retrofit URL-encodes into the query, so any
     * structured content must be serialized by the caller first.
     */
    @POST("user/auth/thirdPartyLogin")
    Observable<ZHUserInfoModel> thirdPartyLogin(@Query("apikey") String key,
                                                @Query("timestamp") String timestamp,
                                                @Query("sign") String sign,
                                                @Query("identityType") String identityType,
                                                @Query("identifier") String identifier,
                                                @Query("user") String user);

    /**
     * Uses the same apikey, timestamp and sign triple and the same identity pair as
     * thirdPartyLogin, but omits user. It is a POST with JSON headers and no body, and the reply
     * is parsed into ZHLogOffStatus.
     */
    @POST("user/auth/checkThirdParty")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ZHLogOffStatus> checkThirdParty(@Query("apikey") String key,
                                               @Query("timestamp") String timestamp,
                                               @Query("sign") String sign,
                                               @Query("identityType") String identityType,
                                               @Query("identifier") String identifier);

    /**
     * The settings bean is serialized by the converter into the JSON body, while userId, naviType
     * and the signing values stay in the query. The bean type is nested in UserNaviSettingModel,
     * which is also the response type of getNaviSetting. That read call takes the same userId and
     * naviType pair.
     */
    @POST("user/navisetting/updateNaviSetting")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ZHBaseModel> updateNaviSetting(@Query("userId") String userId,
                                              @Query("timestamp") String timestamp,
                                              @Query("sign") String sign,
                                              @Query("naviType") int type,
                                              @Body UserNaviSettingModel.NaviSettingBean bean,
                                              @Header("Auth-Mode") String token);

    /**
     * naviType is a primitive int, so it is always present in the URL; for example, 0 is sent as
     * naviType=0 and never dropped. The static Content-Type header is still attached even though a
     * GET carries no body.
     */
    @GET("user/navisetting/getNaviSetting")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<UserNaviSettingModel> getNaviSetting(@Query("userId") String userId,
                                                    @Query("timestamp") String timestamp,
                                                    @Query("sign") String sign,
                                                    @Query("naviType") int type,
                                                    @Header("Auth-Mode") String token);

    @POST("user/customcaricon/updateCustomCarIcon")
    @Multipart
    Observable<CarLogoModel> updateCustomCarIcon(@Query("userId") String key,
                                                      @Query("timestamp") String timestamp,
                                                      @Query("sign") String sign,
                                                      @Part
                                                      List<MultipartBody.Part> partList,
                                                      @Header("Auth-Mode") String token);

    /**
     * Same signature and request shape as updateCustomCarIcon, and only the path differs. Both
     * methods, and getCustomCarIcon, return CarLogoModel.
     */
    @POST("user/customcaricon/addCustomCarIcon")
    @Multipart
    Observable<CarLogoModel> addCustomCarIcon(@Query("userId") String key,
                                                   @Query("timestamp") String timestamp,
                                                   @Query("sign") String sign,
                                                   @Part
                                                   List<MultipartBody.Part> partList,
                                                   @Header("Auth-Mode") String token);

    /**
     * Identifies the binding by identityType alone, whereas bindAuth and getAuthBindStatus also
     * send an identifier.
     */
    @GET("user/unBindAuth")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ZHBindModel> unBindAuth(@Query("userId") String userId,
                                       @Query("timestamp") String timestamp,
                                       @Query("sign") String sign,
                                       @Query("identityType") String identityType,
                                       @Header("Auth-Mode") String token);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null name or random is
     * dropped from the URL instead of being sent as the text "null".
     */
    @GET("user/bindAuth")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ZHBindModel> bindAuth(@Query("userId") String userId,
                                     @Query("timestamp") String timestamp,
                                     @Query("sign") String sign,
                                     @Query("identityType") String identityType,
                                     @Query("identifier") String identifier,
                                     @Query("name") String name,
                                     @Query("random") String random,
                                     @Header("Auth-Mode") String token);

    /**
     * Returns ZHBindListModel, while bindAuth, unBindAuth and getAuthBindStatus each return a
     * single ZHBindModel.
     */
    @GET("user/getUserBindInfo")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ZHBindListModel> getUserBindInfo(@Query("userId") String userId,
                                                @Query("timestamp") String timestamp,
                                                @Query("sign") String sign,
                                                @Header("Auth-Mode") String token);

    /**
     * Sends the same identityType and identifier pair as bindAuth, without name and random.
     */
    @GET("user/getAuthBindStatus")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ZHBindModel> getAuthBindStatus(@Query("userId") String userId,
                                              @Query("timestamp") String timestamp,
                                              @Query("sign") String sign,
                                              @Query("identityType") String identityType,
                                              @Query("identifier") String identifier,
                                              @Header("Auth-Mode") String token);

    /**
     * Typed as a raw ResponseBody, so the converter is skipped. The caller reads the body itself
     * and must close it to release the OkHttp connection.
     */
    @GET("user/logofffake")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBody> logofffake(@Query("userId") String userId,
                                        @Query("timestamp") String timestamp,
                                        @Query("sign") String sign,
                                        @Header("Auth-Mode") String token);

    /**
     * Only the nested InfoBean is sent as the JSON body, and the reply is parsed as the enclosing
     * SimpleUserInfo. The userId query key is filled from the argument named key.
     */
    @POST("user/updateUserInfo")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<SimpleUserInfo> updateUserInfo(@Query("userId") String key,
                                              @Query("timestamp") String timestamp,
                                              @Query("sign") String sign,
                                              @Body SimpleUserInfo.InfoBean bean,
                                              @Header("Auth-Mode") String token);

    /**
     * Has the same multipart shape as the car icon uploads, but the reply is parsed as
     * SimpleUserInfo, the type updateUserInfo also returns.
     */
    @POST("user/updateUserIcon")
    @Multipart
    Observable<SimpleUserInfo> updateUserIcon(@Query("userId") String key,
                                              @Query("timestamp") String timestamp,
                                              @Query("sign") String sign,
                                              @Part
                                              List<MultipartBody.Part> partList,
                                              @Header("Auth-Mode") String token);

    /**
     * The Auth-Mode header sits between query parameters, which Retrofit allows. shareType and
     * hashId are primitive ints and are always sent, so hashId 0 appears as hashId=0. shareFrom is
     * dropped from the URL when it is null.
     */
    @GET("user/share/getShareLink")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ZHShareCodeModel> getShareCode(@Query("userId") String userId,
                                              @Query("timestamp") String timestamp,
                                              @Query("sign") String sign,
                                              @Header("Auth-Mode") String token,
                                              @Query("shareType") int shareType,
                                              @Query("shareFrom") String shareFrom,
                                              @Query("hashId") int hashId
    );

    /**
     * Public call with no credentials and no static headers. projectName and moduleName form the
     * same query pair that getTopTen takes.
     */
    @GET("client/getOnlineConfig")
    Observable<PolicyBean> getPolicy(@Query("projectName") String projectName
            , @Query("moduleName") String moduleName);

    /**
     * Public lookup by city name alone, with no credentials or token.
     */
    @GET("driverhome/getDriverHomeByDis")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<DriverHomeModel> getDriverHomeByDis(@Query("city") String city);

    /**
     * Returns the raw ResponseBody, so the converter does not parse the reply. The caller must
     * consume and close it.
     */
    @GET("driverhome/getPicByCode")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBody> getPicByCode(@Query("code") String code);

    /**
     * The idx query key is filled from the argument named cid. The primitive type is always sent.
     */
    @GET("driverhome/getServerItem")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<DriverHomeServiceItemModel> getServerItem(@Query("idx") String cid, @Query("type") int type);

    /**
     * Takes no arguments, so the request URL is fixed.
     */
    @GET("client/getTruckBrandInfos")
    Observable<TruckBrandBean> getTruckBrandInfos();

    /**
     * Parameterless GET, so every call produces the same request. Its response type comes from a
     * model package outside netapi.
     */
    @GET("client/serveTimestamp")
    Observable<ServerTimeStampModel> serveTimestamp();

    /**
     * pagenum and pagesize page the results, and the remaining arguments filter them. The Java
     * argument beginTime is sent under the query key startTime. The long and int values are
     * written as decimal strings, and a null plate is dropped from the URL.
     */
    @GET("user/etc/getEtcBillList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<EtcBillListModel> getEtcBillList(@Query("pagenum") int pagenum,
                                                @Query("pagesize") int pagesize,
                                                @Query("startTime") long beginTime,
                                                @Query("endTime") long endTime,
                                                @Query("status") int status,
                                                @Query("plate") String plate,
                                                @Query("userId") String userId,
                                                @Query("timestamp") String timestamp,
                                                @Query("sign") String sign,
                                                @Header("Auth-Mode") String token);

    /**
     * Takes the same filter arguments as getEtcBillList, with beginTime again sent as startTime,
     * but has no paging parameters.
     */
    @GET("user/etc/getEstimatedCostSum")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<EtcSumCostModel> getEstimatedCostSum(@Query("startTime") long beginTime,
                                                    @Query("endTime") long endTime,
                                                    @Query("status") int status,
                                                    @Query("plate") String plate,
                                                    @Query("userId") String userId,
                                                    @Query("timestamp") String timestamp,
                                                    @Query("sign") String sign,
                                                    @Header("Auth-Mode") String token);


    /**
     * The bill value travels as a URL-encoded query string, while attachments travel as multipart
     * parts in the body. The userId query key is filled from the argument named key.
     */
    @POST("user/etc/addEtcBill")
    @Multipart
    Observable<EtcBillModel> addEtcBill(@Query("bill") String bill,
                                        @Part
                                        List<MultipartBody.Part> partList,
                                        @Query("userId") String key,
                                        @Query("timestamp") String timestamp,
                                        @Query("sign") String sign,
                                        @Header("Auth-Mode") String token);

    /**
     * Identical in shape to addEtcBill, and only the path differs. Both return EtcBillModel.
     */
    @POST("user/etc/updateEtcBill")
    @Multipart
    Observable<EtcBillModel> updateEtcBill(@Query("bill") String bill,
                                           @Part
                                           List<MultipartBody.Part> partList,
                                           @Query("userId") String key,
                                           @Query("timestamp") String timestamp,
                                           @Query("sign") String sign,
                                           @Header("Auth-Mode") String token);

    /**
     * Deletes through a GET, naming the bill by its eid query value. The reply is parsed as
     * ZHBaseModel, the same type updateNaviSetting returns.
     */
    @GET("user/etc/deleteEtcBill")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ZHBaseModel> deleteEtcBill(@Query("eid") String eid,
                                          @Query("userId") String userId,
                                          @Query("timestamp") String timestamp,
                                          @Query("sign") String sign,
                                          @Header("Auth-Mode") String token);

    /**
     * The DataBean nested in ZHHisModel is the JSON body, and the reply is parsed as the enclosing
     * ZHHisModel.
     */
    @POST("user/history/addHistory")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ZHHisModel> addHistory(@Query("userId") String userId,
                                      @Query("timestamp") String timestamp,
                                      @Query("sign") String sign,
                                      @Body ZHHisModel.DataBean bean,
                                      @Header("Auth-Mode") String token);

    /**
     * Same shape and types as addHistory, with only the path changed.
     */
    @POST("user/history/updateHistory")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ZHHisModel> updateHistory(@Query("userId") String userId,
                                         @Query("timestamp") String timestamp,
                                         @Query("sign") String sign,
                                         @Body ZHHisModel.DataBean bean,
                                         @Header("Auth-Mode") String token);

    /**
     * A POST that declares no body, so all arguments, including the pagenum and pagesize paging
     * pair, travel in the query string.
     */
    @POST("user/history/getHistoryList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ZHHisModel> getHistory(@Query("userId") String userId,
                                      @Query("timestamp") String timestamp,
                                      @Query("sign") String sign,
                                      @Query("historyType") int historyType,
                                      @Query("pagenum") int pageNum,
                                      @Query("pagesize") int pageSize,
                                      @Header("Auth-Mode") String token);

    /**
     * Selects only by historyType and returns a raw ResponseBody. deleteHistory also takes a hash
     * and returns a parsed ZHHisDelModel.
     */
    @GET("user/history/removeHistory")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBody> removeHistory(@Query("userId") String userId,
                                           @Query("timestamp") String timestamp,
                                           @Query("sign") String sign,
                                           @Query("historyType") int historyType,
                                           @Header("Auth-Mode") String token);

    /**
     * Read counterpart of the two car icon upload methods, and it returns the same CarLogoModel.
     */
    @GET("user/customcaricon/getCustomCarIcon")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<CarLogoModel> getCustomCarIcon(@Query("userId") String userId,
                                             @Query("timestamp") String timestamp,
                                             @Query("sign") String sign,
                                             @Header("Auth-Mode") String token);

    /**
     * carIconIds is a single String, so Retrofit sends exactly one carIconIds value. If several
     * ids are involved, the caller must join them into this one string.
     */
    @GET("user/customcaricon/deleteCustomCarIcon")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBody> deleteCustomCarIcon(@Query("userId") String userId,
                                                        @Query("timestamp") String timestamp,
                                                        @Query("sign") String sign,
                                                        @Query("carIconIds") String carIconIds,
                                                        @Header("Auth-Mode") String token);

    /**
     * Selects records with historyType and hash, both query values, and the reply is parsed as the
     * list model ZHHisListModel.
     */
    @GET("user/history/getHistoryByIds")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ZHHisListModel> getHistoryByIds(@Query("userId") String userId,
                                               @Query("timestamp") String timestamp,
                                               @Query("sign") String sign,
                                               @Query("historyType") int historyType,
                                               @Query("hash") String hash,
                                               @Header("Auth-Mode") String token);

    /**
     * Takes the credentials plus historyType and returns ZHHashModel.
     */
    @GET("user/history/historyAnchor")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ZHHashModel> historyAnchor(@Query("userId") String userId,
                                          @Query("timestamp") String timestamp,
                                          @Query("sign") String sign,
                                          @Query("historyType") int historyType,
                                          @Header("Auth-Mode") String token);

    /**
     * Uses the same selection pair as getHistoryByIds, historyType and hash, and returns
     * ZHHisDelModel.
     */
    @GET("user/history/deleteHistory")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ZHHisDelModel> deleteHistory(@Query("userId") String userId,
                                            @Query("timestamp") String timestamp,
                                            @Query("sign") String sign,
                                            @Query("historyType") int historyType,
                                            @Query("hash") String hash,
                                            @Header("Auth-Mode") String token
    );

    /**
     * 根据城市名获取疫情相关电话信息。
     *
     * @param city 城市
     */
    @GET("feiyan/getTelByCity")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<EpidemicTeleModel> getTeleByCity(@Query("city") String city);

    /**
     * 根据地市名获取地市疫情信息。
     *
     * @param city 地市
     * @return EpidemicModel
     */
    @GET("feiyan/getSpringByCity")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<EpidemicModel> getSpringByCity(@Query("city") String city);

    /**
     * 根据城市名获取疫情相关应用信息。
     *
     * @param city 城市
     */
    @GET("feiyan/getApplicationByCity")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<EpidemicApplicationModel> getApplicationByCity(@Query("city") String city);

    /**
     * 获取所有地市的疫情信息。
     *
     * @param city 城市
     */
    @GET("feiyan/getAllFeiYan")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<EpidemicAllDataModel> getAllFeiYan(@Query("city") String city);

    /**
     * This city lookup uses the query key cityName, whereas the other city lookups use city.
     */
    @GET("tongxz/getTongxzByCity")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<PassCheckModel> getPassCheckListByCity(@Query("cityName") String city);

    /**
     * regionId is a primitive int and is always sent. The POST judgeLimitRegion sends a body bean
     * nested in LimitRegionJudgeModel, the response type of getLimitRegionJudgeList.
     */
    @GET("user/limitregion/getLimitRegionJudgeByUser")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<LimitRegionJudgeByUserModel> getLimitRegionJudgeByUser(@Query("userId") String userId,
                                      @Query("timestamp") String timestamp,
                               @Query("sign") String sign,
                               @Query("regionId") int regionId,
                                @Header("Auth-Mode") String token);

    /**
     * 用户判定
     */
    @POST("user/limitregion/judgeLimitRegion")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<JudgeLimitRegionModel> judgeLimitRegion(@Query("userId") String userId,
                                 @Query("timestamp") String timestamp,
                                 @Query("sign") String sign,
                                 @Body LimitRegionJudgeModel.JudgeLimitRegionBean bean, @Header("Auth-Mode") String token);

    /**
     * Although the path sits under client/, this call still sends user credentials and the token,
     * unlike getPoiJudgeList, which sends only poiId.
     */
    @GET("client/getLimitRegionJudgeList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<LimitRegionJudgeModel> getLimitRegionJudgeList(@Query("userId") String userId,
                                                           @Query("timestamp") String timestamp,
                                                           @Query("sign") String sign,
                                                           @Query("regionId") int regionId,
                                                           @Header("Auth-Mode") String token);

    /**
     * 获取轨迹纠偏列表
     */
    @GET("user/gpstrack/matchGpsTrackList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ZHGpsTrackModel> getMatchGpsTrackList(@Query("userId") String userId,
                                                     @Query("timestamp") String timestamp,
                                                     @Query("sign") String sign,
                                                     @Query("startLonLat") String startLonLat,
                                                     @Query("endLonLat") String endLonLat,
                                                     @Query("startCityId") int startCityId,
                                                     @Query("endCityId") int endCityId,
                                                     @Query("queryString") String queryString,
                                                     @Header("Auth-Mode") String token);

    /**
     * The only method that declares a form-urlencoded Content-Type, yet it sends no form fields.
     * Every value goes in the query string or the Auth-Mode header, and the reply is parsed as
     * TokenValidModel.
     */
    @GET("user/syncCheck")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Observable<TokenValidModel> syncCheck(@Query("userId") String userId,
                                          @Query("timestamp") String timestamp,
                                          @Query("sign") String sign,
                                          @Header("Auth-Mode") String token);


    /**
     * Same credential pattern as the other user calls, with poiId as a String query value.
     */
    @GET("user/judge/getPoiJudgeByUser")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<PoiJudgeByUserModel> getPoiJudgeByUser(@Query("userId") String userId,
                                                      @Query("timestamp") String timestamp,
                                                      @Query("sign") String sign,
                                                      @Query("poiId") String poiId,
                                                      @Header("Auth-Mode") String token);

    /**
     * Public call that takes only poiId and declares no static headers.
     */
    @GET("client/getPoiJudgeList")
    Observable<PoiJudgeModel> getPoiJudgeList(@Query("poiId") String poiId);

    /**
     * 用户判定
     */
    @POST("user/judge/judgePoi")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<JudgePoiModel> judgePoi(@Query("userId") String userId,
                                 @Query("timestamp") String timestamp,
                                 @Query("sign") String sign,
                                 @Body JudgePoiModel.JudgePoiBean bean, @Header("Auth-Mode") String token);

    /**
     * Served from the milestone path and parsed into MileagePegModel. The wkt string is
     * URL-encoded into the query, so a long value makes the GET URL long as well.
     */
    @GET("milestone/getPartitiosListByWktAndDistance")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<MileagePegModel> getPartitiosListByWktAndDistance1(@Query("wkt") String wkt, @Query("distance") int distance);

    /**
     * Same query pair under truck3limit, but the reply stays a raw ResponseBody that the caller
     * must read and close.
     */
    @GET("truck3limit/getPartitiosListByWktAndDistance")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBody> getPartitiosListByWktAndDistance(@Query("wkt") String wkt, @Query("distance") int distance);

    /**
     * Same query pair as the method above, with the reply parsed into Limit3TileIdsModel.
     */
    @GET("truck3limit/getPartitiosByWktAndDistance")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<Limit3TileIdsModel> getPartitiosByWktAndDistance(@Query("wkt") String wkt, @Query("distance") int distance);

    @POST("truck3limit/getPartitionsList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<Limit3TileInfoModel> getPartitionsList(@Query("partitionNameList") List<String> partitions);





    /**
     * 获取城市榜单。
     *
     * @return top10
     */
    @GET("client/getTopTen")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<HotCityNetBean> getTopTen(@Query("projectName") String projectName, @Query("moduleName") String moduleName);


    /*
    * ocr rest
    * */
    @Headers({"Accept: application/json"})
    @POST("ocr/result")
    @Multipart
    Observable<OCRResultModel> getOcrResult(@Part MultipartBody.Part file);
}
