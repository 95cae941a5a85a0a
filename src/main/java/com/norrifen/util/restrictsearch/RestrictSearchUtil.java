/*
 * Reads a free-text search query for traffic-restriction intent and a place name, and fills an
 * SRestrictSuggest with the result. getSuggestion strips whitespace and splits the query at the
 * first restriction keyword found. It then looks each piece up in the administrative lists from
 * Admin; without a keyword, it accepts only a query that is just a place name. checkExistRestrict
 * separately asks RegulationInfoManager how many regulations a city code has. Constructing an
 * instance registers its network listener with NetManager.
 */
package com.norrifen.util.restrictsearch;

import android.text.TextUtils;

import com.welvivik.api.regulation.RegulationInfoManager;
import com.welvivik.api.search.Admin;
import com.welvivik.api.search.model.AdminInfo;
import com.norrifen.util.net.NetManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RestrictSearchUtil {
    static RestrictSearchUtil g_instance;

    /**
     * Searched in this order, and the first keyword contained in the query is used for splitting.
     * For example, "北京限行查询" matches none of the first four, matches 限行查询, and splits into just
     * "北京".
     */
    final static String[] XIANXING = {"限行信息", "限行信息查询"
            , "限行区域查询", "限行区查询", "限行查询", "限行"};

    private RegulationInfoManager manager = new RegulationInfoManager();

    public static RestrictSearchUtil getInstance() {
        if (g_instance == null) {
            g_instance = new RestrictSearchUtil();
        }
        return g_instance;
    }

    public RestrictSearchUtil() {
        NetManager.getInstance().addListener(onNetChangeListener);
    }

    /**
     * 计算是否有限行信息
     */
    private String[] splitAtRestrictionKeyword(String str, SRestrictSuggest suggest) {
        // Returns null when no keyword occurs; otherwise it returns the pieces around the first
        // match and marks suggest as containing a restriction. split drops trailing empty pieces,
        // so a query that is only a keyword gives an empty array while the restriction flag is
        // still set.
        String[] array = null;
        if (str != null && str.length() > 0) {
            for (int i = 0; i < XIANXING.length; i++) {
                if (str.contains(XIANXING[i])) {
                    array = str.split(XIANXING[i]);
                    suggest.isExistRestrion = true;
                    break;
                }
            }
        }
        return array;
    }

    /**
     * 判断搜索的字符串中是否有 地图中存在的行政区代码
     */
    private AdminInfo findCity(String str, boolean nameOnly) {

        // Needs at least two characters. The first suffix found, trying 市, 省, the two forms of
        // 特别行政, 自治, 盟 and 地区 in that order, marks where the name ends.
        if (str != null && str.length() > 1) {

            int index = str.indexOf("市");
            if (index == -1) {
                index = str.indexOf("省");
            }
            if (index == -1) {
                index = str.indexOf("特别行政");
            }
            if (index == -1) {
                index = str.indexOf("特別行政");
            }
            if (index == -1) {
                index = str.indexOf("自治");
            }
            if (index == -1) {
                index = str.indexOf("盟");
            }
            if (index == -1) {
                index = str.indexOf("地区");
            }
            // With nameOnly set, text continuing after the suffix character means the query is more
            // than a place name, so nothing is returned.
            if (index != -1 && nameOnly && index + 1 < str.length()) {
                return null;
            }
            // The name is cut out only when the suffix sits at index 2 or later: it is the text
            // before the suffix, or, if 查询 occurs, the text between 查询 and the suffix. For
            // example, "查询北京市" has 查询 at 0 and 市 at 4, giving "北京". If 查询 comes after the suffix,
            // substring throws and the catch leaves str unchanged.
            if (index >= 2) {
                try {
                    int queryIndex = str.indexOf("查询");
                    if (queryIndex != -1) {
                        str = str.substring(queryIndex + 2, index);
                    } else {
                        str = str.substring(0, index);
                    }
                } catch (Exception e) {

                }
            }
            // Walks the list from getChildren(-1) and, for each entry, the list for its adminCode,
            // returning the first whose name contains str. A query mentioning 澳门 also matches an
            // outer entry named with 澳門. Matching is by containment, so a short fragment returns
            // whichever entry comes first.
            for (AdminInfo info :
                    Admin.getInstance().getChildren(-1)) {
                if (info.name.contains(str) || (str.contains("澳门") && info.name.contains("澳門"))) {
                    return info;
                }
                for (AdminInfo info1 :
                        Admin.getInstance().getChildren(info.adminCode)) {
                    if (info1.name.contains(str)) {
                        return info1;
                    }
                }
            }

        }
        return null;
    }

    /**
     * 替换空格 换行符
     */
    public static String replaceSpecialStr(String str) {
        String repl = "";
        if (str != null) {
            // Removes every whitespace character, including spaces, tabs and line breaks; the
            // empty matches of \s* replace nothing. Null input returns an empty string rather than
            // null.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            repl = m.replaceAll("");
        }
        return repl;
    }

    /**
     * 城市是否存在限行信息
     */
    public boolean checkExistRestrict(int adminCode) {
        boolean isExistRestrict = false;
        // True when the regulation manager reports at least one regulation for the code; a zero or
        // negative count gives false.
        int count = manager.getRegulationCountAtCitycode(adminCode);
        if (count > 0) {
            isExistRestrict = true;
        }
        return isExistRestrict;
    }


    private NetManager.OnNetChangeListener onNetChangeListener = new NetManager.OnNetChangeListener() {
        @Override
        public void onChange(boolean connected) {

        }
    };

    /**
     * 关键字建议搜索
     */
    public SRestrictSuggest getSuggestion(String str) {
        SRestrictSuggest suggest = new SRestrictSuggest();
        str = replaceSpecialStr(str);//去除空格 换行
        // Queries shorter than two characters after whitespace removal return a suggestion with
        // every field at its default.
        if (str != null && str.length() > 1) {
            String[] array = splitAtRestrictionKeyword(str, suggest);
            if (array != null) {
                AdminInfo info = null;
                // Each piece around the keyword is tried in order, and the first that resolves to
                // a named region fills the city fields, with level 1 marking a province. For
                // example, "北京限行查询" tries the single piece "北京".
                for (String data : array
                ) {
                    info = findCity(data, false);
                    if (info != null && !TextUtils.isEmpty(info.name)) {
                        suggest.cityCode = info.adminCode;
                        suggest.city = info.name;
                        suggest.isProvince = info.level == 1 ? true : false;
                        suggest.isSpecial = info.specialAdmin;
                        break;
                    }
                }
            }
            // With no keyword, the whole query must be just a place name (nameOnly), and a match
            // is flagged as a possible restriction query. With a keyword, maybeRestriction is set
            // even when no city was found.
            if (!suggest.isExistRestrion) {
                AdminInfo info = findCity(str, true);
                if (info != null && !TextUtils.isEmpty(info.name)) {
                    suggest.cityCode = info.adminCode;
                    suggest.city = info.name;
                    suggest.isProvince = info.level == 1 ? true : false;
                    suggest.isSpecial = info.specialAdmin;
                    suggest.maybeRestriction = true;
                }
            } else {
                suggest.maybeRestriction = true;
            }
        }
        return suggest;
    }
}
