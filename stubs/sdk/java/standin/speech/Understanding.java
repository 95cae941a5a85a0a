/*
 * results strips spaces, punctuation and one leading 请, 麻烦, 帮我把 or 给我. understand then tries its
 * rules in a fixed order and the first match wins: weather words, then instructions, then routes,
 * nearby and POI searches. The order decides overlaps: 打开天气 is a weather question, 关闭导航 closes
 * navigation rather than opening an object, and 途经 texts naming 限行 fall through to later rules.
 * number keeps the last digit and adds it times ten or a hundred at 十 or 百, so 二十三 gives 20 then
 * 23. In the same way 第三条 selects norm 3.0 and 音量百分之五十 sets 50%. NEARBY drops a center that is
 * only 我, 这里 or the like.
 */
package standin.speech;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the outside speech SDK's understanding of a recognised text (its NLU): rules over
 * the Chinese text give the semantic results that VoiceResult.analyze reads, each
 * {domain, intent, slots: {name: [{word, norm}]}}: map ROUTE (user_route_start, user_navigate,
 * user_route_arrival), POI (user_poi) and NEARBY (user_center, user_target); instruction OPEN,
 * CLOSE, ZOOM_IN_MAP, ZOOM_OUT_MAP, YES, MUTE, RETURN, QUIT, ASK_DISTANCE_LEFT, ASK_TIME_LEFT,
 * LIMIT_NUM, ADD_PASSBY (user_passby), ROBOT_VOLUME (user_volume: norm up, down, 最大, 最小 or a
 * percentage) and SELECT (user_index, norm "n.0"); weather USER_WEATHER and USER_RAIN. A text that
 * no rule understands gives no result.
 */
public final class Understanding {
    private static final String NUMBER = "([0-9]+|[一二两三四五六七八九十百]+)";
    private static final Pattern ZOOM_IN = Pattern.compile("(把)?(地图)?(再)?(放大|拉近)(一点|一些|一下|点)?(地图)?");
    private static final Pattern ZOOM_OUT = Pattern.compile("(把)?(地图)?(再)?(缩小|拉远)(一点|一些|一下|点)?(地图)?");
    private static final Pattern VOLUME_PERCENT = Pattern.compile("(百分之" + NUMBER + "|([0-9]+)[%％])");
    private static final Pattern OPEN = Pattern.compile("(打开|开启|显示)(.+)");
    private static final Pattern CLOSE = Pattern.compile("(关闭|关掉|关上|隐藏)(.+)");
    private static final Pattern PASSBY = Pattern.compile("(途经|途径|路过|经过|沿途的?|沿路的?)(.+)");
    private static final Pattern SELECT = Pattern.compile("(选择?|我要|就)?第" + NUMBER + "(条|项|家|行)(吧)?");
    private static final Pattern ROUTE_FROM = Pattern.compile("从(.+?)(到|去)(.+?)(怎么走)?");
    private static final Pattern ROUTE_TO = Pattern.compile("(我要|我想要|我想|带我|开车|帮我)?(导航)?(去|到|前往)(.+?)(怎么走)?");
    private static final Pattern ROUTE_HOW = Pattern.compile("(.+?)怎么走");
    private static final Pattern NEARBY = Pattern.compile("(.*?)(附近|周边|周围)(的|有没有|有什么|有)?(.+?)(吗|呢)?");
    private static final Pattern NEAREST = Pattern.compile("(离我)?最近的(.+)");
    private static final Pattern POI_SEARCH = Pattern.compile("(搜索|查找|搜一下|查一下|查询)(.+)");
    private static final Pattern POI_WHERE = Pattern.compile("(.+?)(在哪里|在哪儿|在哪|在什么地方)(呢)?");

    private Understanding() {
    }

