/*
 * Drives the home screen's levels tab against the stub server through AppHost and the Levels
 * helpers. Each test seeds a customer's progress, opens the home screen and checks the module
 * list's lock string: one character per cell, '-' for an open cell and 'L' for a locked one.
 * Progress changed on the server reaches the list only through a pull or a new start, and a new
 * start shows the kept list first. The other tests follow the cells, the continue-studying and
 * my-course buttons, and what an offline failure leaves on screen.
 */
package com.bellato.project.module.checkpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.bellato.project.AppHost;
import com.bellato.project.R;
import com.bellato.project.module.checkpoint.mvp.ui.activity.CheckpointExperienceActivity;
import com.bellato.project.module.checkpoint.mvp.ui.activity.CheckpointModuleActivity;
import com.bellato.project.module.index.mvp.ui.activity.IndexActivity;
import com.bellato.project.module.user.mvp.ui.activity.MyCourseActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stub.server.ServerTestAccess;

/** The levels tab: its module list (server, pull, cache, login), its cells, continue studying and my course. */
@RunWith(RobolectricTestRunner.class)
public class LevelsTabTest {
    /**
     * Runs once for the class, so every test here talks to the same stub server; each test seeds
     * its own phone number so their customers stay apart.
     */
    @BeforeClass
    public static void server() {
        AppHost.useServer();
    }

    /**
     * Undoes the io scheduler handler installed in the first test; without this, later tests'
     * requests would queue on a TestScheduler that nobody triggers.
     */
    @After
    public void network() {
        RxJavaPlugins.reset();
    }

    @Test
    public void modulesLoadAreRefreshedByAPullAndShowFromTheCacheAtTheNextStart() {
        Levels.customer("13620000101", true, 1, 1, true);
        AppHost host = Levels.home();
        RecyclerView modules = Levels.modules(host);
        assertEquals(4, modules.getAdapter().getItemCount());
        assertEquals("--LL", Levels.locks(modules));

        // Raises the customer's progress on the server by one module. The visible list keeps
        // '--LL' until the pull asks again, after which the third cell opens.
        ServerTestAccess.setProgress(AppHost.server(), "13620000101", 2, 1);
        Levels.pull(host, host.activity().findViewById(R.id.srl));
        host.waitUntil("the modules after the pull", () -> Levels.locks(modules).equals("---L"));

        // The next start shows the kept list while its request waits for the network.
        ServerTestAccess.setProgress(AppHost.server(), "13620000101", 3, 1);
        // From here every io-scheduled task queues on this TestScheduler, so the new start's
        // module request can't finish before triggerActions. That is what lets the kept '---L' be
        // checked before the server's '----' replaces it.
        TestScheduler network = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(io -> network);
        AppHost next = AppHost.open(new Intent(AppHost.app(), IndexActivity.class));
        RecyclerView cached = Levels.modules(next);
        assertEquals("---L", Levels.locks(cached));
        network.triggerActions();
        next.waitUntil("the server's modules", () -> Levels.locks(cached).equals("----"));
    }

    @Test
    public void moduleCellsOpenTheTrialTheLoginTheChaptersOrSayNotUnlocked() {
        Levels.customer("13620000102", true, 1, 1, false);
        AppHost host = Levels.home();
        RecyclerView modules = Levels.modules(host);
        // The customer is seeded logged out, so only the trial cell is open.
        assertEquals("-LLL", Levels.locks(modules));

        Levels.tapCell(host, modules, 0, R.id.rl_layout);
        host.waitFor(CheckpointExperienceActivity.class);
        host.click(R.id.iv_left_img).waitFor(IndexActivity.class);

        // Tapping a paid module while logged out leads to the login screen. Logging in returns to
        // the home screen, whose tab is redrawn with this customer's progress, opening the first
        // paid module.
        Levels.tapCell(host, modules, 1, R.id.rl_layout);
        host.logIn("13620000102", Levels.PASSWORD);
        host.waitFor(IndexActivity.class);
        host.waitUntil("the tab redrawn for the customer", () -> Levels.locks(modules).equals("--LL"));

        Levels.tapCell(host, modules, 1, R.id.rl_layout);
        host.waitFor(CheckpointModuleActivity.class);
        host.click(R.id.iv_left_img).waitFor(IndexActivity.class);

        // Cell 2 is still locked, so the tap only raises the not-unlocked dialog, and confirming
        // it leaves the home screen in place.
        Levels.tapCell(host, modules, 2, R.id.rl_layout);
        assertEquals(Arrays.asList("提示", "未解锁", "确定"), host.texts());
        host.clickText("确定");
        assertTrue(host.activity() instanceof IndexActivity);
    }

    @Test
    public void continueStudyingOpensTheModulePageWhereTheCustomerLeftOffAndMyCourseOpens() {
        Levels.customer("13620000103", true, 2, 150, true);
        AppHost host = Levels.home();
        // Progress 2, 150 puts the customer at chapter 150 of the second module. With twenty
        // chapters a page the pager opens on page (150 - 1) / 20 = 7, whose first chapter is 141,
        // and only 150 is marked.
        host.click(R.id.ll_left).waitFor(CheckpointModuleActivity.class);
        RecyclerView cells = Levels.chapterCells(host);
        ViewPager pages = host.activity().findViewById(R.id.vp_content);
        assertEquals(10, pages.getAdapter().getCount());
        assertEquals(7, pages.getCurrentItem());
        assertEquals("141", Levels.numbers(cells).get(0));
        assertEquals(Collections.singletonList("150"), Levels.marked(cells));

        host.click(R.id.iv_left_img).waitFor(IndexActivity.class);
        host.click(R.id.ll_right).waitFor(MyCourseActivity.class);
    }

    @Test
    public void aFailedContinueStudyingOrTrialChapterListShowsItsErrorAndLeavesTheScreenUsable() {
        Levels.customer("13620000104", true, 1, 1, true);
        AppHost host = Levels.home();
        // With the network gone, continue studying fails in place: no module page opens and no
        // dialog is left over the home screen.
        AppHost.offline();
        host.click(R.id.ll_left).waitForNetworkError();
        assertTrue(host.activity() instanceof IndexActivity);
        assertNull(host.dialog());

        // Drops the toasts left by the first failure, so the trial pager's own error is the one
        // awaited next.
        ShadowToast.reset();
        Levels.tapCell(host, Levels.modules(host), 0, R.id.rl_layout);
        host.waitFor(CheckpointExperienceActivity.class);
        host.waitForNetworkError();
        assertNull(host.dialog());
        host.click(R.id.iv_left_img).waitFor(IndexActivity.class);
    }
}
