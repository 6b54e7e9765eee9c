/*
 * Plays chapters in the trial pager and in both quiz screens against the stub server, and checks a
 * quiz from its first prompt to its result. Levels records each spoken prompt and each played
 * sound, so a test waits for the next prompt by count, taps a right or wrong tile and reads back
 * what was heard. While a quiz runs, its questions and options sit in the local GreenDao tables,
 * and they are emptied when it closes. The tests also follow the countdown, the 60 percent pass
 * mark, the next-chapter button and requests that fail offline.
 */
package com.bellato.project.module.checkpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bellato.project.AppHost;
import com.bellato.project.R;
import com.bellato.project.app.config.database.GreenDaoManager;
import com.bellato.project.app.data.db.DB_FingerDataQuestion;
import com.bellato.project.app.data.db.DB_ListFingerDataOption;
import com.bellato.project.app.data.entity.checkpoint.EndExamBean;
import com.bellato.project.app.data.entity.checkpoint.ListChaptersBean;
import com.bellato.project.module.checkpoint.mvp.ui.activity.CheckpointExperienceActivity;
import com.bellato.project.module.checkpoint.mvp.ui.activity.CheckpointModuleActivity;
import com.bellato.project.module.checkpoint.mvp.ui.activity.FailActivity;
import com.bellato.project.module.checkpoint.mvp.ui.activity.NewQuestionActivity;
import com.bellato.project.module.checkpoint.mvp.ui.activity.QuestionActivity;
import com.bellato.project.module.checkpoint.mvp.ui.activity.SuccesssActivity;
import com.bellato.project.module.index.mvp.ui.activity.IndexActivity;
import com.bellato.project.module.login.mvp.ui.activity.LoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stub.server.ServerTestAccess;