    /** The semantic results of a recognised text (empty when nothing is understood). */
    public static JSONArray results(String text) {
        JSONArray results = new JSONArray();
        String t = text == null ? "" : text.replaceAll("[\\s,，。.？?！!、]", "").replaceFirst("^(请|麻烦|帮我把|给我)", "");
        try {
            JSONObject r = understand(t);
            if (r != null) {
                results.put(r);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return results;
    }

    private static JSONObject understand(String t) throws JSONException {
        Matcher m;
        if (t.isEmpty()) {
            return null;
        }
        // weather
        if (t.matches(".*(下雨|下雪|有雨|带伞|降雨).*")) {
            return result("weather", "USER_RAIN", when(t));
        }
        if (t.matches(".*(天气|气温|多少度).*")) {
            return result("weather", "USER_WEATHER", when(t));
        }
        // instructions
        if (ZOOM_IN.matcher(t).matches()) {
            return result("instruction", "ZOOM_IN_MAP");
        }
        if (ZOOM_OUT.matcher(t).matches()) {
            return result("instruction", "ZOOM_OUT_MAP");
        }
        if (t.matches(".*(静音|关闭声音|关掉声音|关闭语音|别说话|不要说话).*")) {
            return result("instruction", "MUTE");
        }
        if (t.matches(".*(音量|声音).*")) {
            String norm = null, word = null;
            if ((m = VOLUME_PERCENT.matcher(t)).find()) {
                word = norm = (m.group(3) != null ? m.group(3) : String.valueOf(number(m.group(2)))) + "%";
            } else if (t.contains("最大")) {
                word = norm = "最大";
            } else if (t.contains("最小")) {
                word = norm = "最小";
            } else if ((m = Pattern.compile("(大|高|响|增加|提高)").matcher(t)).find()) {
                word = m.group(1);
                norm = "up";
            } else if ((m = Pattern.compile("(小|低|轻|减小|降低)").matcher(t)).find()) {
                word = m.group(1);
                norm = "down";
            }
            if (norm != null) {
                return result("instruction", "ROBOT_VOLUME", "user_volume", word, norm);
            }
        }
        if (t.matches("退出|退出程序|退出应用|关闭程序|关闭应用")) {
            return result("instruction", "QUIT");
        }
        if (t.matches("(退出|结束|停止|关闭)导航")) {
            return result("navigate_instruction", "CLOSE", "user_object", "导航", "导航");
        }
        if (t.matches("返回|后退|返回上一页|返回上一级")) {
            return result("instruction", "RETURN");
        }
        if (t.matches("是|是的|好|好的|对|对的|确定|确认|可以|行|没错|嗯")) {
            return result("instruction", "YES");
        }
        if (t.matches(".*(还有多远|还有多少公里|还有几公里|剩余距离|剩下多远|离目的地多远|离目的地还有多远).*")) {
            return result("navigate_instruction", "ASK_DISTANCE_LEFT");
        }
        if (t.matches(".*(还要多久|还有多久|还要多长时间|还需要多长时间|还有多长时间|剩余时间|几点到|什么时候到).*")) {
            return result("navigate_instruction", "ASK_TIME_LEFT");
        }
        if (t.matches(".*(限行尾号|尾号限行|限号|限行的尾号).*")) {
            return result("instruction", "LIMIT_NUM");
        }
        if ((m = OPEN.matcher(t)).matches()) {
            return result("instruction", "OPEN", "user_object", m.group(2), m.group(2));
        }
        if ((m = CLOSE.matcher(t)).matches()) {
            return result("instruction", "CLOSE", "user_object", m.group(2), m.group(2));
        }
        if ((m = PASSBY.matcher(t)).matches() && !m.group(2).contains("限行")) {
            return result("instruction", "ADD_PASSBY", "user_passby", m.group(2), m.group(2));
        }
        if ((m = SELECT.matcher(t)).matches()) {
            return result("instruction", "SELECT", "user_index", m.group(2), number(m.group(2)) + ".0");
        }
        // map
        if ((m = ROUTE_FROM.matcher(t)).matches()) {
            return route(m.group(1), t.contains("导航"), m.group(3));
        }
        if ((m = ROUTE_TO.matcher(t)).matches()) {
            return route(null, m.group(2) != null, m.group(4));
        }
        if ((m = ROUTE_HOW.matcher(t)).matches()) {
            return route(null, false, m.group(1));
        }
        if ((m = NEARBY.matcher(t)).matches()) {
            JSONObject r = result("map", "NEARBY", "user_target", m.group(4), m.group(4));
            String center = m.group(1).replaceFirst("^(我|我的|这|这里|这儿)$", "");
            if (!center.isEmpty()) {
                r.getJSONObject("slots").put("user_center", slot(center, center));
            }
            return r;
        }
        if ((m = NEAREST.matcher(t)).matches()) {
            return result("map", "NEARBY", "user_target", m.group(2), m.group(2));
        }
        if ((m = POI_SEARCH.matcher(t)).matches()) {
            return result("map", "POI", "user_poi", m.group(2), m.group(2));
        }
        if ((m = POI_WHERE.matcher(t)).matches()) {
            return result("map", "POI", "user_poi", m.group(1), m.group(1));
        }
        return null;
    }

    private static JSONObject route(String start, boolean navigate, String arrival) throws JSONException {
        JSONObject r = result("map", "ROUTE", "user_route_arrival", arrival, arrival);
        JSONObject slots = r.getJSONObject("slots");
        if (start != null) {
            slots.put("user_route_start", slot(start, start));
        }
        if (navigate) {
            slots.put("user_navigate", slot("导航", "navigation"));
        }
        return r;
    }

    /** The day a weather question asks about, when it names one. */
    private static JSONObject when(String t) throws JSONException {
        JSONObject slots = new JSONObject();
        Matcher m = Pattern.compile("(今天|明天|后天|现在)").matcher(t);
        if (m.find()) {
            slots.put("user_time", slot(m.group(1), m.group(1)));
        }
        return slots;
    }

    private static JSONObject result(String domain, String intent) throws JSONException {
        return result(domain, intent, new JSONObject());
    }

    private static JSONObject result(String domain, String intent, JSONObject slots) throws JSONException {
        return new JSONObject().put("domain", domain).put("intent", intent).put("slots", slots);
    }

    private static JSONObject result(String domain, String intent, String slot, String word, String norm) throws JSONException {
        return result(domain, intent, new JSONObject().put(slot, slot(word, norm)));
    }

    private static JSONArray slot(String word, String norm) throws JSONException {
        return new JSONArray().put(new JSONObject().put("word", word).put("norm", norm));
    }

    /** A number in digits or Chinese numerals up to the hundreds (十二 = 12, 二十 = 20, 一百 = 100). */
    private static int number(String s) {
        if (s.matches("[0-9]+")) {
            return Integer.parseInt(s);
        }
        int total = 0, digit = 0;
        for (char c : s.toCharArray()) {
            int d = "零一二三四五六七八九".indexOf(c);
            if (c == '两') {
                d = 2;
            }
            if (d >= 0) {
                digit = d;
            } else if (c == '十') {
                total += (digit == 0 ? 1 : digit) * 10;
                digit = 0;
            } else if (c == '百') {
                total += (digit == 0 ? 1 : digit) * 100;
                digit = 0;
            }
        }
        return total + digit;
    }
}
