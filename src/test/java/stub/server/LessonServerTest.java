package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The server stand-in over HTTP, with requests signed as AppGlobalHttpHandlerImpl signs them. */
public class LessonServerTest {

    static LessonServer server;

    @BeforeClass
    public static void up() throws Exception {
        server = LessonServer.start(0);
    }

    @AfterClass
    public static void down() {
        server.stop();
    }

    static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
            sb.append(String.format("%02X", b));
        return sb.toString();
    }

    static JsonObject post(String method, String sign, Object... kv) throws Exception {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        JSONObject data = new JSONObject(map);
        Map<String, Object> param = new HashMap<>();
        param.put("timestamp", System.currentTimeMillis() + "");
        param.put("method", method);
        param.put("data", data);
        param.put("sign", sign != null ? sign : md5("appidApp_Secret" + data.toString()));
        param.put("appId", "appid");
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(("param=" + URLEncoder.encode(new JSONObject(param).toString(), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int b; (b = in.read()) >= 0; ) out.write(b);
            return new JsonParser().parse(out.toString("UTF-8")).getAsJsonObject();
        }
    }

    static JsonObject call(String method, Object... kv) throws Exception {
        return post(method, null, kv);
    }

    static String code(JsonObject r) {
        return r.get("respCode").getAsString();
    }

    static JsonObject data(JsonObject r) {
        return r.getAsJsonObject("respData");
    }

    static String register(String mobile, String password) throws Exception {
        assertEquals("00", code(call("getRegRandom", "mobile", mobile)));
        JsonObject r = call("regUser", "mobile", mobile, "password", password, "random", ServerTestAccess.smsCode(server, mobile), "invite_person", "");
        assertEquals("00", code(r));
        return data(r).get("token").getAsString();
    }

    @Test
    public void accountsAndSigning() throws Exception {
        String mobile = "13800000001";
        assertEquals("R1", code(call("regUser", "mobile", mobile, "password", "secret1", "random", "000000x", "invite_person", "")));
        register(mobile, "secret1");
        assertEquals("A1", code(call("login", "mobile", mobile, "password", "wrong")));
        JsonObject login = call("login", "mobile", mobile, "password", "secret1");
        assertEquals("00", code(login));
        String token = data(login).get("token").getAsString();

        JsonObject user = data(call("getUserInfo", "token", token)).getAsJsonObject("user");
        assertEquals(mobile, user.get("customer_mobile").getAsString());
        assertEquals("", user.get("customer_lock").getAsString());

        JsonObject bad = post("getUserInfo", "0123456789abcdef0123456789abcdef", "token", token);
        assertEquals("S1", code(bad));
        assertFalse(data(bad).get("respMsg").getAsString().isEmpty());
        assertEquals("T1", code(call("getUserInfo", "token", "nope")));
        assertEquals("M1", code(call("noSuchMethod", "token", token)));

        // avatar: the Base64 text holds "/", which the app's JSON escapes as "\/" in the signed text
        String picture = Base64.getEncoder().encodeToString(new byte[]{(byte) 0x89, 'P', 'N', 'G', -1, -1, -2});
        assertTrue(picture.contains("/"));
        String url = data(call("uploadPicture", "token", token, "picture", picture)).get("url").getAsString();
        assertEquals("00", code(call("updateUserInfo", "token", token, "customer_photo", url)));
        assertEquals(url, data(call("getUserInfo", "token", token)).getAsJsonObject("user").get("customer_photo").getAsString());

        // text password: set, check, reset by code
        assertEquals("00", code(call("updateUserInfo", "token", token, "customer_lock", "abc")));
        assertEquals("K1", code(call("isLockPassword", "token", token, "customer_lock", "abd")));
        assertEquals("00", code(call("isLockPassword", "token", token, "customer_lock", "abc")));
        assertEquals("00", code(call("getLockRandom", "mobile", mobile)));
        assertEquals("00", code(call("forgetLock", "mobile", mobile, "random", ServerTestAccess.smsCode(server, mobile), "new_lock", "xyz")));
        assertEquals("00", code(call("isLockPassword", "token", token, "customer_lock", "xyz")));
    }

    @Test
    public void purchaseGateExamsAndUnlock() throws Exception {
        String mobile = "13800000002";
        String token = register(mobile, "secret2");
        // trial: no token needed
        JsonObject trial = data(call("listChapters", "module_id", "100", "page", "1", "page_size", "6", "type", "1", "token", "", "module_no", "0"));
        assertEquals(12, trial.get("chapterCount").getAsInt());
        assertEquals(6, trial.getAsJsonArray("listFingerDataChapter").size());
        assertTrue(data(call("testEndExam", "chapter_id", 100001, "right_num", "3", "wrong_num", "1")).get("passFlag").getAsBoolean());

        // paid module without a course: F3, and the prepay order stays unpaid
        assertEquals("F3", code(call("listChapters", "module_id", "101", "page", "0", "page_size", "20", "type", "1", "token", token, "module_no", "1")));
        assertEquals("F3", code(call("listQuestions", "token", token, "chapter_id", "101001")));
        assertEquals("00", code(call("getPrepayInfo", "token", token, "course_id", "11")));
        assertEquals(1, data(call("myCourse", "token", token)).get("type").getAsInt());
        assertEquals(0, data(call("myPayRecord", "token", token, "page", "1", "page_size", "10")).getAsJsonArray("listFingerMemberOrder").size());

        ServerTestAccess.giveCourse(server, mobile, 11);
        assertEquals(0, data(call("myCourse", "token", token)).get("type").getAsInt());
        JsonObject chapters = data(call("listChapters", "module_id", "101", "page", "0", "page_size", "20", "type", "1", "token", token, "module_no", "1"));
        assertEquals(45, chapters.get("chapterCount").getAsInt());
        assertEquals(1, chapters.get("chapterNo").getAsInt());
        assertEquals(1, chapters.get("page").getAsInt());
        assertEquals("L1", code(call("listQuestions", "token", token, "chapter_id", "101002")));
        assertEquals("C1", code(call("listQuestions", "token", token, "chapter_id", "101999")));
        assertTrue(data(call("listQuestions", "token", token, "chapter_id", "101001")).getAsJsonArray("listFingerDataQuestion").size() > 0);

        JsonObject fail = data(call("endExam", "token", token, "chapter_id", 101001, "right_num", "1", "wrong_num", "3", "exam_time", "40"));
        assertFalse(fail.get("passFlag").getAsBoolean());
        JsonObject pass = data(call("endExam", "token", token, "chapter_id", 101001, "right_num", "6", "wrong_num", "2", "exam_time", "50"));
        assertTrue(pass.get("passFlag").getAsBoolean());
        assertEquals(75, pass.get("score").getAsInt());
        assertEquals(2, pass.getAsJsonObject("nextChapter").get("ch_no").getAsInt());
        assertEquals(2, data(call("listChapters", "module_id", "101", "page", "1", "page_size", "20", "type", "1", "token", token, "module_no", "")).get("chapterNo").getAsInt());
        assertEquals(2, data(call("myLearnRecord", "token", token, "page", "1", "page_size", "20", "date", "")).getAsJsonArray("listFingerMemberMission").size());

        // the last chapter of a module opens the next module
        ServerTestAccess.setProgress(server, mobile, 1, 45);
        JsonObject last = data(call("endExam", "token", token, "chapter_id", 101045, "right_num", "4", "wrong_num", "0", "exam_time", "30"));
        assertNull(last.get("nextChapter"));
        assertEquals(2, data(call("listModules", "token", token)).get("moduleNo").getAsInt());
        JsonObject rank = data(call("listRanking", "token", token, "type", "day"));
        assertEquals("1", rank.getAsJsonObject("myRanking").get("ranking").getAsString());
        assertNotNull(rank.getAsJsonArray("listRanking").get(0).getAsJsonObject().getAsJsonObject("fingerMemberCustomer"));
    }
}
