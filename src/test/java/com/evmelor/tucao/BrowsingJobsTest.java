/*
 * Robolectric tests of browsing: the home topic list, topic pages, sharing, the followed feed, the
 * square and paging, each run against a live server reached through a local relay. Before each
 * test, throughALine starts a Line on a loopback port and points the "tucao.api" property at it,
 * so every request the app makes passes through the relay, is counted by endpoint, and can be cut
 * off. hangUp restores the property and cuts the relay. The tests drive screens with tap, pull and
 * row, and wait on list sizes or request counts. They read rows through drawn, which binds a fresh
 * holder, so rows out of sight can still be checked.
 */
package com.evmelor.tucao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.evmelor.tucao.Screens.pull;
import static com.evmelor.tucao.Screens.settle;
import static com.evmelor.tucao.Screens.started;
import static com.evmelor.tucao.Screens.tap;
import static com.evmelor.tucao.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.evmelor.R;
import com.evmelor.testhost.AppTestRunner;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.ui.activity.CameraActivity;
import com.evmelor.tucao.ui.activity.MainActivity;
import com.evmelor.tucao.ui.activity.PictureEditActivity;
import com.evmelor.tucao.ui.activity.PictureTucaoActivity;
import com.evmelor.tucao.ui.activity.PostDetailsActivity;
import com.evmelor.tucao.ui.activity.SplashActivity;
import com.evmelor.tucao.ui.activity.TopicDetailsActivity;
import com.evmelor.tucao.ui.activity.UserInfoActivity;
import com.evmelor.tucao.ui.activity.account.RequestLoginActivity;
import com.evmelor.tucao.ui.adapter.TabPagerAdapter;
import com.evmelor.tucao.ui.fragment.FollowPostFragment;
import com.evmelor.tucao.ui.fragment.TopicFragment;
import com.evmelor.tucao.ui.fragment.square.SquareFindFragment;
import com.evmelor.tucao.ui.fragment.square.SquareFragment;
import com.evmelor.tucao.ui.fragment.square.SquareMaterialFragment;
import com.evmelor.tucao.util.AppConstants;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J07 home topics, J08 topic page, J09 share, J10 new post, J11 followed feed (live: PostJobsTest's j12, j25), J14-J16 square. */
@RunWith(AppTestRunner.class)
public class BrowsingJobsTest {

    /**
     * Read once when the test instance is built, before throughALine rewrites the property, so it
     * holds the server's own address and hangUp can put it back.
     */
    private final String api = System.getProperty("tucao.api");
    private Line line;

    @Before
    public void throughALine() throws Exception {
        // URL.getPort gives -1 when the address names no port. The replace below changes the
        // property only when the address contains ":port/".
        int port = new URL(api).getPort();
        // The relay has to be listening before the property points at it, so it is built first.
        line = new Line(port);
        System.setProperty("tucao.api", api.replace(":" + port + "/", ":" + line.port() + "/"));
    }

    @After
    public void hangUp() throws Exception {
        // This runs before the cut because JUnit builds a new instance for each test, and its api
        // field reads this property. Left pointing at a closed relay, the next test would take
        // that dead port for the server's.
        System.setProperty("tucao.api", api);
        line.cut();
    }

    @Test
    public void homeShowsTheBannerAndTopicsAndOpensOne() throws Exception {
        MainActivity main = main();
        View home = fragment(main, TopicFragment.class).getView();
        RecyclerView list = home.findViewById(R.id.rv_list);
        // Waits for the first load to fill five rows; row 0 holds the banner strip.
        assertTrue(waitFor(() -> items(list) == 5));
        ViewGroup banners = row(list, 0).findViewById(R.id.ll_banner);
        assertEquals(2, banners.getChildCount());
        // The second banner opens topic 3, an id that comes from the server's data.
        tap(banners.getChildAt(1));
        assertEquals("3", opened(main, TopicDetailsActivity.class, TopicDetailsActivity.EXTRA_ID));
        // These are the first two visible texts of row 2, in the depth-first order collect gathers
        // them.
        assertEquals(Arrays.asList("猫主子", "主子今天又在想什么"), texts(list, 2).subList(0, 2));
        tap(row(list, 2).findViewById(R.id.rl_item));
        assertEquals("3", opened(main, TopicDetailsActivity.class, TopicDetailsActivity.EXTRA_ID));

        // If row 2 shows "12条吐槽", the number 12 is parsed and the expected text becomes "13条吐槽",
        // the count after the one post made below.
        String count = (Integer.parseInt(text(list, 2, R.id.tv_count).replace("条吐槽", "")) + 1) + "条吐槽";
        Backend.post(Backend.newUser(), "3", "主子在看窗外");
        // Scrolls back to row 0 so the pull starts with the list at its top.
        row(list, 0);
        pull(home.findViewById(R.id.refresh_layout));
        assertEquals(count, text(list, 2, R.id.tv_count));
        // The home topics have no later pages, so reading to the end leaves the five rows.
        readToTheEnd(list, "home");
        assertEquals(5, items(list));
    }

    @Test
    public void theTopicPageShowsItsHeaderMaterialsAndNewAndHotPosts() throws Exception {
        String author = Backend.newUser();
        String older = Backend.post(author, "2", "第一口");
        Backend.post(author, "2", "第二口");
        // A second user praises the older post, so it should lead the hot tab, while the new tab
        // lists the newer post first.
        Backend.call("set_praise", "from_id", Backend.newUser(), "to_id", author, "parent_id", older, "type", "1");
        TopicDetailsActivity topic = openTopic("2");
        // Tab 0 is new and tab 1 is hot. Both must hold at least the two posts before their order
        // is checked.
        assertTrue(waitFor(() -> items(tab(topic, 0)) >= 2 && items(tab(topic, 1)) >= 2));
        assertEquals("这一口下去，减肥计划又泡汤了", ((TextView) topic.findViewById(R.id.tv_content)).getText().toString());
        ViewGroup materials = topic.findViewById(R.id.ll_material);
        assertEquals(2, materials.getChildCount());
        assertTrue(texts(tab(topic, 0), 0).contains("第二口") && texts(tab(topic, 0), 1).contains("第一口"));
        assertTrue(texts(tab(topic, 1), 0).contains("第一口"));

        // The second material opens the picture screen with that image and this topic's id.
        tap(materials.getChildAt(1));
        Intent material = started(topic, PictureTucaoActivity.class);
        assertTrue(material.getStringExtra(PictureTucaoActivity.EXTRA_IMG_PATH).endsWith("c5e1a5-640x480.png"));
        assertEquals("2", material.getStringExtra(PictureTucaoActivity.EXTRA_ID));

        // A third post must be at the top of the new tab after a pull.
        Backend.post(author, "2", "第三口");
        pull(topic.findViewById(R.id.refresh_layout));
        assertTrue(texts(tab(topic, 0), 0).contains("第三口"));
        // Scrolls to the last row so the scroll-to-top button has somewhere to return from. settle
        // lets the scroll finish before the first visible position is read.
        row(tab(topic, 0), items(tab(topic, 0)) - 1);
        tap(topic.findViewById(R.id.iv_scroll_top));
        settle();
        assertEquals(0, ((LinearLayoutManager) tab(topic, 0).getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void aTopicIsSharedOnceTheServerHasAnsweredAndStartsAPost() throws Exception {
        // Topic 999 has no server record. A share count of 1 shows its request went out, and
        // settle lets the answer be handled before the share button is tapped.
        TopicDetailsActivity unknown = openTopic("999");
        assertTrue(waitFor(() -> line.count("share") == 1));
        settle();
        tap(unknown.findViewById(R.id.iv_share));
        // No popup appears while the server has given no share data for the topic.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        TopicDetailsActivity topic = openTopic("4");
        // Counts last for the relay's whole life, so the second topic's share request makes two.
        assertTrue(waitFor(() -> line.count("share") == 2));
        settle();
        tap(topic.findViewById(R.id.iv_share));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<String> sheet = new ArrayList<>();
        // collect gathers every visible text of the sheet, so one entry can be shown to be absent.
        collect(popup.getContentView(), sheet);
        assertFalse(sheet.contains("收藏"));
        tap(popup.getContentView().findViewById(R.id.tv_wechat));
        // The last share recorded for the platform must point at this topic's share page, and the
        // popup closes after it.
        List<Platform.ShareParams> shared = ShareSDK.getShares(Wechat.NAME);
        assertTrue(shared.get(shared.size() - 1).getUrl().endsWith("/share/topic/4"));
        assertFalse(popup.isShowing());

        // A new post started from a topic carries its id to the camera. From the main screen's
        // button, the id is empty.
        tap(topic.findViewById(R.id.iv_new_post));
        assertEquals("4", opened(topic, CameraActivity.class, CameraActivity.EXTRA_ID));
        MainActivity main = main();
        tap(main.findViewById(R.id.iv_camera));
        assertEquals("", opened(main, CameraActivity.class, CameraActivity.EXTRA_ID));
    }

    @Test
    public void theFollowedFeedShowsTheFollowedUsersPosts() throws Exception {
        String me = Backend.newUser(), friend = Backend.newUser();
        Backend.call("set_follow", "follower_id", me, "user_id", friend);
        Backend.post(friend, "", "早安");
        Backend.post(friend, "3", "午安");
        // This stranger's post must not appear, leaving only the two posts of the followed user.
        Backend.post(Backend.newUser(), "", "陌生人的图");
        Backend.login(me);
        MainActivity main = main();
        tap(main.findViewById(R.id.iv_find));
        RecyclerView list = list(fragment(main, FollowPostFragment.class));
        assertTrue(waitFor(() -> items(list) == 2));
        // Newest first: the later post is row 0.
        assertTrue(texts(list, 0).contains("午安") && texts(list, 1).contains("早安"));
    }

    @Test
    public void theSquareFindGridShowsPostsAndOpensTheirAuthorAndPost() throws Exception {
        String author = Backend.newUser();
        Backend.post(author, "", "广场一");
        // The topic post is the later of the two, so it is expected at row 0 of the grid.
        String post = Backend.post(author, "1", "广场二");
        Backend.login(Backend.newUser());
        MainActivity main = main();
        tap(main.findViewById(R.id.iv_square));
        RecyclerView grid = list(fragment(main, SquareFindFragment.class));
        assertTrue(waitFor(() -> items(grid) >= 2));
        View card = row(grid, 0);
        // Both the name and the avatar open the author's profile.
        for (int id : new int[]{R.id.nick_name, R.id.iv_avatar}) {
            tap(card.findViewById(id));
            assertEquals(author, opened(main, UserInfoActivity.class, UserInfoActivity.EXTRA_UID));
        }
        // Both the picture and its frame open the post page, with type 2.
        for (int id : new int[]{R.id.iv_content, R.id.rl_content}) {
            tap(card.findViewById(id));
            Intent details = started(main, PostDetailsActivity.class);
            assertEquals(post, details.getStringExtra(PostDetailsActivity.EXTRA_ID));
            assertEquals(2, details.getIntExtra(PostDetailsActivity.EXTRA_TYPE, 0));
        }

        // Liked on its page, the post's card shows the new count.
        tap(card.findViewById(R.id.iv_content));
        RecyclerView page = Screens.open(main, PostDetailsActivity.class).findViewById(R.id.rv_list);
        assertTrue(waitFor(() -> items(page) > 0));
        // Tapping the like count on the post page likes the new post. The grid card, rebound
        // through text, then shows 1.
        tap(row(page, 0).findViewById(R.id.tv_like_count));
        settle();
        assertEquals("1", text(grid, 0, R.id.tv_like_count));
    }

    @Test
    public void aMaterialOpensItsPreviewWhichSavesItOrTakesItToTheEditor() throws Exception {
        // Starts from the splash screen and lets 3300 ms pass on the main looper before following
        // it to the main screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3300));
        MainActivity main = Screens.open(splash, MainActivity.class);
        // After the square tab is shown, page 1 of its pager is the materials grid.
        tap(main.findViewById(R.id.iv_square));
        ((ViewPager) fragment(main, SquareFragment.class).getView().findViewById(R.id.pager)).setCurrentItem(1);
        RecyclerView grid = list(fragment(main, SquareMaterialFragment.class));
        // There are eight materials, and reading to the end adds none.
        assertTrue(waitFor(() -> items(grid) == 8));
        readToTheEnd(grid, "material_picture");
        assertEquals(8, items(grid));
        tap(row(grid, 1).findViewById(R.id.iv_content));
        PictureTucaoActivity preview = Screens.open(main, PictureTucaoActivity.class);

        // Saving must add exactly one file to the image folder, with the success toast.
        File folder = new File(AppConstants.IMAGE_DIR);
        int saved = folder.list().length;
        tap(preview.findViewById(R.id.iv_save));
        assertTrue(waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(saved + 1, folder.list().length);

        tap(preview.findViewById(R.id.iv_tucao));
        Intent edit = started(preview, PictureEditActivity.class);
        assertTrue(edit.getStringExtra(PictureEditActivity.IMG_PATH).endsWith("f06292-480x640.png"));
        assertEquals("", edit.getStringExtra(PictureEditActivity.HID));
        // Going on to the editor closes the preview.
        assertTrue(preview.isFinishing());

        // With an empty picture path, the tucao button does nothing and the screen stays open,
        // while tapping the picture closes it.
        Navigator.openPictureTucao(main, "", "4");
        PictureTucaoActivity empty = Screens.open(main, PictureTucaoActivity.class);
        tap(empty.findViewById(R.id.iv_tucao));
        assertFalse(empty.isFinishing());
        tap(empty.findViewById(R.id.iv_content));
        assertTrue(empty.isFinishing());
    }

    @Test
    public void pagingAppendsPagesUntilAnEmptyOneThenStops() throws Exception {
        String me = Backend.newUser(), friend = Backend.newUser();
        Backend.call("set_follow", "follower_id", me, "user_id", friend);
        // 21 posts: one full page of 20 plus one on the next page.
        for (int i = 1; i <= 21; i++) Backend.post(friend, "1", "考题" + i);
        Backend.login(me);
        MainActivity main = main();
        RecyclerView feed = list(fragment(main, FollowPostFragment.class));
        assertTrue(waitFor(() -> items(feed) == 20));
        readToTheEnd(feed, "get_follow_list");
        assertEquals(21, items(feed));
        // Newest first, so post number 1, the first one made, ends up at row 20, the last.
        assertTrue(texts(feed, 20).contains("考题1"));

        RecyclerView square = list(fragment(main, SquareFindFragment.class));
        assertTrue(waitFor(() -> items(square) == 20));
        readToTheEnd(square, "get_make");
        // The square holds every user's posts, so only growth past one page is checked.
        assertTrue(items(square) > 20);

        TopicDetailsActivity topic = openTopic("1");
        assertTrue(waitFor(() -> items(tab(topic, 0)) == 20 && items(tab(topic, 1)) == 20));
        readToTheEnd(tab(topic, 0), "huati");
        assertTrue(items(tab(topic, 0)) > 20);
        // Only the new tab was scrolled, yet the hot tab must end with as many rows.
        assertEquals(items(tab(topic, 0)), items(tab(topic, 1)));
    }

    @Test
    public void aFailedRequestLeavesTheListAsItWasAndSaysSo() throws Exception {
        String me = Backend.newUser();
        Backend.post(me, "", "我的一张图");
        Backend.login(me);
        MainActivity main = main();
        List<Fragment> tabs = Arrays.asList(fragment(main, TopicFragment.class),
                fragment(main, SquareFindFragment.class), fragment(main, FollowPostFragment.class));
        // Each tab must have shown rows before the relay is cut.
        for (Fragment tab : tabs) assertTrue(waitFor(() -> items(list(tab)) > 0));
        // From here on, every request fails to connect.
        line.cut();
        // The buttons are in the same order as tabs: home, square, followed feed.
        int[] buttons = {R.id.iv_home, R.id.iv_square, R.id.iv_find};
        for (int i = 0; i < tabs.size(); i++) {
            RecyclerView list = list(tabs.get(i));
            PtrFrameLayout layout = tabs.get(i).getView().findViewById(R.id.refresh_layout);
            int shown = items(list);
            // Clears earlier toasts so the check sees only this pull's message.
            ShadowToast.reset();
            // Switches to the tab so its refresh layout is on screen before the pull.
            tap(main.findViewById(buttons[i]));
            pull(layout);
            assertEquals("网络不给力哦！", ShadowToast.getTextOfLatestToast());
            // The rows are kept and the list is still shown, not swapped for another view.
            assertEquals(shown, items(list));
            assertTrue(list.isShown());
        }
    }

    @Test
    public void theFollowedFeedWaitsForALoginAndReloadsForIt() throws Exception {
        String me = Backend.newUser();
        Backend.post(me, "", "只有我能看到");
        MainActivity main = main();
        View feed = fragment(main, FollowPostFragment.class).getView();
        RecyclerView posts = feed.findViewById(R.id.rv_list);
        // Without a login, the feed asks once. settle lets the answer land before the empty list
        // is checked.
        assertTrue(waitFor(() -> line.count("get_follow_list") == 1));
        settle();
        assertEquals(0, items(posts));
        // The empty-state view is shown while there are no rows.
        assertEquals(View.VISIBLE, feed.findViewById(R.id.rl_none).getVisibility());
        // Tapping the feed's button while logged out leads to the login screen.
        tap(main.findViewById(R.id.iv_find));
        started(main, RequestLoginActivity.class);

        // Logging in must make the feed reload by itself; the user's own post then fills it.
        Backend.login(me);
        assertTrue(waitFor(() -> items(posts) == 1));
        assertEquals(View.GONE, feed.findViewById(R.id.rl_none).getVisibility());
        tap(main.findViewById(R.id.iv_find));
        assertTrue(Screens.texts(posts).contains("只有我能看到"));
    }

    // ------------------------------------------------------------------------------ helpers

    /** Scrolls to the end of a list until a page comes back empty; then its end asks for no more. */
    private void readToTheEnd(RecyclerView list, String endpoint) {
        // Each round scrolls to the last real row to bring the next page, then waits until rows
        // were added or the loading row went away. With 20 rows plus a loading row, scrolling to
        // row 19 brings a page of one post, giving 21 rows. Scrolling to row 20 brings an empty
        // page, the loading row goes, and the loop ends.
        while (loadingRow(list)) {
            int before = items(list);
            row(list, before - 1);
            assertTrue(waitFor(() -> items(list) > before || !loadingRow(list)));
        }
        // With the end reached, one more scroll to the last row must send no further request to
        // the endpoint.
        int asked = line.count(endpoint);
        row(list, items(list) - 1);
        settle();
        assertEquals(asked, line.count(endpoint));
    }

    /** The rows of the list's own adapter (a banner header included), not Paginate's loading row. */
    static int items(RecyclerView list) {
        // An adapter count of 21 whose last row is the loading row gives 20.
        return list.getAdapter().getItemCount() - (loadingRow(list) ? 1 : 0);
    }

    /** Whether Paginate's loading row (its view type) ends the list. */
    static boolean loadingRow(RecyclerView list) {
        int n = list.getAdapter().getItemCount();
        // The n > 0 test keeps an empty adapter from being asked for position -1.
        return n > 0 && list.getAdapter().getItemViewType(n - 1) == Integer.MAX_VALUE - 50;
    }

    static View row(RecyclerView list, int position) {
        // Scroll and settle come first because findViewHolderForAdapterPosition finds only rows
        // that are laid out. An unlaid row gives null, and .itemView then throws.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A row as the list's adapter draws it, in sight or not. */
    static View drawn(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A new holder bound to the current data and never attached to the list. It works for any
        // position and reflects changed data without scrolling.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static List<String> texts(RecyclerView list, int position) {
        List<String> out = new ArrayList<>();
        collect(drawn(list, position), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Hidden or gone views are skipped with all their children. Texts come depth-first, a
        // parent before its children, and empty texts are left out.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) out.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            collect(((ViewGroup) view).getChildAt(i), out);
    }

    static String text(RecyclerView list, int position, int id) {
        // Casts the view found in a freshly bound row, so the id must belong to a TextView.
        return ((TextView) drawn(list, position).findViewById(id)).getText().toString();
    }

    /** A topic page started with the intent Navigator.openTopicDetails builds. */
    static TopicDetailsActivity openTopic(String id) {
        // Built directly with the topic id extra, then settled so its first requests can be
        // handled.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailsActivity.class);
        TopicDetailsActivity topic = Robolectric.buildActivity(TopicDetailsActivity.class,
                intent.putExtra(TopicDetailsActivity.EXTRA_ID, id)).setup().get();
        settle();
        return topic;
    }

    /** The list of a topic page's tab: 0 new, 1 hot. */
    static RecyclerView tab(TopicDetailsActivity topic, int index) {
        // getItem on the pager's adapter gives the tab's fragment, whose view must already exist.
        return list(((TabPagerAdapter) topic.<ViewPager>findViewById(R.id.pager).getAdapter()).getItem(index));
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String opened(Activity from, Class<? extends Activity> screen, String extra) {
        return started(from, screen).getStringExtra(extra);
    }

    static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.rv_list);
    }

    static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        // Searches the activity's fragments and, through find, their child fragments.
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static Fragment find(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            // A fragment of the type is returned as found. Otherwise an added fragment's child
            // fragments are searched depth-first, and fragments not added are passed over. The
            // first match in list order wins, and null comes back when there is none.
            Fragment found = type.isInstance(f) ? f : f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** The app's line to the server: passes every byte on, counts requests, can be cut like a lost network. */
    static final class Line {
        /**
         * Captures the endpoint name after /api/ in a GET or POST request line, so "GET
         * /api/share?id=4" counts under "share".
         */
        private static final Pattern REQUEST = Pattern.compile("(?:GET|POST) /api/(\\w+)");
        /**
         * Port 0 asks the system for a free port. The relay listens on loopback only, with a queue
         * of 50 pending connections.
         */
        private final ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        /**
         * A concurrent map because pump threads add to it while the test thread reads it.
         */
        private final Map<String, Integer> counts = new ConcurrentHashMap<>();
        /**
         * Copy-on-write so cut can walk the list while the accept loop adds pairs.
         */
        private final List<Socket> open = new CopyOnWriteArrayList<>();

        Line(int server) throws Exception {
            // The accept loop runs on its own daemon thread. It ends when cut closes the listening
            // socket and accept throws.
            daemon(() -> {
                try {
                    while (true) {
                        // Each app connection gets its own new connection to the server. Two pump
                        // threads then copy bytes one way each, and only the app-to-server side
                        // counts requests.
                        Socket app = socket.accept(), far = new Socket(InetAddress.getLoopbackAddress(), server);
                        open.addAll(Arrays.asList(app, far));
                        daemon(() -> pump(app, far, true));
                        daemon(() -> pump(far, app, false));
                    }
                } catch (Exception cut) {
                    // closed
                }
            });
        }

        int port() {
            return socket.getLocalPort();
        }

        int count(String endpoint) {
            // An endpoint never requested counts 0.
            return counts.getOrDefault(endpoint, 0);
        }

        /** The app's next request can't connect. */
        void cut() throws Exception {
            // Closing the listening socket makes new connections fail. Closing every open socket
            // also breaks connections the app keeps alive for reuse.
            socket.close();
            for (Socket s : open) s.close();
        }

        private void pump(Socket from, Socket to, boolean requests) {
            byte[] buffer = new byte[8192];
            // Closing these streams closes both sockets, so when either side ends, the other is
            // ended too.
            try (InputStream in = from.getInputStream(); OutputStream out = to.getOutputStream()) {
                // read returns -1 at the end of the stream, ending the loop. Each chunk is matched
                // first and written on afterward.
                for (int n; (n = in.read(buffer)) > 0; out.write(buffer, 0, n)) {
                    // ISO-8859-1 maps each byte to one character, so any bytes decode and an ASCII
                    // request line matches as sent. A chunk holding several requests counts each
                    // one.
                    Matcher m = REQUEST.matcher(new String(buffer, 0, n, "ISO-8859-1"));
                    while (requests && m.find()) counts.merge(m.group(1), 1, Integer::sum);
                }
            } catch (Exception hungUp) {
                // either side closed: so are both now
            }
        }

        private static void daemon(Runnable work) {
            Thread t = new Thread(work, "line");
            // Daemon threads never keep the test JVM from exiting.
            t.setDaemon(true);
            t.start();
        }
    }
}
