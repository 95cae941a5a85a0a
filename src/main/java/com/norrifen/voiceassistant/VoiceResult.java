/*
 * Turns speech recognizer output into usable data. fromJson reads a recognizer status JSON into a
 * fresh instance, and callers then query its error, result type and candidate texts through the
 * getters. analyze reads a semantic-result JSON and fills a VoiceAnalysisLexemeBean with intent,
 * domain and slot words. It tries these stages in order: list-index selection, setting home or
 * company, going home or to the company, a fixed table of exact route-preference phrases,
 * control-command keywords, the per-domain results array, then keyword rules on the raw text,
 * ending with DEFAULT. analyze stores the raw text in the rawText field, which the private helpers
 * read, so they rely on analyze having set it first.
 */
package com.norrifen.voiceassistant;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wrapper class of voice recognition result,
 * it will help to analyze the JSON result and give back some useful data.
 */
public class VoiceResult {

    /**
     * Nested holder class that is loaded on the first getInstance call, so the shared instance is
     * created lazily, and the JVM's class initialization creates it only once.
     */
    private static class InstanceHolder {
        public static final VoiceResult INSTANCE = new VoiceResult();
    }

    /**
     * Returns the shared instance that analyze is called on. Its rawText field is overwritten by
     * every analyze call.
     */
    public static VoiceResult getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Private, so instances come only from getInstance or fromJson.
     */
    private VoiceResult() {}

    private String resultType;
    /**
     * Stays -1 only when parsing fails before the error field is assigned, for example on
     * malformed JSON, so hasError reports true in that case.
     */
    private int error = -1;
    private int subError = -1;
    private String[] results;
    /**
     * Written by analyze and read by parseGoHomeOrCompany, parseSetAddress and
     * parseControlCommand. Because of this, those helpers see whatever text the most recent
     * analyze call stored.
     */
    private String rawText;

    /**
     * Builds a new instance rather than filling the shared one. Each parsed field is stored as
     * soon as it is read, so a failure part-way leaves the earlier fields set.
     */
    public static VoiceResult fromJson(String json) {
        VoiceResult vr = new VoiceResult();

        try {
            JSONObject result = new JSONObject(json);
            // optInt yields 0 when the key is absent, so a status JSON with no error field counts
            // as success.
            int error = result.optInt("error");
            int subError = result.optInt("sub_error");
            String desc = result.optString("desc");
            vr.error = error;
            vr.subError = subError;

            vr.resultType = result.optString("result_type");

            if (error == 0) {
                // getString throws when origin_result is missing. Control then jumps to the catch
                // with error and result type already stored but results left null. The value read
                // here is not used afterwards.
                final String origin = result.getString("origin_result");
                final JSONArray array = result.optJSONArray("results_recognition");
                // When results_recognition is absent, results stays null.
                if (array != null) {
                    final String[] results = new String[array.length()];
                    for (int i = 0; i < results.length; i++) {
                        results[i] = array.getString(i);
                    }
                    vr.results = results;
                }
            }
        } catch (JSONException e) {
            // The exception is printed and swallowed, so the caller still receives an instance,
            // possibly with only defaults.
            e.printStackTrace();
            // something wrong with the result.
        }

        return vr;
    }

    /**
     * Null unless the status had error 0, origin_result present and a results_recognition array.
     */
    public String[] getResults() {
        return results;
    }

    /**
     * True for any non-zero code, including the -1 left by a parse failure.
     */
    public boolean hasError() {
        return error != 0;
    }

    /**
     * Each type check puts the literal first, so a null resultType simply yields false.
     */
    public boolean isFinalResult() {
        return "final_result".equals(resultType);
    }

    public boolean isPartialResult() {
        return "partial_result".equals(resultType);
    }

    public boolean isNluResult() {
        return "nlu_result".equals(resultType);
    }

