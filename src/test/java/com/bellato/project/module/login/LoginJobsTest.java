/*
 * Runs the login module's flows as a user would, either from the home screen or from a directly
 * opened activity. ServerTestAccess registers users and reads the SMS code the server issued, so
 * tests can type the real code; wrongCode gives one the server rejects. The registration countdown
 * runs on a TestScheduler swapped in for RxJava's computation scheduler.
 * failTheFollowUpThenTheRequest holds the IO scheduler, so a first request succeeds and the one it
 * leads to fails. The @After reset restores both schedulers.
 */
package com.bellato.project.module.login;

import static com.bellato.project.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import com.bellato.project.AppHost;
import com.bellato.project.R;
import com.bellato.project.app.data.api.CheckPointService;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.index.mvp.ui.activity.IndexActivity;
import com.bellato.project.module.login.mvp.ui.activity.LoginActivity;
import com.bellato.project.module.login.mvp.ui.activity.PasswordForgetActivity;
import com.bellato.project.module.login.mvp.ui.activity.PwdNewActivity;
import com.bellato.project.module.login.mvp.ui.activity.RegisterActivity;
import com.bellato.project.module.login.mvp.ui.activity.RegisterPwdActivity;
import com.bellato.project.module.user.mvp.ui.activity.PasswordManagerActivity;
import com.bellato.project.module.user.mvp.ui.activity.PwdShowTextActivity;
import com.jess.arms.utils.ArmsUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stub.server.ServerTestAccess;

