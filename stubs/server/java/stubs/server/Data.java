package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Stand-in for the data servers: epidemic policies, hotlines and pass-check points by city
 * (/feiyan, /tongxz), driver-home service items and pictures, milestones and truck-limit tiles near
 * a WKT point, highway toll stations near a position (/wecloud/toll), traffic events active at a
 * time, OCR (hands the image to tesseract), uploaded files and share links. Answers are filtered
 * from the data tables (shipped in stubs/server/data.json, and rows tests seed). WeChat OAuth is refused
 * and the engine's URL types answer 501.
 */
final class Data {
    private final StubServer s;

    Data(StubServer s) {
        this.s = s;
    }

    Object handle(Req r) throws Exception {
        String p = r.path, city = r.q("city");
        if (p.startsWith("/files/")) {
            return s.file(p.substring(7));
        }
        if (p.startsWith("/sns/") || p.startsWith("/cgi-bin/")) {
            // Any request under /sns/ or /cgi-bin/ gets error 40029 whatever code or parameters it
            // carries, so a WeChat login never succeeds here, whereas WeChat's own OAuth endpoints
            // answer a valid code with an access token.
            return StubServer.obj("errcode", 40029, "errmsg", "授权码无效");
        }
        if (p.startsWith("/native/")) {
            return StubServer.status(501, "engine service not served: " + p.substring(8));
        }
        if (p.startsWith("/event_")) {
            String now = r.q("time");
            List<JsonObject> list = s.table("gd_" + p.substring(7, p.indexOf('/', 1))).stream()
                    .filter(e -> before(Accounts.str(e, "eventbegintime"), now) && before(now, Accounts.str(e, "eventendtime")))
                    .collect(Collectors.toList());
            return StubServer.obj("code", 0, "msg", "ok", "data", list);
        }
        switch (p) {
            case "/feiyan/getTelByCity":
                return StubServer.obj("code", "0", "data", rows("epidemic_tele", "CityName", city));
            case "/feiyan/getSpringByCity":
                return StubServer.obj("code", "0", "data", first(rows("epidemic_spring", "CityName", city)));
            case "/feiyan/getApplicationByCity":
                return StubServer.obj("code", "0", "data", first(rows("epidemic_application", "City", city)));
            case "/feiyan/getAllFeiYan":
                return StubServer.obj("code", "0", "spring", first(rows("epidemic_spring", "CityName", city)),
                        "application", rows("epidemic_application", "City", city), "serviceArea", rows("epidemic_servicearea", "City", city),
                        "tollgate", rows("epidemic_tollgate", "City", city));
            case "/feiyan/getApplicationQRByCode":
            case "/driverhome/getPicByCode":
                return s.file(r.q("code"));
            case "/tongxz/getTongxzByCity":
                return StubServer.obj("code", "0", "pois", rows("passcheck", "City", r.q("cityName")));
            case "/driverhome/getServerItem": {
                JsonObject item = rows("driverhome_item", "Idx", r.q("idx")).stream()
                        .filter(i -> Accounts.str(i, "Serviceitemcodes").equals(r.q("type"))).findFirst().orElse(null);
                return item == null ? StubServer.obj("code", "1063", "errmsg", "暂无该服务项目") : StubServer.obj("code", "0", "data", item);
            }
            case "/milestone/getPartitiosListByWktAndDistance":
            case "/truck3limit/getPartitiosListByWktAndDistance": {
                String[] pt = r.q("wkt").replaceAll("[^0-9.\\- ]", " ").trim().split("\\s+");
                double lon = Double.parseDouble(pt[0]), lat = Double.parseDouble(pt[1]), km = Math.max(0.1, r.num("distance"));
                List<JsonObject> near = s.table(p.substring(1, p.indexOf('/', 1))).stream()
                        .filter(row -> near(row, lon, lat, km)).collect(Collectors.toList());
                return StubServer.obj("code", 0, "message", "ok", "data", StubServer.obj("partitionData", near));
            }
            case "/wecloud/toll": {
                String[] pos = r.q("queryPos").split(",");
                double lon = Double.parseDouble(pos[0]), lat = Double.parseDouble(pos[1]);
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject t : s.table("toll")) {
                    if (Accounts.str(t, "type").equals(r.q("type"))) {
                        JsonObject c = t.deepCopy();
                        JsonObject pt = t.getAsJsonObject("point");
                        c.addProperty("distance", Math.round(1000 * km(lon, lat, pt.get("x").getAsDouble() / 1e5, pt.get("y").getAsDouble() / 1e5)));
                        list.add(c);
                    }
                }
                list.sort((a, b) -> a.get("distance").getAsInt() - b.get("distance").getAsInt());
                return StubServer.obj("errorCode", 0, "tollStations", list.subList(0, (int) Math.min(list.size(), Math.max(1, r.num("rpet")))));
            }
            case "/ocr/result":
                return ocr(r.parts().get("file"));
            default:
                if (p.startsWith("/gpstrack/")) {
                    List<JsonObject> track = rows("gpstrack", "Hash", p.substring(10));
                    return track.isEmpty() ? StubServer.status(404, "没有该轨迹") : track.get(0);
                }
                if (p.startsWith("/share/")) {
                    Object[] share = s.zh.shares.get(p.substring(7));
                    return share == null || (Long) share[2] < System.currentTimeMillis() ? StubServer.status(404, "分享链接已失效")
                            : StubServer.obj("code", 0, "userId", share[0], "shareFrom", share[1], "hashId", share[3]);
                }
                return StubServer.status(404, "no " + p);
        }
    }

    /** a not after b when both are times to the second ("yyyy-MM-dd HH:mm:ss" or "yyyyMMddHHmmss"); other forms do not filter. */
    private static boolean before(String a, String b) {
        String x = a.replaceAll("[-: ]", ""), y = b.replaceAll("[-: ]", "");
        return x.length() != 14 || y.length() != 14 || x.compareTo(y) <= 0;
    }

    private List<JsonObject> rows(String table, String key, String value) {
        return s.table(table).stream().filter(row -> Accounts.str(row, key).equals(value)).collect(Collectors.toList());
    }

    private static Object first(List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** A value read from an object or from JSON text holding one; "" when absent. */
    static String field(JsonElement e, String key) {
        try {
            JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : JsonParser.parseString(e.getAsString()).getAsJsonObject();
            return Accounts.str(o, key);
        } catch (RuntimeException ex) {
            return "";
        }
    }

    /** True when any [lon, lat] pair under a "coordinates" member lies within km of the point. */
    private static boolean near(JsonElement e, double lon, double lat, double km) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (m.getKey().equals("coordinates") ? pairs(m.getValue(), lon, lat, km) : near(m.getValue(), lon, lat, km)) {
                    return true;
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (near(x, lon, lat, km)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean pairs(JsonElement c, double lon, double lat, double km) {
        JsonArray a = c.getAsJsonArray();
        if (a.size() >= 2 && a.get(0).isJsonPrimitive()) {
            return km(lon, lat, a.get(0).getAsDouble(), a.get(1).getAsDouble()) <= km;
        }
        for (JsonElement x : a) {
            if (pairs(x, lon, lat, km)) {
                return true;
            }
        }
        return false;
    }

    /** Great-circle distance in km. */
    static double km(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    /** Runs tesseract on the uploaded image; one result per recognised line. */
    private Object ocr(Object[] part) throws Exception {
        if (part == null) {
            return StubServer.obj("status", "400", "message", "没有图片");
        }
        File img = File.createTempFile("ocr", ".img");
        try {
            Files.write(img.toPath(), (byte[]) part[2]);
            for (String lang : Arrays.asList(System.getProperty("ocr.lang", "chi_sim+eng"), "eng")) {
                Process proc;
                try {
                    proc = new ProcessBuilder("tesseract", img.getPath(), "stdout", "-l", lang).redirectError(ProcessBuilder.Redirect.DISCARD).start();
                } catch (java.io.IOException e) {
                    return StubServer.obj("status", "501", "message", "文字识别服务不可用");
                }
                String out = new String(proc.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                if (proc.waitFor(60, TimeUnit.SECONDS) && proc.exitValue() == 0) {
                    List<Object> lines = Arrays.stream(out.split("\n")).map(String::trim).filter(l -> !l.isEmpty())
                            .map(l -> StubServer.obj("chars", l)).collect(Collectors.toList());
                    return StubServer.obj("status", "200", "message", "ok", "result", lines);
                }
            }
            return StubServer.obj("status", "500", "message", "文字识别失败");
        } finally {
            img.delete();
        }
    }
}
