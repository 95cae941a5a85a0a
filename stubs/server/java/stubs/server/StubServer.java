package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for every backend the app calls: one local JDK HttpServer serving the service
 * directory, the ZH client and user API, the passport and group SSO accounts, the truck group and
 * its voice chat, traffic events, toll stations, epidemic and driver-home data, OCR (tesseract),
 * and refusing the licence check and WeChat OAuth. State lives in memory. start() loads the shipped
 * data tables (stubs/server/data.json: traffic events, toll stations, epidemic policies and
 * hotlines, pass checks, driver-home services, highway milestones, truck brands), listens on
 * 127.0.0.1 and sets the system property "server.base", from which the app builds its base URLs.
 */
public class StubServer {
    public static final String PROPERTY = "server.base";
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, Object[]> files = new HashMap<>();
    /** Key the group servers share with the app (its team sign key); group signs are checked when set. */
    public volatile String groupKey;
    final Accounts accounts = new Accounts(this);
    final ZhUser zh = new ZhUser(this);
    final Group group = new Group(this);
    final Bootstrap boot = new Bootstrap(this);
    final Data data = new Data(this);
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;

    public static void main(String[] args) throws IOException {
        new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    /** Port 0 picks a free port. */
    public synchronized StubServer start(int port) throws IOException {
        load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        System.setProperty(PROPERTY, base());
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String base() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Adds rows (a JSON object or array) to a data table, e.g. "epidemic_spring", "toll", "gd_traffic",
     * ahead of the shipped rows, so that where one row answers (a city's policy) the seeded one does.
     */
    public synchronized void seed(String table, String json) {
        JsonElement e = JsonParser.parseString(json);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : e.isJsonArray() ? e.getAsJsonArray() : List.of(e)) {
            rows.add(row.getAsJsonObject());
        }
        table(table).addAll(0, rows);
    }

    /** The shipped data tables: stubs/server/data.json from the project root, or the file "server.data" names. */
    private void load() throws IOException {
        try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty("server.data", "stubs/server/data.json")), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> t : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                t.getValue().getAsJsonArray().forEach(row -> table(t.getKey()).add(row.getAsJsonObject()));
            }
        }
    }

    /** Stores a file served at /files/{id} (also QR and driver-home pictures by their code). */
    public synchronized void putFile(String id, String type, byte[] bytes) {
        files.put(id, new Object[]{type, bytes});
    }

    /** The release the version check compares with; apk is served by client/getFdnaviAPK. */
    public synchronized void setRelease(String projectName, String version, boolean force, byte[] apk) {
        boot.releases.put(projectName, new Object[]{version, force, apk});
    }

    /** An online-config module (e.g. "Truck_AlexHold") as JSON. */
    public synchronized void setModule(String projectName, String moduleName, String json) {
        boot.modules.put(projectName + "/" + moduleName, JsonParser.parseString(json).getAsJsonObject());
    }

    /** A passport account, as registered earlier, with that password. */
    public synchronized void addAccount(String mobile, String password) throws Exception {
        accounts.setPassword(mobile, password);
    }

    /** Whether the passport account of that mobile has that password. */
    public synchronized boolean checkPassword(String mobile, String password) throws Exception {
        return accounts.passwordOk(mobile, password);
    }

    /** The synced history rows (JSON) of one type (200 favourites, 500 vehicles...) of the account of that mobile. */
    public synchronized List<String> history(String mobile, long type) {
        Integer id = zh.identities.get("mapbar:" + mobile);
        ZhUser.User u = id == null ? null : zh.users.get(id);
        List<String> rows = new ArrayList<>();
        if (u != null && u.history.containsKey(type)) {
            u.history.get(type).values().forEach(row -> rows.add(row.toString()));
        }
        return rows;
    }

    /** The account of that mobile as another device left it: its phone unbound, a WeChat account bound. */
    public synchronized void phoneToWechat(String mobile, String wechatId, String wechatName) {
        ZhUser.User u = zh.users.get(zh.identities.remove("mapbar:" + mobile));
        u.ids.remove("mapbar");
        zh.bind(u, "wechat", wechatId, wechatName);
    }

    /** The ETC bills (JSON) of the account of that mobile. */
    public synchronized List<String> etcBills(String mobile) {
        Integer id = zh.identities.get("mapbar:" + mobile);
        List<String> rows = new ArrayList<>();
        if (id != null && zh.users.containsKey(id)) {
            zh.users.get(id).bills.forEach(b -> rows.add(b.toString()));
        }
        return rows;
    }

    /** A team another driver (user id, name) leads from (lat, lon) to dest; returns its join code. */
    public synchronized int addTeam(String userId, String userName, String dest, double lat, double lon) {
        JsonObject p = group.profiles.computeIfAbsent(userId, k -> new JsonObject()), b = new JsonObject();
        p.addProperty("userName", userName);
        b.addProperty("groupName", userName);
        b.addProperty("destName", dest);
        b.addProperty("destAddress", dest);
        b.addProperty("lat", "" + lat);
        b.addProperty("lon", "" + lon);
        return group.create(userId, b).get("groupCode").getAsInt();
    }

    /** Another driver (user id, name) joining the team of that code from (lat, lon). */
    public synchronized void joinTeam(int code, String userId, String userName, double lat, double lon) {
        group.profiles.computeIfAbsent(userId, k -> new JsonObject()).addProperty("userName", userName);
        group.join(code, userId, lat, lon);
    }

    /** The voice messages the group server holds (JSON). */
    public synchronized List<String> voices() {
        List<String> rows = new ArrayList<>();
        group.voices.forEach(v -> rows.add(v.toString()));
        return rows;
    }

    /** The teams the group server holds (JSON array). */
    public synchronized String teams() {
        return gson.toJson(group.groups.values());
    }

    /** Last SMS code sent to a mobile, or null. */
    public synchronized String lastSms(String mobile) {
        String[] s = accounts.sms.get(mobile);
        return s == null ? null : s[0];
    }

    /** Text of the last picture code issued for (type, identifier), or null. */
    public synchronized String lastCaptcha(String type, String identifier) {
        return accounts.captchas.get(type + ":" + identifier);
    }

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    String saveFile(String type, byte[] bytes) {
        String id = UUID.randomUUID().toString().replace("-", "");
        files.put(id, new Object[]{type, bytes});
        return id;
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply out;
        try {
            Req r = new Req(ex);
            Object o;
            synchronized (this) {
                o = route(r);
            }
            out = o instanceof Reply ? (Reply) o : new Reply(200, "application/json;charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            out = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", out.type);
        ex.sendResponseHeaders(out.status, out.body.length == 0 ? -1 : out.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.body);
        }
    }

    private Object route(Req r) throws Exception {
        String p = r.path;
        if (p.startsWith("/v1/user/") || p.equals("/v1/client/getLimitRegionJudgeList") || p.equals("/v1/client/getPoiJudgeList")) {
            return zh.handle(r);
        }
        if (p.startsWith("/v1/client/")) {
            return boot.handle(r);
        }
        if (p.startsWith("/passport/user/") || p.startsWith("/ssoapi/user/")) {
            Object o = accounts.handle(r);
            // the group SSO refuses with an HTTP error carrying the same JSON body
            return p.startsWith("/ssoapi/") && o instanceof Map && !Integer.valueOf(200).equals(((Map<?, ?>) o).get("code"))
                    ? new Reply(400, "application/json;charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8)) : o;
        }
        if (p.startsWith("/navi/") || p.startsWith("/voice/")) {
            return group.handle(r);
        }
        return data.handle(r);
    }

    String hexToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return hex(b);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Reply status(int status, String text) {
        return new Reply(status, "text/plain", text.getBytes(StandardCharsets.UTF_8));
    }

    Reply file(String id) {
        Object[] f = files.get(id);
        return f == null ? status(404, "没有该文件：" + id) : new Reply(200, (String) f[0], (byte[]) f[1]);
    }

    static byte[] digest(String algorithm, byte[] in) throws Exception {
        return MessageDigest.getInstance(algorithm).digest(in);
    }

    static String hex(byte[] b) {
        return String.format("%0" + (b.length * 2) + "x", new BigInteger(1, b));
    }

    static String md5(String s) throws Exception {
        return hex(digest("MD5", s.getBytes(StandardCharsets.UTF_8)));
    }

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }
}