/**
 * The login part's jobs as a user runs them from the home screen, against the server stand-in:
 * log in, register (code with its countdown, agreement, password), a forgotten login or text password
 * reset with a code; then the refusals they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    @BeforeClass
    public static void server() {
        AppHost.useServer();
    }

    @After
    public void clock() {
        // Removes any scheduler handlers a test installed, so the next test runs on real
        // schedulers.
        RxJavaPlugins.reset();
    }

    private static String code(String mobile) {
        // The code the server issued for this mobile.
        return ServerTestAccess.smsCode(AppHost.server(), mobile);
    }

    private static Button button(AppHost host, int id) {
        return host.activity().findViewById(id);
    }

    /** Asks for the code on a get-code screen and waits until it is sent ("next" enabled). */
    private static void getCode(AppHost host, String mobile) {
        // The get-code button turning disabled means the countdown started and a code exists; only
        // then can the server's code be read and typed.
        host.type(R.id.et_phone, mobile).click(R.id.bt_get_verification);
        host.waitUntil("the code sent", () -> !button(host, R.id.bt_get_verification).isEnabled());
        host.type(R.id.et_verification_code, code(mobile));
    }

    @Test
    public void logInFromTheRankingTab() {
        String mobile = "13710100001";
        ServerTestAccess.register(AppHost.server(), mobile, "secret1");
        AppHost host = AppHost.home();
        // While logged out, the me tab shows no mobile.
        host.click(R.id.ll_tab_3);
        assertEquals("", host.text(R.id.tv_mobile));

        // Logged out, the ranking tab sends the user to the login screen, where logIn fills in the
        // fields and submits.
        host.click(R.id.ll_tab_2).logIn(mobile, "secret1");

        host.waitFor(IndexActivity.class);
        assertEquals("登录成功", toast());
        assertTrue(UserUtil.isLogin(AppHost.app()));
        // The stored user info holds the mobile the login returned.
        assertEquals(mobile, UserUtil.getUserInfo(AppHost.app()).respData.user.customer_mobile);
        // The me tab redrew on "update_user_info".
        assertEquals(mobile, host.text(R.id.tv_mobile));
    }

    @Test
    public void registerANewUserFromTheLoginScreen() {
        // Installed before the register screen opens, so its countdown only moves when the test
        // advances the clock.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        String mobile = "13710100002";
        AppHost host = AppHost.home();
        host.click(R.id.ll_tab_2).waitFor(LoginActivity.class);
        host.click(R.id.tv_register).waitFor(RegisterActivity.class);
        // Next is disabled until a code has been sent.
        assertFalse(button(host, R.id.bt_next).isEnabled());

        host.type(R.id.et_phone, mobile).click(R.id.bt_get_verification);
        host.waitUntil("the code sent", () -> button(host, R.id.bt_next).isEnabled());
        Button get = button(host, R.id.bt_get_verification);
        // Each simulated second lowers the label by one, from 59 after the first second to 1 after
        // the 59th, with the button disabled throughout.
        for (int left = 59; left > 0; left--) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            host.settle();
            assertFalse(get.isEnabled());
            assertEquals(host.activity().getString(R.string.register_get_verification_code_time, "" + left), get.getText().toString());
        }
        // The 60th second ends the countdown and restores the button and its plain label.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        host.settle();
        assertTrue(get.isEnabled());
        assertEquals(host.activity().getString(R.string.register_get_verification_code), get.getText().toString());

        // Types the code, ticks the agreement box and goes on to the password step.
        host.type(R.id.et_verification_code, code(mobile)).click(R.id.cb_deal).click(R.id.bt_next);
        host.waitFor(RegisterPwdActivity.class);
        host.type(R.id.et_pwd, "secret2").click(R.id.bt_finish);

        host.waitFor(IndexActivity.class);
        assertTrue(UserUtil.isLogin(AppHost.app()));
        assertEquals(mobile, UserUtil.getUserInfo(AppHost.app()).respData.user.customer_mobile);
        // Logged in, the ranking tab opens without the login screen.
        host.click(R.id.ll_tab_2);
        assertTrue(host.activity() instanceof IndexActivity);
    }

    @Test
    public void forgottenLoginPasswordIsResetThenTheNewOneLogsIn() {
        String mobile = "13710100003";
        ServerTestAccess.register(AppHost.server(), mobile, "secret3");
        AppHost host = AppHost.home();
        host.click(R.id.ll_tab_2).waitFor(LoginActivity.class);
        host.click(R.id.tv_password_forget).waitFor(PasswordForgetActivity.class);
        // The screen dump is the failure message if the title is missing.
        assertTrue(host.screen(), host.texts().contains("忘记密码"));
        getCode(host, mobile);
        // The countdown is still running.
        assertFalse(button(host, R.id.bt_get_verification).isEnabled());
        host.click(R.id.bt_next).waitFor(PwdNewActivity.class);

        // A reset login password returns to the login screen, still logged out.
        host.type(R.id.et_new_pwd_first, "newer33").type(R.id.et_new_pwd_second, "newer33").click(R.id.bt_sure);
        host.waitFor(LoginActivity.class);
        assertFalse(UserUtil.isLogin(AppHost.app()));

        host.logIn(mobile, "newer33");
        host.waitFor(IndexActivity.class);
        assertTrue(UserUtil.isLogin(AppHost.app()));
    }

    @Test
    public void forgottenTextPasswordIsResetWithACode() {
        String mobile = "13710100004";
        // The saved token makes the user logged in, so the me tab reaches the password manager.
        UserUtil.saveToken(AppHost.app(), ServerTestAccess.register(AppHost.server(), mobile, "secret4"));
        AppHost host = AppHost.home();
        host.click(R.id.ll_tab_3).click(R.id.ll_password_manager).waitFor(PasswordManagerActivity.class);
        host.click(R.id.ll_show_text_password).waitFor(PwdShowTextActivity.class);
        host.click(R.id.tv_password_forget).waitFor(PasswordForgetActivity.class);
        // The same forget screen, titled for the text password.
        assertTrue(host.texts().contains("忘记文本密码"));
        getCode(host, mobile);
        host.click(R.id.bt_next).waitFor(PwdNewActivity.class);

        host.type(R.id.et_new_pwd_first, "2468").type(R.id.et_new_pwd_second, "2468").click(R.id.bt_sure);
        // This reset ends at home, still logged in.
        host.waitFor(IndexActivity.class);
        assertTrue(UserUtil.isLogin(AppHost.app()));
        // Asks the server directly whether "2468" is now the lock; "00" means it is accepted.
        Map<String, Object> check = new HashMap<>();
        check.put("token", UserUtil.getToken(AppHost.app()));
        check.put("customer_lock", "2468");
        assertEquals("00", ArmsUtils.obtainAppComponentFromContext(AppHost.app()).repositoryManager()
                .obtainRetrofitService(CheckPointService.class).isLockPassword(check).blockingFirst().respCode);
    }

    /**
     * Taps the button on a held network: its request is answered and the one it leads to fails as with no
     * network; then a second tap's request fails. Each failure shows its error and ends the loading.
     */
    private static void failTheFollowUpThenTheRequest(AppHost host, int button) {
        // Holds the IO scheduler, so each request waits for triggerActions.
        TestScheduler network = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(io -> network);
        // Runs the first request while online, then settles, so its answer is delivered and the
        // follow-up request is queued.
        host.click(button);
        network.triggerActions();
        host.settle();
        // Going offline before the queued follow-up runs makes only that request fail.
        AppHost.offline();
        network.triggerActions();
        host.waitForNetworkError();
        // No loading dialog is left after the failure.
        assertNull(host.dialog());

        // With the real scheduler and the toasts cleared, a second tap sends the first request
        // again while still offline, and it fails.
        RxJavaPlugins.reset();
        ShadowToast.reset();
        host.click(button).waitForNetworkError();
        assertNull(host.dialog());
    }

    @Test
    public void aFailedLoginOrUserInfoRequestShowsItsErrorAndEndsTheLoading() {
        String mobile = "13710100008";
        ServerTestAccess.register(AppHost.server(), mobile, "secret8");
        AppHost host = AppHost.open(new Intent(AppHost.app(), LoginActivity.class));
        host.type(R.id.et_phone, mobile).type(R.id.et_pwd, "secret8");
        // Login then the user-info request it leads to.
        failTheFollowUpThenTheRequest(host, R.id.bt_login);
        assertTrue(host.activity() instanceof LoginActivity);
    }

    @Test
    public void aFailedRegisterUserInfoOrResetRequestShowsItsErrorAndEndsTheLoading() {
        String mobile = "13710100009";
        AppHost host = AppHost.open(new Intent(AppHost.app(), RegisterActivity.class));
        getCode(host, mobile);
        host.click(R.id.cb_deal).click(R.id.bt_next).waitFor(RegisterPwdActivity.class);
        host.type(R.id.et_pwd, "secret9");
        failTheFollowUpThenTheRequest(host, R.id.bt_finish);
        assertTrue(host.activity() instanceof RegisterPwdActivity);

        // Opens the new-password screen with the extras the forget screen would pass: mobile, the
        // issued code as random, and isLoginPwd.
        host = AppHost.open(new Intent(AppHost.app(), PwdNewActivity.class).putExtra("mobile", mobile)
                .putExtra("random", code(mobile)).putExtra("isLoginPwd", true));
        // Clears earlier toasts and goes offline, so the reset request fails.
        ShadowToast.reset();
        AppHost.offline();
        host.type(R.id.et_new_pwd_first, "newer99").type(R.id.et_new_pwd_second, "newer99").click(R.id.bt_sure);
        host.waitForNetworkError();
        assertNull(host.dialog());
        assertTrue(host.activity() instanceof PwdNewActivity);
    }

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() {
        String mobile = "13710100005";
        ServerTestAccess.register(AppHost.server(), mobile, "secret5");
        AppHost host = AppHost.open(new Intent(AppHost.app(), LoginActivity.class));
        // An empty phone is refused before any request.
        host.click(R.id.bt_login);
        assertEquals("手机号不能为空", toast());
        // A phone without a password is refused locally with the wrong-password text, and no
        // loading dialog means no request was sent.
        host.type(R.id.et_phone, mobile).click(R.id.bt_login);
        assertEquals("密码错误", toast());
        assertNull("no request", host.dialog());

        ShadowToast.reset();
        // The server's refusal of a wrong password shows the same text.
        host.type(R.id.et_pwd, "wrong55").click(R.id.bt_login);
        host.waitUntil("the server's answer", () -> toast() != null);
        assertEquals("密码错误", toast());
        assertNull(host.dialog());
        assertTrue(host.activity() instanceof LoginActivity);
        assertFalse(UserUtil.isLogin(AppHost.app()));
    }

    @Test
    public void registerRefusesMissingStepsABadPasswordAndAWrongCode() {
        String mobile = "13710100006";
        AppHost host = AppHost.open(new Intent(AppHost.app(), RegisterActivity.class));
        // Asking for a code with an empty phone is refused locally.
        host.click(R.id.bt_get_verification);
        assertNotNull("an empty phone is refused", toast());
        assertNull(host.dialog());
        getCode(host, mobile);
        // Next is refused while the agreement box is unticked.
        host.click(R.id.bt_next);
        assertEquals("请查看《示例学堂》声明", toast());
        // With the box ticked, an empty code is refused.
        host.type(R.id.et_verification_code, "").click(R.id.cb_deal).click(R.id.bt_next);
        assertEquals("请输入验证码", toast());
        // A wrong code passes this step; it is only checked when finish sends the registration.
        host.type(R.id.et_verification_code, ServerTestAccess.wrongCode(AppHost.server(), mobile))
                .click(R.id.bt_next).waitFor(RegisterPwdActivity.class);

        ShadowToast.reset();
        // A five-character password is refused locally, without a request.
        host.type(R.id.et_pwd, "12345").click(R.id.bt_finish);
        assertNotNull("a short password is refused", toast());
        assertNull(host.dialog());

        ShadowToast.reset();
        // The server rejects the wrong code, and the screen stays with no login.
        host.type(R.id.et_pwd, "secret6").click(R.id.bt_finish);
        host.waitUntil("the server's answer", () -> toast() != null);
        assertEquals("验证码错误或已过期", toast());
        assertNull(host.dialog());
        assertTrue(host.activity() instanceof RegisterPwdActivity);
        assertFalse(UserUtil.isLogin(AppHost.app()));
    }

    @Test
    public void resetRefusesNoCodeUnequalEntriesAndAWrongCode() {
        String mobile = "13710100007";
        ServerTestAccess.register(AppHost.server(), mobile, "secret7");
        // Opened directly for the login password.
        Intent forget = new Intent(AppHost.app(), PasswordForgetActivity.class).putExtra("isLoginPwd", true);
        AppHost host = AppHost.open(forget);
        // Next before any code was requested is refused.
        host.type(R.id.et_phone, mobile).click(R.id.bt_next);
        assertEquals("请获取短信验证码", toast());
        // The server refuses an unregistered number, and the get-code button stays enabled because
        // no countdown starts.
        host.type(R.id.et_phone, "13710100070").click(R.id.bt_get_verification);
        host.waitUntil("the server's answer", () -> "该手机号尚未注册".equals(toast()));
        assertTrue(button(host, R.id.bt_get_verification).isEnabled());

        getCode(host, mobile);
        // A wrong code passes this step; the server checks it on the final request.
        host.type(R.id.et_verification_code, ServerTestAccess.wrongCode(AppHost.server(), mobile))
                .click(R.id.bt_next).waitFor(PwdNewActivity.class);
        ShadowToast.reset();
        // Unequal entries are refused locally, without a request.
        host.type(R.id.et_new_pwd_first, "newer77").type(R.id.et_new_pwd_second, "newer78").click(R.id.bt_sure);
        assertNotNull("unequal entries are refused", toast());
        assertNull(host.dialog());

        ShadowToast.reset();
        // Equal entries reach the server, which rejects the code.
        host.type(R.id.et_new_pwd_second, "newer77").click(R.id.bt_sure);
        host.waitUntil("the server's answer", () -> toast() != null);
        assertEquals("验证码错误或已过期", toast());
        assertTrue(host.activity() instanceof PwdNewActivity);
        // The password is unchanged: the old one still logs in.
        AppHost.open(new Intent(AppHost.app(), LoginActivity.class)).logIn(mobile, "secret7");
        assertTrue(UserUtil.isLogin(AppHost.app()));
    }
}
