package com.bellato.project.module.checkpoint;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bellato.project.AppHost;
import com.bellato.project.R;
import com.bellato.project.app.config.database.GreenDaoManager;
import com.bellato.project.app.data.db.DB_FingerDataQuestion;
import com.bellato.project.app.data.db.DB_ListFingerDataOption;
import com.bellato.project.app.util.MediaPlayerHelper;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.checkpoint.mvp.ui.activity.NewQuestionActivity;
import com.bellato.project.module.checkpoint.mvp.ui.fragment.CheckPointFragment;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.server.ServerTestAccess;

/**
 * What the levels tests share: customers of the server stand-in, the home screen, taps on list cells,
 * the page a pager shows, and a quiz played as a user plays it (hears the prompt, taps its picture).
 */
final class Levels {
    static final String PASSWORD = "pass1234";
    private static final String PROMPTS = "http://media-files.example/";
    /** Every media source the app played since media(): prompt URLs and raw sounds, in order. */
    private static final List<String> played = new ArrayList<>();
    /** The tiles of each question page as first seen, in the order of its options (a wrong pick shuffles them). */
    private static final Map<View, List<View>> tiles = new HashMap<>();

    private Levels() {
    }

    /** Media under Robolectric: every source is known and plays 100 ms; each one is noted. */
    static void media() {
        synchronized (played) {
            played.clear();
        }
        tiles.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            synchronized (played) {
                played.add(name(source));
            }
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
    }

    private static String name(DataSource source) {
        try {
            Field name = DataSource.class.getDeclaredField("dataSource");
            name.setAccessible(true);
            return (String) name.get(source);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static int playedCount() {
        synchronized (played) {
            return played.size();
        }
    }

    /** The raw sounds that played since the count given, by their resource name (prompts, which their own thread plays, left out). */
    static List<String> playedSince(int since) {
        String raw = "android.resource://" + AppHost.app().getPackageName() + "/";
        List<String> names = new ArrayList<>();
        synchronized (played) {
            for (String name : played.subList(since, played.size())) {
                if (name.startsWith(raw)) {
                    names.add(AppHost.app().getResources().getResourceEntryName(Integer.parseInt(name.substring(raw.length()))));
                }
            }
        }
        return names;
    }

    static int promptCount() {
        int n = 0;
        synchronized (played) {
            for (String name : played) {
                n += name.startsWith(PROMPTS) ? 1 : 0;
            }
        }
        return n;
    }

    /** The voice file of the last prompt played. */
    static String lastPrompt() {
        synchronized (played) {
            for (int i = played.size() - 1; i >= 0; i--) {
                if (played.get(i).startsWith(PROMPTS)) {
                    return played.get(i).substring(PROMPTS.length());
                }
            }
        }
        return null;
    }

    /** A registered customer with a course (11) or none, at this progress, logged in on the app (token saved) or not. */
    static void customer(String mobile, boolean course, int moduleNo, int chapterNo, boolean loggedIn) {
        String token = ServerTestAccess.register(AppHost.server(), mobile, PASSWORD);
        if (course) {
            ServerTestAccess.giveCourse(AppHost.server(), mobile, 11);
        }
        ServerTestAccess.setProgress(AppHost.server(), mobile, moduleNo, chapterNo);
        if (loggedIn) {
            UserUtil.saveToken(AppHost.app(), token);
        }
    }

    /** The home screen with the levels tab loaded, the version offer declined. */
    static AppHost home() {
        AppHost host = AppHost.home();
        modules(host);
        return host;
    }

    /** The levels tab's module list (the ranking tab has a list of the same id), once it shows cells. */
    static RecyclerView modules(AppHost host) {
        RecyclerView modules = null;
        for (Fragment tab : ((FragmentActivity) host.activity()).getSupportFragmentManager().getFragments()) {
            if (tab instanceof CheckPointFragment) {
                modules = tab.getView().findViewById(R.id.rv_content);
            }
        }
        RecyclerView list = modules;
        host.waitUntil("the modules", () -> list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    /** The lock icons of a list's cells: "L" shown, "-" not. */
    static String locks(RecyclerView list) {
        StringBuilder locks = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            locks.append(list.getChildAt(i).findViewById(R.id.iv_lock).getVisibility() == View.VISIBLE ? "L" : "-");
        }
        return locks.toString();
    }

    /** Taps the view with this id in the cell at position of a list. */
    static void tapCell(AppHost host, RecyclerView list, int position, int id) {
        host.waitUntil("cell " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        host.settle();
    }

    /** Pulls the view down by a finger's drag and lets go. */
    static void pull(AppHost host, View view) {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 60; y <= 610; y += 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 700, MotionEvent.ACTION_UP, x, 610, 0));
        host.settle();
    }

    /**
     * The page a pager shows. Robolectric draws nothing, so the scroll of a page change is run to its
     * end here as drawn frames would.
     */
    static View visiblePage(AppHost host, ViewPager pager) {
        host.advance(Duration.ofMillis(700));
        pager.computeScroll();
        pager.computeScroll();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getGlobalVisibleRect(new Rect())) {
                return page;
            }
        }
        throw new AssertionError("No page shows on " + host.screen());
    }

