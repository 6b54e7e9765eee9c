/*
 * Checks that a CommonService call, made through the app's own repository manager, reaches a local
 * HTTP server as a signed form. startServer opens a JDK HttpServer on a free loopback port. It
 * records each request's method, path, Content-Type, Domain-Name header and body in a queue,
 * answers with a fixed JSON reply, and publishes its address as the server.url property before any
 * test runs. The test subscribes on the io scheduler and idles the main looper until the observer
 * has a value or an error. It then decodes the recorded form and checks its fields and signature.
 * stopServer clears the property and stops the server.
 */
package com.bellato.project.app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bellato.project.app.data.api.CommonService;
import com.bellato.project.app.data.entity.GetVersionInfoBean;
import com.bellato.project.app.util.safety.MD5Util;
import com.jess.arms.utils.ArmsUtils;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * A real service call, through the app's own start (BaseApplication, GlobalConfiguration, ClientModule),
 * reaches a loopback server as the signed "param" form that AppGlobalHttpHandlerImpl builds.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestSigningTest {
    private static HttpServer server;
    /**
     * Holds at most four entries; add throws IllegalStateException once it is full and nothing has
     * been polled.
     */
    private static final BlockingQueue<String[]> requests = new ArrayBlockingQueue<>(4);

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] chunk = new byte[4096];
                // read returns -1 at end of stream, which ends the loop.
                for (int n; (n = in.read(chunk)) > 0; ) {
                    body.write(chunk, 0, n);
                }
            }
            // Each entry is {method, path, Content-Type, Domain-Name, body}, and the test reads it
            // by these indexes; getFirst gives null for an absent header.
            requests.add(new String[]{exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestHeaders().getFirst("Content-Type"),
                    exchange.getRequestHeaders().getFirst("Domain-Name"), body.toString("UTF-8")});
            byte[] answer = "{\"respCode\":\"00\",\"respData\":{\"versionContent\":\"v2\",\"respMsg\":\"ok\"}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            // The length given is the byte count of the UTF-8 answer, not its character count.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        // The trailing slash keeps the URL usable as a Retrofit base URL, which must end in "/".
        System.setProperty("server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        // Cleared so later test classes do not inherit the address of the stopped server.
        System.clearProperty("server.url");
        server.stop(0);
    }

    @Test
    public void getVersionInfoArrivesAsSignedParamForm() throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("source", "ANDROID");
        map.put("version", "1.0.0");
        TestObserver<GetVersionInfoBean> observer = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(CommonService.class)
                .getVersionInfo(map).subscribeOn(Schedulers.io()).test();
        // Polls for up to 10 s, idling the main looper every 20 ms so work posted there runs, and
        // stops early on a value or an error.
        long deadline = System.currentTimeMillis() + 10_000;
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        observer.assertNoErrors();
        assertEquals("v2", observer.values().get(0).respData.versionContent);

        // poll waits at most 1 s and returns null if no request was recorded.
        String[] request = requests.poll(1, TimeUnit.SECONDS);
        assertEquals("POST", request[0]);
        assertEquals("/api", request[1]);
        assertTrue(request[2], request[2].startsWith("application/x-www-form-urlencoded"));
        assertNull("Domain-Name is removed after signing", request[3]);
        assertTrue(request[4], request[4].startsWith("param="));
        // The body has the form param=<URL-encoded JSON>; dropping the prefix and decoding gives
        // the object with method, appId, timestamp, data and sign.
        JSONObject param = new JSONObject(URLDecoder.decode(request[4].substring("param=".length()), "UTF-8"));
        assertEquals("getVersionInfo", param.getString("method"));
        assertEquals("appid", param.getString("appId"));
        assertTrue(Long.parseLong(param.getString("timestamp")) > 0);
        JSONObject data = param.getJSONObject("data");
        assertEquals("ANDROID", data.getString("source"));
        assertEquals("1.0.0", data.getString("version"));
        // Recomputes the sign as MD5Util.encrypt of the literal prefix followed by data.toString()
        // of the received data, and compares it as a string with the sign field.
        assertEquals(MD5Util.encrypt("appidApp_Secret" + data.toString()), param.getString("sign"));
    }
}
