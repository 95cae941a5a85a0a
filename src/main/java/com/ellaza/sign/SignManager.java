/*
 * Keeps one SignUtil per alias and turns each signing request into a call on it. init must run
 * first: it imports every server-supplied key under its alias, then adds a team signer under
 * "SIGN_ALIAS_TEAM" built from teamkey. Each signing method looks up the signer by alias, re-runs
 * initSign so SignUtil's shared static alias points at the wanted key, then asks for the
 * signature. The group methods always point at the team alias, while getSignRlt points at the
 * caller's alias.
 */
package com.ellaza.sign;

import com.welvivik.onlineservice.model.ServiceUrlModel;
import com.norrifen.truck.sdk.util.MainHandler;

import java.util.HashMap;

public class SignManager {
    /**
     * Created on the first getInstance call and returned by every later one.
     */
    static SignManager  g_instance           = null;

    /**
     * Key data for the team alias, passed unchanged to SignUtil.initSign under the key name
     * "deviceKeyTeam".
     */
    public String       teamkey              = "gAAAAAEAAQAb6jkdcxa112/mYVxNw3McbQ3nwznI11C/aFdT5zvFWSb4Wq9vFUaM0i41AU7MLiTnQ6OsRmuvt8FgxPVVlMU71XQCmyiUBru29wwQbibHpdZq2vkEPpF062lxLEvfntZn+hnViLebr/9PNwUMIp3wIybrgYDJRpsOsjZSbgxgP17ajNiVbxy5UCnlYV3cQAVYw8l0B2zwFS5xFUhzp5+6R2xvUu5zywR7X8EpGF42STPg9FOYwZ80/QxAud/MTqzMW3+v3CfKEpmpzC6235O5kyXWmzitUMwoglLiFHOmnTBHAsNX5vRQ5l9LDO6VIfb5ygNSxwdbrITcbj33r39WeXwEYEvtiw+PoJe2TqUhb77fy/RUFgjeEdIuOcumRuff3BOfZi2Hr3y1CDCQdACHo6A7Jk+1ZB/J3q5IKZOGETPbnJJVEu2oEj/QEXxjSzSKoCBiyzbljNjrIfbRrSfSnn1adgn9YDPRnXjsnl5BkTS3+x8qf00bmL8nx9PE7qu96Xrix8OD6f2Eskiohj5bqdZW0xvPHlXlk91WPYoDy4uv4/00/Ww0Edu2T7A2JS3xmEfFQDkcuLmrt7h737h4pUJyniUJb8+cfgNsdKWaOnueHs8zRX+vJq9J0n/lak3xKonncE0dItyDxNNe3yNxCqdjGcO1gjphAF2ErH4l+wM9RlSRiPUxZzq6jK7y0huvS4bJzHuP7S0oD4Fdhy1moOKsFnG8HNTORm92p8DqX6zsMPd2K8CD9AJ0l0qOQu4l7kQU53374xP02jejZtXAtYREdOp69Ik8E40fjdkOBFjfYxLtJFnT8VXMal4uvVOu76cCCjaGD6UgTaA3/kQIg6BMpcGu+1jBwf6HCQodwNCfUSLa9Cd3af+rPw+gVvNn15gIDCkF8E8/qnTYLfq6AvvdJpM1GZ6S44K9GyVKfyc5JIy9ZHX3ie0hAF3bLzCNlszg4N3Mj48mk76PNW47AXXQdNhPiGAU6ZSHisuVk4AoL05MafWZwVjOeQewgo7VTNHhjDpA6EfZXUEYrsGdgA21n+OHfgC9wahaKmF3FiV/jemIYEW5U3NMH795XKCNZWI25NyomnBEIgTGoWnrYeI/kOEM+gjZTtjLoxKs01ltMeuw8400BgjxmSNFv5pFEVGdWvKiZUaLAwRoGFW5ySYhBmQdmUg6UomQusHubfZDBhHpq3GtxcCMczdKqDyRYHyqFIG+yIT3Bsy1prETHcRJNpSmJ/AczD6P7aPw5CgAivuII5rgNvtNfWKErP19Bdg9AcEjeylZRnwkxJF1MPTkb3XSitoxBo5Gg0is8qY2c3P/XyOefWk9LXDx0m0eWtbIpqYGs5YlXNwX4+3hTBfXreHwkNQsorOloXzVqZ9thwuwUejKu9lhfysdDHc04yQW07Tq/1adpfcaeqG55yjEmHmtYjSGxLSx4cApFqRNLHcCFndYsxxQzZbxhn0ZSxWS+HjGfjx6Lx07WDPfpl9WqHXNACnpUPZ/QX39WsgS7MCKsz7GLW3kaMYXR2x3nhTsaxQVVWUM1KaJ0QFR5O0RbqBPNc68GTaCMH7upxwClIcXqdx8tbEiPoIjj2YRoNWx7wp/rCO2LlM0HftQH4/XNji0su5l1Szn+LxOCVwju0wtOvhQ8CajJEOedGMtTJlmAExUZSGATBk8miOZvd7l6hjdOgkD3i1HfKKqqu5DEO6PZFOw5J/KITrtuvfLn+LjfBzsf/oaxne8cCGqtDGYQ5Xr9HmKvprEq1S8dvOeWW+6Ru+1YLUsHCZNxtp+Xh0TSRGM088nmHp7VPBv8krerJDNYfCDjQyp2tKDWDCga3my+EyBH+T8mjjsCSo26NfGtTi2OMbC4aCUZPnEx/jjh35T9CwqLIekSu7qFlIdB2sVw53HMRLPBHVanUpxKj7TC610cWZVLQpbMiO4JfeYR2tqB+2sE32PsRxUNdZUFWtCC7WoxjqPwfN3MT4pwTtPCK3KLg8GqZTL2WrIpxVXiwBqZGg0CHQ6wGGRPCmjuXNtTu11hUNYZSbFVcT/GkrYZPvVdrtAt/ewCss9up6/NqqQn58KpyO+EEQ9D1kRLUzH83kPDfWnO+LVoqlgmX1MHFhKqw2ya27cw5WEZpm2FuxvON4D7Bj/7GmYWK8W69/lVClMvGQNe+FsfVUwhjpdhPCjltA790yRPG5PwSjCbHUcrVUvnonUNXnJhQ==";
    /**
     * Holds the sign key of the last entry init processed. initSign only imports it when no key
     * exists yet for the alias.
     */
    String              searchKey            = "";
    /**
     * Maps alias to signer and is filled only by init, so any lookup before init returns null.
     */
    private HashMap<String, SignUtil> signKeys = new HashMap<String, SignUtil>();

