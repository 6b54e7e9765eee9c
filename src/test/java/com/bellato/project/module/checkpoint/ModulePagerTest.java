/*
 * Opens a module's chapter pager for customers at a given progress and checks how it pages,
 * searches and locks. Chapters come twenty to a page, and the pager opens on the page holding the
 * current chapter, marking that chapter alone. Passing a chapter unlocks the next one once the
 * customer returns. Two server answers are followed: F3, for a customer with no course, stops the
 * pager with an uncancelable dialog that leads to my course; C1, for a module or chapter that does
 * not exist, shows a toast and leaves the home screen. A failed page or list leaves the pager
 * usable.
 */
package com.bellato.project.module.checkpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.bellato.project.AppHost;
import com.bellato.project.R;
import com.bellato.project.app.data.entity.checkpoint.ListChaptersBean;
import com.bellato.project.module.checkpoint.mvp.ui.activity.CheckpointModuleActivity;
import com.bellato.project.module.checkpoint.mvp.ui.activity.NewQuestionActivity;
import com.bellato.project.module.checkpoint.mvp.ui.activity.SuccesssActivity;
import com.bellato.project.module.index.mvp.ui.activity.IndexActivity;
import com.bellato.project.module.user.mvp.ui.activity.MyCourseActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** A module's chapter pager and its chapter pages: paging, search, locks, unlocking, and the F3 and C1 answers. */
@RunWith(RobolectricTestRunner.class)
public class ModulePagerTest {
    @BeforeClass
    public static void server() {
        AppHost.useServer();
    }

    @Before
    public void media() {
        Levels.media();
    }

    @Test
    public void chapterPagerShowsPagesOfTwentyAtTheCurrentChapterAndFindsAChapterByNumber() {
        // Chapter 25 of a 45-chapter module gives three pages. (25 - 1) / 20 = 1, so the pager
        // opens on page 1, which holds chapters 21 to 40, and marks only 25.
        Levels.customer("13620000201", true, 1, 25, true);
        AppHost host = Levels.home();
        Levels.tapCell(host, Levels.modules(host), 1, R.id.rl_layout);
        host.waitFor(CheckpointModuleActivity.class);
        ViewPager pages = host.activity().findViewById(R.id.vp_content);
        RecyclerView cells = Levels.chapterCells(host);
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
        assertEquals(20, cells.getChildCount());
        assertEquals("21", Levels.numbers(cells).get(0));
        assertEquals(Collections.singletonList("25"), Levels.marked(cells));

        // Searching 45 moves to page (45 - 1) / 20 = 2, the last page, which holds only 41 to 45
        // and marks the chapter found.
        host.type(R.id.et_search, "45").click(R.id.iv_search);
        host.waitUntil("the pages again", () -> pages.getCurrentItem() == 2);
        // The cell list is read again because the pager now shows a different page.
        cells = Levels.chapterCells(host);
        assertEquals(Arrays.asList("41", "42", "43", "44", "45"), Levels.numbers(cells));
        assertEquals(Collections.singletonList("45"), Levels.marked(cells));
    }

    @Test
    public void lockedCellsSayNotUnlockedAndAPassedChapterUnlocksTheNext() {
        Levels.customer("13620000202", true, 1, 3, true);
        AppHost host = Levels.home();
        host.click(R.id.ll_left).waitFor(CheckpointModuleActivity.class);
        RecyclerView cells = Levels.chapterCells(host);
        // Progress at chapter 3 opens the first three of the page's twenty cells.
        assertEquals("---LLLLLLLLLLLLLLLLL", Levels.locks(cells));

        Levels.tapCell(host, cells, 3, R.id.rl_bg);
        assertEquals(Arrays.asList("提示", "未解锁", "确定"), host.texts());
        host.clickText("确定");

        // Passing chapter 3 with no wrong answers moves the customer on, so the list read after
        // returning opens cell 3 as well.
        Levels.playChapter(host, cells, 2, 0);
        host.waitFor(SuccesssActivity.class);
        host.click(R.id.ll_back_module).waitFor(CheckpointModuleActivity.class);
        RecyclerView after = Levels.chapterCells(host);
        assertEquals("----LLLLLLLLLLLLLLLL", Levels.locks(after));
        Levels.tapCell(host, after, 3, R.id.rl_bg);
        host.waitFor(NewQuestionActivity.class);
        // The title is awaited because the quiz loads its chapter after opening.
        host.waitUntil("chapter 4", () -> host.texts().contains("Unit 1  Lesson 4"));
    }

    @Test
    public void aCustomerWithoutACourseIsStoppedByF3AndSentToMyCourse() {
        Levels.customer("13620000203", false, 1, 1, true);
        AppHost host = Levels.home();
        Levels.tapCell(host, Levels.modules(host), 1, R.id.rl_layout);
        host.waitFor(CheckpointModuleActivity.class);
        // The F3 answer arrives after the pager opens. The dialog can't be cancelled and the pager
        // never gets an adapter, so confirming is the only way on.
        host.waitUntil("the F3 answer", () -> host.dialog() != null);
        assertEquals(Arrays.asList("提示", "您还没有可用的课程，请先购买课程", "确定"), host.texts());
        assertFalse(shadowOf(host.dialog()).isCancelable());
        assertNull(((ViewPager) host.activity().findViewById(R.id.vp_content)).getAdapter());

        host.clickText("确定").waitFor(MyCourseActivity.class);
        host.click(R.id.iv_left_img).waitFor(IndexActivity.class);
    }

    @Test
    public void c1ClosesTheChapterPagerAndTheQuiz() {
        Levels.customer("13620000204", true, 1, 1, true);
        AppHost host = Levels.home();
        // Module id 999 is not on the stub server; its C1 answer closes the pager straight back to
        // home with a toast.
        CheckpointModuleActivity.startAction(host.activity(), "999", "9");
        host.waitUntil("the C1 answer", () -> "该模块不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(host.activity() instanceof IndexActivity);

        // A chapter id the server doesn't know. After its C1 answer the quiz is gone and no
        // questions are left in the local tables.
        ListChaptersBean.RespData.ListFingerDataChapterBeam gone = new ListChaptersBean.RespData.ListFingerDataChapterBeam();
        gone.ch_id = 101999;
        gone.ch_no = 999;
        gone.ch_limitMins = 300;
        NewQuestionActivity.startAction(host.activity(), gone, false);
        host.waitUntil("the C1 answer", () -> "该关卡不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(host.activity() instanceof IndexActivity);
        assertTrue(Levels.storedQuestions().isEmpty());
    }

    @Test
    public void aFailedChapterPageOrChapterListShowsItsErrorAndLeavesThePagerUsable() {
        Levels.customer("13620000205", true, 2, 1, true);
        AppHost host = Levels.home();
        host.click(R.id.ll_left).waitFor(CheckpointModuleActivity.class);
        Levels.chapterCells(host);
        AppHost.offline();
        ViewPager pages = host.activity().findViewById(R.id.vp_content);
        // Page 5 of the second module's ten is requested offline, and its failure leaves the pager
        // on that page.
        pages.setCurrentItem(5);
        host.waitForNetworkError();
        assertEquals(5, pages.getCurrentItem());

        ShadowToast.reset();
        host.click(R.id.iv_left_img).waitFor(IndexActivity.class);
        Levels.tapCell(host, Levels.modules(host), 1, R.id.rl_layout);
        host.waitFor(CheckpointModuleActivity.class);
        host.waitForNetworkError();
        assertNull(host.dialog());
        host.click(R.id.iv_left_img).waitFor(IndexActivity.class);
    }
}
