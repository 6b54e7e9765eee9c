/*
 * Part of the server stand-in (see LessonServer): stands in for the lesson content of the app's own
 * server, which can't be had. Modules, courses, service contact and version come from the seed file
 * stub/server/seed.json; chapters and their questions are made by rule from the seed's "chapter"
 * rules and word list.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Content {

    static final class Module {
        int m_id, m_no, chapters;
        String m_level, m_picture;
    }

    static final class Course {
        int course_id, course_type, course_cost, course_days;
        String course_name, course_daysName;
    }

    static final class Version {
        String latest, forceBelow, content, apk;
    }

    static final class ChapterRules {
        int questions, limitSeconds, autoEvery;
        String jigsaw;
        long createTime;
    }

    /** A chapter is known by module and number; its id is m_id * 1000 + ch_no. */
    static final class Chapter {
        final Module module;
        final int no;

        Chapter(Module module, int no) {
            this.module = module;
            this.no = no;
        }

        int id() {
            return module.m_id * 1000 + no;
        }
    }

    Version version;
    JsonObject serverInfo, customerInfo;
    String wxPartnerId;
    List<Module> modules;
    List<Course> courses;
    ChapterRules chapter;
    List<String[]> words;

    static Content load() throws Exception {
        try (InputStream in = Content.class.getResourceAsStream("/stub/server/seed.json")) {
            if (in == null) throw new IllegalStateException("stub/server/seed.json is not on the class path");
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Content.class);
        }
    }

    Module module(int id) {
        for (Module m : modules) if (m.m_id == id) return m;
        return null;
    }

    /** The paid module that comes after m_no (the smallest greater m_no), or null. */
    Module nextModule(int mNo) {
        Module next = null;
        for (Module m : modules)
            if (m.m_no > mNo && (next == null || m.m_no < next.m_no)) next = m;
        return next;
    }

    Course course(int id) {
        for (Course c : courses) if (c.course_id == id) return c;
        return null;
    }

    Chapter chapter(int id) {
        Module m = module(id / 1000);
        int no = id % 1000;
        return m == null || no < 1 || no > m.chapters ? null : new Chapter(m, no);
    }

    String jigsaw(Module m, int page) {
        return String.format(chapter.jigsaw, m.m_no, page);
    }

    Map<String, Object> chapterBean(Chapter c) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("ch_id", c.id());
        b.put("ch_no", c.no);
        // The app counts this value down as seconds.
        b.put("ch_limitMins", (long) chapter.limitSeconds);
        b.put("ch_isAuto", c.no % chapter.autoEvery == 0);
        return b;
    }

    /** The questions of a chapter: each has 2 to 4 options, each option a word with picture, voices and subtitles. */
    List<Map<String, Object>> questions(Chapter c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int q = 1; q <= chapter.questions; q++) {
            long quId = c.id() * 10L + q;
            Map<String, Object> qu = new LinkedHashMap<>();
            qu.put("qu_id", quId);
            qu.put("qu_moduleId", c.module.m_id);
            qu.put("qu_chapterId", c.id());
            qu.put("qu_no", q);
            qu.put("qu_createUser", "seed");
            qu.put("qu_createTime", chapter.createTime);
            qu.put("qu_updateUser", "seed");
            qu.put("qu_updateTime", chapter.createTime);
            List<Map<String, Object>> options = new ArrayList<>();
            int count = 2 + (c.no + q) % 3;
            int start = (c.no * 5 + q * 4 + c.module.m_no * 11) % words.size();
            for (int k = 0; k < count; k++) {
                String[] w = words.get((start + k) % words.size());
                String file = w[0].replace(' ', '_');
                Map<String, Object> op = new LinkedHashMap<>();
                op.put("op_id", quId * 10 + k + 1);
                op.put("op_moduleId", c.module.m_id);
                op.put("op_chapterId", c.id());
                op.put("op_questionId", quId);
                op.put("op_pictureUrl", "picture/" + file + ".png");
                op.put("op_enVoiceUrl", "voice/en/" + file + ".mp3");
                op.put("op_zhVoiceUrl", "voice/zh/" + file + ".mp3");
                op.put("op_enSubtitle", w[0]);
                op.put("op_zhSubtitle", w[1]);
                options.add(op);
            }
            qu.put("listFingerDataOption", options);
            list.add(qu);
        }
        return list;
    }
}