    /*Analyzes the semantic result*/
    public VoiceAnalysisLexemeBean analyze(String recResultStr) {
        // Each stage either returns the bean or falls through to the next. A JSONException
        // anywhere in the try skips the remaining JSON stages and jumps to the raw-text rules,
        // keeping any fields already written.
        VoiceAnalysisLexemeBean vBean = new VoiceAnalysisLexemeBean();
        try {
            JSONObject resInfo = new JSONObject(recResultStr);//resInfo:要解析的字符串
            JSONArray results = resInfo.getJSONArray("results");
            String parsedText = (String) resInfo.get("parsed_text");
            // Assigns the instance field, not a local, because the private helpers below read
            // rawText directly.
            rawText = (String) resInfo.get("raw_text");

            //Assign
            vBean.parsedText = parsedText;
            vBean.rawText = rawText;

            // The || chain short-circuits, so the first helper that returns true decides the
            // result. Index selection therefore wins over the home/company checks, and setting an
            // address wins over navigating home.
            if (parseSelectIndex(vBean) || parseSetAddress(vBean) || parseGoHomeOrCompany(vBean)) {
                return vBean;
            }

            boolean isMatched = false;

            //语音控制指令的识别
            String domain;
            // Exact whole-string matches only. Any extra character in the utterance misses this
            // table and is left to later stages.
            switch (rawText) {
                case "不走高速":
                    vBean.intent = "AVOID_HIGHWAY";
                    isMatched = true;
                    break;
                case "避让收费":
                case "避免收费":
                    vBean.intent = "AVOID_TOLL";
                    isMatched = true;
                    break;
                case "躲避拥堵":
                case "避让拥堵":
                    vBean.intent = "AVOID_CONGESTION";
                    isMatched = true;
                    break;
                case "高速优先":
                case "走高速":
                    vBean.intent = "PREFER_HIGHWAY";
                    isMatched = true;
                    break;
                case "智能推荐":
                    vBean.intent = "SMART_SUGGEST";
                    isMatched = true;
                    break;
            }

            // parseControlCommand runs only when the exact-phrase table did not match.
            if (isMatched || parseControlCommand(vBean)) {
                return vBean;
            }

            // Results are visited in order, and the first one whose domain and intent are handled
            // returns. vBean.domain is overwritten for each result visited, so after a full pass
            // without a match it holds the last result's domain.
            for (int i = 0; i < results.length(); i++) {
                JSONObject result = results.getJSONObject(i);
                domain = (String) result.get("domain");
                String intent = (String) result.get("intent");
                JSONObject slots = result.getJSONObject("slots");
                vBean.domain = domain;

                if (domain.equals("map")) {
                    switch (intent) {
                        case "ROUTE": {
                            try {
                                // Start point, navigate word and route type are optional: each is
                                // read in its own try, so a missing slot only prints a trace and
                                // parsing continues.
                                JSONArray startArray = slots.getJSONArray("user_route_start");
                                JSONObject startSlot = startArray.getJSONObject(0);
                                vBean.start = (String) startSlot.get("word");
                            } catch (JSONException e1) {
                                //there is no start point
                                e1.printStackTrace();
                            }
                            try {
                                JSONArray routeArray = slots.getJSONArray("user_navigate");
                                JSONObject routeSlot = routeArray.getJSONObject(0);
                                vBean.navigate = (String) routeSlot.get("word");
                            } catch (JSONException e1) {
                                //there is no navigate
                                e1.printStackTrace();
                            }
                            try {
                                JSONArray routeArray = slots.getJSONArray("user_route_type");
                                JSONObject routeSlot = routeArray.getJSONObject(0);
                                String routeTypeWord = (String) routeSlot.get("word");
                            } catch (JSONException e1) {
                                //there is no routeType
                                e1.printStackTrace();
                            }
                            vBean.intent = intent;
                            // The arrival slot is required. If it is missing, the JSONException
                            // reaches the outer catch with intent already ROUTE, and the raw-text
                            // rules may then overwrite it.
                            JSONArray arrivalArray = slots.getJSONArray("user_route_arrival");
                            JSONObject arrivalSlot = arrivalArray.getJSONObject(0);
                            vBean.arrival = (String) arrivalSlot.get("word");
                            return vBean;
                        }
                        case "SEARCH":
                            vBean.intent = intent;
                            // SEARCH and POI take the first word of one required slot as target. A
                            // missing slot leads to the outer catch like a missing arrival.
                            JSONArray contentArray = slots.getJSONArray("user_wild_content");
                            JSONObject contentSlot = contentArray.getJSONObject(0);
                            vBean.target = (String) contentSlot.get("word");
                            return vBean;
                        case "POI":
                            vBean.intent = intent;
                            JSONArray poiArray = slots.getJSONArray("user_poi");
                            JSONObject poiSlot = poiArray.getJSONObject(0);
                            vBean.target = (String) poiSlot.get("word");
                            return vBean;
                        case "NEARBY":
                            try {
                                // The search centre is optional, but the user_target slot below is
                                // required.
                                JSONArray centerArray = slots.getJSONArray("user_center");
                                JSONObject centerSlot = centerArray.getJSONObject(0);
                                vBean.center = (String) centerSlot.get("word");
                            } catch (JSONException e1) {
                                //there is no center
                                e1.printStackTrace();
                            }
                            vBean.intent = intent;
                            JSONArray targetArray = slots.getJSONArray("user_target");
                            JSONObject targetSlot = targetArray.getJSONObject(0);
                            vBean.target = (String) targetSlot.get("word");
                            return vBean;

                    }

                } else if (domain.equals("instruction") || domain.equals("contact") || domain.equals("navigate_instruction") || domain.equals("movie") || domain.equals("vehichle") || domain.equals("robot")) {
                    switch (intent) {
                        case "CLOSE":
                        case "OPEN":
                            vBean.intent = intent;
                            // For example OPEN with raw text containing 路况 yields TMC_OPEN, and
                            // CLOSE yields TMC_CLOSE.
                            if (vBean.rawText.contains("路况"))
                                vBean.intent = "TMC_" + vBean.intent;
                            return vBean;
                        case "ZOOM_IN_MAP":
                        case "ZOOM_OUT_MAP":
                        case "YES":
                        case "MUTE":
                        case "RETURN":
                        case "QUIT":
                        case "ASK_DISTANCE_LEFT":
                        case "ASK_TIME_LEFT":
                            vBean.intent = intent;
                            return vBean;
                        case "LIMIT_NUM":
                            vBean.intent = intent;
                            // LIMIT_NUM reads no slot and takes the whole raw text as its target.
                            vBean.target = rawText;
                            return vBean;
                        case "ADD_PASSBY":
                            vBean.intent = intent;
                            JSONArray passbyArray = slots.getJSONArray("user_passby");
                            JSONObject passbySlot = passbyArray.getJSONObject(0);
                            String passbyWord = (String)passbySlot.get("word");
                            // Normalizes synonyms into one category word, checked in order. Any
                            // passby word containing 充电 becomes 充电桩, and words not listed are kept
                            // as spoken.
                            if(passbyWord.contains("充电")) passbyWord = "充电桩";
                            else if(passbyWord.equals("卫生间") || passbyWord.equals("公厕")) passbyWord = "厕所";
                            else if(passbyWord.equals("取钱") || passbyWord.equals("取款机") || passbyWord.equals("银行")) passbyWord = "ATM";
                            else if(passbyWord.equals("加油")) passbyWord = "加油站";
                            vBean.target = passbyWord;
                            return vBean;
                        case "ROBOT_VOLUME":
                            // The level comes from whichever slot name is listed first. Its norm
                            // gives the direction and its word gives a percentage. The level
                            // (最大, 最小 or the percentage's number) is kept in target.
                            JSONArray slotArray = slots.names();
                            String slotName = (String)slotArray.get(0);
                            slotArray = slots.getJSONArray(slotName);
                            // Both reads take element 0 of the same slot array, norm first and
                            // then word.
                            String norm = (String)slotArray.getJSONObject(0).get("norm");
                            slotArray = slots.getJSONArray(slotName);
                            String volumeWord = (String)slotArray.getJSONObject(0).get("word");

                            if (norm.equals("up")){
                                vBean.intent = "VOLUME_UP";
                                return vBean;
                            } else if (norm.equals("down")){
                                vBean.intent = "VOLUME_DOWN";
                                return vBean;
                            } else if (norm.equals("最大") || norm.equals("最小")) {
                                vBean.intent = intent;
                                vBean.target = norm;
                                return vBean;
                            }
                            // A word such as "50%" gives a target of "50". Everything before the
                            // last % is kept.
                            if(volumeWord.contains("%")){
                                vBean.intent = intent;
                                volumeWord = volumeWord.substring(0, volumeWord.lastIndexOf("%"));
                                vBean.target = volumeWord;
                                return vBean;
                            }

                         // When norm matches no level and the word has no %, the intent stays
                         // unset here and the loop moves on to the next result, ending at the
                         // raw-text rules.
                         break;
                        case "SEARCH_CONTACT":
                        case "SELECT":
                            vBean.intent = intent;
                            JSONArray indexArray = slots.getJSONArray("user_index");
                            JSONObject indexSlot = indexArray.getJSONObject(0);
                            String indexNorm = (String)indexSlot.get("norm");
                            try {
                                // Keeps the part of norm before the first dot, so a norm of "2.0"
                                // gives index 2. Without a dot, substring throws; the broad catch
                                // swallows it and leaves index unchanged, but intent is still
                                // returned.
                                vBean.index = Integer.valueOf(indexNorm.substring(0, indexNorm.indexOf(".")));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            return vBean;
                    }

                } else if (domain.equals("takeaway")) {
                    // takeaway and weather pass the intent through with no slot parsing.
                    vBean.intent = intent;
                    return vBean;
                } else if (domain.equals("weather")) {
                    vBean.intent = intent;
                    return vBean;
                }
            }
        } catch (JSONException e) {
            // After a failure the bean keeps any partly filled fields and continues into the
            // raw-text rules below.
            e.printStackTrace();
        }

        // The raw-text rules run in this order and the first match returns. For example "导航到X"
        // fails startsWith("到"), matches "导航到", sets navigate to "navigation", and takes arrival
        // as the text after the first 到, which is X.
        if (rawText.startsWith("到") || rawText.startsWith("导航到")) {
            vBean.intent = "ROUTE";
            vBean.domain = "map";
            if (rawText.startsWith("导航到")) {
                vBean.navigate = "navigation";
            }
            // indexOf finds the first 到, which is the end of the prefix in both forms, so "到X"
            // also yields X.
            vBean.arrival = rawText.substring(rawText.indexOf("到") + 1, rawText.length());
            return vBean;
        } else if (rawText.startsWith("去") || rawText.startsWith("导航去")) {
            vBean.intent = "ROUTE";
            vBean.domain = "map";
            if (rawText.startsWith("导航去")) {
                vBean.navigate = "navigation";
            }
            vBean.arrival = rawText.substring(rawText.indexOf("去") + 1, rawText.length());
            return vBean;
        } else if (rawText.startsWith("孙露去") || rawText.startsWith("顺路去")) {
            vBean.intent = "ADD_PASSBY";
            String target = rawText.substring(rawText.indexOf("去") + 1, rawText.length());
            if(target.equals("修车") || target.equals("修轮胎")) target = "汽车服务";
            else if(target.contains("充电")) target = "充电桩";
            else if(target.equals("卫生间") || target.equals("公厕")) target = "厕所";
            else if(target.equals("取钱") || target.equals("取款机") || target.equals("银行")) target = "ATM";
            else if(target.equals("加油")) target = "加油站";

            vBean.target = target;
            return vBean;
        } else if (rawText.contains("道路限速")) {
            vBean.intent = "RODE_LIMIT";
            return vBean;

        } else if (rawText.equals("导航")) {
            vBean.intent = "NAVI";
            return vBean;
        } else if (rawText.contains("路线全览")) {
            vBean.intent = "ROUTE_OVERVIEW";
            return vBean;
        } else if (rawText.contains("刷新") || rawText.contains("路线刷新") || rawText.contains("刷新路线")) {
            vBean.intent = "ROUTE_REFRESH";
            return vBean;
        } else if (rawText.contains("继续导航")) {
            vBean.intent = "NAVI_CONTINUE";
            return vBean;
        } else if (rawText.contains("前方堵吗") || rawText.contains("前方堵不堵") || rawText.contains("前方路况")) {
            vBean.intent = "NAVI_FRONT_TMC";
            return vBean;
        } else if (rawText.contains("附近")) {
            vBean.intent = "NEARBY";
            // The last piece after splitting is used as the target. With "附近的加油站" the parts are ""
            // and "的加油站", the leading 的 is dropped and the target becomes "加油站". When the text is
            // exactly 附近, split returns an empty array and the target stays unset.
            String[] parts = rawText.split("附近");
            if (parts.length > 0) {
                String target = parts[parts.length - 1];
                if(target.startsWith("的")) target = target.substring(target.indexOf("的") + 1);
                if(target.contains("充电")) target = "充电桩";
                else if(target.equals("卫生间") || target.equals("公厕")) target = "厕所";
                else if(target.equals("加油")) target = "加油站";
                else if(target.equals("偷油")) target = "偷油点";

                vBean.target = target;
            }
            return vBean;

        } else if (rawText.contains("周边有没有")) {
            vBean.intent = "NEARBY";
            // When the text is exactly the phrase, split returns an empty array. This branch then
            // does not return and control reaches DEFAULT, which overwrites the NEARBY intent.
            String[] parts = rawText.split("周边有没有");
            if (parts.length > 0) {
                vBean.target = parts[parts.length - 1];
                return vBean;
            }

        } else if (rawText.startsWith("找")) {
            vBean.intent = "ROUTE_SEARCH";

            // The target is the text after the first 找, normalized through a shorter synonym list
            // than the passby rules.
            String target = rawText.substring(rawText.indexOf("找") + 1, rawText.length());
            if(target.equals("修车")) target = "汽车服务";
            else if(target.contains("充电")) target = "充电桩";
            else if(target.equals("卫生间") || target.equals("公厕")) target = "厕所";
            else if(target.equals("加油")) target = "加油站";
            vBean.target = target;
            return vBean;
        } else if (rawText.contains("车头朝上") || rawText.contains("车头向上")) {
            vBean.intent = "MAP_MODE_CAR";
            return vBean;
        } else if (rawText.contains("正北朝上")) {
            vBean.intent = "MAP_MODE_NORTH";
            return vBean;
        } else if (rawText.contains("3d模式") || rawText.contains("三，d模式") || rawText.contains("3，d模式") || rawText.contains("3 d模式")) {
            vBean.intent = "MAP_MODE_3D";
            return vBean;
        } else if (rawText.contains("停止导航") || rawText.contains("取消导航")) {
            vBean.intent = "CLOSE";
            return vBean;
        } else if(rawText.contains("偷油点") || rawText.contains("头有点")) {
            vBean.intent = "NEARBY_STEAL_OIL";
            return vBean;
        }

        // Reached when no rule matched, or when the 周边有没有 branch had an empty split.
        vBean.intent = "DEFAULT";
        return vBean;
    }

    // 判断是否回家或去公司意图
    private boolean parseGoHomeOrCompany(VoiceAnalysisLexemeBean vBean) {
        // Uses substring checks, so any utterance containing one of these words counts. When the
        // text also contains 导航, navigate is set to "导航", a different value from the "navigation"
        // set by the raw-text route rules.
        if(rawText.contains("回家") || rawText.contains("下班") || rawText.contains("会加") ||
                rawText.contains("回佳") || rawText.contains("去家")) {
            vBean.intent = "GO_HOME";
            if(rawText.contains("导航"))  vBean.navigate = "导航";
            return true;
        } else if (rawText.contains("去公司") || rawText.contains("上班") || rawText.contains("到公司")) {
            vBean.intent = "GO_COMPANY";
            if(rawText.contains("导航"))  vBean.navigate = "导航";
            return true;
        }
        return false;
    }

    // 判断是否为设置家或公司意图
    private boolean parseSetAddress(VoiceAnalysisLexemeBean vBean) {
        // Returns false at once when parsedText is empty, even if rawText holds a set-address
        // phrase.
        if(TextUtils.isEmpty(vBean.parsedText)) return false;

        if(rawText.contains("添加家") || rawText.contains("设置家") || rawText.contains("这次家") ||
                rawText.contains("设置加") || rawText.contains("家的地址")) {
            vBean.domain = "SET";
            vBean.intent = "SET_HOME";
        } else if (rawText.contains("添加公司") || rawText.contains("设置公司") ||
                rawText.contains("这次公司") || rawText.contains("公司的地址")) {
            vBean.domain = "SET";
            vBean.intent = "SET_COMPANY";
        }

        // Only this method sets SET_HOME or SET_COMPANY, and it runs before anything else writes
        // intent except parseSelectIndex, whose true result stops the chain. So this check amounts
        // to whether one of the branches above matched.
        if(vBean.intent != null && (vBean.intent.equals("SET_HOME") || vBean.intent.equals("SET_COMPANY"))) {
            // The target is the text after the last 为. For example "设置家为X" gives X, and text
            // without 为 yields the whole raw text.
            String[] parts = rawText.split("为");
            if(parts.length > 0) {
                vBean.target = parts[parts.length-1];
            }
            return true;
        } else {
            return false;
        }
    }

    // 判断控制指令意图
    private boolean parseControlCommand(VoiceAnalysisLexemeBean vBean) {
        // Branches are checked in order and the first match returns true. A text containing 沿途限行
        // or a truck-info phrase but neither 打开 nor 关闭 returns false without trying the branches
        // after it.
        if(rawText.contains("在主路") || rawText.equals("切换到主路")) {
            vBean.intent = "MAIN_RODE";
            return true;
        } else if(rawText.contains("在辅路") || rawText.equals("切换到辅路")) {
            vBean.intent = "SIDE_RODE";
            return true;
        } else if(rawText.contains("在桥上") || rawText.contains("高架上") || rawText.equals("切换到桥上") || rawText.equals("切换到高架上")) {
            vBean.intent = "OVER_THE_BRIDGE";    // 在桥上
            return true;
        } else if(rawText.contains("在桥下") || rawText.contains("高架下") || rawText.equals("切换到桥下") || rawText.equals("切换到高架下")) {
            vBean.intent = "UNDER_THE_BRIDGE";  // 在桥下
            return true;
        } else if(rawText.contains("打开声音") || rawText.contains("打开导航声音")) {
            vBean.intent = "OPEN_VOLUME";   // 打开音量
            return true;
        } else if(rawText.contains("调大导航音量")) {
            vBean.intent = "VOLUME_UP";   // 调大音量
            return true;
        } else if(rawText.contains("调小导航音量")) {
            vBean.intent = "VOLUME_DOWN";   // 调小音量
            return true;
        } else if(rawText.contains("服务区多远") || rawText.contains("服务区有多远") || rawText.contains("服务区还有多远")) {
            vBean.intent = "ASK_DISTANCE_SERVICE_AREA";  // 服务区多远
            return true;
        } else if(rawText.contains("收费站多远") || rawText.contains("收费站有多远") || rawText.contains("收费站还有多远")) {
            vBean.intent = "ASK_DISTANCE_TOLL_STATION";   // 收费站多远
            return true;
        } else if(rawText.contains("切换起点和终点") || rawText.contains("起点和终点互换") ||
                rawText.contains("切换器终点") || rawText.contains("切换起终点")) {
            vBean.intent = "SWITCH_START_END_POINT";   // 起终点切换
            return true;
        } else if(rawText.contains("白天模式")) {
            vBean.intent = "MAP_MODE_DAY";   //白天模式
            return true;
        } else if(rawText.contains("黑夜模式") || rawText.contains("夜间模式")) {
            vBean.intent = "MAP_MODE_NIGHT";   //黑夜模式
            return true;
        } else if(rawText.contains("沿途限行")) {
            if(rawText.contains("打开")) {
                vBean.intent = "NAVI_ROUTE_LIMIT_OPEN"; // 打开沿途限行
                return true;
            } else if(rawText.contains("关闭")) {
                vBean.intent = "NAVI_ROUTE_LIMIT_CLOSE"; // 关闭沿途限行
                return true;
            }
        } else if(rawText.contains("货车信息") || rawText.contains("卡车信息") ||
                rawText.contains("货车专属信息") || rawText.contains("卡车专属信息")) {
            if(rawText.contains("打开")) {
                vBean.intent = "NAVI_TRUCK_INFO_OPEN"; // 打开货车信息
                return true;
            } else if(rawText.contains("关闭")) {
                vBean.intent = "NAVI_TRUCK_INFO_CLOSE"; // 关闭货车信息
                return true;
            }
        }

        return false;
    }

    // 判断是否为选择列表项意图
    private boolean parseSelectIndex(VoiceAnalysisLexemeBean vBean) {
        // Converts an ordinal such as 第十二个 into an index. It handles Chinese numerals and falls
        // back to Arabic digits.
        if(TextUtils.isEmpty(vBean.rawText))    return false;

        // matches needs the whole text to fit, so the text must end with 个 and contain 第 somewhere
        // before it.
        if(vBean.rawText.matches("(.*)第(.*)个")) {
            String rawText = vBean.rawText;

            int tmp = 0;
            int hnd = 1;
            boolean hasUnit = false;

            // Every character of the text is scanned. tmp holds the committed sum and hnd holds
            // the pending term. For example 第十二个: 十 makes hnd 10; 二 commits 10 and sets hnd 2; the
            // final 个 adds 2, giving 12. For 第二十个: 二 sets hnd 2, 十 makes it 20, and 个 adds 20.
            for(int i = 0;i < rawText.length();i++) {
                char single = rawText.charAt(i);
                boolean isDigit = true;
                for(int j = 0;j < CHINESE_DIGITS.length;j++) {
                    if(single == CHINESE_DIGITS[j]) {
                        if(hasUnit) {
                            tmp += hnd;
                            hasUnit = false;
                        }
                        // The digit's value is its array position plus one. When a unit preceded
                        // it, the pending term is committed first.
                        hnd = j + 1;
                        isDigit = false;
                        break;
                    }
                }

                //如果没有中文数字，那就尝试中文单位
                if(isDigit){
                    for(int j = 0;j < CHINESE_UNITS.length;j++) {
                        if(single == CHINESE_UNITS[j]) {
                            hasUnit = true;
                            // Multiplies the pending term by the unit's power of ten, chosen by
                            // its position in CHINESE_UNITS.
                            switch (j) {
                                case 0:
                                    hnd *= 10;
                                    break;
                                case 1:
                                    hnd *= 100;
                                    break;
                                case 2:
                                    hnd *= 1000;
                                    break;
                                case 3:
                                    hnd *= 10000;
                                    break;
                                case 4:
                                    hnd *= 100000000;
                                default:
                                    break;
                            }
                        }
                    }
                }


                //如果匹配到最后一个字符，那就直接加上数字
                if(i == rawText.length() - 1) {
                    // The last character is always 个, so this commits the pending term. When no
                    // numeral appeared, hnd is still 1 and tmp becomes 1.
                    tmp += hnd;
                }
            }

            // A result of 1 with no unit may mean no Chinese numeral was seen, so the text between
            // the first 第 and the final 个 is parsed as a number. 第3个 gives 3. For 第一个 parseInt
            // fails, the exception is printed and tmp stays 1.
            if(!hasUnit && tmp == 1) {
                try {
                    tmp = Integer.parseInt(rawText.substring(rawText.indexOf("第") + 1, rawText.length() - 1));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            vBean.intent = "SELECT";
            vBean.index = tmp;
            return true;
        } else {
            return false;
        }
    }


    /**
     * Position i holds the numeral for i + 1. CHINESE_UNITS positions 0 to 4 are mapped by the
     * switch above to 10, 100, 1000, 10000 and 100000000.
     */
    private static final char[] CHINESE_DIGITS = new char[] {'一', '二', '三', '四', '五', '六', '七', '八', '九'};
    private static final char[] CHINESE_UNITS = new char[] {'十', '百', '千', '万', '亿'};
}
