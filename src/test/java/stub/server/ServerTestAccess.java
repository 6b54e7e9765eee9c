package stub.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Test-only access to the server stand-in's state, for the tests of every part: the SMS code last
 * sent to a number, and a paid order that gives a test customer a course (the purchase gate is
 * passed by nothing outside the tests).
 */
public final class ServerTestAccess {

    private ServerTestAccess() {
    }

    /** The last SMS code the server sent to this mobile, or null. */
    public static String smsCode(LessonServer server, String mobile) {
        synchronized (server.store) {
            return server.store.smsOutbox.get(mobile);
        }
    }

    /** A code other than the last one the server sent to this mobile. */
    public static String wrongCode(LessonServer server, String mobile) {
        return "000000".equals(smsCode(server, mobile)) ? "111111" : "000000";
    }

    /** Writes a paid order of course courseId (e.g. 11) for the customer of this mobile, paid now. */
    public static void giveCourse(LessonServer server, String mobile, int courseId) {
        Store store = server.store;
        synchronized (store) {
            Store.Order o = new Store.Order();
            o.id = store.nextOrderId++;
            o.customerId = store.byMobile(mobile).id;
            o.courseId = courseId;
            o.createTime = o.paidTime = System.currentTimeMillis();
            o.outTradeNo = "test" + o.id;
            o.paid = true;
            store.orders.add(o);
        }
    }

    /** Sets the customer's progress: paid module moduleNo reached, chapters up to chapterNo open in it. */
    public static void setProgress(LessonServer server, String mobile, int moduleNo, int chapterNo) {
        synchronized (server.store) {
            Store.Customer c = server.store.byMobile(mobile);
            c.moduleNo = moduleNo;
            c.chapterNo = chapterNo;
        }
    }

    /** A customer registered as the register screens would do it (code sent, then regUser); returns a login token. */
    public static String register(LessonServer server, String mobile, String password) {
        Store store = server.store;
        synchronized (store) {
            store.sendCode("reg", mobile);
            com.google.gson.JsonObject data = new com.google.gson.JsonObject();
            data.addProperty("mobile", mobile);
            data.addProperty("password", password);
            data.addProperty("random", store.smsOutbox.get(mobile));
            return (String) new LessonApi(store).regUser(data).get("token");
        }
    }

    /** Writes count passed exam records of the customer of this mobile on day (yyyy-MM-dd), in the first paid module. */
    public static void learnRecords(LessonServer server, String mobile, String day, int count) {
        Store store = server.store;
        synchronized (store) {
            Content.Module module = store.content.nextModule(0);
            for (int no = 1; no <= count; no++) {
                Store.Mission m = new Store.Mission();
                m.customer_id = store.byMobile(mobile).id;
                m.chapter_no = no;
                m.module_level = module.m_level;
                m.is_success = true;
                m.mission_score = 100;
                m.mission_points = 10;
                m.mission_time = 60;
                m.day_time = day;
                m.create_time = System.currentTimeMillis();
                store.missions.add(m);
            }
        }
    }

    /** Sets the file name of the update package the server offers; one it has no file for fails to download. */
    public static void setApk(LessonServer server, String apk) {
        synchronized (server.store) {
            server.store.content.version.apk = apk;
        }
    }

    /** The chapter numbers of the exam records of the customer of this mobile, oldest first. */
    public static List<Integer> examChapters(LessonServer server, String mobile) {
        List<Integer> chapters = new ArrayList<>();
        synchronized (server.store) {
            for (Store.Mission m : server.store.missions) {
                if (m.customer_id == server.store.byMobile(mobile).id) {
                    chapters.add(m.chapter_no);
                }
            }
        }
        return chapters;
    }

    /** Sets the version the server offers: an app below latest is offered it, forced when also below forceBelow. */
    public static void setVersion(LessonServer server, String latest, String forceBelow) {
        synchronized (server.store) {
            server.store.content.version.latest = latest;
            server.store.content.version.forceBelow = forceBelow;
        }
    }

    /** Runs action while the server answers nothing: requests wait until action returns. */
    public static void holding(LessonServer server, Runnable action) {
        synchronized (server.store) {
            action.run();
        }
    }
}