    /** The chapter cells of the page showing, once loaded. */
    static RecyclerView chapterCells(AppHost host) {
        ViewPager pager = host.activity().findViewById(R.id.vp_content);
        host.waitUntil("the chapter pages", () -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        RecyclerView cells = visiblePage(host, pager).findViewById(R.id.rv_content);
        // While a page loads, its list shows the loading view in the place of the first cell.
        host.waitUntil("the chapter cells", () -> cells.findViewHolderForAdapterPosition(0) != null
                && cells.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_number) != null);
        return cells;
    }

    /** The chapter numbers of the cells of a list. */
    static List<String> numbers(RecyclerView cells) {
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < cells.getChildCount(); i++) {
            numbers.add(((TextView) cells.getChildAt(i).findViewById(R.id.tv_number)).getText().toString());
        }
        return numbers;
    }

    /** The chapter numbers of the cells with the search mark (their background). */
    static List<String> marked(RecyclerView cells) {
        List<String> marked = new ArrayList<>();
        for (int i = 0; i < cells.getChildCount(); i++) {
            int background = shadowOf(cells.getChildAt(i).findViewById(R.id.rl_bg).getBackground()).getCreatedFromResId();
            if (background == R.drawable.bg_module_item_search_checked || background == R.drawable.bg_module_item_search_unchecked) {
                marked.add(((TextView) cells.getChildAt(i).findViewById(R.id.tv_number)).getText().toString());
            }
        }
        return marked;
    }

    /** Types into the text field of the dialog showing. */
    static void typeInDialog(AppHost host, String text) {
        AppHost.find(host.dialog().getWindow().getDecorView(), EditText.class).setText(text);
    }

    /** The questions as the quiz keeps them in its local tables. */
    static List<DB_FingerDataQuestion> storedQuestions() {
        return GreenDaoManager.getInstance(AppHost.app()).getDaoSession().getDB_FingerDataQuestionDao().queryBuilder().list();
    }

    /**
     * Waits until a prompt after the given count of prompts has played to its end and returns the new
     * count, or -1 once the quiz screen is left.
     */
    static int awaitPrompt(AppHost host, int since) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            host.advance(Duration.ofMillis(100));
            if (!(host.activity() instanceof NewQuestionActivity)) {
                return -1;
            }
            MediaPlayer player = MediaPlayerHelper.getInstance().getMediaPlayer();
            if (promptCount() > since && shadowOf(player).getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED) {
                return promptCount();
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("No prompt played on " + host.screen());
    }

    /**
     * The tile of the question showing whose picture is the word the last prompt said (right), or
     * another one.
     */
    static View tile(AppHost host, boolean right) {
        ViewPager pager = host.activity().findViewById(R.id.vp_content);
        String count = ((TextView) host.activity().findViewById(R.id.tv_count)).getText().toString();
        List<DB_ListFingerDataOption> options = storedQuestions().get(Integer.parseInt(count.substring(0, 2)) - 1).getDb_listFingerDataOptions();
        String said = lastPrompt();
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getOp_enVoiceUrl().equals(said)) {
                List<View> pictures = tiles.computeIfAbsent(visiblePage(host, pager).findViewById(R.id.qfl_imgs), page -> {
                    List<View> shown = new ArrayList<>();
                    for (int k = 0; k < ((ViewGroup) page).getChildCount(); k++) {
                        shown.add(((ViewGroup) page).getChildAt(k));
                    }
                    return shown;
                });
                return pictures.get(right ? i : (i + 1) % options.size());
            }
        }
        throw new AssertionError("The prompt " + said + " is none of the words on " + host.screen());
    }

    /**
     * Plays the quiz showing: hears each prompt and taps its picture, or first a wrong one for the
     * first `wrong` words; a chapter in auto mode plays by itself. heard: the count of prompts before the
     * quiz began. Returns once the quiz screen is left.
     */
    static void play(AppHost host, int heard, int wrong) {
        boolean missed = false;
        while ((heard = awaitPrompt(host, heard)) >= 0) {
            if (host.activity().findViewById(R.id.tv_tip).getVisibility() != View.VISIBLE) {
                // A missed word is said again: then its picture is tapped.
                missed = !missed && wrong-- > 0;
                tile(host, !missed).performClick();
            }
            host.advance(Duration.ofMillis(1100));
        }
    }

    /** Opens the chapter in this cell and plays it to its result screen. */
    static void playChapter(AppHost host, RecyclerView cells, int position, int wrong) {
        int heard = promptCount();
        tapCell(host, cells, position, R.id.rl_bg);
        host.waitFor(NewQuestionActivity.class);
        play(host, heard, wrong);
    }
}
