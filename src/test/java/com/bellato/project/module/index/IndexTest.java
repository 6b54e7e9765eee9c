/*
 * Tests the home screen: tab switching with its icons and colours, the version check, the APK
 * download and the installer intent it starts, cancelling a download, a failed download, a refused
 * storage permission, an offline version check and the register agreement page. ServerTestAccess
 * sets the version pair and the APK name the server uses, and the @After step puts back
 * "1.1.0"/"0.9.0" with lessons-1.1.0.apk, under which an optional update prompt appears. Some
 * tests swap RxJava's IO scheduler for a TestScheduler, so requests only run on triggerActions.
 * Dialogs are looked up through Robolectric's ShadowDialog record of shown dialogs.
 */
package com.bellato.project.module.index;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bellato.project.AppHost;
import com.bellato.project.R;
import com.bellato.project.module.index.mvp.ui.activity.IndexActivity;
import com.bellato.project.module.index.mvp.ui.activity.WebActivity;
import com.bellato.project.module.login.mvp.ui.activity.LoginActivity;
import com.bellato.project.module.login.mvp.ui.activity.RegisterActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stub.server.ServerTestAccess;

/** Home: its tabs, the version check with its download and install, and the web page. */
@RunWith(RobolectricTestRunner.class)
public class IndexTest {
    /**
     * Both storage permissions are granted or denied together before home opens, since the
     * download path checks them.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @BeforeClass
    public static void server() {
        AppHost.useServer();
    }

    @After
    public void reset() {
        // The server is selected once per class, so a version or APK changed by one test would
        // otherwise carry over into the next.
        ServerTestAccess.setVersion(AppHost.server(), "1.1.0", "0.9.0");
        ServerTestAccess.setApk(AppHost.server(), "lessons-1.1.0.apk");
        RxJavaPlugins.reset();
    }

    /** The home screen, its version check not yet answered. */
    private static AppHost openHome() {
        AppHost host = AppHost.open(new Intent(AppHost.app(), IndexActivity.class));
        host.waitFor(IndexActivity.class);
        return host;
    }

    /**
     * Checks the pager page and, for each of the three tabs, that only the selected one has its
     * selected icon and the primary colour. Each table row is {icon id, text id, selected
     * drawable, plain drawable}.
     */
    private static void assertTab(AppHost host, int selected) {
        IndexActivity index = (IndexActivity) host.activity();
        assertEquals(selected, ((ViewPager) index.findViewById(R.id.vp_content)).getCurrentItem());
        int[][] tabs = {{R.id.iv_tab_1, R.id.tv_tab_1, R.drawable.tab_checkpoint_selected, R.drawable.tab_checkpoint},
                {R.id.iv_tab_2, R.id.tv_tab_2, R.drawable.tab_list_selected, R.drawable.tab_list},
                {R.id.iv_tab_3, R.id.tv_tab_3, R.drawable.tab_user_selected, R.drawable.tab_user}};
        for (int i = 0; i < 3; i++) {
            ImageView icon = index.findViewById(tabs[i][0]);
            // getCreatedFromResId gives the drawable resource the icon was loaded from, so the
            // selected and plain icons can be told apart.
            assertEquals(i == selected ? tabs[i][2] : tabs[i][3], shadowOf(icon.getDrawable()).getCreatedFromResId());
            TextView text = index.findViewById(tabs[i][1]);
            assertEquals(index.getColor(i == selected ? R.color.colorPrimary : R.color.gray), text.getCurrentTextColor());
        }
    }

    /**
     * Returns every visible text joined into one string, which callers search for words and also
     * use as the failure message.
     */
    private static String waitForUpdateDialog(AppHost host) {
        host.waitUntil("the update dialog", () -> host.dialog() != null);
        return host.texts().toString();
    }

