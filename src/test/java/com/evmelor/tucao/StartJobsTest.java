/*
 * Tests the app's start and its tab bar. One test times the splash screen by moving the main
 * looper's clock. The other checks which tabs need a login, and how MainActivity reacts when a
 * login happens while it is open.
 */
package com.evmelor.tucao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.evmelor.R;
import com.evmelor.testhost.AppTestRunner;
import com.evmelor.tucao.ui.activity.MainActivity;
import com.evmelor.tucao.ui.activity.SplashActivity;
import com.evmelor.tucao.ui.activity.account.RequestLoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** J01/J02 the app starts: splash to main; J03 the tabs and their login gate. */
@RunWith(AppTestRunner.class)
public class StartJobsTest {

    @Test
    public void theSplashOpensMainAfterItsDelayAndCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Still open after 3000 ms but gone after 3300 ms, so the splash's delay lies between the
        // two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Screens.open(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void findAndMineAskForALoginUntilThereIsOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.pager);
        // The square tab switches pages without a login, while find and mine only start the login
        // prompt and leave the pager on item 1.
        Screens.tap(main.findViewById(R.id.iv_square));
        assertEquals(1, pager.getCurrentItem());
        Screens.tap(main.findViewById(R.id.iv_find));
        Screens.open(main, RequestLoginActivity.class);
        Screens.tap(main.findViewById(R.id.iv_mine));
        Screens.open(main, RequestLoginActivity.class);
        assertEquals(1, pager.getCurrentItem());

        // A login while MainActivity is open returns the pager to item 0 once settled; after that,
        // find and mine switch pages directly, and no login prompt is left in the started-activity
        // queue.
        Backend.login(Backend.newUser());
        Screens.settle();
        assertEquals(0, pager.getCurrentItem());
        Screens.tap(main.findViewById(R.id.iv_find));
        assertEquals(2, pager.getCurrentItem());
        Screens.tap(main.findViewById(R.id.rl_mine));
        assertEquals(3, pager.getCurrentItem());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
