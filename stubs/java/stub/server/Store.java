/*
 * Part of the server stand-in (see LessonServer): the in-memory state the app's own server would
 * keep while it runs: accounts and their tokens, the SMS codes sent (the SMS gateway is a plain
 * stand-in that writes each message to the log and to smsOutbox), uploaded pictures, learning
 * progress, exam records (missions) and orders. Nothing here marks an order paid: paying belongs to
 * the billing stand-in, which answers unpaid; only test code may write a paid order.
 */
package stub.server;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {

    static final class Customer {
        int id;
        String mobile, passwordHash, name, photo = "", lockMd5 = "";
        /** Progress: the paid module reached and the highest open chapter in it. */
        int moduleNo, chapterNo = 1;
    }

    static final class Session {
        int customerId;
        long issued;
    }

    static final class Code {
        String code;
        long expires;
    }

    static final class Mission {
        int customer_id, chapter_no, mission_score, mission_points;
        String module_level, day_time;
        boolean is_success;
        long create_time, mission_time;
    }

    static final class Order {
        int id, customerId, courseId;
        String outTradeNo;
        long createTime, paidTime;
        boolean paid;
    }

    final Content content;
    final Map<Integer, Customer> customers = new LinkedHashMap<>();
    final Map<String, Session> tokens = new HashMap<>();
    /** Key: purpose + ":" + mobile. */
    final Map<String, Code> codes = new HashMap<>();
    /** The SMS gateway's outbox: mobile -> the last code sent to it. */
    final Map<String, String> smsOutbox = new HashMap<>();
    final Map<String, byte[]> pictures = new HashMap<>();
    final List<Mission> missions = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    long tokenTtlMillis = 30L * 24 * 3600 * 1000;
    long codeTtlMillis = 10L * 60 * 1000;
    int nextCustomerId = 1, nextOrderId = 1;
    final SecureRandom random = new SecureRandom();

    Store(Content content) {
        this.content = content;
    }

    Customer byMobile(String mobile) {
        for (Customer c : customers.values()) if (c.mobile.equals(mobile)) return c;
        return null;
    }

    /** A new session token; earlier ones stay valid until they expire or the password is reset. */
    String newToken(Customer c) {
        Session s = new Session();
        s.customerId = c.id;
        s.issued = System.currentTimeMillis();
        String token = hex(32);
        tokens.put(token, s);
        return token;
    }

    void sendCode(String purpose, String mobile) {
        Code code = new Code();
        code.code = String.format("%06d", random.nextInt(1000000));
        code.expires = System.currentTimeMillis() + codeTtlMillis;
        codes.put(purpose + ":" + mobile, code);
        smsOutbox.put(mobile, code.code);
        System.out.println("SMS to " + mobile + ": " + code.code);
    }

    /** Whether the code sent for this purpose to this mobile is the given one and still valid. */
    boolean codeMatches(String purpose, String mobile, String given) {
        Code code = codes.get(purpose + ":" + mobile);
        return code != null && code.expires > System.currentTimeMillis() && code.code.equals(given);
    }

    /** The end of the course time bought by the paid orders of a customer (0 if none). */
    long deadline(Customer c) {
        long end = 0;
        List<Order> paid = new ArrayList<>();
        for (Order o : orders) if (o.paid && o.customerId == c.id) paid.add(o);
        paid.sort((a, b) -> Long.compare(a.paidTime, b.paidTime));
        for (Order o : paid) end = Math.max(end, o.paidTime) + content.course(o.courseId).course_days * 86400000L;
        return end;
    }

    boolean courseInForce(Customer c) {
        return deadline(c) > System.currentTimeMillis();
    }

    /** The highest open chapter number of a module for this customer (all for the trial). */
    int chapterNo(Customer c, Content.Module m) {
        if (m.m_no == 0 || (c != null && m.m_no < c.moduleNo)) return m.chapters;
        if (c != null && m.m_no == c.moduleNo) return c.chapterNo;
        return 0;
    }

    int points(Customer c) {
        int sum = 0;
        for (Mission m : missions) if (m.customer_id == c.id) sum += m.mission_points;
        return sum;
    }

    String hex(int chars) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < chars) sb.append(Integer.toHexString(random.nextInt(16)));
        return sb.toString();
    }

    static String md5(String text) {
        return digest("MD5", text);
    }

    static String digest(String algorithm, String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
