/*
 * Tests the ranking tab against records the server actually ranks. The customer helper registers a
 * user, gives course 11, and posts one exam result through the app's own Retrofit
 * CheckPointService. A test then saves the token, opens the ranking tab and reads the day or month
 * page's RecyclerView. The assertions assume this row layout: position 0 is the greeting with
 * rank, totals and time, ranked rows run from position 2 to last-2 with rank equal to position
 * minus 1, last-1 is the count on the board, and last is the points line or the down row.
 */
package com.bellato.project.module.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellato.project.AppHost;
import com.bellato.project.R;
import com.bellato.project.app.data.api.CheckPointService;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.index.mvp.ui.activity.IndexActivity;
import com.bellato.project.module.list.mvp.ui.fragment.DayListFragment;
import com.bellato.project.module.list.mvp.ui.fragment.ListFragment;
import com.bellato.project.module.list.mvp.ui.fragment.MonthListFragment;
import com.jess.arms.utils.ArmsUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.server.ServerTestAccess;

/** The ranking tab: day and month lists the server computes from the recorded missions. */
@RunWith(RobolectricTestRunner.class)
public class ListTest {
    @BeforeClass
    public static void server() {
        AppHost.useServer();
    }

    /** A new customer whose result of the chapter is recorded by the server, through the app's own signed request. */
    private static String customer(String mobile, int chapterId, int right, int wrong, int seconds) {
        // register returns the token that endExam and later the login need.
        String token = ServerTestAccess.register(AppHost.server(), mobile, "secret1");
        ServerTestAccess.giveCourse(AppHost.server(), mobile, 11);
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("chapter_id", chapterId);
        // The counts and the seconds are sent as strings, while the chapter id is sent as a
        // number.
        map.put("right_num", "" + right);
        map.put("wrong_num", "" + wrong);
        map.put("exam_time", "" + seconds);
        // blockingFirst waits for the response on the test thread, and "00" is the success code
        // checked here and in the login tests.
        assertEquals("00", ArmsUtils.obtainAppComponentFromContext(AppHost.app()).repositoryManager()
                .obtainRetrofitService(CheckPointService.class).endExam(map).blockingFirst().respCode);
        return token;
    }

    /** Logs the customer in, opens home and taps the ranking tab. */
    private static AppHost rankingTab(String token) {
        // Saved before home opens, so the tab shows the list instead of the login screen.
        UserUtil.saveToken(AppHost.app(), token);
        return AppHost.home().click(R.id.ll_tab_2);
    }

    /** The rows of the ranking page (day or month) once they are shown. */
    private static RecyclerView list(AppHost host, Class<? extends Fragment> type) {
        // Finds ListFragment among the home fragments, then the day or month page among its
        // children; get() throws if either is not added yet.
        Fragment list = ((IndexActivity) host.activity()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ListFragment).findFirst().get();
        Fragment page = list.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
        RecyclerView rows = page.getView().findViewById(R.id.rv_content);
        // Waits until the adapter has rows, naming the page in the message.
        host.waitUntil(type.getSimpleName() + "'s rows", () -> rows.getAdapter().getItemCount() > 0);
        return rows;
    }

