/*
 * Server stand-in: a small working replacement for the app's own lesson server, which can't be had.
 * Written from the app's calls (app/data/api and the presenters that read the answers), it runs by
 * itself on a loopback port and keeps its state in memory (Store), with seed content from
 * stub/server/seed.json (Content). Its SMS gateway is a plain stand-in that prints each code to the
 * log; it takes no payment (orders stay unpaid) and grants no course.
 *
 * Protocol (AppGlobalHttpHandlerImpl): POST to any path, form field "param" = JSON
 * {method, data:{...}, sign, appId, timestamp}; sign = MD5 hex of "appidApp_Secret" + the text of
 * data as it stands in param. Answer: HTTP 200, {"respCode":"00"|code, "respData":{..., "respMsg"}}.
 * GET serves the update package (/download/...).
 *
 * Run: java stub.server.LessonServer [port] (default 8090, bound to 127.0.0.1).
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LessonServer {

    static final String SIGN_PREFIX = "appidApp_Secret";

    final Store store;
    private final LessonApi api;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private LessonServer(int port) throws Exception {
        store = new Store(Content.load());
        api = new LessonApi(store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "lesson-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0: a free port). */
    public static LessonServer start(int port) throws Exception {
        return new LessonServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** E.g. http://127.0.0.1:8090 (what the app's server.url is set to). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        LessonServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Lesson server stand-in on " + server.baseUrl() + " (run the app with -Dserver.url=" + server.baseUrl() + ")");
        new CountDownLatch(1).await();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            if (ex.getRequestMethod().equals("GET")) {
                serveFile(ex);
                return;
            }
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            byte[] out = gson.toJson(answer(body)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            ex.close();
        }
    }

    /** The envelope for one request body; never throws. */
    Map<String, Object> answer(String body) {
        String code = "00";
        Map<String, Object> data;
        String method = "";
        try {
            String param = formField(body, "param");
            if (param == null) throw new LessonApi.Refusal("S1", "缺少 param 参数");
            JsonObject p = new JsonParser().parse(param).getAsJsonObject();
            method = p.has("method") && !p.get("method").isJsonNull() ? p.get("method").getAsString() : "";
            String rawData = rawMember(param, "data");
            String sign = p.has("sign") && !p.get("sign").isJsonNull() ? p.get("sign").getAsString() : "";
            if (sign.isEmpty()) throw new LessonApi.Refusal("S1", "缺少签名");
            if (rawData == null || !Store.md5(SIGN_PREFIX + rawData).equalsIgnoreCase(sign))
                throw new LessonApi.Refusal("S1", "签名错误");
            JsonElement d = p.get("data");
            if (!d.isJsonObject()) throw new LessonApi.Refusal("P1", "data 应为 JSON 对象");
            synchronized (store) {
                data = api.call(method, d.getAsJsonObject(), baseUrl());
            }
        } catch (LessonApi.Refusal r) {
            code = r.code;
            data = LessonApi.done(r.getMessage(), r.pairs);
        } catch (Throwable e) {
            e.printStackTrace();
            code = e instanceof IllegalStateException || e instanceof com.google.gson.JsonParseException
                    || e instanceof IndexOutOfBoundsException ? "P1" : "E1";
            data = LessonApi.done(code.equals("P1") ? "请求格式错误" : "服务器内部错误：" + e);
        }
        System.out.println(method + " -> " + code + " " + data.get("respMsg"));
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("respCode", code);
        env.put("respData", data);
        return env;
    }

    static String formField(String body, String name) throws IOException {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals(name))
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
        }
        return null;
    }

    /** The exact text of a member's value in a JSON object text (null if absent). */
    static String rawMember(String json, String name) {
        int i = skipSpace(json, 0);
        if (json.charAt(i) != '{') return null;
        i = skipSpace(json, i + 1);
        while (json.charAt(i) != '}') {
            int keyEnd = skipValue(json, i);
            String key = new JsonParser().parse(json.substring(i, keyEnd)).getAsString();
            i = skipSpace(json, skipSpace(json, keyEnd) + 1);
            int end = skipValue(json, i);
            if (key.equals(name)) return json.substring(i, end);
            i = skipSpace(json, end);
            if (json.charAt(i) == ',') i = skipSpace(json, i + 1);
        }
        return null;
    }

    private static int skipSpace(String s, int i) {
        while (Character.isWhitespace(s.charAt(i))) i++;
        return i;
    }

    private static int skipValue(String s, int i) {
        char c = s.charAt(i);
        if (c == '"') {
            for (i++; s.charAt(i) != '"'; i++) if (s.charAt(i) == '\\') i++;
            return i + 1;
        }
        if (c == '{' || c == '[') {
            int depth = 0;
            do {
                c = s.charAt(i);
                if (c == '"') {
                    i = skipValue(s, i);
                    continue;
                }
                if (c == '{' || c == '[') depth++;
                else if (c == '}' || c == ']') depth--;
                i++;
            } while (depth > 0);
            return i;
        }
        while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
        return i;
    }

    private void serveFile(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] bytes = null;
        if (path.equals("download/" + store.content.version.apk)) {
            try (InputStream in = LessonServer.class.getResourceAsStream("/stub/server/" + store.content.version.apk)) {
                bytes = in == null ? null : readAll(in);
            }
        }
        if (bytes == null) {
            bytes = "not found".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(404, bytes.length);
        } else {
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            ex.sendResponseHeaders(200, bytes.length);
        }
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
