/*
 * Robolectric tests that drive the password manager through AppHost, clicking and typing as a user
 * would and checking the toast after each step. Each test starts from meTab in UserProfileTest,
 * which registers its own mobile number with the login password pw123456 and opens the me tab, so
 * the two tests never share an account. The first test sets the text password, changes it, then
 * changes the login password. The second goes offline once a screen is open and relies on
 * staysAfterNetworkError to wait for the error and clear the toast before the next step.
 */
package com.bellato.project.module.user;

import static com.bellato.project.AppHost.toast;
import static com.bellato.project.module.user.UserProfileTest.meTab;
import static com.bellato.project.module.user.UserProfileTest.staysAfterNetworkError;
import static org.junit.Assert.assertEquals;

import com.bellato.project.AppHost;
import com.bellato.project.R;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.app.util.safety.MD5Util;
import com.bellato.project.module.index.mvp.ui.activity.IndexActivity;
import com.bellato.project.module.login.mvp.ui.activity.PasswordForgetActivity;
import com.bellato.project.module.user.mvp.ui.activity.PasswordManagerActivity;
import com.bellato.project.module.user.mvp.ui.activity.PwdLoginActivity;
import com.bellato.project.module.user.mvp.ui.activity.PwdShowTextActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The password manager: set the text password, then change it and the login password. */
@RunWith(RobolectricTestRunner.class)
public class UserPasswordTest {
    /**
     * Runs once before any test of the class, so every test talks to the same server.
     */
    @BeforeClass
    public static void server() {
        AppHost.useServer();
    }

    /**
     * Fills the old password and the new one twice, then submits. Both the text-password and the
     * login-password change screens use these field ids, so both flows share this helper.
     */
    static void change(AppHost host, String old, String first, String second) {
        host.type(R.id.et_old_pwd, old).type(R.id.et_new_pwd_first, first).type(R.id.et_new_pwd_second, second)
                .click(R.id.bt_submit);
    }

    @Test
    public void setTextPasswordThenChangeItAndTheLoginPassword() {
        AppHost host = meTab("13100000011");
        host.click(R.id.ll_password_manager).waitFor(PasswordManagerActivity.class);
        host.click(R.id.ll_show_text_password).waitFor(PwdShowTextActivity.class);
        // Submitting with the field empty is refused on the spot, so the toast can be read at once
        // without waiting.
        host.click(R.id.bt_submit);
        assertEquals("请输入文本密码", toast());
        host.type(R.id.et_pwd, "2468").click(R.id.bt_submit).waitFor(IndexActivity.class);
        // The stored profile keeps the MD5 hash of the typed text password, not the text itself.
        assertEquals(MD5Util.encrypt("2468"), UserUtil.getUserInfo(AppHost.app()).respData.user.customer_lock);

        host.click(R.id.ll_password_manager).waitFor(PasswordManagerActivity.class);
        // Once a text password exists, the same entry opens the change screen instead of the set
        // screen.
        host.click(R.id.ll_show_text_password).waitFor(PwdLoginActivity.class);
        // 1357 against 1358 must be refused locally before the matching pair succeeds.
        change(host, "2468", "1357", "1358");
        assertEquals("两次密码不一致", toast());
        change(host, "2468", "1357", "1357");
        host.waitFor(PasswordManagerActivity.class);
        assertEquals("密码修改成功", toast());

        host.click(R.id.ll_login_password).waitFor(PwdLoginActivity.class);
        // Empty new passwords are refused before any request, so the old password does not matter
        // here.
        change(host, "pw123456", "", "");
        assertEquals("密码不能为空", toast());
        change(host, "pw123456", "newpw789", "newpw789");
        host.waitFor(PasswordManagerActivity.class);
        // The old password no longer passes on the server.
        host.click(R.id.ll_login_password).waitFor(PwdLoginActivity.class);
        // pw123456 was replaced by newpw789 just above, so the server now rejects it as the old
        // password.
        change(host, "pw123456", "other111", "other111");
        // A server refusal arrives asynchronously, unlike the local checks above, hence the wait
        // rather than a direct assert.
        host.waitUntil("the refusal", () -> "原密码错误".equals(toast()));
        // The refusal leaves the change screen open, so its forgot-password link is still there to
        // click.
        host.click(R.id.tv_password_forget).waitFor(PasswordForgetActivity.class);
    }

    /** Without network setting the text password and changing the login password show the error; the screens stay. */
    @Test
    public void passwordChangesFailWithoutNetworkAndTheScreensStay() {
        AppHost host = meTab("13100000012");
        host.click(R.id.ll_password_manager).waitFor(PasswordManagerActivity.class);
        host.click(R.id.ll_show_text_password).waitFor(PwdShowTextActivity.class);
        // The network is cut only after the screens are reached, so only the submit below fails.
        AppHost.offline();
        // After the error is checked, back returns to the manager so the login-password change can
        // be tried offline too.
        staysAfterNetworkError(host.type(R.id.et_pwd, "2468").click(R.id.bt_submit), PwdShowTextActivity.class)
                .activity().onBackPressed();
        host.waitFor(PasswordManagerActivity.class);
        host.click(R.id.ll_login_password).waitFor(PwdLoginActivity.class);
        change(host, "pw123456", "newpw789", "newpw789");
        staysAfterNetworkError(host, PwdLoginActivity.class);
    }
}