/** The trial pager and the quizzes: prompts, taps and their sounds, auto mode, the countdown, the local tables, pass and fail, the next chapter, requests that fail. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Runs once for the class: all tests share the stub server, and each test that needs a
     * customer uses its own phone number.
     */
    @BeforeClass
    public static void server() {
        AppHost.useServer();
    }

    /**
     * Runs Levels.media before each test, ahead of any quiz that speaks its words.
     */
    @Before
    public void media() {
        Levels.media();
    }

    /** The trial pager from the home screen, nobody logged in. */
    private static AppHost trial() {
        AppHost host = Levels.home();
        // Cell 0 of the module list is the trial, and opening it needs no customer.
        Levels.tapCell(host, Levels.modules(host), 0, R.id.rl_layout);
        host.waitFor(CheckpointExperienceActivity.class);
        return host;
    }

    /** Chapter no of the first paid module as its pager hands it to a quiz: every fifth plays by itself. */
    private static ListChaptersBean.RespData.ListFingerDataChapterBeam chapter(int no) {
        ListChaptersBean.RespData.ListFingerDataChapterBeam chapter = new ListChaptersBean.RespData.ListFingerDataChapterBeam();
        // Ids follow the paid module's numbering, 101000 plus the number, so chapter 6 is 101006.
        // ch_isAuto is true for 5, 10 and so on, and false for 4 and 6.
        chapter.ch_id = 101000 + no;
        chapter.ch_no = no;
        chapter.ch_limitMins = 300;
        chapter.ch_isAuto = no % 5 == 0;
        return chapter;
    }

    @Test
    public void everyTrialChapterIsOpenWithoutLoginAndAnAutoOnePlaysByItselfToItsPassScreen() {
        AppHost host = trial();
        ViewPager pages = host.activity().findViewById(R.id.vp_content);
        RecyclerView cells = Levels.chapterCells(host);
        // The trial pager holds six chapters a page: page 0 shows 1 to 6 and page 1 shows 7 to 12,
        // all open.
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6"), Levels.numbers(cells));
        assertEquals("------", Levels.locks(cells));
        pages.setCurrentItem(1);
        cells = Levels.chapterCells(host);
        assertEquals(Arrays.asList("7", "8", "9", "10", "11", "12"), Levels.numbers(cells));
        assertEquals("------", Levels.locks(cells));

        // Chapter 10 is in auto mode: each word shows and is said by itself.
        int heard = Levels.promptCount();
        // Cell 3 of page 1 is chapter 10.
        Levels.tapCell(host, cells, 3, R.id.rl_bg);
        host.waitFor(NewQuestionActivity.class);
        int words = 0;
        // awaitPrompt returns the new prompt count, or a negative value once no further prompt
        // comes, which ends the loop; heard carries the count from one wait to the next.
        while ((heard = Levels.awaitPrompt(host, heard)) >= 0) {
            // Each prompt's file comes from the word on screen: 'voice/en/', then the tip text
            // with spaces turned into underscores, then '.mp3'.
            assertEquals("voice/en/" + host.text(R.id.tv_tip).replace(' ', '_') + ".mp3", Levels.lastPrompt());
            words++;
        }
        assertEquals(9, words);
        host.waitFor(SuccesssActivity.class);
        List<String> texts = host.texts();
        // The auto chapter counts every word as right, giving 9 right, 0 wrong and 100 points.
        // With nobody logged in, the pass screen offers login and next.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("9题", "0题", "100分", "登录", "下一关")));
        host.click(R.id.iv_nologin_left).waitFor(LoginActivity.class);
    }

    @Test
    public void promptModeJudgesEachTapWithItsSoundAndReplaysThePrompt() {
        Levels.customer("13620000301", true, 1, 1, false);
        AppHost host = Levels.home();
        host.click(R.id.ll_left);
        host.logIn("13620000301", Levels.PASSWORD);
        // The customer is seeded logged out, so the first continue-studying press went to login
        // and this second one opens the module.
        host.click(R.id.ll_left).waitFor(CheckpointModuleActivity.class);
        int heard = Levels.promptCount();
        Levels.tapCell(host, Levels.chapterCells(host), 0, R.id.rl_bg);
        host.waitFor(NewQuestionActivity.class);
        heard = Levels.awaitPrompt(host, heard);
        // The quiz opens on question 1 of 3 with zero points.
        assertTrue(host.texts().containsAll(Arrays.asList("Unit 1  Lesson 1", "01/03", "积分", "0")));
        String word = Levels.lastPrompt();

        View wrong = Levels.tile(host, false);
        View right = Levels.tile(host, true);
        int sounds = Levels.playedCount();
        // A wrong tap plays 'error' and starts the prompt again. A second later that prompt is
        // still playing, so even the right tile is refused with 'no_click' and a toast asking to
        // wait.
        wrong.performClick();
        assertEquals(Collections.singletonList("error"), Levels.playedSince(sounds));
        host.advance(Duration.ofMillis(1000));
        sounds = Levels.playedCount();
        right.performClick();
        assertEquals(Collections.singletonList("no_click"), Levels.playedSince(sounds));
        assertEquals("请待语音播放完毕再选择", ShadowToast.getTextOfLatestToast());

        heard = Levels.awaitPrompt(host, heard);
        // The repeated prompt is the same word, so the wrong answer didn't move the quiz on.
        assertEquals(word, Levels.lastPrompt());
        sounds = Levels.playedCount();
        Levels.tile(host, true).performClick();
        // Once the prompt has finished, the right tile plays 'right' and the next word's prompt
        // follows.
        assertEquals(Collections.singletonList("right"), Levels.playedSince(sounds));
        heard = Levels.awaitPrompt(host, heard);
        word = Levels.lastPrompt();
        // The play button says the current word again without moving on.
        host.click(R.id.iv_play_audio);
        Levels.awaitPrompt(host, heard);
        assertEquals(word, Levels.lastPrompt());
    }

    @Test
    public void theCountdownsEndAsksToStartTheChapterAgain() {
        AppHost host = trial();
        int heard = Levels.promptCount();
        Levels.tapCell(host, Levels.chapterCells(host), 0, R.id.rl_bg);
        host.waitFor(NewQuestionActivity.class);
        heard = Levels.awaitPrompt(host, heard);
        String first = Levels.lastPrompt();
        Levels.tile(host, true).performClick();
        heard = Levels.awaitPrompt(host, heard);
        // Just after the first answer the countdown reads 04:5x, so it started from five minutes.
        assertTrue(host.text(R.id.tv_time).matches("04:5\\d"));

        // Running the clock 300 seconds takes it to 00:00 and raises the time-up dialog.
        host.advance(Duration.ofSeconds(300));
        assertEquals("00:00", host.text(R.id.tv_time));
        assertEquals(Arrays.asList("提示", "对不起，关卡限制时间到，请重新开始", "确定"), host.texts());
        host.clickText("确定");
        // Confirming restarts the chapter: the first word is prompted again, the counter is back
        // at 1 of 3, and no option in the local tables is left chosen.
        Levels.awaitPrompt(host, heard);
        assertEquals(first, Levels.lastPrompt());
        assertEquals("01/03", host.text(R.id.tv_count));
        for (DB_FingerDataQuestion question : Levels.storedQuestions()) {
            for (DB_ListFingerDataOption option : question.getDb_listFingerDataOptions()) {
                assertEquals(0, option.getIsChooseed());
            }
        }
    }

    @Test
    public void theQuizKeepsItsChapterInTheLocalTablesUntilItCloses() {
        AppHost host = trial();
        int heard = Levels.promptCount();
        Levels.tapCell(host, Levels.chapterCells(host), 0, R.id.rl_bg);
        host.waitFor(NewQuestionActivity.class);
        Levels.awaitPrompt(host, heard);
        List<DB_FingerDataQuestion> questions = Levels.storedQuestions();
        // The trial's chapter 1 is stored as three questions with chapter id 100001. Each option
        // points at its question both by main_id and by op_questionId and carries the same chapter
        // id.
        assertEquals(3, questions.size());
        for (DB_FingerDataQuestion question : questions) {
            assertEquals(100001, question.getQu_chapterId());
            for (DB_ListFingerDataOption option : question.getDb_listFingerDataOptions()) {
                assertEquals(question.getQu_id(), option.getMain_id());
                assertEquals(100001, option.getOp_chapterId());
                assertEquals(question.getQu_id().intValue(), option.getOp_questionId());
            }
        }

        String word = Levels.lastPrompt();
        Levels.tile(host, false).performClick();
        // The wrong tap is in the tables at once: the option row whose voice url is the prompted
        // word reads IS_CHOOSEED 1 and IS_TRUE 0.
        Cursor row = GreenDaoManager.getInstance(AppHost.app()).getDaoSession().getDatabase().rawQuery(
                "SELECT IS_CHOOSEED, IS_TRUE FROM DB__LIST_FINGER_DATA_OPTION WHERE OP_EN_VOICE_URL = ?", new String[]{word});
        assertTrue(row.moveToFirst());
        assertEquals(1, row.getInt(0));
        assertEquals(0, row.getInt(1));
        row.close();

        // Leaving the quiz empties both tables, questions and options.
        host.click(R.id.iv_left_img).waitFor(CheckpointExperienceActivity.class);
        assertTrue(Levels.storedQuestions().isEmpty());
        assertEquals(0, GreenDaoManager.getInstance(AppHost.app()).getDaoSession().getDB_ListFingerDataOptionDao().count());
    }

    @Test
    public void aChapterPassesAtSixtyPercentRightAndFailsBelowItThenStartsAgain() {
        Levels.customer("13620000302", true, 1, 1, true);
        AppHost host = Levels.home();
        host.click(R.id.ll_left).waitFor(CheckpointModuleActivity.class);
        // Four wrong of nine: 5 / 9 rounds to 56 points, below 60, so the fail screen opens with
        // its restart button.
        Levels.playChapter(host, Levels.chapterCells(host), 0, 4);
        host.waitFor(FailActivity.class);
        assertTrue(host.texts().containsAll(Arrays.asList("5题", "4题", "56分", "重新闯关")));

        int heard = Levels.promptCount();
        host.click(R.id.iv_restart).waitFor(NewQuestionActivity.class);
        // The restart plays the same chapter again with three wrong: 6 / 9 rounds to 67, a pass
        // worth 6 points.
        Levels.play(host, heard, 3);
        host.waitFor(SuccesssActivity.class);
        assertTrue(host.texts().containsAll(Arrays.asList("6题", "3题", "67分", "6积分")));
    }

    @Test
    public void aResultOrQuestionListThatCannotBeFetchedShowsItsErrorAndTheQuizStays() {
        AppHost host = trial();
        RecyclerView cells = Levels.chapterCells(host);
        int heard = Levels.promptCount();
        // Chapter 5 plays its nine words by itself.
        Levels.tapCell(host, cells, 4, R.id.rl_bg);
        host.waitFor(NewQuestionActivity.class);
        heard = Levels.awaitPrompt(host, heard);
        // The network goes after the first word; the remaining eight words are still awaited one
        // by one.
        AppHost.offline();
        for (int word = 2; word <= 9; word++) {
            heard = Levels.awaitPrompt(host, heard);
        }
        // Advancing 1100 ms after the ninth word brings on the result request, which fails
        // offline.
        host.advance(Duration.ofMillis(1100)).waitForNetworkError();
        assertTrue(host.activity() instanceof NewQuestionActivity);
        // The failure shows no dialog and leaves the quiz screen open.
        assertNull(host.dialog());

        ShadowToast.reset();
        host.click(R.id.iv_left_img).waitFor(CheckpointExperienceActivity.class);
        // Chapter 1, opened offline, fails at its question list instead, again without a dialog.
        Levels.tapCell(host, cells, 0, R.id.rl_bg);
        host.waitFor(NewQuestionActivity.class);
        host.waitForNetworkError();
        assertNull(host.dialog());
    }

    @Test
    public void theOlderQuizShowsAResultOrQuestionListThatCannotBeFetchedAndStays() {
        Levels.customer("13620000303", true, 1, 6, true);
        AppHost host = Levels.home();
        // The older QuestionActivity is started directly with chapter 5, which plays by itself;
        // three stored questions show its list has loaded.
        QuestionActivity.startAction(host.activity(), chapter(5), false);
        host.waitFor(QuestionActivity.class);
        host.waitUntil("chapter 5", () -> Levels.storedQuestions().size() == 3);
        AppHost.offline();
        // Chapter 5 plays by itself to its end; its result cannot go out.
        host.advance(Duration.ofSeconds(2)).waitForNetworkError();
        assertTrue(host.activity() instanceof QuestionActivity);
        assertNull(host.dialog());

        ShadowToast.reset();
        host.click(R.id.iv_left_img).waitFor(IndexActivity.class);
        // Chapter 6 doesn't play by itself, so offline it fails at its question list.
        QuestionActivity.startAction(host.activity(), chapter(6), false);
        host.waitFor(QuestionActivity.class);
        host.waitForNetworkError();
        assertNull(host.dialog());
    }

    @Test
    public void theOlderQuizOpensTheNextChapterAtItsFirstQuestionAndReportsThatChapter() {
        Levels.customer("13620000304", true, 1, 6, true);
        AppHost host = Levels.home();
        QuestionActivity.startAction(host.activity(), chapter(4), false);
        host.waitFor(QuestionActivity.class);
        ViewPager pages = host.activity().findViewById(R.id.vp_content);
        host.waitUntil("chapter 4", () -> pages.getAdapter().getCount() == 3);
        // Page 2, the last of chapter 4's three, is shown before the pass screen opens over it.
        pages.setCurrentItem(2);
        // Chapter 4's pass screen over the quiz, as a pass opens it; its next button loads chapter 6.
        EndExamBean.RespData passed = new EndExamBean.RespData();
        passed.nextChapter = chapter(6);
        SuccesssActivity.startAction(host.activity(), passed, 4, false);
        host.waitFor(SuccesssActivity.class);
        host.click(R.id.iv_next).waitFor(QuestionActivity.class);
        // The quiz underneath reloads with chapter 6, id 101006, and restarts its counter at 1 of
        // 3.
        host.waitUntil("chapter 6", () -> Levels.storedQuestions().get(0).getQu_chapterId() == 101006);
        assertEquals("01/03", host.text(R.id.tv_count));

        // Each question answered with its first picture (a second tap where a four-picture one allows it).
        for (int page = 0; page < 3; page++) {
            // Each page is brought up in turn, so the taps go to the question now showing.
            pages.setCurrentItem(page);
            View first = ((ViewGroup) Levels.visiblePage(host, pages).findViewById(R.id.qfl_imgs)).getChildAt(0);
            first.performClick();
            host.advance(Duration.ofMillis(600));
            first.performClick();
        }
        // Finishing chapter 6 leaves the quiz. The server has recorded a result for chapter 6
        // alone, none for chapter 4, whose last page had been left open.
        host.waitUntil("the result screen", () -> !(host.activity() instanceof QuestionActivity));
        assertEquals(Collections.singletonList(6), ServerTestAccess.examChapters(AppHost.server(), "13620000304"));
    }
}
