package com.bellato.project;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.bellato.project.module.checkpoint.mvp.ui.fragment.CheckPointFragment;
import com.bellato.project.module.index.mvp.ui.activity.GuideActivity;
import com.bellato.project.module.index.mvp.ui.activity.IndexActivity;
import com.bellato.project.module.index.mvp.ui.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The app's own start in its host, as the README's start command runs it: the launcher activity of the
 * manifest, the splash, the guide (its button tapped as a user would) and the home screen with its
 * three tabs, each screen printed with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @BeforeClass
    public static void server() {
        AppHost.useServer();
    }

    @Test
    public void startShowsSplashThenHomeWithThreeTabs() {
        AppHost host = AppHost.launch();
        System.out.println(host.screen());
        assertTrue(host.activity() instanceof SplashActivity);

        host.advance(Duration.ofSeconds(2));
        host.waitFor(GuideActivity.class);
        System.out.println(host.screen());

        host.click(R.id.bt_start).waitFor(IndexActivity.class);
        host.waitUntil("the levels tab's modules", () -> {
            IndexActivity home = (IndexActivity) host.activity();
            for (android.support.v4.app.Fragment tab : home.getSupportFragmentManager().getFragments()) {
                if (tab instanceof CheckPointFragment) {
                    RecyclerView modules = tab.getView().findViewById(R.id.rv_content);
                    return modules.getAdapter() != null && modules.getAdapter().getItemCount() > 0;
                }
            }
            return false;
        });
        String screen = host.screen();
        System.out.println(screen);
        for (int tab : new int[]{R.string.index_tab_checkpoint, R.string.index_tab_list, R.string.index_tab_user}) {
            assertTrue(screen, screen.contains(host.activity().getString(tab)));
        }
    }
}