    public static SignManager getInstance() {
        if (null == g_instance) {
            g_instance = new SignManager();
        }

        return g_instance;
    }

    /**
     * alias must be one that init stored, otherwise signKeys.get returns null and the next line
     * throws NullPointerException; the signature always uses the team key.
     */
    public String getGroupJson(String url, String body, String x_apikey, String x_v,  String cid, String x_ts, String alias) {
        SignUtil signUtil = signKeys.get(alias);
        // Needed because SignUtil keeps its alias in a static field shared by all signers; if the
        // key already exists, initSign returns true without importing.
        signUtil.initSign("deviceKeyTeam", MainHandler.appPath + "/userdata/", teamkey, "SIGN_ALIAS_TEAM");
        return signUtil.getJson(url, body, x_apikey, x_v, cid, x_ts);
    }

    /**
     * 获取编组签名字符串
     */
    public String getGroupSignRlt(String url, String x_apikey, String x_v,  String cid, String x_ts, String alias) {
        SignUtil signUtil = signKeys.get(alias);
        signUtil.initSign("deviceKeyTeam", MainHandler.appPath + "/userdata/", teamkey, "SIGN_ALIAS_TEAM");
        return signUtil.getSignRlt(url, x_apikey, x_v, cid, x_ts);
    }

    /**
     * 获取签名字符串
     */
    public String getSignRlt(String url, String x_apikey, String x_v,  String cid, String x_ts, String alias) {
        SignUtil signUtil = signKeys.get(alias);
        // Points at the caller's own alias, so the key init imported for that alias signs the
        // request.
        signUtil.initSign("deviceKey", MainHandler.appPath + "/userdata/", searchKey, alias);
        return signUtil.getSignRlt(url, x_apikey, x_v, cid, x_ts);
    }

    public void init(ServiceUrlModel.DetailedBean detailedBean ){
        // Each entry gets a fresh SignUtil, and a repeated alias replaces the earlier signer in
        // the map.
        for(int i=0;i<detailedBean.getSignkeyInfos().size(); i++){
            ServiceUrlModel.DetailedBean.SignkeyInfos signkeyInfos = detailedBean.getSignkeyInfos().get(i);
            SignUtil signUtil = new SignUtil();
            signUtil.initSign("deviceKey", MainHandler.appPath + "/userdata/", signkeyInfos.getSignKey(),signkeyInfos.getSignAlias());

            // This is overwritten on every pass, so after the loop it holds the last entry's key.
            searchKey = signkeyInfos.getSignKey();
            signKeys.put(signkeyInfos.getSignAlias(), signUtil);
        }

        // Added after the loop, so it replaces any server entry that also used the alias
        // "SIGN_ALIAS_TEAM".
        SignUtil signUtil = new SignUtil();
        signUtil.initSign("deviceKeyTeam", MainHandler.appPath + "/userdata/", teamkey, "SIGN_ALIAS_TEAM");
        signKeys.put("SIGN_ALIAS_TEAM", signUtil);

    }
    /**
     * 编组接口加签POST
     */
    public String postGroupSign(String url, String body, String method, String x_apikey, String x_v,  String cid, String x_ts, String alias){
        SignUtil signUtil = signKeys.get(alias);
        signUtil.initSign("deviceKeyTeam", MainHandler.appPath + "/userdata/", teamkey, "SIGN_ALIAS_TEAM");
        return signUtil.postJson(url, body, method, x_apikey, x_v, cid, x_ts);
    }
}
