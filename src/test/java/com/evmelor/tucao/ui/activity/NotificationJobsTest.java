/*
 * Robolectric tests that drive the app's notice list, its push receiver and its network-change
 * receiver against a live backend reached through Backend.call, then check both the views and what
 * the server reports afterwards. Helpers seed notices by having fresh users comment on, like and
 * follow a post, start MainActivity logged in, and open NotifyActivity from the Mine tab. The
 * static AppConfig.unreadNotifyCount links the screens, the receivers and the tests. So main sets
 * it to -1 and waits for a fetch to replace it, and the @After method resets it to 0. The push and
 * network tests send broadcasts and then advance the main looper so that posted or delayed work
 * runs before any assert.
 */
package com.evmelor.tucao.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evmelor.R;
import com.evmelor.testhost.AppTestRunner;
import com.evmelor.tucao.AppConfig;
import com.evmelor.tucao.Backend;
import com.evmelor.tucao.Screens;
import com.evmelor.tucao.event.NetworkStateEvent;
import com.evmelor.tucao.receiver.NetworkChangeReceiver;
import com.evmelor.tucao.util.TimeFormatter;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * J32 the notification list, J33 praise and follow notices, J48 deleting one, J04 pushes, J05
 * network changes; then read marks and the unread count, the badge rule, the receiver's two
 * actions. The notices are raised on the server by other users' comments, likes and follows.
 */
@RunWith(AppTestRunner.class)
public class NotificationJobsTest {

    /**
     * The Robolectric application context, used to send broadcasts and to look up the connectivity
     * and activity services.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Filled by onNetwork only while j05 has this instance registered on the default EventBus;
     * JUnit makes a new instance for each test, so it starts empty.
     */
    private final List<NetworkStateEvent> networkEvents = new ArrayList<>();

    /** The count is the app's static state: leave none behind for the next test. */
    @After
    public void forgetTheCount() {
        AppConfig.unreadNotifyCount = 0;
    }

    /** A comment by from on the post, or a reply under the comment top; returns its id. */
    private static String comment(String from, String post, String top, String to) throws Exception {
        // With top null the parent is the post itself and feedback is "1"; otherwise the parent is
        // the top comment and feedback is "2". The server's "data" field is the new comment's id,
        // which j32 passes back in as top to make a reply.
        return Backend.call("set_comments", "from_id", from, "picture_id", post, "parent_id", top == null ? post : top,
                "to_id", to, "content", "嗯", "feedback", top == null ? "1" : "2", "type", "1", "extras", "0")
                .getString("data");
    }

    private static void like(String from, String post, String to) throws Exception {
        // Records a praise of the post by one user, addressed to the post's owner.
        Backend.call("set_praise", "from_id", from, "parent_id", post, "to_id", to, "type", "1", "extras", "0");
    }

    private static void follow(String from, String to) throws Exception {
        Backend.call("set_follow", "follower_id", from, "user_id", to);
    }

    private static int unread(String user) throws Exception {
        // number_no is the server's own unread count for the user, which the tests compare with
        // the app's in-memory count.
        return Backend.call("get_inform_number", "user_id", user).getJSONObject("result").getIntValue("number_no");
    }

