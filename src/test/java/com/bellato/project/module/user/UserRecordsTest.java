/*
 * Tests for the learn track, my course and buy record screens, all of which show their rows in the
 * RecyclerView rv_content through a BaseQuickAdapter. list and adapter read that view and its
 * adapter from the front activity; UserPayTest uses them too. Paging is driven the way a user
 * drives it: scrollToEnd jumps to the last row and lets the host settle, and scrollUntil repeats
 * that inside a wait until the expected rows have loaded. Records are put on the server through
 * ServerTestAccess before each screen opens, and the test checks how they are split into pages and
 * grouped by day. The last test cuts the network before opening each screen and checks that each
 * one stays and shows the error.
 */
package com.bellato.project.module.user;

import static com.bellato.project.AppHost.toast;
import static com.bellato.project.module.user.UserProfileTest.meTab;
import static com.bellato.project.module.user.UserProfileTest.staysAfterNetworkError;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.DatePicker;

import com.bellato.project.AppHost;
import com.bellato.project.R;
import com.bellato.project.module.index.mvp.ui.activity.IndexActivity;
import com.bellato.project.module.index.mvp.ui.activity.WebActivity;
import com.bellato.project.module.user.mvp.ui.activity.BuyRecordActivity;
import com.bellato.project.module.user.mvp.ui.activity.LearnTrackActivity;
import com.bellato.project.module.user.mvp.ui.activity.MyCourseActivity;
import com.bellato.project.module.user.mvp.ui.adapter.entity.LearnTrackMultipleItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.ServerTestAccess;

/** The learn track, my course and the buy records. */
@RunWith(RobolectricTestRunner.class)
public class UserRecordsTest {
    @BeforeClass
    public static void server() {
        AppHost.useServer();
    }

    /**
     * Every screen tested here keeps its list under the id rv_content.
     */
    static RecyclerView list(AppHost host) {
        return host.activity().findViewById(R.id.rv_content);
    }

    static BaseQuickAdapter<?, ?> adapter(AppHost host) {
        return (BaseQuickAdapter<?, ?>) list(host).getAdapter();
    }

    /** Scrolls the list to its last row, as a user's swipe up would. */
    static void scrollToEnd(AppHost host) {
        // Jumping to the last row is what makes the list ask for its next page; settle lets that
        // happen before anything is checked.
        list(host).scrollToPosition(adapter(host).getItemCount() - 1);
        host.settle();
    }

    /** Keeps scrolling to the end of the list, as a user would, until it holds what is expected. */
    static void scrollUntil(AppHost host, String what, BooleanSupplier loaded) {
        // The scroll is repeated on every poll because each newly loaded page moves the end of the
        // list further down.
        host.waitUntil(what, () -> {
            scrollToEnd(host);
            return loaded.getAsBoolean();
        });
    }

    /** The day of each record row of the learn track, in order, with "#" + day for each day header. */
    static List<String> track(AppHost host) {
        // Headers are marked with "#" so that count() on a plain day counts record rows only.
        List<String> days = new ArrayList<>();
        for (Object o : adapter(host).getData()) {
            LearnTrackMultipleItem item = (LearnTrackMultipleItem) o;
            if (item.getItemType() == LearnTrackMultipleItem.ITEM_DATA_TITTLE) days.add("#" + item.getTime());
            if (item.getItemType() == LearnTrackMultipleItem.ITEM_DATA) days.add(item.getListFingerMemberMissionBean().day_time);
        }
        return days;
    }

    static long count(List<String> days, String day) {
        // Counts exact matches only, so "#2024-03-02" and "2024-03-02" never count for each other.
        return days.stream().filter(day::equals).count();
    }

    static void pickDate(AppHost host, int year, int month, int day) {
        host.click(R.id.iv_right_img);
        // DatePicker months start at 0, so March is passed as 2.
        AppHost.find(host.root(), DatePicker.class).updateDate(year, month - 1, day);
        host.clickText("确定");
    }

