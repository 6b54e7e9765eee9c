package com.bellato.project;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellato.project.module.index.mvp.ui.activity.IndexActivity;
import com.bellato.project.module.login.mvp.ui.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import stub.server.LessonServer;

/**
 * The app's host here, as Android would run it: launches the manifest's launcher activity, starts each
 * activity the app asks for, brings back the one beneath when the top one finishes, and runs the main
 * looper while the app's requests go to the server stand-in (in-process unless server.url is given).
 */
public final class AppHost {
    private static LessonServer server;
    /** The host of the test before, whose activities are closed when the next test starts the app. */
    private static AppHost last;

    /** Errors no part of the app handled (a device closes the app on each); settle() fails on the first. */
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    static {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents the app started for other apps (installer, dialer, ...), in order. */
    public final List<Intent> outside = new ArrayList<>();

    /** The in-process server stand-in, started once. */
    public static LessonServer server() {
        if (server == null) {
            try {
                server = LessonServer.start(0);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        return server;
    }

    /** Points the app at the in-process server stand-in unless server.url was given; before the app starts. */
    public static void useServer() {
        if (System.getProperty("server.url") == null || Boolean.getBoolean("server.inprocess")) {
            System.setProperty("server.url", server().baseUrl());
            System.setProperty("server.inprocess", "true");
        }
    }

    /** Sends the app's requests to a closed loopback port, as with no network, until the app starts again. */
    public static void offline() {
        RetrofitUrlManager.getInstance().putDomain("lessons", "http://127.0.0.1:1");
    }

    /** Waits until the error handler shows the failed connection of offline(). */
    public AppHost waitForNetworkError() {
        return waitUntil("the network error message", () -> toast() != null && toast().contains("127.0.0.1:1"));
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity of the manifest, as the home screen would. */
    public static AppHost launch() {
        return open(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /** Opens the home screen and puts off the newer version the server offers. */
    public static AppHost home() {
        AppHost host = open(new Intent(app(), IndexActivity.class));
        host.waitUntil("the update offer", () -> host.dialog() != null).clickText("取消");
        return host;
    }

    /** Starts an activity of the app directly, with the given intent. */
    public static AppHost open(Intent intent) {
        if (last != null) {
            last.close();
        }
        crashes.clear();
        last = new AppHost();
        last.start(intent);
        return last;
    }

    /** Closes the activities still open (they leave the event bus), top first. */
    private void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).get().isDestroyed()) {
                stack.get(i).pause().stop().destroy();
            }
        }
        stack.clear();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                top().pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            if (!stack.isEmpty()) {
                top().stop();
            }
            stack.add(controller);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /** The activity showing now. */
    public Activity activity() {
        settle();
        return stack.isEmpty() ? null : top().get();
    }

    /** Runs what is due on the main looper, starts the activities asked for and closes finished ones. */
    public AppHost settle() {
        boolean changed = true;
        while (changed) {
            changed = false;
            shadowOf(Looper.getMainLooper()).idle();
            if (!crashes.isEmpty()) {
                throw new AssertionError("The app crashed", crashes.get(0));
            }
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app().getPackageName())) {
                    start(next);
                } else {
                    outside.add(next);
                }
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = stack.get(i);
                if (controller.get().isFinishing() || controller.get().isDestroyed()) {
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i);
                    if (!controller.get().isDestroyed()) {
                        controller.pause().stop().destroy();
                    }
                    if (wasTop && !stack.isEmpty()) {
                        top().restart().start().resume();
                    }
                    changed = true;
                }
            }
        }
        return this;
    }

    /** Lets time pass on the main looper (timers, delays). */
    public AppHost advance(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        return settle();
    }

    /** Runs the app until the condition holds, while its requests run (at most 15 s). */
    public AppHost waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            settle();
            if (condition.getAsBoolean()) {
                return this;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what + "; showing " + screen());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the given activity class is showing. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T waitFor(Class<T> type) {
        waitUntil(type.getSimpleName(), () -> type.isInstance(activity()));
        return (T) activity();
    }

    /** The dialog showing on top, if any. */
    public Dialog dialog() {
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The view showing on top (a dialog's, else the activity's). */
    public View root() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : activity().getWindow().getDecorView();
    }

    /** Which screen is showing and its visible texts. */
    public String screen() {
        Activity activity = stack.isEmpty() ? null : top().get();
        if (activity == null) {
            return "(nothing)";
        }
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append(": ").append(texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            List<String> dialogTexts = new ArrayList<>();
            collectTexts(dialog.getWindow().getDecorView(), dialogTexts);
            out.append(" + dialog ").append(dialogTexts);
        }
        return out.toString();
    }

    /** The visible texts of the screen on top. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collectTexts(root(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** Clicks the view with this id on the screen on top. */
    public AppHost click(int id) {
        View view = root().findViewById(id);
        if (view == null) {
            view = activity().findViewById(id);
        }
        if (view == null) {
            throw new AssertionError("No view " + app().getResources().getResourceEntryName(id) + " on " + screen());
        }
        view.performClick();
        return settle();
    }

    /** Clicks the visible view showing this text on the screen on top. */
    public AppHost clickText(String text) {
        View view = findText(root(), text);
        if (view == null) {
            throw new AssertionError("No \"" + text + "\" on " + screen());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        return settle();
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the text view with this id on the activity showing. */
    public String text(int id) {
        return ((TextView) activity().findViewById(id)).getText().toString();
    }

    /** The text of the latest toast. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in on the login screen, as a user types it, and waits until the screen closes. */
    public AppHost logIn(String mobile, String password) {
        waitFor(LoginActivity.class);
        type(R.id.et_phone, mobile).type(R.id.et_pwd, password).click(R.id.bt_login);
        return waitUntil("the login screen closing", () -> !(activity() instanceof LoginActivity));
    }

    /** The first view of this type in the tree under view, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into the text field with this id. */
    public AppHost type(int id, String text) {
        ((TextView) activity().findViewById(id)).setText(text);
        return settle();
    }
}
