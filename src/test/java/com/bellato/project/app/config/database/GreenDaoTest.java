/*
 * Exercises the local question cache through the app's GreenDaoManager session. It inserts two
 * questions and three options, reads the first question back and follows its option relation. It
 * then updates an option and the question, reads them again and deletes both tables.
 * session.clear() between steps drops the entities the session already holds, so each read comes
 * from the database rather than from memory.
 */
package com.bellato.project.app.config.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellato.project.app.config.database.greendao.DB_FingerDataQuestionDao;
import com.bellato.project.app.config.database.greendao.DB_ListFingerDataOptionDao;
import com.bellato.project.app.config.database.greendao.DaoSession;
import com.bellato.project.app.data.db.DB_FingerDataQuestion;
import com.bellato.project.app.data.db.DB_ListFingerDataOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The chapter's local question cache: a question and its options through the app's DaoSession. */
@RunWith(RobolectricTestRunner.class)
public class GreenDaoTest {

    @Test
    public void questionWithItsOptionsIsStoredReadUpdatedAndCleared() {
        DaoSession session = GreenDaoManager.getInstance(RuntimeEnvironment.getApplication()).getDaoSession();
        DB_FingerDataQuestionDao questions = session.getDB_FingerDataQuestionDao();
        DB_ListFingerDataOptionDao options = session.getDB_ListFingerDataOptionDao();
        assertTrue(questions.insert(new DB_FingerDataQuestion(null, 7001L, 101, 101001, 1, "t", 1L, "t", 2L, 0, false, 0)) > 0);
        assertTrue(questions.insert(new DB_FingerDataQuestion(null, 7002L, 101, 101001, 2, "t", 1L, "t", 2L, 0, false, 0)) > 0);
        for (long op = 1; op <= 3; op++) {
            // Options 1 and 2 belong to question 7001 and option 3 to 7002, so the first question
            // should list two options; the last argument is true only for option 2.
            long main = op < 3 ? 7001L : 7002L;
            assertTrue(options.insert(new DB_ListFingerDataOption(main, null, op, 101, 101001, (int) main, "p" + op, "en" + op, "zh" + op, "apple", "苹果", 0, op == 2)) > 0);
        }
        session.clear();

        // get(0) is expected to be question 7001, the first row inserted.
        DB_FingerDataQuestion first = questions.queryBuilder().list().get(0);
        List<DB_ListFingerDataOption> its = first.getDb_listFingerDataOptions();
        assertEquals(2, its.size());
        // Index 1 is option 2, whose voice value is zh2 and whose last constructor argument was
        // true.
        assertEquals("zh2", its.get(1).getOp_zhVoiceUrl());
        assertTrue(its.get(1).getIsTrue());

        its.get(1).setIsChooseed(1);
        options.update(its.get(1));
        first.setIsTrue(true);
        first.setPlayPosition(1500);
        questions.update(first);
        session.clear();
        // Read after another clear, so the asserted values come from the updated rows.
        DB_FingerDataQuestion again = questions.queryBuilder().list().get(0);
        assertEquals(1500, again.getPlayPosition());
        assertTrue(again.getIsTrue());
        assertEquals(1, again.getDb_listFingerDataOptions().get(1).getIsChooseed());

        questions.deleteAll();
        options.deleteAll();
        assertEquals(0, questions.count() + options.count());
    }
}