    @Test
    public void learnTrackPagesRecordsByDayAndKeepsThePickedDate() {
        String mobile = "13100000021";
        AppHost host = meTab(mobile);
        // The two days hold 18 and 25 records, 43 in all, which with one header per day makes 45
        // rows.
        ServerTestAccess.learnRecords(AppHost.server(), mobile, "2024-03-01", 18);
        ServerTestAccess.learnRecords(AppHost.server(), mobile, "2024-03-02", 25);
        host.click(R.id.ll_learn_track).waitFor(LearnTrackActivity.class);
        // The first page shows 21 rows before any scroll.
        host.waitUntil("page 1", () -> track(host).size() == 21);
        scrollUntil(host, "pages 2 and 3", () -> track(host).size() == 45);
        List<String> all = track(host);
        // The newest day comes first: its header at 0, its 25 rows at 1 to 25, then the 2024-03-01
        // header at 26 followed by 18 rows.
        assertEquals(all.toString(), 0, all.indexOf("#2024-03-02"));
        assertEquals(1, count(all, "#2024-03-02"));
        assertEquals(25, count(all, "2024-03-02"));
        assertEquals(26, all.indexOf("#2024-03-01"));
        assertEquals(18, count(all, "2024-03-01"));

        // A picked day holds on later pages.
        pickDate(host, 2024, 3, 2);
        // With a day picked, paging starts over with 21 rows, and the second page brings the list
        // to 26: 25 records plus one header.
        host.waitUntil("the day's page 1", () -> track(host).size() == 21);
        scrollUntil(host, "the day's page 2", () -> track(host).size() == 26);
        assertEquals(25, count(track(host), "2024-03-02"));

        // 18 records and three header rows make a last page: no more is asked for.
        list(host).scrollToPosition(0);
        pickDate(host, 2024, 3, 1);
        // The other day yields 19 rows, one header and 18 records, on its first page.
        host.waitUntil("the other day", () -> track(host).size() == 19 && count(track(host), "2024-03-01") == 18);
        scrollToEnd(host);
        String shown = host.screen();
        // The end-of-list text shows the list asked for no further page, and the row count below
        // stays at 19.
        assertTrue(shown, shown.contains("没有更多数据了"));
        assertEquals(19, track(host).size());
    }

    @Test
    public void myCourseShowsStateCoursesAndContact() {
        AppHost host = meTab("13100000022");
        host.click(R.id.ll_my_course).waitFor(MyCourseActivity.class);
        // A new user sees three courses and the not-yet-bought tip.
        host.waitUntil("the courses", () -> adapter(host).getData().size() == 3);
        assertEquals("您还没有购买课程，请选择课程购买", host.text(R.id.tv_tip));
        scrollToEnd(host);

        // Clicking the contact name copies it to the clipboard, which the next asserts read back.
        host.clickText("lessons_helper");
        assertEquals("已复制到剪切板", toast());
        ClipboardManager clipboard = (ClipboardManager) AppHost.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("lessons_helper", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        host.clickText("400-000-0000");
        // Without CALL_PHONE the call is refused with a settings hint; once granted, the second
        // click sends the intent recorded in host.outside.
        assertEquals("请到系统设置开启权限", toast());
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        host.clickText("400-000-0000");
        Intent call = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
        host.click(R.id.tv_detaile).waitFor(WebActivity.class).onBackPressed();
        host.waitFor(MyCourseActivity.class);
    }

    @Test
    public void buyRecordsRefreshAndLoadMorePages() {
        String mobile = "13100000023";
        AppHost host = meTab(mobile);
        // Twelve purchases give enough rows for two buy-record pages.
        for (int i = 0; i < 12; i++) ServerTestAccess.giveCourse(AppHost.server(), mobile, 11);
        host.click(R.id.ll_my_course).waitFor(MyCourseActivity.class);
        host.waitUntil("the course in force", () -> host.text(R.id.tv_tip).contains("到期"));
        // The tip names the course in force and shows the days left.
        assertTrue(host.text(R.id.tv_tip), host.text(R.id.tv_tip).contains("还有360天"));

        host.click(R.id.tv_right_text).waitFor(BuyRecordActivity.class);
        // Pages hold 10 rows, so the second page adds the remaining 2.
        host.waitUntil("page 1", () -> adapter(host).getData().size() == 10);
        scrollUntil(host, "page 2", () -> adapter(host).getData().size() == 12);

        // A thirteenth purchase is added, then the list goes back to the top before the refresh.
        ServerTestAccess.giveCourse(AppHost.server(), mobile, 12);
        list(host).scrollToPosition(0);
        ((SmartRefreshLayout) host.activity().findViewById(R.id.srl)).autoRefresh();
        // A refresh reloads only the first page, so the wait asks for 10 rows again and for 季卡
        // among the shown texts.
        host.waitUntil("the refreshed list", () -> adapter(host).getData().size() == 10
                && host.texts().contains("季卡"));
    }

    /** Without network the learn track, my course and the buy records show the error; the screens stay. */
    @Test
    public void recordScreensStayWithoutNetwork() {
        AppHost host = meTab("13100000024");
        // The network is cut before any of the three screens opens, so each screen's first request
        // fails.
        AppHost.offline();
        host.click(R.id.ll_learn_track).waitFor(LearnTrackActivity.class);
        staysAfterNetworkError(host, LearnTrackActivity.class).activity().onBackPressed();
        host.waitFor(IndexActivity.class);
        host.click(R.id.ll_my_course).waitFor(MyCourseActivity.class);
        // The buy records are opened from my course while offline, and their own request must fail
        // too.
        staysAfterNetworkError(host, MyCourseActivity.class).click(R.id.tv_right_text).waitFor(BuyRecordActivity.class);
        staysAfterNetworkError(host, BuyRecordActivity.class);
    }
}
