/*
 * Drives the checkpoint result screens with Robolectric against the server that AppHost.useServer
 * selects. A played chapter reaches the pass screen, whose counts are checked and whose next
 * button opens the following chapter in the quiz. Playing chapter 200 passes through a tip screen
 * first. That screen's close button only works once a countdown ends, and the countdown runs on a
 * TestScheduler the test advances by hand. The offline tests check that failed requests leave each
 * screen open. Levels builds the customer and plays chapters, and AppHost opens screens, clicks
 * and waits.
 */
package com.bellato.project.module.checkpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bellato.project.AppHost;
import com.bellato.project.R;
import com.bellato.project.app.data.entity.user.GetUserInfoBean;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.checkpoint.mvp.ui.activity.CheckpointModuleActivity;
import com.bellato.project.module.checkpoint.mvp.ui.activity.CheckpointTipAlertActivity;
import com.bellato.project.module.checkpoint.mvp.ui.activity.FailActivity;
import com.bellato.project.module.checkpoint.mvp.ui.activity.NewQuestionActivity;
import com.bellato.project.module.checkpoint.mvp.ui.activity.SuccesssActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The pass screen's result and its next chapter, the service tip every 200th chapter, and their requests that fail. */
@RunWith(RobolectricTestRunner.class)
public class ResultScreensTest {
    /**
     * Selected once for the whole class, before any test runs.
     */
    @BeforeClass
    public static void server() {
        AppHost.useServer();
    }

    /**
     * Runs before every test, so each one starts from what Levels.media sets up.
     */
    @Before
    public void media() {
        Levels.media();
    }

    @After
    public void clock() {
        // Removes the computation-scheduler handler the countdown test installs; otherwise later
        // tests would keep a TestScheduler that never advances on its own.
        RxJavaPlugins.reset();
    }

    @Test
    public void passScreenShowsTheResultAndItsNextChapterOpensInTheQuiz() {
        Levels.customer("13620000401", true, 1, 7, true);
        AppHost host = Levels.home();
        host.click(R.id.ll_left).waitFor(CheckpointModuleActivity.class);
        // Plays the chapter cell at position 6 with 0 as the last argument; the strings asserted
        // next are the pass screen's counts, score and points for that play.
        Levels.playChapter(host, Levels.chapterCells(host), 6, 0);
        host.waitFor(SuccesssActivity.class);
        assertTrue(host.texts().containsAll(Arrays.asList("9题", "0题", "100分", "9积分")));

        host.click(R.id.iv_next).waitFor(NewQuestionActivity.class);
        // The quiz loads asynchronously, so this waits until the next chapter shows, with its
        // first of three questions ("01/03").
        host.waitUntil("chapter 8", () -> host.texts().containsAll(Arrays.asList("Unit 1  Lesson 8", "01/03")));
    }

    @Test
    public void every200thChapterShowsTheServiceTipWhichClosesAfterTenSeconds() {
        // The handler must be installed before the tip screen starts its timer, or the countdown
        // would run on a real scheduler.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(computation -> clock);
        Levels.customer("13620000402", true, 2, 200, true);
        AppHost host = Levels.home();
        host.click(R.id.ll_left).waitFor(CheckpointModuleActivity.class);
        RecyclerView cells = Levels.chapterCells(host);
        // Position 19 in the chapter list holds chapter number 200, so playing index 19 plays the
        // 200th chapter.
        assertEquals("200", Levels.numbers(cells).get(19));
        Levels.playChapter(host, cells, 19, 0);
        host.waitFor(CheckpointTipAlertActivity.class);
        // Kept from here on, so the same view is read after each click and time step.
        TextView count = host.activity().findViewById(R.id.tv_count_time);
        host.waitUntil("the service contact", () -> host.texts().contains("微信号lessons_helper\n 联系电话：400-000-0000"));

        assertEquals("10秒后可关闭", count.getText().toString());
        // Runs the work due at time zero, which starts the countdown, before any time passes; 9
        // simulated seconds later the label reads one second left.
        clock.triggerActions();
        clock.advanceTimeBy(9, TimeUnit.SECONDS);
        host.settle();
        assertEquals("1秒后可关闭", count.getText().toString());
        // Tapping close before the countdown ends is ignored, so the tip screen is still on top.
        host.click(R.id.iv_close);
        assertTrue(host.activity() instanceof CheckpointTipAlertActivity);

        // The tenth second ends the countdown: the counter is hidden, and close now returns to the
        // pass screen.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        host.settle();
        assertEquals(View.GONE, count.getVisibility());
        host.click(R.id.iv_close).waitFor(SuccesssActivity.class);
    }

    @Test
    public void theResultScreensOpenWithoutAResultAndShowATextPasswordCheckThatCannotBeSent() {
        Levels.customer("13620000403", true, 1, 1, true);
        // Saves user info whose lock is the same "2468" typed below, before going offline, so the
        // only thing that can fail is the check request.
        GetUserInfoBean locked = new GetUserInfoBean();
        locked.respData = new GetUserInfoBean.RespData();
        locked.respData.user = new GetUserInfoBean.RespData.User();
        locked.respData.user.customer_lock = "2468";
        UserUtil.saveUserInfo(AppHost.app(), locked);
        // From here every request fails as if there were no network.
        AppHost.offline();
        for (Class<? extends Activity> screen : Arrays.asList(FailActivity.class, SuccesssActivity.class)) {
            // Clears the toasts from the previous screen's round before each screen is tried.
            ShadowToast.reset();
            AppHost host = AppHost.open(new Intent(AppHost.app(), screen));
            // The fail and pass screens use different view ids for the text-password button.
            host.click(screen == FailActivity.class ? R.id.iv_look_text : R.id.ll_look_text);
            Levels.typeInDialog(host, "2468");
            host.clickText("确定").waitForNetworkError();
            // The failed check leaves the screen open.
            assertTrue(screen.isInstance(host.activity()));
        }
    }

    @Test
    public void theServiceTipShowsAContactRequestThatCannotBeSentAndStays() {
        AppHost.offline();
        // Opening the tip screen on its own sends its contact request, which fails offline, and
        // the screen stays.
        AppHost host = AppHost.open(new Intent(AppHost.app(), CheckpointTipAlertActivity.class)).waitForNetworkError();
        assertTrue(host.activity() instanceof CheckpointTipAlertActivity);
    }
}
