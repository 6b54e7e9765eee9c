/*
 * Tests for the course pay screen, reached from my course through payScreen, which clicks buy on
 * the second of the three listed courses. Whether a payment counts as paid comes from the static
 * paid flag of RxPay, which paid() sets by reflection. The @After hook clears that flag after
 * every test, because a static flag would otherwise carry over into the next test. Unpaid payments
 * must leave the pay screen with a failure toast for both channels; only after paid(true) does the
 * flow reach the success screen and load the service contact.
 */
package com.bellato.project.module.user;

import static com.bellato.project.AppHost.toast;
import static com.bellato.project.module.user.UserProfileTest.meTab;
import static com.bellato.project.module.user.UserProfileTest.staysAfterNetworkError;
import static com.bellato.project.module.user.UserRecordsTest.adapter;
import static com.bellato.project.module.user.UserRecordsTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bellato.project.AppHost;
import com.bellato.project.R;
import com.bellato.project.module.index.mvp.ui.activity.WebActivity;
import com.bellato.project.module.user.mvp.ui.activity.MyCourseActivity;
import com.bellato.project.module.user.mvp.ui.activity.PayActivity;
import com.bellato.project.module.user.mvp.ui.activity.PaySuccessActivity;
import com.teldetro.sdk.rxpay.RxPay;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Paying for a course: the agreement, an unpaid answer of either channel, and a paid one (set by this test). */
@RunWith(RobolectricTestRunner.class)
public class UserPayTest {
    @BeforeClass
    public static void server() {
        AppHost.useServer();
    }

    /**
     * paid is a static field, so setBoolean takes null as its receiver.
     */
    static void paid(boolean paid) throws Exception {
        Field field = RxPay.class.getDeclaredField("paid");
        field.setAccessible(true);
        field.setBoolean(null, paid);
    }

    @After
    public void unpaid() throws Exception {
        paid(false);
    }

    /** Logged in as a new user, on the pay screen of the second course of my course. */
    static AppHost payScreen(String mobile) {
        AppHost host = meTab(mobile);
        host.click(R.id.ll_my_course).waitFor(MyCourseActivity.class);
        // The buy button is only clicked once all three courses are in the adapter, so row 1 is
        // bound and laid out.
        host.waitUntil("the courses", () -> adapter(host).getData().size() == 3);
        // Adapter position 1 is the second course; findViewHolderForAdapterPosition returns null
        // for a row that is not laid out, which is why the wait above is needed.
        list(host).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_buy).performClick();
        host.waitFor(PayActivity.class);
        return host;
    }

    @Test
    public void payNeedsTheAgreementFailsUnpaidAndShowsSuccessOnlyWhenPaid() throws Exception {
        AppHost host = payScreen("13100000031");
        // The second course's price as the pay screen shows it.
        assertEquals("￥259", host.text(R.id.tv_amount));

        // Without the agreement ticked, paying is refused with a prompt to read it.
        host.click(R.id.bt_pay);
        assertEquals("请阅读《示例学堂付费协议》", toast());
        // The agreement link opens the web screen; back must return to the same pay screen.
        host.click(R.id.tv_deal).waitFor(WebActivity.class).onBackPressed();
        host.waitFor(PayActivity.class);
        host.click(R.id.cb_deal);

        // Alipay (the default), then WeChat, unpaid: the screen stays and shows the failure.
        host.click(R.id.bt_pay).waitUntil("the Alipay answer", () -> "支付失败".equals(toast()));
        assertTrue(host.activity() instanceof PayActivity);
        // Clears the Alipay failure toast so the WeChat wait cannot match the old message.
        ShadowToast.reset();
        host.click(R.id.ll_type_wechat).click(R.id.bt_pay);
        host.waitUntil("the WeChat answer", () -> "支付失败".equals(toast()));
        assertTrue(host.activity() instanceof PayActivity);

        // From here the payment counts as paid, so the same button now reaches the success screen.
        paid(true);
        host.click(R.id.bt_pay).waitFor(PaySuccessActivity.class);
        // The contact is filled in by a request after the success screen opens, so the test waits
        // for it.
        host.waitUntil("the service contact", () -> host.text(R.id.tv_info).contains("lessons_helper"));
        assertTrue(host.text(R.id.tv_info).contains("400-000-0000"));
    }

    /** Without network either channel's order and the service contact after payment show the error; the screens stay. */
    @Test
    public void payRequestsFailWithoutNetworkAndTheScreensStay() {
        // The agreement is ticked while still online, so the offline pay click gets past the local
        // check and actually sends the order.
        AppHost host = payScreen("13100000032").click(R.id.cb_deal);
        AppHost.offline();
        staysAfterNetworkError(host.click(R.id.bt_pay), PayActivity.class);
        staysAfterNetworkError(host.click(R.id.ll_type_wechat).click(R.id.bt_pay), PayActivity.class);
        // The success screen is opened directly by intent, since reaching it by paying would need
        // the network.
        staysAfterNetworkError(AppHost.open(new Intent(AppHost.app(), PaySuccessActivity.class)), PaySuccessActivity.class);
    }
}