    @Test
    public void tabsSwitchPageIconAndColourAndRankingAsksForLogin() {
        AppHost host = AppHost.home();
        assertNull(host.dialog());
        assertTab(host, 0);

        host.click(R.id.ll_tab_3);
        assertTab(host, 2);
        host.click(R.id.ll_tab_1);
        assertTab(host, 0);

        // The ranking tab needs a login, so it opens LoginActivity; finishing that returns home
        // with the first tab still selected.
        host.click(R.id.ll_tab_2);
        host.waitFor(LoginActivity.class);
        host.activity().finish();
        host.waitFor(IndexActivity.class);
        assertTab(host, 0);
    }

    /** The download's progress dialog, once shown. */
    private static Dialog downloadDialog() {
        // Only the download dialog holds a progress bar; this is null until the download starts.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.progressBar) != null).findFirst().orElse(null);
    }

    /** The clickable view of the dialog showing this text, or null. */
    private static View find(Dialog dialog, String text) {
        // Breadth-first walk: children are appended to the list while index i moves along it, so
        // each view is visited once, top level first.
        List<View> views = new ArrayList<>(Collections.singletonList(dialog.getWindow().getDecorView()));
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                while (!view.isClickable()) view = (View) view.getParent();
                return view;
            }
            for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) views.add(((ViewGroup) view).getChildAt(c));
        }
        return null;
    }

    /** Taps a button of the latest dialog without letting the main looper run, so before any download status arrives. */
    private static void tap(String text) {
        find(ShadowDialog.getLatestDialog(), text).performClick();
    }

    @Test
    public void optionalUpdateDownloadsTheApkAndStartsTheInstaller() throws Exception {
        // Granted before home opens, so tapping confirm goes straight to the download without a
        // permission request.
        shadowOf(AppHost.app()).grantPermissions(STORAGE);
        AppHost host = openHome();
        String dialog = waitForUpdateDialog(host);
        // The optional prompt shows the update note and has a cancel button.
        assertTrue(dialog, dialog.contains("修复已知问题") && dialog.contains("取消"));
        // tap rather than clickText, so the download dialog can be inspected before any status is
        // delivered.
        tap("确定");
        assertTrue(downloadDialog().isShowing());
        assertNotNull(find(downloadDialog(), "取消"));
        // Waits for the first intent recorded in host.outside, which the test then reads as the
        // installer.
        host.waitUntil("the installer", () -> !host.outside.isEmpty());
        Intent install = host.outside.get(0);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        byte[] served;
        // Reads the APK as served from the test resources; available() is taken as its full size,
        // and a single read must fill the array.
        try (InputStream in = IndexTest.class.getResourceAsStream("/stub/server/lessons-1.1.0.apk")) {
            served = new byte[in.available()];
            assertEquals(served.length, in.read(served));
        }
        // The file the installer is pointed at matches the served bytes exactly.
        assertArrayEquals(served, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
        Dialog progress = downloadDialog();
        // Once finished, the dialog is hidden but keeps the full size: with N bytes the status
        // reads "NB/NB" and the progress is N.
        assertFalse(progress.isShowing());
        assertEquals(served.length + "B/" + served.length + "B", ((TextView) progress.findViewById(R.id.status)).getText().toString());
        assertEquals(served.length, ((ProgressBar) progress.findViewById(R.id.progressBar)).getProgress());
    }

    @Test
    public void cancelStopsTheDownload() {
        shadowOf(AppHost.app()).grantPermissions(STORAGE);
        // Both the version check and the download now wait for triggerActions.
        TestScheduler network = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(io -> network);
        AppHost host = openHome();
        // Answers the version check, so the update prompt can appear.
        network.triggerActions();
        waitForUpdateDialog(host);
        // Confirm and then cancel are tapped before the looper runs, so the download has delivered
        // nothing before it is cancelled.
        tap("确定");
        tap("取消");
        // A download started now would run here, and its end would start the installer.
        host.settle();
        network.triggerActions();
        host.settle();
        assertFalse(downloadDialog().isShowing());
        assertTrue(host.outside.isEmpty());
        assertTrue(host.activity() instanceof IndexActivity);
    }

    @Test
    public void aFailedDownloadIsReportedAndStartsAgainOnlyFromThePrompt() {
        // Points the server at an APK name it does not serve, so the download fails.
        ServerTestAccess.setApk(AppHost.server(), "lessons-missing.apk");
        shadowOf(AppHost.app()).grantPermissions(STORAGE);
        AppHost host = openHome();
        waitForUpdateDialog(host);
        host.clickText("确定");
        // Waits for the download-failed toast.
        host.waitUntil("the failure", () -> "下载失败".equals(AppHost.toast()));
        assertFalse(downloadDialog().isShowing());
        int shown = ShadowToast.shownToastCount();
        // Two seconds pass without another toast, so the failed download does not retry on its
        // own.
        host.advance(java.time.Duration.ofSeconds(2));
        assertEquals(shown, ShadowToast.shownToastCount());
        // The prompt is still there, and confirming again makes a second attempt, seen as another
        // toast.
        host.clickText("确定");
        host.waitUntil("the second failure", () -> ShadowToast.shownToastCount() > shown);
        assertTrue(host.outside.isEmpty());
    }

    @Test
    public void forcedUpdateCannotBeCancelledAndAsksAgainAfterTheInstaller() {
        // With both versions equal, the check gives the forced update this test expects.
        ServerTestAccess.setVersion(AppHost.server(), "1.1.0", "1.1.0");
        shadowOf(AppHost.app()).grantPermissions(STORAGE);
        AppHost host = openHome();
        String dialog = waitForUpdateDialog(host);
        Dialog prompt = host.dialog();
        // Neither the prompt nor the download dialog can be dismissed or cancelled, and the
        // download dialog has no cancel button.
        assertFalse(dialog, dialog.contains("取消"));
        assertFalse(shadowOf(prompt).isCancelable());
        tap("确定");
        assertFalse(shadowOf(downloadDialog()).isCancelable());
        assertNull(find(downloadDialog(), "取消"));
        host.waitUntil("the installer", () -> !host.outside.isEmpty());
        // After the installer starts, the prompt is still showing, so the user is asked again.
        assertTrue(prompt.isShowing());
    }

    @Test
    public void noUpdateShowsNoDialogAndARefusedPermissionItsMessage() {
        // With these values the check offers no update.
        ServerTestAccess.setVersion(AppHost.server(), "1.0.0", "0.9.0");
        TestScheduler network = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(io -> network);
        AppHost host = openHome();
        // The version check is answered here.
        network.triggerActions();
        host.settle();
        assertNull(host.dialog());

        // Restores the real IO scheduler, so the second home's check is answered without
        // triggerActions.
        RxJavaPlugins.reset();
        ServerTestAccess.setVersion(AppHost.server(), "1.1.0", "0.9.0");
        // The denied permission makes confirm show the storage-permission message instead of
        // downloading.
        shadowOf(AppHost.app()).denyPermissions(STORAGE);
        AppHost again = openHome();
        waitForUpdateDialog(again);
        again.clickText("确定");
        assertEquals("请获取存储权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedVersionCheckShowsItsErrorAndLeavesHomeUsable() {
        AppHost.offline();
        // The offline version check shows its error and no prompt, and the tabs still switch.
        AppHost host = openHome().waitForNetworkError();
        assertNull(host.dialog());
        host.click(R.id.ll_tab_3);
        assertTab(host, 2);
    }

    @Test
    public void registerAgreementOpensTheWebPageWithItsTitle() {
        AppHost host = AppHost.open(new Intent(AppHost.app(), RegisterActivity.class));
        host.click(R.id.tv_deal);
        // The web screen takes its title and its URL from the agreement link.
        WebActivity web = host.waitFor(WebActivity.class);
        assertEquals("示例学堂注册协议", host.text(R.id.tv_mid_text));
        assertEquals("http://www.app-site.example/issue.html", shadowOf((android.webkit.WebView) web.findViewById(R.id.wv_content)).getLastLoadedUrl());
        // The back button returns to the register screen.
        host.click(R.id.iv_left_img);
        host.waitFor(RegisterActivity.class);
    }
}