    /** The row at this position, scrolled into view. */
    private static View row(AppHost host, RecyclerView rows, int position) {
        // Scrolling is not laid out at once; advancing 50 ms lets the RecyclerView bind the row,
        // otherwise the view holder would be null.
        rows.scrollToPosition(position);
        host.advance(Duration.ofMillis(50));
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Collects the texts of visible TextViews in layout order, depth first, so hidden labels stay
     * out of the asserted lists.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static int icon(View row) {
        ImageView position = row.findViewById(R.id.iv_position);
        // Returns 0 when the position icon is hidden.
        return position.getVisibility() == View.VISIBLE ? shadowOf(position.getDrawable()).getCreatedFromResId() : 0;
    }

    @Test
    public void dayAndMonthRankingsShowTheRecordedMissions() {
        // Three customers on the same chapter with 8, 7 and 6 right. The third one's 3725 seconds
        // is 1 h 2 min 5 s, shown as "1小时02分" in its row and "1小时2分钟5秒" in the greeting.
        customer("13710001001", 101001, 8, 0, 300);
        customer("13710001002", 101001, 7, 1, 400);
        String token = customer("13710001003", 101001, 6, 2, 3725);
        AppHost host = rankingTab(token);
        RecyclerView day = list(host, DayListFragment.class);
        int last = day.getAdapter().getItemCount() - 1;
        int mine = -1;
        // Scans the ranked rows from position 2 until both the customer's own row is found and
        // rows 2 to 4 are checked.
        for (int i = 2; i < last - 1 && (mine < 0 || i <= 4); i++) {
            View row = row(host, day, i);
            if (texts(row).contains("学员1003")) {
                mine = i;
                // The customer's own row has the "me" icon in place of a medal.
                assertEquals(R.drawable.ic_list_me, icon(row));
                assertEquals("[学员1003, 6, 1小时02分]", texts(row).toString());
            } else if (i <= 4) {
                // Other rows at positions 2, 3 and 4 carry medal icons 1, 2 and 3, picked with i -
                // 2.
                assertEquals(new int[]{R.drawable.ic_list_1, R.drawable.ic_list_2, R.drawable.ic_list_3}[i - 2], icon(row));
            }
        }
        assertTrue(mine > 0);
        // Position 2 is rank 1, so the rank is mine - 1.
        assertEquals("[亲爱的学员1003,您好！, 您当日全国排名第" + (mine - 1) + "名，总得分6分学习总时间是1小时2分钟5秒]", texts(row(host, day, 0)).toString());
        // Ranked rows fill positions 2 to last-2, which is last-3 rows; for example, last = 12
        // gives 9 on the board.
        assertEquals("[共" + (last - 3) + "人上榜]", texts(row(host, day, last - 1)).toString());
        assertEquals("[您现在共有6积分]", texts(row(host, day, last)).toString());

        // The month page gives the same rank, because there is only the one record.
        host.click(R.id.rb_month);
        RecyclerView month = list(host, MonthListFragment.class);
        assertEquals("[亲爱的学员1003,您好！, 您当月全国排名第" + (mine - 1) + "名，总得分6分学习总时间是1小时2分钟5秒]", texts(row(host, month, 0)).toString());
    }

    @Test
    public void aFailedRankingRequestShowsItsError() {
        // Logs in and opens home while online, so only the ranking request fails.
        UserUtil.saveToken(AppHost.app(), ServerTestAccess.register(AppHost.server(), "13710003001", "secret1"));
        AppHost host = AppHost.home();
        AppHost.offline();
        host.click(R.id.ll_tab_2).waitForNetworkError();
        assertTrue(host.activity() instanceof IndexActivity);
    }

    @Test
    public void aCustomerBeyondTheFirstHundredSeesTheDownRow() {
        // One hundred customers, each with 0 right and 1 wrong; the index is zero-padded, so i = 7
        // gives a number ending in "007".
        for (int i = 0; i < 100; i++) {
            customer("137100020" + (i < 10 ? "0" : "") + i, 100001, 0, 1, 60);
        }
        // A 101st customer with no record of its own.
        AppHost host = rankingTab(ServerTestAccess.register(AppHost.server(), "13710002100", "secret1"));
        RecyclerView day = list(host, DayListFragment.class);
        int last = day.getAdapter().getItemCount() - 1;
        // Beyond the first hundred, the rank shows as ">100" with zero totals.
        assertEquals("[亲爱的学员2100,您好！, 您当日全国排名第>100名，总得分0分学习总时间是0小时0分钟0秒]", texts(row(host, day, 0)).toString());
        assertEquals("[共100人上榜]", texts(row(host, day, last - 1)).toString());
        // The last row is the list_down text in place of the points line.
        assertEquals("[" + AppHost.app().getString(R.string.list_down) + "]", texts(row(host, day, last)).toString());
    }
}
