/*
 * Part of the server stand-in (see LessonServer): the methods of the app's own server, one per
 * Retrofit method of app/data/api (CommonService, CheckPointService, UserService), with the same
 * request keys; each answers the respData of the app's bean of that name, computed from the Store.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class LessonApi {

    /** A refusal: respCode other than "00" and a readable respMsg. */
    static final class Refusal extends RuntimeException {
        final String code;
        /** Fields the refusal carries beside its message. */
        final Object[] pairs;

        Refusal(String code, String msg, Object... pairs) {
            super(msg);
            this.code = code;
            this.pairs = pairs;
        }
    }

    /** A pass needs at least this percentage of right answers. */
    static final int PASS_PERCENT = 60;

    private final Store store;
    private final Content content;

    LessonApi(Store store) {
        this.store = store;
        this.content = store.content;
    }

    /** Answers respData (with respMsg) for a method, or throws a Refusal. */
    Map<String, Object> call(String method, JsonObject d, String baseUrl) {
        switch (method) {
            case "getVersionInfo": return versionInfo(d, baseUrl);
            case "getServerInfo": return done("获取成功", "serverInfo", content.serverInfo);
            case "listRanking": return listRanking(d);
            case "listModules": return listModules(d);
            case "continueStudy": return continueStudy(d);
            case "listChapters": return listChapters(d);
            case "listQuestions": return listQuestions(d);
            case "endExam": return endExam(d, false);
            case "testEndExam": return endExam(d, true);
            case "isLockPassword": return isLockPassword(d);
            case "login": return login(d);
            case "getUserInfo": return done("获取成功", "user", user(auth(d)));
            case "getRegRandom": return sendCode("reg", mobile(d, "mobile", false));
            case "regUser": return regUser(d);
            case "getLoginPasswordRandom": return sendCode("password", mobile(d, "mobile", true));
            case "getLockRandom": return sendCode("lock", mobile(d, "mobile", true));
            case "forgetLoginPassword": return forget(d, "password", "new_password");
            case "forgetLock": return forget(d, "lock", "new_lock");
            case "updateUserInfo": return updateUserInfo(d);
            case "uploadPicture": return uploadPicture(d);
            case "getOldMobileRandom": return sendCode("oldMobile", mobile(d, "mobile", true));
            case "getNewMobileRandom": return sendCode("newMobile", mobile(d, "mobile", false));
            case "checkOldMobile": return checkOldMobile(d);
            case "updateMobile": return updateMobile(d);
            case "updatePassword": return updatePassword(d);
            case "updateCustomerLock": return updateCustomerLock(d);
            case "myPayRecord": return myPayRecord(d);
            case "myLearnRecord": return myLearnRecord(d);
            case "myCourse": return myCourse(d);
            case "getPrepayInfo": return prepay(d, "ALIPAY");
            case "wxPrepayInfo": return prepay(d, "WECHAT");
            default: throw new Refusal("M1", "未知的接口：" + method);
        }
    }

    // ---- request values -------------------------------------------------------------------

    static String str(JsonObject d, String key) {
        JsonElement e = d.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    static String required(JsonObject d, String key, String what) {
        String v = str(d, key);
        if (v.isEmpty()) throw new Refusal("P1", what + "不能为空");
        return v;
    }

    static int number(JsonObject d, String key, int dflt) {
        String v = str(d, key);
        if (v.isEmpty()) return dflt;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new Refusal("P1", "参数 " + key + " 不是数字：" + v);
        }
    }

    /** A mobile number from the request; registered says whether it must (true) or must not (false) have an account. */
    String mobile(JsonObject d, String key, boolean registered) {
        String m = required(d, key, "手机号");
        if (!m.matches("1\\d{10}")) throw new Refusal("P1", "请输入正确的手机号");
        if (registered && store.byMobile(m) == null) throw new Refusal("A2", "该手机号尚未注册");
        if (!registered && store.byMobile(m) != null) throw new Refusal("A3", "该手机号已注册");
        return m;
    }

    Store.Customer auth(JsonObject d) {
        String token = str(d, "token");
        if (token.isEmpty()) throw new Refusal("T1", "请先登录");
        Store.Session s = store.tokens.get(token);
        if (s == null) throw new Refusal("T1", "登录已失效，请重新登录");
        if (System.currentTimeMillis() - s.issued > store.tokenTtlMillis) {
            store.tokens.remove(token);
            throw new Refusal("T1", "登录已过期，请重新登录");
        }
        return store.customers.get(s.customerId);
    }

    void checkCode(String purpose, String mobile, String given) {
        if (given.isEmpty()) throw new Refusal("P1", "验证码不能为空");
        if (!store.codeMatches(purpose, mobile, given)) throw new Refusal("R1", "验证码错误或已过期");
    }

    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) r.put((String) pairs[i], pairs[i + 1]);
        return r;
    }

    /** A respData: the given fields and respMsg. */
    static Map<String, Object> done(String msg, Object... pairs) {
        Map<String, Object> r = obj(pairs);
        r.put("respMsg", msg);
        return r;
    }

    // ---- common ------------------------------------------------------------------------------

    Map<String, Object> versionInfo(JsonObject d, String baseUrl) {
        String version = required(d, "version", "版本号");
        boolean update = compareVersions(version, content.version.latest) < 0;
        boolean force = update && compareVersions(version, content.version.forceBelow) < 0;
        return done(update ? "有新版本" : "已是最新版本",
                "versionIsUpdate", update ? 1 : 0,
                "versionIsForceUpdate", force ? 1 : 0,
                "versionContent", update ? content.version.content : "",
                "versionDownUrl", update ? baseUrl + "/download/" + content.version.apk : "");
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? leadingNumber(x[i]) : 0, q = i < y.length ? leadingNumber(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static int leadingNumber(String s) {
        String digits = s.replaceAll("^(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    Map<String, Object> user(Store.Customer c) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("customer_id", "" + c.id);
        u.put("customer_name", c.name);
        u.put("customer_score", "" + store.points(c));
        u.put("customer_mobile", c.mobile);
        u.put("customer_photo", c.photo);
        u.put("customer_lock", c.lockMd5);
        return u;
    }

    /** Day ("day") or month ("month") ranking by points, then by less time; the first 100 are listed. */
    Map<String, Object> listRanking(JsonObject d) {
        Store.Customer me = auth(d);
        String type = str(d, "type");
        if (!type.equals("day") && !type.equals("month")) throw new Refusal("P1", "排行类型应为 day 或 month");
        String period = new SimpleDateFormat(type.equals("day") ? "yyyy-MM-dd" : "yyyy-MM").format(new Date());
        Map<Integer, long[]> sums = new LinkedHashMap<>();
        for (Store.Mission m : store.missions) {
            if (!m.day_time.startsWith(period)) continue;
            long[] s = sums.computeIfAbsent(m.customer_id, k -> new long[2]);
            s[0] += m.mission_points;
            s[1] += m.mission_time;
        }
        List<Integer> ids = new ArrayList<>(sums.keySet());
        ids.sort((a, b) -> sums.get(a)[0] != sums.get(b)[0] ? Long.compare(sums.get(b)[0], sums.get(a)[0])
                : sums.get(a)[1] != sums.get(b)[1] ? Long.compare(sums.get(a)[1], sums.get(b)[1]) : Integer.compare(a, b));
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < ids.size() && i < 100; i++)
            list.add(rankingRow(store.customers.get(ids.get(i)), "" + (i + 1), sums.get(ids.get(i))));
        int mine = ids.contains(me.id) ? ids.indexOf(me.id) + 1 : ids.size() + 1;
        long[] mySums = sums.containsKey(me.id) ? sums.get(me.id) : new long[2];
        return done("获取成功", "listRanking", list, "myRanking", rankingRow(me, mine > 100 ? ">100" : "" + mine, mySums));
    }

    Map<String, Object> rankingRow(Store.Customer c, String ranking, long[] sums) {
        return obj("fingerMemberCustomer", user(c), "ranking", ranking, "scope", "" + sums[0], "time", sums[1]);
    }

    // ---- levels ------------------------------------------------------------------------------

    Map<String, Object> listModules(JsonObject d) {
        List<Object> list = new ArrayList<>();
        for (Content.Module m : content.modules)
            list.add(obj("m_id", m.m_id, "m_no", m.m_no, "m_picture", m.m_picture));
        Store.Customer c;
        try {
            c = str(d, "token").isEmpty() ? null : auth(d);
        } catch (Refusal r) {
            // The levels tab reads the module list from every answer, a refused one too.
            throw new Refusal(r.code, r.getMessage(), "listModule", list);
        }
        int moduleNo = c == null ? 0 : c.moduleNo;
        return done("获取成功", "listModule", list, "moduleNo", moduleNo);
    }

    Map<String, Object> continueStudy(JsonObject d) {
        Store.Customer c = auth(d);
        int size = Math.max(1, number(d, "page_size", 20));
        Content.Module m = content.module(moduleIdOf(c));
        return done("获取成功", "module_id", m.m_id, "page", Math.max(1, (store.chapterNo(c, m) + size - 1) / size));
    }

    int moduleIdOf(Store.Customer c) {
        for (Content.Module m : content.modules) if (m.m_no == c.moduleNo) return m.m_id;
        throw new Refusal("C1", "模块不存在");
    }

    /** page >= 1: that page; page 0 (or none): the page holding the customer's open chapter. */
    Map<String, Object> listChapters(JsonObject d) {
        Content.Module m = content.module(number(d, "module_id", -1));
        if (m == null) throw new Refusal("C1", "该模块不存在");
        Store.Customer c = m.m_no == 0 ? null : auth(d);
        if (c != null) gate(c, m);
        int size = Math.max(1, number(d, "page_size", 20));
        int chapterNo = store.chapterNo(c, m);
        int page = number(d, "page", 0);
        if (page < 1) page = Math.max(1, (chapterNo + size - 1) / size);
        List<Object> list = new ArrayList<>();
        for (int no = (page - 1) * size + 1; no <= Math.min(m.chapters, page * size); no++)
            list.add(content.chapterBean(new Content.Chapter(m, no)));
        return done("获取成功", "chapterCount", m.chapters, "listFingerDataChapter", list,
                "jigsawImage", content.jigsaw(m, page), "chapterNo", chapterNo, "page", page);
    }

    /** The purchase gate and the module lock of a paid module. */
    void gate(Store.Customer c, Content.Module m) {
        if (!store.courseInForce(c)) throw new Refusal("F3", "您还没有可用的课程，请先购买课程");
        if (m.m_no > c.moduleNo) throw new Refusal("L1", "该模块尚未解锁，请先完成前面的模块");
    }

    /** A chapter the customer may open: trial chapters always; others need a course and the previous chapter passed. */
    Content.Chapter openChapter(JsonObject d, Store.Customer c) {
        Content.Chapter ch = content.chapter(number(d, "chapter_id", -1));
        if (ch == null) throw new Refusal("C1", "该关卡不存在");
        if (ch.module.m_no == 0) return ch;
        if (c == null) c = auth(d);
        gate(c, ch.module);
        if (ch.no > store.chapterNo(c, ch.module)) throw new Refusal("L1", "该关卡尚未解锁，请先通过上一关");
        return ch;
    }

    Map<String, Object> listQuestions(JsonObject d) {
        Content.Chapter ch = openChapter(d, null);
        return done("获取成功",
                "fingerDataModule", obj("m_no", ch.module.m_no),
                "listFingerDataQuestion", content.questions(ch));
    }

    /** Judges a result: pass at PASS_PERCENT% right; endExam also records it and on a pass opens the next chapter. */
    Map<String, Object> endExam(JsonObject d, boolean trial) {
        Store.Customer c = null;
        Content.Chapter ch;
        if (trial) {
            ch = content.chapter(number(d, "chapter_id", -1));
            if (ch == null) throw new Refusal("C1", "该关卡不存在");
            if (ch.module.m_no != 0) throw new Refusal("F3", "该关卡不属于体验课，请登录并购买课程");
        } else {
            c = auth(d);
            ch = openChapter(d, c);
        }
        int right = number(d, "right_num", -1), wrong = number(d, "wrong_num", -1);
        if (right < 0 || wrong < 0) throw new Refusal("P1", "答题数不能为空");
        int total = right + wrong;
        boolean pass = total > 0 && right * 100 >= PASS_PERCENT * total;
        int score = total == 0 ? 0 : Math.round(right * 100f / total);
        int points = pass && ch.module.m_no != 0 ? right : 0;
        if (!trial) {
            Store.Mission m = new Store.Mission();
            m.customer_id = c.id;
            m.chapter_no = ch.no;
            m.module_level = ch.module.m_level;
            m.is_success = pass;
            m.mission_score = score;
            m.mission_points = points;
            m.mission_time = Math.max(0, number(d, "exam_time", 0));
            m.create_time = System.currentTimeMillis();
            m.day_time = new SimpleDateFormat("yyyy-MM-dd").format(new Date(m.create_time));
            store.missions.add(m);
            if (pass && ch.module.m_no == c.moduleNo && ch.no == c.chapterNo) {
                Content.Module next = content.nextModule(c.moduleNo);
                if (ch.no < ch.module.chapters) c.chapterNo++;
                else if (next != null) {
                    c.moduleNo = next.m_no;
                    c.chapterNo = 1;
                }
            }
        }
        Object next = pass && ch.no < ch.module.chapters ? content.chapterBean(new Content.Chapter(ch.module, ch.no + 1)) : null;
        return done(pass ? "恭喜过关" : "未能过关，请再试一次", "integral", points, "score", score,
                "right_num", right, "wrong_num", wrong, "passFlag", pass, "nextChapter", next);
    }

    Map<String, Object> isLockPassword(JsonObject d) {
        Store.Customer c = auth(d);
        if (c.lockMd5.isEmpty()) throw new Refusal("K2", "您还没有设置文本密码");
        if (!Store.md5(required(d, "customer_lock", "文本密码")).equalsIgnoreCase(c.lockMd5))
            throw new Refusal("K1", "文本密码错误");
        return done("文本密码正确");
    }

    // ---- accounts ----------------------------------------------------------------------------

    static String passwordHash(Store.Customer c, String password) {
        return Store.digest("SHA-256", c.id + ":" + password);
    }

    Map<String, Object> login(JsonObject d) {
        Store.Customer c = store.byMobile(mobile(d, "mobile", true));
        if (!passwordHash(c, required(d, "password", "密码")).equals(c.passwordHash)) throw new Refusal("A1", "密码错误");
        return done("登录成功", "token", store.newToken(c));
    }

    Map<String, Object> sendCode(String purpose, String mobile) {
        store.sendCode(purpose, mobile);
        return done("验证码已发送");
    }

    Map<String, Object> regUser(JsonObject d) {
        String mobile = mobile(d, "mobile", false);
        String password = required(d, "password", "密码");
        checkCode("reg", mobile, str(d, "random"));
        store.codes.remove("reg:" + mobile);
        Store.Customer c = new Store.Customer();
        c.id = store.nextCustomerId++;
        c.mobile = mobile;
        c.name = "学员" + mobile.substring(7);
        c.passwordHash = passwordHash(c, password);
        Content.Module first = content.nextModule(0);
        c.moduleNo = first == null ? 0 : first.m_no;
        store.customers.put(c.id, c);
        return done("注册成功", "token", store.newToken(c));
    }

    Map<String, Object> forget(JsonObject d, String purpose, String key) {
        String mobile = mobile(d, "mobile", true);
        String value = required(d, key, "新密码");
        checkCode(purpose, mobile, str(d, "random"));
        store.codes.remove(purpose + ":" + mobile);
        Store.Customer c = store.byMobile(mobile);
        if (purpose.equals("lock")) {
            c.lockMd5 = Store.md5(value);
            return done("文本密码已重置");
        }
        c.passwordHash = passwordHash(c, value);
        store.tokens.values().removeIf(s -> s.customerId == c.id);
        return done("密码已重置，请重新登录");
    }

    Map<String, Object> updateUserInfo(JsonObject d) {
        Store.Customer c = auth(d);
        if (d.has("customer_name") && !d.get("customer_name").isJsonNull()) {
            c.name = required(d, "customer_name", "名字");
        } else if (d.has("customer_photo") && !d.get("customer_photo").isJsonNull()) {
            String photo = required(d, "customer_photo", "头像");
            if (!photo.startsWith("avatar/" + c.id + "_") || !store.pictures.containsKey(photo))
                throw new Refusal("P1", "头像图片不存在，请重新上传");
            c.photo = photo;
        } else if (d.has("customer_lock") && !d.get("customer_lock").isJsonNull()) {
            String lock = required(d, "customer_lock", "文本密码");
            if (!c.lockMd5.isEmpty()) throw new Refusal("K3", "文本密码已设置，请通过修改文本密码更改");
            c.lockMd5 = Store.md5(lock);
        } else {
            throw new Refusal("P1", "没有要修改的内容");
        }
        return done("修改成功");
    }

    Map<String, Object> uploadPicture(JsonObject d) {
        Store.Customer c = auth(d);
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(required(d, "picture", "图片"));
        } catch (IllegalArgumentException e) {
            throw new Refusal("P1", "图片数据无法解码");
        }
        if (bytes.length == 0) throw new Refusal("P1", "图片不能为空");
        String name = "avatar/" + c.id + "_" + store.hex(8) + ".jpg";
        store.pictures.put(name, bytes);
        return done("上传成功", "url", name);
    }

    Map<String, Object> checkOldMobile(JsonObject d) {
        String mobile = mobile(d, "mobile", true);
        checkCode("oldMobile", mobile, str(d, "random"));
        return done("验证成功");
    }

    Map<String, Object> updateMobile(JsonObject d) {
        String old = mobile(d, "old_mobile", true), now = mobile(d, "new_mobile", false);
        checkCode("oldMobile", old, str(d, "old_random"));
        checkCode("newMobile", now, str(d, "new_random"));
        store.codes.remove("oldMobile:" + old);
        store.codes.remove("newMobile:" + now);
        store.byMobile(old).mobile = now;
        return done("手机号修改成功");
    }

    Map<String, Object> updatePassword(JsonObject d) {
        Store.Customer c = auth(d);
        if (!passwordHash(c, str(d, "old_password")).equals(c.passwordHash)) throw new Refusal("A1", "原密码错误");
        c.passwordHash = passwordHash(c, required(d, "new_password", "新密码"));
        return done("密码修改成功");
    }

    Map<String, Object> updateCustomerLock(JsonObject d) {
        Store.Customer c = auth(d);
        if (c.lockMd5.isEmpty()) throw new Refusal("K2", "您还没有设置文本密码");
        if (!Store.md5(str(d, "old_lock")).equalsIgnoreCase(c.lockMd5)) throw new Refusal("K1", "原文本密码错误");
        c.lockMd5 = Store.md5(required(d, "new_lock", "新文本密码"));
        return done("文本密码修改成功");
    }

    // ---- records, courses, orders ------------------------------------------------------------

    /** Items of one page (1-based) of a list. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    Map<String, Object> myPayRecord(JsonObject d) {
        Store.Customer c = auth(d);
        List<Object> list = new ArrayList<>();
        for (int i = store.orders.size() - 1; i >= 0; i--) {
            Store.Order o = store.orders.get(i);
            if (!o.paid || o.customerId != c.id) continue;
            Content.Course course = content.course(o.courseId);
            list.add(obj("mo_createTime", o.createTime, "mo_daysName", course.course_daysName, "mo_courseName", course.course_name));
        }
        return done("获取成功", "listFingerMemberOrder", page(list, Math.max(1, number(d, "page", 1)), Math.max(1, number(d, "page_size", 10))));
    }

    /** The customer's missions, newest first, of one day if date (yyyy-MM-dd) is given. */
    Map<String, Object> myLearnRecord(JsonObject d) {
        Store.Customer c = auth(d);
        String date = str(d, "date");
        List<Object> list = new ArrayList<>();
        int passed = 0;
        java.util.Set<String> days = new java.util.HashSet<>();
        for (int i = store.missions.size() - 1; i >= 0; i--) {
            Store.Mission m = store.missions.get(i);
            if (m.customer_id != c.id) continue;
            days.add(m.day_time);
            if (m.is_success) passed++;
            if (date.isEmpty() || date.equals(m.day_time)) list.add(m);
        }
        return done("获取成功", "messageOne", "你已累计学习" + days.size() + "天",
                "messageTwo", "闯关成功" + passed + "次",
                "listFingerMemberMission", page(list, Math.max(1, number(d, "page", 1)), Math.max(1, number(d, "page_size", 20))));
    }

    /** type 0: a course in force (deadline, days left); 1: never bought; 2: expired. */
    Map<String, Object> myCourse(JsonObject d) {
        Store.Customer c = auth(d);
        long deadline = store.deadline(c), now = System.currentTimeMillis();
        int type = deadline > now ? 0 : deadline == 0 ? 1 : 2;
        String message = type == 0 ? "课程学习中" : type == 1 ? "您还没有购买课程，请选择课程购买"
                : "您的课程已于" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(deadline)) + "到期，请续费";
        List<Object> list = new ArrayList<>();
        for (Content.Course k : content.courses)
            list.add(obj("course_id", k.course_id, "course_name", k.course_name, "course_type", k.course_type,
                    "course_cost", k.course_cost, "course_daysName", k.course_daysName));
        return done("获取成功", "type", type, "deadline", deadline, "day", type == 0 ? (int) ((deadline - now + 86399999L) / 86400000L) : 0,
                "message", message, "customerInfo", content.customerInfo, "fingerDataCourseList", list);
    }

    /** Creates an unpaid order and answers what the payment channel needs to start paying it. */
    Map<String, Object> prepay(JsonObject d, String source) {
        Store.Customer c = auth(d);
        Content.Course course = content.course(number(d, "course_id", -1));
        if (course == null) throw new Refusal("O1", "该课程不存在");
        Store.Order o = new Store.Order();
        o.id = store.nextOrderId++;
        o.customerId = c.id;
        o.courseId = course.course_id;
        o.createTime = System.currentTimeMillis();
        o.outTradeNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(o.createTime)) + String.format("%06d", o.id);
        store.orders.add(o);
        if (source.equals("ALIPAY")) {
            String order = "out_trade_no=" + o.outTradeNo + "&total_amount=" + course.course_cost
                    + "&subject=" + enc(course.course_name) + "&timestamp=" + o.createTime;
            return done("下单成功", "orderString", order + "&sign=" + Store.md5(order));
        }
        Map<String, String> pre = new TreeMap<>();
        pre.put("noncestr", store.hex(32));
        pre.put("partnerid", content.wxPartnerId);
        pre.put("prepayid", "wx" + o.outTradeNo);
        pre.put("packageValue", "Sign=WXPay");
        pre.put("timestamp", "" + o.createTime / 1000);
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> e : pre.entrySet()) signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
        pre.put("sign", Store.md5(signed.toString()).toUpperCase());
        return done("下单成功", "preorder", pre);
    }

    static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
