package com.fenmerex.truck.mobile;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host would (mvn -B test -Dtest=StartLauncher): a first start walked
 * through consent, permissions, the vehicle setup and the feature guide to the map, and a later
 * start. Each screen goes to target/screens/ with its name printed.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLauncher {
    @Test
    public void firstStart() throws Exception {
        String screen = AppStart.firstStart();
        StartTest.closeBackgroundDialog();
        AppStart.render(AppStart.main.get(), "first-start-1-" + screen);
        for (int i = 2; i < 4 && !screen.equals("browseMapFragment"); i++) {
            AppStart.click(AppStart.main.get(), R.id.group_skip);
            screen = AppStart.screen();
            AppStart.render(AppStart.main.get(), "first-start-" + i + "-" + screen);
        }
        assertEquals("browseMapFragment", screen);
    }

    @Test
    public void laterStart() throws Exception {
        assertEquals("browseMapFragment", AppStart.laterStart());
        AppStart.render(AppStart.main.get(), "later-start");
    }
}
