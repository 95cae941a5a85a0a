package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One request to the stand-in server: path (duplicate slashes collapsed), decoded query, headers,
 * body as JSON or multipart parts, and the base URL the client used (from its Host header).
 */
final class Req {
    final String method, path, rawQuery, base;
    final Map<String, String> q = new LinkedHashMap<>();
    final HttpExchange ex;
    final byte[] body;

    Req(HttpExchange ex) throws IOException {
        this.ex = ex;
        method = ex.getRequestMethod();
        String uri = ex.getRequestURI().toString();
        int qi = uri.indexOf('?');
        path = (qi < 0 ? uri : uri.substring(0, qi)).replaceAll("/{2,}", "/");
        rawQuery = qi < 0 ? null : uri.substring(qi + 1);
        q.putAll(params(rawQuery, false));
        body = ex.getRequestBody().readAllBytes();
        base = "http://" + ex.getRequestHeaders().getFirst("Host");
    }

    /** Query pairs, URL-decoded; lower-cased first when lower is set. */
    static Map<String, String> params(String query, boolean lower) {
        Map<String, String> m = new LinkedHashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : (lower ? query.toLowerCase() : query).split("&")) {
                int i = pair.indexOf('=');
                m.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? null : decode(pair.substring(i + 1)));
            }
        }
        return m;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    String q(String key) {
        String v = q.get(key);
        return v == null ? "" : v;
    }

    long num(String key) {
        try {
            return Long.parseLong(q(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    String header(String key) {
        return ex.getRequestHeaders().getFirst(key);
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    JsonObject json() {
        return body.length == 0 ? new JsonObject() : JsonParser.parseString(text()).getAsJsonObject();
    }

    /** Multipart form parts by name: {file name, content type, bytes}. */
    Map<String, Object[]> parts() {
        Map<String, Object[]> parts = new HashMap<>();
        String type = header("Content-Type");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (!b.find()) {
            return parts;
        }
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split(Pattern.quote("--" + b.group(1)))) {
            int head = chunk.indexOf("\r\n\r\n");
            if (head < 0 || chunk.startsWith("--")) {
                continue;
            }
            String h = chunk.substring(0, head);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(h);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(h);
            Matcher ct = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(h);
            if (name.find()) {
                String data = chunk.substring(head + 4, Math.max(head + 4, chunk.length() - 2));
                parts.put(name.group(1), new Object[]{file.find() ? file.group(1) : null,
                        ct.find() ? ct.group(1) : "application/octet-stream", data.getBytes(StandardCharsets.ISO_8859_1)});
            }
        }
        return parts;
    }
}
