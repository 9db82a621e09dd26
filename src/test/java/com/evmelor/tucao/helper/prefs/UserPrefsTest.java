package com.evmelor.tucao.helper.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evmelor.tucao.event.UserAccountEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserPrefsTest {

    private final List<UserAccountEvent> events = new ArrayList<>();

    @Subscribe
    public void onAccount(UserAccountEvent event) {
        events.add(event);
    }

    @Test
    public void keepsAndClearsTheLoginWithAnEventEachTime() {
        Application app = RuntimeEnvironment.getApplication();
        UserPrefs prefs = new UserPrefs(app);
        EventBus.getDefault().register(this);
        try {
            assertFalse(prefs.isLoggedIn());
            prefs.setUserId("7");
            prefs.setUserSex("女");
            assertTrue(new UserPrefs(app).isLoggedIn());
            assertEquals("7", new UserPrefs(app).getUserId());
            assertEquals("0", prefs.getUserSex());
            prefs.clearUserId();
            assertFalse(new UserPrefs(app).isLoggedIn());
            assertEquals(2, events.size());
            assertEquals(0, events.get(1).getMsg());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
