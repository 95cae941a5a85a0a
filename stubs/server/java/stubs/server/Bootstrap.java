package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stand-in for the service directory and the ZH client API (/v1/client/*): server list, server
 * time, online config (service URLs pointing back at this server, other modules as set), top
 * cities from the search history of the users here and of others (data table search_history), app
 * version check against the held release with its notes (data table release_notes) and its APK,
 * truck brands and plan approvals from the data tables, and the licence check, which always
 * refuses.
 */
final class Bootstrap {
    /** UrlType names; the app uses planApproval and enrouteNorrifen over HTTP, the rest go to the engine. */
    private static final String[] URL_TYPES = ("map evimage model roadnetTruck routingTruck tmc nav2tmc search searchSuggest"
            + " revGeocoding enrouteSearch dataStore ttsDataStore enrouteRestrictionTruck regulations dynamic4S weather trafficEvent"
            + " roadnetCar routingCar enrouteRestrictionCar routebriefCar routebriefTruck planApproval tmcTimestamp poiDetail"
            + " searchTopicConfig searchNorrifen enrouteNorrifen searchFogNorrifen enrouteFogNorrifen enrouteAdas group group_chat safe_route").split(" ");
    /** The history type of searches (the app's UserDataUtil). */
    private static final long SEARCH_HISTORY = 300;
    private final StubServer s;
    /** project -> {version, force, apk} */
    final Map<String, Object[]> releases = new HashMap<>();
    final Map<String, JsonObject> modules = new HashMap<>();

    Bootstrap(StubServer s) {
        this.s = s;
    }

    Object handle(Req r) {
        String project = r.q("projectName");
        switch (r.path.substring(11)) {
            case "getServerList":
                return StubServer.obj("code", 0, "projectName", project, "version", "1",
                        "detailed", List.of(StubServer.obj("name", "local", "url", r.base, "enable", true, "priority", 0)));
            case "serveTimestamp":
                return StubServer.obj("code", 0, "timestamp", System.currentTimeMillis() / 1000);
            case "getOnlineConfig":
                return config(r, project, r.q("moduleName"));
            case "getTopTen": {
                // the search history of the users here and of the others (the data table)
                List<JsonObject> rows = new ArrayList<>(s.table("search_history"));
                s.zh.users.values().forEach(u -> rows.addAll(u.history.getOrDefault(SEARCH_HISTORY, Map.of()).values()));
                Map<String, Long> count = new LinkedHashMap<>();
                rows.forEach(row -> {
                    String city = Data.field(row.get("data"), "city");
                    if (!city.isEmpty()) {
                        count.merge(city, 1L, Long::sum);
                    }
                });
                String top = count.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).limit(10)
                        .map(Map.Entry::getKey).collect(Collectors.joining(","));
                return StubServer.obj("code", 0, "projectName", project, "topCity", top);
            }
            case "getProjectAuth":
                return StubServer.obj("code", 1, "errmsg", "未获授权");
            case "checkAppVersion": {
                Object[] rel = releases.get(project);
                boolean update = rel != null && newer((String) rel[0], r.q("curVersion"));
                Map<String, Object> data = StubServer.obj("update", update);
                if (rel != null) {
                    data.put("versionInfo", StubServer.obj("lastVersion", rel[0], "firstVersion", rel[0], "projectName", project,
                            "updateFlag", (Boolean) rel[1] ? 1 : 0, "versionDescrtiption", notes((String) rel[0]), "versionType", 0));
                }
                return StubServer.obj("code", 0, "errmsg", update ? "" : "已是最新版本", "data", data);
            }
            case "getFdnaviAPK": {
                Object[] rel = releases.get(project);
                return rel == null || rel[2] == null ? StubServer.status(404, "没有安装包：" + project)
                        : new StubServer.Reply(200, "application/vnd.android.package-archive", (byte[]) rel[2]);
            }
            case "getTruckBrandInfos":
                return StubServer.obj("code", 0, "truckBrandList", s.table("brands"));
            case "planApproval":
                return StubServer.obj("versions", s.table("plan_approval"));
            default:
                return StubServer.status(404, "no " + r.path);
        }
    }

    private Object config(Req r, String project, String module) {
        if (!module.equals("Service_Url")) {
            JsonObject m = modules.get(project + "/" + module);
            return m != null ? m : StubServer.obj("code", 0, "version", "0.0", "detailed", new JsonObject());
        }
        List<Object> infos = new ArrayList<>();
        for (String t : URL_TYPES) {
            String path = t.equals("planApproval") ? "/v1/client/planApproval" : t.equals("enrouteNorrifen") ? "/wecloud" : "/native/" + t;
            boolean served = !path.startsWith("/native/");
            infos.add(StubServer.obj("type_name", "UrlType_" + t, "url", r.base + path, "apikey", "", "useState", served ? "1" : "0",
                    "signKeyType", "", "extraParamString", ""));
        }
        return StubServer.obj("code", 0, "projectName", project, "version", Integer.toHexString(r.base.hashCode()),
                "detailed", List.of(StubServer.obj("infos", infos, "signkeyInfos", List.of())));
    }

    /** The release notes of that version (the data table), or "". */
    private String notes(String version) {
        return s.table("release_notes").stream().filter(n -> version.equals(Accounts.str(n, "version")))
                .map(n -> Accounts.str(n, "notes")).findFirst().orElse("");
    }

    /** The app's rule: compare dot-separated numbers after the first '_'. */
    static boolean newer(String held, String sent) {
        try {
            int cut = held.indexOf('_') + 1;
            String[] h = held.substring(cut).split("\\."), c = sent.substring(Math.min(cut, sent.length())).split("\\.");
            for (int i = 0; i < h.length; i++) {
                int a = Integer.parseInt(h[i]), b = i < c.length ? Integer.parseInt(c[i]) : 0;
                if (a != b) {
                    return a > b;
                }
            }
        } catch (RuntimeException e) {
            return false;
        }
        return false;
    }
}
