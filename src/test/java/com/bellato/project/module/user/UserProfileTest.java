/*
 * Robolectric tests for the me tab and the profile changes it leads to: logout, avatar, name and
 * phone number. meTab and staysAfterNetworkError are shared with the other user tests. meTab
 * registers a number on the server, saves the returned token so the app starts logged in, and
 * waits until the tab shows that number. staysAfterNetworkError waits for the network error,
 * asserts the expected screen is still in front, and clears the toast. The offline tests reach
 * their screen first, call AppHost.offline(), then check that each request fails without leaving
 * the screen.
 */
package com.bellato.project.module.user;

import static com.bellato.project.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bellato.project.AppHost;
import com.bellato.project.R;
import com.bellato.project.app.data.entity.user.GetUserInfoBean;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.index.mvp.ui.activity.IndexActivity;
import com.bellato.project.module.login.mvp.ui.activity.LoginActivity;
import com.bellato.project.module.user.mvp.ui.activity.NameActivity;
import com.bellato.project.module.user.mvp.ui.activity.NewPhoneActivity;
import com.bellato.project.module.user.mvp.ui.activity.NewVerificationCodeActivity;
import com.bellato.project.module.user.mvp.ui.activity.PhoneActivity;
import com.bellato.project.module.user.mvp.ui.activity.VerificationCodeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stub.server.ServerTestAccess;

