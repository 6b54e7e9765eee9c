/*
 * Plays a customer's first open chapter to its pass screen and checks the two things that screen
 * offers: the chapter's text, guarded by a text password, and sharing. Looking at the text with no
 * password set leads to setting one. Later looks ask for the password in a dialog, refuse a wrong
 * one and open the word list on the right one. Sharing offers five targets and shows how the
 * chosen one turned out.
 */
package com.bellato.project.module.checkpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bellato.project.AppHost;
import com.bellato.project.R;
import com.bellato.project.module.checkpoint.mvp.ui.activity.CheckpointModuleActivity;
import com.bellato.project.module.checkpoint.mvp.ui.activity.LookTextActivity;
import com.bellato.project.module.checkpoint.mvp.ui.activity.SuccesssActivity;
import com.bellato.project.module.index.mvp.ui.activity.IndexActivity;
import com.bellato.project.module.user.mvp.ui.activity.PwdShowTextActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** From the pass screen: the chapter's text behind the text password, and sharing. */
@RunWith(RobolectricTestRunner.class)
public class LookTextTest {
    @BeforeClass
    public static void server() {
        AppHost.useServer();
    }

    /**
     * Runs Levels.media before each test, since each test here plays a chapter that speaks its
     * words.
     */
    @Before
    public void media() {
        Levels.media();
    }

    /** Continue studying: the customer's open chapter (the first) played to its pass screen. */
    private static void passFirstChapter(AppHost host) {
        host.click(R.id.ll_left).waitFor(CheckpointModuleActivity.class);
        // The first cell, played with no wrong answers, which is enough to pass.
        Levels.playChapter(host, Levels.chapterCells(host), 0, 0);
        host.waitFor(SuccesssActivity.class);
    }

    @Test
    public void lookingAtTheTextAsksToSetATextPasswordThenChecksItAndListsTheChaptersWords() {
        Levels.customer("13620000501", true, 1, 1, false);
        AppHost host = Levels.home();
        // While the customer is logged out, continue studying asks for a login first;
        // passFirstChapter then presses the button again.
        host.click(R.id.ll_left);
        host.logIn("13620000501", Levels.PASSWORD);
        passFirstChapter(host);
        host.click(R.id.ll_look_text).waitFor(PwdShowTextActivity.class);
        // Setting the password 2468 returns to the home screen rather than to the pass screen,
        // which is why the chapter is passed a second time.
        host.type(R.id.et_pwd, "2468").click(R.id.bt_submit).waitFor(IndexActivity.class);

        passFirstChapter(host);
        host.click(R.id.ll_look_text);
        Levels.typeInDialog(host, "1357");
        host.clickText("确定");
        // A wrong password is refused in a dialog that has to be confirmed before the button can
        // be pressed again.
        host.waitUntil("the refusal", () -> host.texts().equals(Arrays.asList("提示", "文本密码错误", "确定")));
        host.clickText("确定");
        host.click(R.id.ll_look_text);
        Levels.typeInDialog(host, "2468");
        host.clickText("确定").waitFor(LookTextActivity.class);

        RecyclerView rows = host.activity().findViewById(R.id.rv_content);
        // The rows arrive after the screen opens, so the count is awaited rather than read at
        // once.
        host.waitUntil("the words", () -> rows.getAdapter().getItemCount() == 9);
        TextView number = rows.getChildAt(0).findViewById(R.id.tv_num);
        TextView word = rows.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("01", number.getText().toString());
        // Row 0 carries a two-digit number and the English subtitle of the first option of the
        // first question still held in the local tables.
        assertEquals(Levels.storedQuestions().get(0).getDb_listFingerDataOptions().get(0).getOp_enSubtitle(), word.getText().toString());
    }

    @Test
    public void sharingThePassOpensTheBoardAndTheAppAnswersThePlatformsReply() {
        Levels.customer("13620000502", true, 1, 1, true);
        AppHost host = Levels.home();
        passFirstChapter(host);
        host.click(R.id.tv_share);
        assertEquals(Arrays.asList("分享到", "微信", "朋友圈", "QQ", "QQ空间", "新浪微博"), host.texts());
        // Item 0 is the first target; settle lets its reply reach the success dialog.
        shadowOf((AlertDialog) host.dialog()).clickOnItem(0);
        host.settle();
        assertEquals(Arrays.asList("提示", "分享成功", "确定"), host.texts());
        host.clickText("确定");

        host.click(R.id.tv_share);
        // Item 2 ends at the storage permission prompt instead, and the pass screen stays
        // underneath.
        shadowOf((AlertDialog) host.dialog()).clickOnItem(2);
        host.waitUntil("the permission answer", () -> host.texts().equals(Arrays.asList("提示", "请开启存储空间权限", "确定")));
        assertTrue(host.activity() instanceof SuccesssActivity);
    }
}