    private static View row(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // only ask for rows near the top; a missing row fails with a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private void push(String action) {
        app.sendBroadcast(new Intent(action).addCategory("com.evmelor"));
        // Idling the main looper after the send lets the receiver, and anything it posts, finish
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every screen the app asked for since the last look. */
    private List<String> started() {
        List<String> out = new ArrayList<>();
        // getNextStartedActivity takes intents off a queue, so the loop drains everything asked
        // for since the last call and stops at the first null.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            out.add(i.getComponent().getShortClassName());
        return out;
    }

    /** The app as a user starts it, logged in as that user, once Mine has fetched the unread count. */
    private static MainActivity main(String user) {
        Backend.login(user);
        // -1 means "not fetched yet". The wait that follows ends only once the app stores a real
        // count of 0 or more, so later asserts on the count cannot race the fetch.
        AppConfig.unreadNotifyCount = -1;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> AppConfig.unreadNotifyCount >= 0));
        return main;
    }

    /** The notification list, opened from the Mine tab's notice button, once loaded. */
    private static NotifyActivity notices(MainActivity main) {
        // Two taps: the first switches to the Mine tab, and the second presses that tab's notice
        // button.
        Screens.tap(main.findViewById(R.id.rl_mine));
        Screens.tap(main.findViewById(R.id.iv_notice));
        NotifyActivity notify = Screens.open(main, NotifyActivity.class);
        // rl_like sits in the list's first row, so finding it means the list has bound at least
        // one row; settle then lets the rest of the load finish.
        assertTrue(Screens.waitFor(() -> notify.findViewById(R.id.rl_like) != null));
        Screens.settle();
        return notify;
    }

    @Test
    public void j32TheListShowsTheNoticesOpensOneAndClearsAll() throws Exception {
        String me = Backend.newUser(), ann = Backend.newUser(), bob = Backend.newUser();
        String post = Backend.post(me, "", "我的图");
        // These calls make four notices for me: a comment, a reply under me's own comment, a like
        // and a follow. Me's own comment exists only so the other user has something to reply
        // under, and it is not among the four counted.
        comment(ann, post, null, me);
        comment(bob, post, comment(me, post, null, me), me);
        like(ann, post, me);
        follow(bob, me);

        MainActivity main = main(me);
        assertEquals(4, AppConfig.unreadNotifyCount);
        NotifyActivity notify = notices(main);
        RecyclerView list = notify.findViewById(R.id.rv_list);
        assertTrue(Screens.texts(list).containsAll(Arrays.asList("赞了我的", "关注我的", "回复了我", "评论了我的图片")));
        // Row 0 holds the like and follow entries, and each shows an unread dot while notices of
        // its kind are unread.
        assertTrue(row(list, 0, R.id.iv_notify_like).isShown() && row(list, 0, R.id.iv_notify_focus).isShown());
        assertTrue(notify.findViewById(R.id.iv_clear_notify).isShown());

        // Opening row 2 marks that one notice read. Its v_bg becomes visible while row 1 stays
        // unread, and the count drops from 4 to 3, first in the app and then on the server.
        Screens.tap(row(list, 2, R.id.rl_area));
        assertEquals(post, Screens.started(notify, PostDetailsActivity.class).getStringExtra("id"));
        assertTrue(row(list, 2, R.id.v_bg).isShown());
        assertFalse(row(list, 1, R.id.v_bg).isShown());
        assertEquals(3, AppConfig.unreadNotifyCount);
        // The server is updated by a request that has not returned yet, so the test polls instead
        // of reading once.
        assertTrue(Screens.waitFor(() -> unread(me) == 3));

        // Clearing all hides the clear button, zeroes the server's count, marks every row read and
        // takes down row 0's dots.
        Screens.tap(notify.findViewById(R.id.iv_clear_notify));
        assertTrue(Screens.waitFor(() -> !notify.findViewById(R.id.iv_clear_notify).isShown()));
        Screens.settle();
        assertEquals(0, unread(me));
        assertTrue(row(list, 1, R.id.v_bg).isShown());
        assertFalse(row(list, 0, R.id.iv_notify_like).isShown() || row(list, 0, R.id.iv_notify_focus).isShown());
    }

    /** The notices' times: yesterday's early hours are yesterday, two days ago is a date, whatever the hour now. */
    @Test
    public void aTimeIsYesterdayOnlyOnTheDayBeforeToday() {
        // A time string in the form formatRelativeTime is given here.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar day = Calendar.getInstance();
        // 00:05 yesterday is chosen because, for a run at 23:00, it lies about 47 hours back and
        // is still "yesterday" by the calendar, so a rule counting elapsed hours would fail here.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 5);
        day.set(Calendar.SECOND, 0);
        day.add(Calendar.DAY_OF_YEAR, -1);
        assertEquals("昨天 00:05", TimeFormatter.formatRelativeTime(format.format(day.getTime())));
        // Two days back at 23:00: for a run at 00:10 this is only about 25 hours ago, yet it must
        // not get the yesterday label.
        day.add(Calendar.DAY_OF_YEAR, -1);
        day.set(Calendar.HOUR_OF_DAY, 23);
        assertFalse(TimeFormatter.formatRelativeTime(format.format(day.getTime())).startsWith("昨天"));
    }

    @Test
    public void j33PraiseAndFollowNoticesOpenThePostOrTheUser() throws Exception {
        String me = Backend.newUser(), ann = Backend.newUser(), bob = Backend.newUser();
        String post = Backend.post(me, "", "我的图");
        // Two likes and two follows give four unread notices, which are then read one kind at a
        // time.
        like(ann, post, me);
        like(bob, post, me);
        follow(ann, me);
        follow(bob, me);

        NotifyActivity notify = notices(main(me));
        RecyclerView list = notify.findViewById(R.id.rv_list);
        // The like entry opens its own list on top of the notice list, and the notice list's rows
        // stay reachable.
        Screens.tap(row(list, 0, R.id.rl_like));
        NotifyLikeFocusActivity likes = Screens.open(notify, NotifyLikeFocusActivity.class);
        RecyclerView likeList = likes.findViewById(R.id.rv_list);
        assertEquals(Arrays.asList("赞了我的作品", "赞了我的作品"), Arrays.asList(
                ((TextView) row(likeList, 0, R.id.tv_type)).getText().toString(),
                ((TextView) row(likeList, 1, R.id.tv_type)).getText().toString()));
        Screens.tap(row(likeList, 0, R.id.rl_area));
        assertEquals(post, Screens.started(likes, PostDetailsActivity.class).getStringExtra("id"));
        // The like dot stays up while one like is still unread. Reading the second like takes it
        // down.
        assertTrue(row(list, 0, R.id.iv_notify_like).isShown());
        Screens.tap(row(likeList, 1, R.id.rl_area));
        Screens.started(likes, PostDetailsActivity.class);
        assertFalse(row(list, 0, R.id.iv_notify_like).isShown());
        // A read row again: it opens the post and counts nothing.
        Screens.tap(row(likeList, 1, R.id.rl_area));
        Screens.started(likes, PostDetailsActivity.class);
        // 4 - 2 likes read = 2. Reopening a read row did not lower the count a third time.
        assertEquals(2, AppConfig.unreadNotifyCount);
        assertTrue(Screens.waitFor(() -> unread(me) == 2));

        // The follow list lists bob first, and bob followed last; opening that row shows bob's
        // profile and leaves one follow unread on the server.
        Screens.tap(row(list, 0, R.id.rl_focus));
        NotifyLikeFocusActivity follows = Screens.open(notify, NotifyLikeFocusActivity.class);
        RecyclerView followList = follows.findViewById(R.id.rv_list);
        assertTrue(Screens.texts(followList).contains("关注了我"));
        Screens.tap(row(followList, 0, R.id.rl_area));
        assertEquals(bob, Screens.started(follows, UserInfoActivity.class).getStringExtra(UserInfoActivity.EXTRA_UID));
        assertTrue(Screens.waitFor(() -> unread(me) == 1));
    }

    @Test
    public void theListAsksForTheNextPageAtItsEnd() throws Exception {
        String me = Backend.newUser(), ann = Backend.newUser();
        String post = Backend.post(me, "", "我的图");
        // 101 comments are one more than the 100 items the first page holds.
        for (int i = 0; i < 101; i++) comment(ann, post, null, me);

        NotifyActivity notify = notices(main(me));
        assertEquals(100, notify.notifyAdapter.getItems().size());
        ((RecyclerView) notify.findViewById(R.id.rv_list)).scrollToPosition(100);
        assertTrue(Screens.waitFor(() -> notify.notifyAdapter.getItems().size() == 101));
    }

    @Test
    public void j48DeletingANoticeRemovesItOnTheServer() throws Exception {
        String me = Backend.newUser(), ann = Backend.newUser();
        String post = Backend.post(me, "", "我的图");
        comment(ann, post, null, me);
        comment(ann, post, null, me);

        NotifyActivity notify = notices(main(me));
        String id = notify.notifyAdapter.getItems().get(0).getId();
        // The delete goes through the presenter directly, with no UI, and uses the id of the first
        // loaded item.
        notify.presenter.delete(id);
        assertTrue(Screens.waitFor(() -> unread(me) == 1));
        // Page 1 of the server's raw list, as JSON text, no longer contains the deleted id.
        assertFalse(Backend.call("get_inform", "user_id", me, "page", "1").toString().contains("\"id\":\"" + id + "\""));
        // Deleting it again: the server answers 404, which delete ignores, as it ignores success.
        notify.presenter.delete(id);
        Screens.settle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(1, unread(me));
    }

    @Test
    public void j04APushRaisesTheBadgesAndOpeningItOpensTheList() throws Exception {
        // A fresh user has no notices, so both badges start hidden.
        MainActivity main = main(Backend.newUser());
        Screens.tap(main.findViewById(R.id.rl_mine));
        assertFalse(main.findViewById(R.id.iv_notify).isShown() || main.findViewById(R.id.tv_notify).isShown());

        // A received push raises the in-memory count to 1 and shows the badge with "1", with no
        // fetch from the server.
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        assertEquals(1, AppConfig.unreadNotifyCount);
        assertTrue(main.findViewById(R.id.iv_notify).isShown());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_notify)).getText().toString());

        push("cn.jpush.android.intent.NOTIFICATION_OPENED");
        // Main, up already, opens the list (the latest screen asked for); the receiver asked for Main before it.
        assertEquals(NotifyActivity.class.getName(), shadowOf((Application) app).getNextStartedActivity().getComponent().getClassName());
        // The second intent in the queue is the earlier request, and it is popped after the
        // list's.
        Intent asked = shadowOf((Application) app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), asked.getComponent().getClassName());
        // The screen the receiver asked for, when it comes up fresh, opens the list from its push extra.
        Robolectric.buildActivity(MainActivity.class, asked).setup();
        assertEquals(Collections.singletonList(".tucao.ui.activity.NotifyActivity"), started());
    }

    @Subscribe
    public void onNetwork(NetworkStateEvent event) {
        networkEvents.add(event);
    }

    private void network(boolean mobile, boolean wifi) {
        // Both network types are set before the broadcast, so the receiver reads one consistent
        // state. The looper is not idled here, so the receiver's delayed post waits for wait().
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                null, ConnectivityManager.TYPE_MOBILE, 0, true, mobile ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                null, ConnectivityManager.TYPE_WIFI, 0, true, wifi ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void wait(int millis) {
        // idleFor moves the fake clock forward and runs every posted task that falls due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void j05AChangedNetworkIsPostedTwoSecondsAfterTheLastBroadcast() {
        // The receiver's static last type is set to -1, so the first broadcast counts as a change
        // whatever ran before.
        NetworkChangeReceiver.lastNetworkType = -1;
        EventBus.getDefault().register(this);
        try {
            // Broadcast at t=0 and again at t=1000. Each one restarts the two-second wait, so
            // nothing is posted at t=2900 and one event is posted at t=3000.
            network(false, false);
            wait(1000);
            network(false, false);
            wait(1900);
            assertEquals(0, networkEvents.size());
            wait(100);
            assertEquals(1, networkEvents.size());

            // The same no-network state broadcast again is no change, so no event is posted even
            // after the full two seconds.
            network(false, false);
            wait(2000);
            assertEquals(1, networkEvents.size());

            // Wifi coming up is a new network type, so a second event follows two seconds later.
            network(false, true);
            wait(2000);
            assertEquals(2, networkEvents.size());
        } finally {
            // Unregistering in finally keeps a failed assert from leaving this instance subscribed
            // during later tests.
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void clearingAllIsRefusedOnceTheLoginHasEnded() throws Exception {
        String me = Backend.newUser();
        comment(Backend.newUser(), Backend.post(me, "", "我的图"), null, me);
        NotifyActivity notify = notices(main(me));
        // The user id is cleared after the list has loaded, so only the clear request runs without
        // a login.
        AppConfig.getInstance().getAccountManager().clearUserId();
        Screens.tap(notify.findViewById(R.id.iv_clear_notify));
        assertTrue(Screens.waitFor(() -> "操作失败".equals(ShadowToast.getTextOfLatestToast())));
        // After the refusal the button stays, and the server still counts the single notice.
        assertTrue(notify.findViewById(R.id.iv_clear_notify).isShown());
        assertEquals(1, unread(me));
    }

    @Test
    public void loggedOutAPushTakesTheBadgesDown() throws Exception {
        MainActivity main = main(Backend.newUser());
        Screens.tap(main.findViewById(R.id.rl_mine));
        // While logged in, a push shows the count badge.
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_notify).getVisibility());
        AppConfig.getInstance().getAccountManager().clearUserId();
        // After logout, the same push takes both badges down instead.
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        assertFalse(main.findViewById(R.id.iv_notify).isShown());
        assertEquals(View.GONE, main.findViewById(R.id.tv_notify).getVisibility());
    }

    @Test
    public void inTheBackgroundOpeningAPushOnlyTellsMain() throws Exception {
        main(Backend.newUser());
        // A single process entry for the app's package at cached importance makes the app look
        // backgrounded to the activity manager.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
        push("cn.jpush.android.intent.NOTIFICATION_OPENED");
        // Backgrounded, opening the push starts only the list, with no MainActivity launch ahead
        // of it.
        assertEquals(Collections.singletonList(".tucao.ui.activity.NotifyActivity"), started());
    }
}