/** The me tab and the changes of avatar, name and phone, run from the home screen's me tab. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {
    @BeforeClass
    public static void server() {
        AppHost.useServer();
    }

    /** Logged in as a newly registered user, on the home screen's me tab showing the profile. */
    static AppHost meTab(String mobile) {
        // The token from registering is stored before the home screen opens, so the app starts
        // logged in as this user.
        UserUtil.saveToken(AppHost.app(), ServerTestAccess.register(AppHost.server(), mobile, "pw123456"));
        AppHost host = AppHost.home();
        // The tab is ready only once tv_mobile equals the registered number, meaning the profile
        // fetch has completed.
        host.click(R.id.ll_tab_3).waitUntil("the profile", () -> host.text(R.id.tv_mobile).equals(mobile));
        return host;
    }

    static String storedPhoto() {
        // The avatar path in the stored profile; for a newly registered user the tests expect it
        // to be empty.
        return UserUtil.getUserInfo(AppHost.app()).respData.user.customer_photo;
    }

    /** Picks a picture from the gallery for the avatar, storage granted. */
    static AppHost pickAvatar(AppHost host) {
        // Storage is granted before the click, so choosing from the gallery goes straight on to
        // the upload without a permission prompt.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return host.click(R.id.tv_photo).clickText("从相册选择");
    }

    /** Waits for the error message of a request that offline() made fail, checks the screen stayed, clears the message. */
    static AppHost staysAfterNetworkError(AppHost host, Class<? extends Activity> screen) {
        // On failure the assertion message is host.screen(), to show what was on screen instead.
        assertTrue(host.screen(), screen.isInstance(host.waitForNetworkError().activity()));
        // Clears the error toast so the next check or wait cannot see it again.
        ShadowToast.reset();
        return host;
    }

    @Test
    public void meTabShowsProfileAndLogsOut() {
        AppHost host = meTab("13100000001");
        // The name this new user gets from the server.
        assertEquals("学员0001", host.text(R.id.tv_name));

        // Logging out clears the token and the stored profile, which the following asserts check.
        host.click(R.id.rbt_login);
        assertEquals("退出成功", toast());
        assertEquals("", host.text(R.id.tv_name));
        assertFalse(UserUtil.isLogin(AppHost.app()));
        assertNull(UserUtil.getUserInfo(AppHost.app()));
        // Back from the login screen returns home still logged out, so my course leads to login
        // again.
        host.clickText("登录").waitFor(LoginActivity.class).onBackPressed();
        host.waitFor(IndexActivity.class);
        host.click(R.id.ll_my_course).waitFor(LoginActivity.class);
    }

    /** The stored profile shows, with the server's message, when the server refuses the token. */
    @Test
    public void storedProfileStaysWhenTheServerRefuses() {
        // Only the name and mobile are filled in; they are what the tab must show while the server
        // refuses the saved token.
        GetUserInfoBean stored = new GetUserInfoBean();
        stored.respData = new GetUserInfoBean.RespData();
        stored.respData.user = new GetUserInfoBean.RespData.User();
        stored.respData.user.customer_name = "李四";
        stored.respData.user.customer_mobile = "13100000005";
        UserUtil.saveUserInfo(AppHost.app(), stored);
        UserUtil.saveToken(AppHost.app(), "expired-token");
        AppHost host = AppHost.home();
        // The server's refusal message is shown, yet the stored name and number below stay on the
        // tab.
        host.click(R.id.ll_tab_3).waitUntil("the refusal", () -> "登录已失效，请重新登录".equals(toast()));
        assertEquals("李四", host.text(R.id.tv_name));
        assertEquals("13100000005", host.text(R.id.tv_mobile));
    }

    /** Without network the profile fetch, the avatar upload and the name change show the error; the screens stay. */
    @Test
    public void profileRequestsFailWithoutNetworkAndTheScreensStay() {
        // The user is registered without meTab, because meTab waits for a profile fetch that must
        // succeed; here the network goes first.
        UserUtil.saveToken(AppHost.app(), ServerTestAccess.register(AppHost.server(), "13100000006", "pw123456"));
        AppHost host = AppHost.home();
        AppHost.offline();
        // With the network cut, the me tab's profile fetch fails while the home screen stays.
        staysAfterNetworkError(host.click(R.id.ll_tab_3), IndexActivity.class);
        staysAfterNetworkError(pickAvatar(host), IndexActivity.class);
        host.click(R.id.ll_name).waitFor(NameActivity.class);
        staysAfterNetworkError(host.type(R.id.et_name, "王小明").click(R.id.tv_right_text), NameActivity.class);
    }

    /** The picture is uploaded, then the network goes: storing its address shows the error. */
    @Test
    public void avatarAddressFailsWithoutNetworkAfterTheUpload() throws InterruptedException {
        AppHost host = meTab("13100000007");
        // The gallery pick runs inside ServerTestAccess.holding with the network still up.
        ServerTestAccess.holding(AppHost.server(), () -> pickAvatar(host));
        // Polls for at most 1500 × 10 ms, 15 seconds, stopping as soon as the main looper has
        // pending work.
        for (int i = 0; i < 1500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10); // until the upload's answer waits on the main thread
        }
        // Cut only now, so the upload has gone through and only the request that stores the
        // address fails.
        AppHost.offline();
        staysAfterNetworkError(host, IndexActivity.class);
        // The failed request leaves the stored photo empty.
        assertEquals("", storedPhoto());
    }
    /** A new user has not granted the camera yet: the app asks, the grant resumes the capture. */
    @Test
    public void avatarTakenOrChosenIsUploadedAndSet() {
        AppHost host = meTab("13100000002");
        assertEquals("", storedPhoto());

        // The camera is not granted yet, so choosing it only records a permission request.
        host.click(R.id.iv_photo).clickText("拍照");
        Activity index = host.activity();
        ShadowActivity.PermissionsRequest asked = shadowOf(index).getLastRequestedPermission();
        shadowOf(AppHost.app()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so every
        // asked permission reads as granted.
        int[] granted = new int[asked.requestedPermissions.length];
        // Robolectric shows no dialog, so the grant is delivered by calling the callback with the
        // recorded request code.
        index.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        // The taken picture counts as set once the stored path starts with avatar/.
        host.waitUntil("the new avatar", () -> storedPhoto().startsWith("avatar/"));
        String taken = storedPhoto();

        host.click(R.id.tv_photo).clickText("从相册选择");
        // The gallery pick must replace the camera path with a different one.
        host.waitUntil("the chosen avatar", () -> !storedPhoto().equals(taken));
        assertTrue(storedPhoto().endsWith(".jpg"));
    }

    @Test
    public void nameChangeShowsInMeTabAndEmptyNameIsRefused() {
        AppHost host = meTab("13100000003");
        host.click(R.id.ll_name).waitFor(NameActivity.class);
        assertEquals("学员0003", host.text(R.id.et_name));

        // A name of only spaces is refused like an empty one, and the screen stays.
        host.type(R.id.et_name, "  ").click(R.id.tv_right_text);
        assertEquals("名字不能为空", toast());
        assertTrue(host.activity() instanceof NameActivity);

        host.type(R.id.et_name, "王小明").click(R.id.tv_right_text);
        host.waitFor(IndexActivity.class);
        host.waitUntil("the new name", () -> host.text(R.id.tv_name).equals("王小明"));
    }

    @Test
    public void phoneChangeInFourStepsShowsInMeTabAndWrongCodeIsRefused() {
        String old = "13100000004", now = "13100000044";
        AppHost host = meTab(old);
        host.click(R.id.ll_phone).waitFor(PhoneActivity.class);
        assertEquals(old, host.text(R.id.et_phone));
        host.click(R.id.tv_right_text).waitFor(VerificationCodeActivity.class);
        assertTrue(host.text(R.id.tv_tip).contains(old));
        // The valid code for the old number is read from the server now and typed after the wrong
        // one is refused.
        String oldCode = ServerTestAccess.smsCode(AppHost.server(), old);

        host.type(R.id.ppiv_pwd, ServerTestAccess.wrongCode(AppHost.server(), old)).click(R.id.tv_right_text);
        host.waitUntil("the refusal", () -> "验证码错误或已过期".equals(toast()));
        assertTrue(host.activity() instanceof VerificationCodeActivity);

        host.type(R.id.ppiv_pwd, oldCode).click(R.id.tv_right_text).waitFor(NewPhoneActivity.class);
        // Entering the old number, which is already registered, is refused by the server.
        host.type(R.id.et_phone, old).click(R.id.tv_right_text);
        host.waitUntil("the refusal", () -> "该手机号已注册".equals(toast()));
        host.type(R.id.et_phone, now).click(R.id.tv_right_text).waitFor(NewVerificationCodeActivity.class);
        String tip = host.text(R.id.tv_tip);
        assertTrue(tip, tip.contains(now));
        // The tip for the new number must show the new number and not the old number's code.
        assertFalse(tip, tip.contains(oldCode));
        // Submitting without a code is refused locally, before any request.
        host.click(R.id.tv_right_text);
        assertEquals("新手机号验证码不能为空", toast());

        host.type(R.id.ppiv_pwd, ServerTestAccess.smsCode(AppHost.server(), now)).click(R.id.tv_right_text);
        host.waitFor(IndexActivity.class);
        assertEquals("手机号修改成功", toast());
        host.waitUntil("the new number", () -> host.text(R.id.tv_mobile).equals(now));
    }

    /** Without network either code check of the phone change shows the error; the screen stays. */
    @Test
    public void phoneCodeChecksFailWithoutNetworkAndTheScreensStay() {
        AppHost host = meTab("13100000008");
        host.click(R.id.ll_phone).waitFor(PhoneActivity.class);
        host.click(R.id.tv_right_text).waitFor(VerificationCodeActivity.class);
        AppHost.offline();
        staysAfterNetworkError(host.type(R.id.ppiv_pwd, "123456").click(R.id.tv_right_text), VerificationCodeActivity.class);
        // The final code screen is opened directly with the extras it reads, because reaching it
        // by the normal steps would need the network.
        AppHost last = AppHost.open(new Intent(AppHost.app(), NewVerificationCodeActivity.class)
                .putExtra("oldPhoneNum", "13100000008").putExtra("oldRandom", "123456").putExtra("newPhoneNum", "13100000088"));
        staysAfterNetworkError(last.type(R.id.ppiv_pwd, "654321").click(R.id.tv_right_text), NewVerificationCodeActivity.class);
    }
}
