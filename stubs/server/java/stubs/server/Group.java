package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the truck-group servers (/navi/**, /voice/**): groups with 6-digit join codes,
 * members' last positions and trip state, user profiles and voice messages. Calls carry the group
 * token from the SSO login (else code 700); all but the voice calls also carry x-ts and x-sign,
 * checked as the app's SignUtil makes them with the shared key StubServer.groupKey: SHA-256 of the
 * sorted "k=v&..." of x-apikey, x-cid, x-ts, x-v and the lower-case query (GET) or body (POST),
 * as hex, SHA-256 again, HMAC-SHA256, Base64 (else code 401). 611: not in the group; 602: no voice.
 */
final class Group {
    private final StubServer s;
    private int nextId = 1;
    final Map<String, JsonObject> groups = new LinkedHashMap<>();
    /** user id -> {userName, userImg} */
    final Map<String, JsonObject> profiles = new LinkedHashMap<>();
    final List<JsonObject> voices = new ArrayList<>();

    Group(StubServer s) {
        this.s = s;
    }

    Object handle(Req r) throws Exception {
        String user = s.accounts.groupTokens.get(r.header("token"));
        boolean voice = r.path.startsWith("/voice/");
        if (!voice && !signOk(r)) {
            return Accounts.fail(401, s.groupKey == null ? "签名密钥未设置" : "签名不通过");
        }
        if (user == null) {
            return Accounts.fail(700, "登录已失效，请重新登录");
        }
        if (r.path.startsWith("/voice/voiceById/")) {
            return s.file("voice-" + r.path.substring(17));
        }
        JsonObject b = r.method.equals("POST") && !voice ? r.json() : new JsonObject();
        String groupId = b.has("groupId") ? Accounts.str(b, "groupId") : r.q("groupId");
        JsonObject g = groups.get(groupId);
        switch (r.path) {
            case "/navi/group/group/create":
                return done(create(user, b));
            case "/navi/group/groupuser/join":
                g = byCode((int) number(b, "groupCode"));
                if (g == null) {
                    return Accounts.fail(611, "车队口令不存在");
                }
                join(g, user, b);
                return done(g);
            case "/navi/group/user/update": {
                JsonObject p = profiles.computeIfAbsent(user, k -> new JsonObject());
                for (String k : new String[]{"userName", "userImg"}) {
                    if (b.has(k)) {
                        p.add(k, b.get(k));
                    }
                }
                groups.values().forEach(x -> member(x, user).ifPresent(m -> m.add("userEntity", entity(user))));
                JsonObject data = entity(user);
                data.add("terminalType", b.get("terminalType"));
                data.add("groupList", s.gson.toJsonTree(groups.values().stream().filter(x -> member(x, user).isPresent()).collect(Collectors.toList())));
                return done(data);
            }
            case "/voice/voiceUp": {
                if (g == null || !member(g, user).isPresent()) {
                    return Accounts.fail(611, "您不在该车队中");
                }
                Object[] part = r.parts().get("content");
                if (part == null) {
                    return Accounts.fail(400, "没有语音");
                }
                JsonObject v = entity(user);
                v.addProperty("id", "V" + nextId++);
                v.addProperty("groupId", groupId);
                v.addProperty("timeLong", r.num("timeLong"));
                v.addProperty("upTime", System.currentTimeMillis());
                s.putFile("voice-" + v.get("id").getAsString(), (String) part[1], (byte[]) part[2]);
                voices.add(v);
                return Accounts.ok();
            }
            default:
                break;
        }
        if (g == null || !member(g, user).isPresent()) {
            return Accounts.fail(611, "您不在该车队中");
        }
        boolean leader = user.equals(g.get("userId").getAsString());
        JsonArray members = g.getAsJsonArray("groupUserList");
        switch (r.path) {
            case "/navi/group/group/update":
                setDest(g, b);
                return done(g);
            case "/navi/group/group/dissolve":
                if (!leader) {
                    return Accounts.fail(612, "只有队长可以解散车队");
                }
                groups.remove(groupId);
                return Accounts.ok();
            case "/navi/group/groupuser/quit":
                members.remove(member(g, user).get());
                if (members.size() == 0) {
                    groups.remove(groupId);
                } else if (leader) {
                    g.add("userId", members.get(0).getAsJsonObject().get("userId"));
                }
                return Accounts.ok();
            case "/navi/group/groupuser/remove":
                if (!leader) {
                    return Accounts.fail(612, "只有队长可以移除成员");
                }
                for (JsonElement id : b.getAsJsonArray("memberIds")) {
                    if (!id.getAsString().equals(user)) {
                        member(g, id.getAsString()).ifPresent(members::remove);
                    }
                }
                return Accounts.ok();
            case "/navi/group/groupuser/searchTrip":
                return done(g);
            case "/navi/sendLocationData": {
                JsonObject m = member(g, user).get();
                String[] pos = Accounts.str(b, "vehiclePosition").split(",");
                if (pos.length == 2) {
                    m.addProperty("currentLon", pos[0]);
                    m.addProperty("currentLat", pos[1]);
                }
                m.addProperty("currentSpeed", number(b, "vehicleSpeed"));
                m.addProperty("distanceSurplus", number(b, "surplusDistance"));
                m.addProperty("surplusTime", (int) number(b, "surplusTime"));
                m.addProperty("naviStatus", (int) number(b, "naviStatus"));
                m.addProperty("roadCondition", (int) number(b, "roadCondition"));
                m.addProperty("isArrive", (int) number(b, "isOver"));
                m.addProperty("updateTime", now());
                return Accounts.ok();
            }
            case "/navi/voice/voiceByGroup": {
                List<JsonObject> list = voices.stream().filter(v -> groupId.equals(v.get("groupId").getAsString())).collect(Collectors.toList());
                // newest first
                Collections.reverse(list);
                return list.isEmpty() ? Accounts.fail(602, "没有语音消息") : StubServer.obj("code", 200, "message", "ok", "data", list);
            }
            default:
                return StubServer.status(404, "no " + r.path);
        }
    }

    JsonObject create(String user, JsonObject b) {
        JsonObject g = new JsonObject();
        g.addProperty("groupId", "G" + nextId++);
        int code;
        do {
            code = 100000 + (int) (Math.random() * 900000);
        } while (byCode(code) != null);
        g.addProperty("groupCode", code);
        g.addProperty("userId", user);
        g.addProperty("createTime", now());
        g.add("groupUserList", new JsonArray());
        groups.put(g.get("groupId").getAsString(), g);
        setDest(g, b);
        join(g, user, b);
        return g;
    }

    /** Another driver's device joining the team of that code from (lat, lon). */
    void join(int code, String user, double lat, double lon) {
        JsonObject b = new JsonObject();
        b.addProperty("lat", "" + lat);
        b.addProperty("lon", "" + lon);
        join(byCode(code), user, b);
    }

    boolean signOk(Req r) throws Exception {
        String ts = r.header("x-ts"), key = s.groupKey;
        try {
            if (key == null || ts == null || Math.abs(new SimpleDateFormat("yyyyMMddHHmmss").parse(ts).getTime() - System.currentTimeMillis()) > 300_000) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        TreeMap<String, String> m = new TreeMap<>();
        for (String h : new String[]{"x-apikey", "x-v", "x-cid", "x-ts"}) {
            m.put(h, r.header(h));
        }
        if (r.method.equals("POST")) {
            m.put("body", s.gson.toJson(JsonParser.parseString(r.text())).toLowerCase());
        } else {
            m.putAll(Req.params(r.rawQuery, true));
        }
        String query = m.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        byte[] d = StubServer.digest("SHA-256", StubServer.hex(StubServer.digest("SHA-256", query.getBytes(StandardCharsets.UTF_8))).getBytes(StandardCharsets.UTF_8));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Base64.getEncoder().encodeToString(mac.doFinal(d)).equals(r.header("x-sign"));
    }

    private JsonObject byCode(int code) {
        return groups.values().stream().filter(g -> g.get("groupCode").getAsInt() == code).findFirst().orElse(null);
    }

    private static java.util.Optional<JsonObject> member(JsonObject g, String user) {
        for (JsonElement m : g.getAsJsonArray("groupUserList")) {
            if (user.equals(m.getAsJsonObject().get("userId").getAsString())) {
                return java.util.Optional.of(m.getAsJsonObject());
            }
        }
        return java.util.Optional.empty();
    }

    private void join(JsonObject g, String user, JsonObject b) {
        if (member(g, user).isPresent()) {
            return;
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", "M" + nextId++);
        m.add("groupId", g.get("groupId"));
        m.addProperty("userId", user);
        m.add("terminalType", b.get("terminalType"));
        m.add("startLat", b.get("lat"));
        m.add("startLon", b.get("lon"));
        m.add("currentLat", b.get("lat"));
        m.add("currentLon", b.get("lon"));
        m.addProperty("startTime", now());
        m.addProperty("createTime", now());
        m.add("userEntity", entity(user));
        g.getAsJsonArray("groupUserList").add(m);
    }

    private static void setDest(JsonObject g, JsonObject b) {
        String[][] map = {{"groupName", "groupName"}, {"destName", "destName"}, {"destAddress", "destAddress"}, {"lat", "destLat"}, {"lon", "destLon"}};
        for (String[] k : map) {
            if (b.has(k[0])) {
                g.add(k[1], b.get(k[0]));
            }
        }
    }

    private JsonObject entity(String user) {
        JsonObject e = profiles.getOrDefault(user, new JsonObject()).deepCopy();
        e.addProperty("userId", user);
        return e;
    }

    private static double number(JsonObject b, String key) {
        try {
            return Double.parseDouble(Accounts.str(b, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    private static Object done(Object data) {
        return StubServer.obj("code", 200, "message", "ok", "data", data);
    }
}
