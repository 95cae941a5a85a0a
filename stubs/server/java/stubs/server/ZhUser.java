package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Stand-in for the ZH user API (/v1/user/**, the signed client/getLimitRegionJudgeList and the open
 * client/getPoiJudgeList): third-party login on passport accounts, identity binding and
 * deregistration, profile and icon, navigation settings (stamped when stored), custom car icons, ETC bills, synced
 * history, POI and limit-region votes, share links, track matching and the heartbeat. A user call
 * must carry sign = md5(lower-case path without /v1 + userId + timestamp + credential issued at
 * login) and a timestamp within 5 minutes; otherwise it answers code 1011 "签名不通过".
 */
final class ZhUser {
    private final StubServer s;
    private int nextUser = 1001, nextId = 1;
    final Map<Integer, User> users = new HashMap<>();
    /** identityType:identifier -> user id */
    final Map<String, Integer> identities = new HashMap<>();
    final Set<String> deregistered = new HashSet<>();
    /** poi:poiId or region:regionId:itemId -> user id -> judge (1 agree, -1 disagree) */
    final Map<String, Map<Integer, Integer>> votes = new HashMap<>();
    final Map<String, Object[]> shares = new HashMap<>();

    static final class User {
        final int id;
        String credential;
        JsonObject info = new JsonObject();
        final Map<String, JsonObject> ids = new LinkedHashMap<>();
        final Map<Long, JsonElement> settings = new HashMap<>();
        final List<JsonObject> icons = new ArrayList<>(), bills = new ArrayList<>();
        final Map<Long, Map<String, JsonObject>> history = new HashMap<>();

        User(int id) {
            this.id = id;
        }
    }

    ZhUser(StubServer s) {
        this.s = s;
    }

    Object handle(Req r) throws Exception {
        String op = r.path.substring(3).toLowerCase();
        if (op.equals("/client/getpoijudgelist")) {
            return StubServer.obj("code", 0, "count", 1, "poiJudgeList", List.of(tally("poi:" + r.q("poiId"), "poiId", r.q("poiId"), "agreed", "disagreed")));
        }
        if (op.startsWith("/user/auth/")) {
            return auth(r, op);
        }
        User u = signed(r, op);
        // the client tallies are public; a guest (no account) has no session whose signature could fail
        if (u == null && !op.startsWith("/client/")) {
            return StubServer.obj("code", 1011, "errmsg", users.containsKey((int) r.num("userId")) ? "签名不通过" : "未登录");
        }
        String type = r.q("identityType");
        switch (op) {
            case "/user/synccheck":
                return ok();
            case "/user/navisetting/updatenavisetting": {
                JsonObject setting = r.json();
                setting.addProperty("updateTime", System.currentTimeMillis() / 1000);
                u.settings.put(r.num("naviType"), setting);
                return ok();
            }
            case "/user/navisetting/getnavisetting":
                return StubServer.obj("code", 0, "naviSetting", u.settings.get(r.num("naviType")));
            case "/user/getuserbindinfo":
                return StubServer.obj("code", 0, "authList", u.ids.values());
            case "/user/getauthbindstatus":
                return StubServer.obj("code", 0, "bind", identities.containsKey(type + ":" + r.q("identifier")));
            case "/user/bindauth": {
                String key = type + ":" + r.q("identifier");
                Integer owner = identities.get(key);
                if (owner != null && owner != u.id) {
                    return StubServer.obj("code", 1062, "errmsg", "该账号已绑定其他账号");
                }
                bind(u, type, r.q("identifier"), r.q("name"));
                return StubServer.obj("code", 0, "bind", true);
            }
            case "/user/unbindauth": {
                JsonObject id = u.ids.remove(type);
                if (id != null) {
                    identities.remove(type + ":" + id.get("identifier").getAsString());
                }
                return StubServer.obj("code", 0, "bind", false);
            }
            case "/user/logofffake":
                for (JsonObject id : u.ids.values()) {
                    String key = id.get("identityType").getAsString() + ":" + id.get("identifier").getAsString();
                    identities.remove(key);
                    deregistered.add(key);
                }
                u.ids.clear();
                u.credential = null;
                return ok();
            case "/user/updateuserinfo":
                r.json().entrySet().forEach(e -> u.info.add(e.getKey(), e.getValue()));
                return StubServer.obj("code", 0, "userInfo", u.info);
            case "/user/updateusericon": {
                Object[] part = r.parts().get("filename");
                if (part == null) {
                    return StubServer.obj("code", 1, "errmsg", "没有图片");
                }
                u.info.addProperty("iconUrl", r.base + "/files/" + s.saveFile((String) part[1], (byte[]) part[2]));
                return StubServer.obj("code", 0, "userInfo", u.info);
            }
            case "/user/share/getsharelink": {
                String code;
                do {
                    code = String.format("%06d", (int) (Math.random() * 1_000_000));
                } while (shares.containsKey(code));
                // hashId is the shared track's id; a link lasts a week
                shares.put(code, new Object[]{u.id, r.q("shareFrom"), System.currentTimeMillis() + 7 * 24 * 3_600_000L, r.num("hashId")});
                return StubServer.obj("code", 0, "errmsg", "", "shareCode", code, "shareFrom", r.q("shareFrom"), "shareLink", r.base + "/share/" + code);
            }
            default:
                return op.startsWith("/user/customcaricon/") ? icons(r, u, op)
                        : op.startsWith("/user/etc/") ? bills(r, u, op)
                        : op.startsWith("/user/history/") ? history(r, u, op)
                        : votes(r, u, op);
        }
    }

    private Object auth(Req r, String op) throws Exception {
        String ts = r.q("timestamp"), key = r.q("identityType") + ":" + r.q("identifier");
        if (r.q("apikey").isEmpty() || !fresh(ts) || !StubServer.md5(op + ts + r.q("apikey")).equals(r.q("sign"))) {
            return StubServer.obj("code", 1011, "errmsg", "签名不通过");
        }
        if (op.equals("/user/auth/checkthirdparty")) {
            return deregistered.contains(key) ? StubServer.obj("code", 0, "status", 7)
                    : identities.containsKey(key) ? StubServer.obj("code", 0, "status", 0)
                    : StubServer.obj("code", 1063, "errmsg", "该账号未注册");
        }
        boolean mapbar = r.q("identityType").equals("mapbar");
        if (deregistered.contains(key) || (mapbar ? !s.accounts.registered(r.q("identifier")) : !identities.containsKey(key))) {
            return StubServer.obj("code", 1063, "errmsg", "该账号未注册");
        }
        Integer id = identities.get(key);
        User u = id == null ? null : users.get(id);
        if (u == null) {
            u = new User(nextUser++);
            users.put(u.id, u);
            bind(u, r.q("identityType"), r.q("identifier"), r.q("identifier"));
            // a new account's profile holds every field the app reads, "" where it has none; its nickname is
            // the name it signed in with, as the passport names the account (the app reads a missing one as null)
            for (String field : new String[] {"birthday", "email", "iconUrl", "sex"}) {
                u.info.addProperty(field, "");
            }
            u.info.addProperty("nickName", r.q("identifier"));
            if (!r.q("user").isEmpty()) {
                u.info = JsonParser.parseString(r.q("user")).getAsJsonObject();
            }
        }
        u.credential = s.hexToken();
        return StubServer.obj("code", 0, "data", StubServer.obj("credential", u.credential, "userId", u.id, "userInfo", StubServer.obj("baseInfo", u.info)));
    }

    private User signed(Req r, String op) throws Exception {
        User u = users.get((int) r.num("userId"));
        String ts = r.q("timestamp");
        return u != null && u.credential != null && fresh(ts) && StubServer.md5(op + u.id + ts + u.credential).equals(r.q("sign")) ? u : null;
    }

    /** Seconds or milliseconds, within 5 minutes of now. */
    private static boolean fresh(String ts) {
        try {
            long t = Long.parseLong(ts);
            return Math.abs((t > 100_000_000_000L ? t / 1000 : t) - System.currentTimeMillis() / 1000) <= 300;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    void bind(User u, String type, String identifier, String name) {
        JsonObject old = u.ids.get(type);
        if (old != null) {
            identities.remove(type + ":" + old.get("identifier").getAsString());
        }
        JsonObject id = new JsonObject();
        id.addProperty("identityType", type);
        id.addProperty("identifier", identifier);
        id.addProperty("name", name);
        u.ids.put(type, id);
        identities.put(type + ":" + identifier, u.id);
    }

    private Object icons(Req r, User u, String op) {
        if (op.endsWith("/deletecustomcaricon")) {
            List<String> ids = Arrays.asList(r.q("carIconIds").split(","));
            u.icons.removeIf(i -> ids.contains(i.get("carIconId").getAsString()));
        } else if (!op.endsWith("/getcustomcaricon")) {
            Object[] part = r.parts().get("caricon");
            if (part == null) {
                return StubServer.obj("code", 1, "errmsg", "没有图片");
            }
            JsonObject icon = u.icons.stream().filter(i -> op.endsWith("/updatecustomcaricon") && i.get("name").getAsString().equals(part[0]))
                    .findFirst().orElse(null);
            if (icon == null) {
                icon = new JsonObject();
                icon.addProperty("carIconId", nextId++);
                icon.addProperty("name", (String) part[0]);
                u.icons.add(icon);
            }
            icon.addProperty("carIconURL", r.base + "/files/" + s.saveFile((String) part[1], (byte[]) part[2]));
            icon.addProperty("updateTime", System.currentTimeMillis() / 1000);
        }
        return StubServer.obj("code", 0, "customCarIcons", u.icons);
    }

    private Object bills(Req r, User u, String op) {
        long now = System.currentTimeMillis() / 1000, start = seconds(r.num("startTime")), end = seconds(r.num("endTime"));
        List<JsonObject> mine = u.bills.stream()
                .filter(b -> r.q("plate").isEmpty() || r.q("plate").equals(Accounts.str(b, "Plate")))
                .filter(b -> r.num("status") <= 0 || r.num("status") == b.get("Status").getAsLong())
                .filter(b -> (start <= 0 || b.get("CreatedAt").getAsLong() >= start) && (end <= 0 || b.get("CreatedAt").getAsLong() <= end))
                .sorted((a, b) -> Long.compare(b.get("CreatedAt").getAsLong(), a.get("CreatedAt").getAsLong()))
                .collect(Collectors.toList());
        switch (op) {
            case "/user/etc/getetcbilllist": {
                int size = (int) Math.max(1, r.num("pagesize")), from = (int) Math.min(mine.size(), r.num("pagenum") * size);
                return StubServer.obj("code", 0, "count", mine.size(), "etcBillList", mine.subList(from, Math.min(mine.size(), from + size)));
            }
            case "/user/etc/getestimatedcostsum":
                return StubServer.obj("code", 0, "cost_sum", mine.stream().mapToLong(b -> b.has("EstimatedCost") ? b.get("EstimatedCost").getAsLong() : 0).sum());
            case "/user/etc/deleteetcbill":
                u.bills.removeIf(b -> r.q("eid").equals(Accounts.str(b, "Eid")));
                return ok();
            default: {
                Map<String, Object[]> parts = r.parts();
                String json = !r.q("bill").isEmpty() ? r.q("bill") : parts.containsKey("bill") ? new String((byte[]) parts.get("bill")[2], StandardCharsets.UTF_8) : "{}";
                JsonObject in = JsonParser.parseString(json).getAsJsonObject();
                JsonObject bill = op.endsWith("/updateetcbill")
                        ? u.bills.stream().filter(b -> Accounts.str(in, "Eid").equals(Accounts.str(b, "Eid"))).findFirst().orElse(null) : new JsonObject();
                if (bill == null) {
                    return StubServer.obj("code", 1, "errmsg", "账单不存在");
                }
                in.entrySet().forEach(e -> bill.add(e.getKey(), e.getValue()));
                if (!bill.has("Eid") || Accounts.str(bill, "Eid").isEmpty()) {
                    int id = nextId++;
                    bill.addProperty("ID", id);
                    bill.addProperty("Eid", "E" + id);
                    bill.addProperty("CreatedAt", now);
                    bill.addProperty("CreatedBy", u.id);
                    bill.addProperty("Status", bill.has("Status") ? bill.get("Status").getAsInt() : 0);
                    u.bills.add(bill);
                }
                if (parts.containsKey("picture")) {
                    bill.addProperty("Picture", r.base + "/files/" + s.saveFile((String) parts.get("picture")[1], (byte[]) parts.get("picture")[2]));
                }
                for (int i = 0; i < BILL_FIELDS.length; i += 2) {
                    if (!bill.has((String) BILL_FIELDS[i]) || bill.get((String) BILL_FIELDS[i]).isJsonNull()) {
                        bill.add((String) BILL_FIELDS[i], s.gson.toJsonTree(BILL_FIELDS[i + 1]));
                    }
                }
                bill.addProperty("UpdatedAt", now);
                return StubServer.obj("code", 0, "etcBill", bill);
            }
        }
    }

    /** Every field of a bill that the client may leave out, with its value then ("" for texts: Picture is "" without a photo). */
    private static final Object[] BILL_FIELDS = {"ActualCost", 0, "Contact", "", "EstimatedCost", 0, "Picture", "", "Plate", "",
            "TollGateEntrance", "", "TollGateEntrancePos", "", "TollGateExit", "", "TollGateExitPos", "", "VehicleType", 0};

    private static long seconds(long t) {
        return t > 100_000_000_000L ? t / 1000 : t;
    }

    private Object history(Req r, User u, String op) {
        long type = r.method.equals("POST") ? r.json().get("historyType").getAsLong() : r.num("historyType");
        Map<String, JsonObject> rows = u.history.computeIfAbsent(type, k -> new LinkedHashMap<>());
        List<String> hashes = r.q("hash").isEmpty() ? new ArrayList<>(rows.keySet()) : Arrays.asList(r.q("hash").split(","));
        switch (op) {
            case "/user/history/addhistory":
            case "/user/history/updatehistory": {
                JsonObject row = r.json();
                rows.put(row.get("hash").getAsString(), row);
                return StubServer.obj("code", 0, "hash", row.get("hash"), "historyType", type, "timestamp", System.currentTimeMillis() / 1000, "history", row);
            }
            case "/user/history/gethistorybyids": {
                List<JsonObject> list = hashes.stream().map(rows::get).filter(x -> x != null).collect(Collectors.toList());
                return StubServer.obj("code", 0, "count", list.size(), "historyList", list);
            }
            case "/user/history/historyanchor": {
                long last = rows.values().stream().mapToLong(x -> x.has("datetime") ? x.get("datetime").getAsLong() : 0).max().orElse(0);
                return StubServer.obj("code", 0, "data", rows.size() + "#" + last + "#" + String.join(",", rows.keySet()));
            }
            case "/user/history/deletehistory": {
                List<String> gone = hashes.stream().filter(h -> rows.remove(h) != null).collect(Collectors.toList());
                return StubServer.obj("code", 0, "history_type", type, "data", gone);
            }
            case "/user/history/removehistory":
                rows.clear();
                return ok();
            default:
                return StubServer.status(404, "no " + r.path);
        }
    }

    private Object votes(Req r, User u, String op) {
        switch (op) {
            case "/user/judge/judgepoi":
            case "/user/limitregion/judgelimitregion": {
                JsonObject b = r.json();
                String key = b.has("poiId") ? "poi:" + Accounts.str(b, "poiId") : "region:" + Accounts.str(b, "regionId") + ":" + Accounts.str(b, "itemId");
                votes.computeIfAbsent(key, k -> new HashMap<>()).put(u.id, b.get("judge").getAsInt());
                return ok();
            }
            case "/user/judge/getpoijudgebyuser": {
                Integer j = votes.getOrDefault("poi:" + r.q("poiId"), Map.of()).get(u.id);
                List<Object> list = j == null ? List.of() : List.of(StubServer.obj("poiId", r.q("poiId"), "judge", j, "userId", u.id));
                return StubServer.obj("code", 0, "count", list.size(), "poiJudgeList", list);
            }
            case "/user/limitregion/getlimitregionjudgebyuser":
            case "/client/getlimitregionjudgelist": {
                String prefix = "region:" + r.q("regionId") + ":";
                List<Object> list = new ArrayList<>();
                votes.forEach((key, v) -> {
                    if (!key.startsWith(prefix)) {
                        return;
                    }
                    String item = key.substring(prefix.length());
                    if (op.startsWith("/client/")) {
                        list.add(tally(key, "ItemId", Long.parseLong(item), "Agreed", "Disagreed", "RegionId", r.num("regionId")));
                    } else if (v.containsKey(u.id)) {
                        list.add(StubServer.obj("ItemId", Long.parseLong(item), "Judge", v.get(u.id), "RegionId", r.num("regionId"), "UserId", u.id));
                    }
                });
                return StubServer.obj("code", 0, "limitRegionJudgeList", list);
            }
            case "/user/gpstrack/matchgpstracklist": {
                List<JsonObject> list = s.table("gpstrack").stream()
                        .filter(t -> Accounts.str(t, "startCityId").equals(r.q("startCityId")) && Accounts.str(t, "endCityId").equals(r.q("endCityId")))
                        .collect(Collectors.toList());
                return StubServer.obj("code", 0, "count", list.size(), "gpsTrackList", list);
            }
            default:
                return StubServer.status(404, "no " + r.path);
        }
    }

    /** Agree and disagree counts of one voted item, with the extra fields given. */
    private Map<String, Object> tally(String key, String idName, Object id, String agreed, String disagreed, Object... more) {
        Map<Integer, Integer> v = votes.getOrDefault(key, Map.of());
        Map<String, Object> m = StubServer.obj(idName, id, agreed, v.values().stream().filter(j -> j == 1).count(),
                disagreed, v.values().stream().filter(j -> j == -1).count());
        m.putAll(StubServer.obj(more));
        return m;
    }

    private static Object ok() {
        return StubServer.obj("code", 0, "errmsg", "");
    }
}
