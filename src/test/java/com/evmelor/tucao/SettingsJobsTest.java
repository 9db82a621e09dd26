/*
 * Drives the settings screen and the screens it opens under the test host. Each test seeds the
 * replacement server through Backend, then either logs a user in or stays logged out, and walks
 * from MainActivity or RequestLoginActivity to SettingActivity with Screens taps. It then asserts
 * on views, toasts, started intents, files on disk and what the server reports afterwards. Waits
 * go through Screens.waitFor and Screens.settle, and font downloads also move the main looper's
 * clock through whileDownloading. The private helpers at the end build the navigation paths, seed
 * collections, read server JSON over HTTP, hand a page title to the WebView's chrome client and
 * write zero-filled files.
 */
package com.evmelor.tucao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.evmelor.R;
import com.evmelor.testhost.AppTestRunner;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.ui.activity.CommonUserListActivity;
import com.evmelor.tucao.ui.activity.MainActivity;
import com.evmelor.tucao.ui.activity.PostDetailsActivity;
import com.evmelor.tucao.ui.activity.WebActivity;
import com.evmelor.tucao.ui.activity.account.RequestLoginActivity;
import com.evmelor.tucao.ui.activity.set.MyCollectionActivity;
import com.evmelor.tucao.ui.activity.set.MyFontActivity;
import com.evmelor.tucao.ui.activity.set.MyTuCaoActivity;
import com.evmelor.tucao.ui.activity.set.SettingActivity;
import com.evmelor.tucao.ui.fragment.FollowPostFragment;
import com.evmelor.tucao.ui.fragment.MineFragment;
import com.evmelor.tucao.util.AppConstants;
import com.umeng.update.UmengUpdateAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/** J42 settings, J43 my collections, J44 font manager, J45 feedback, J47 web page. */
@RunWith(AppTestRunner.class)
public class SettingsJobsTest {

    @Test
    public void settingsClearTheCacheFindNoUpdateOpenTheirScreensAndLogOut() throws Exception {
        // One post each and a follow from me to friend; the wait below expects two rows in the
        // follow feed and two in Mine.
        String me = Backend.newUser(), friend = Backend.newUser();
        Backend.post(me, "", "我的图");
        Backend.post(friend, "", "朋友的图");
        Backend.call("set_follow", "follower_id", me, "user_id", friend);
        Backend.login(me);
        // Built after the login, so its fragments load as that user.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = BrowsingJobsTest.list(BrowsingJobsTest.fragment(main, FollowPostFragment.class));
        RecyclerView mine = BrowsingJobsTest.list(BrowsingJobsTest.fragment(main, MineFragment.class));
        // Mine's two rows are its header row and my one picture, since only the header remains
        // after logout.
        assertTrue(Screens.waitFor(() -> BrowsingJobsTest.items(feed) == 2 && BrowsingJobsTest.items(mine) == 2));
        SettingActivity settings = settingsFromMine(main);
        // Texts are gathered from the whole content view, so containsAll passes whatever their
        // order and however many other texts there are.
        List<String> texts = Screens.texts(settings.findViewById(android.R.id.content));
        assertTrue(texts.containsAll(Arrays.asList("我的收藏", "退出登录", "1.0")));

        // showedToast matches any toast shown so far, which covers the first toast, while
        // getTextOfLatestToast checks the answer that settle let reach the main thread.
        Screens.tap(settings.findViewById(R.id.rl_update));
        Screens.settle();
        assertTrue(ShadowToast.showedToast("检测中"));
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        UmengUpdateAgent.setUpdateListener(null); // the host's next test is no new process

        // A 4096-byte file in the image cache gives clearing something to remove; afterwards the
        // size reads 0M and the file is gone.
        File cached = new File(AppConstants.IMAGE_CACHE_DIR, "picture.0");
        write(cached, 4096);
        Screens.tap(settings.findViewById(R.id.rl_clean_cache));
        assertTrue(Screens.waitFor(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("0M", text(settings.findViewById(R.id.tv_cache_size)));
        assertFalse(cached.exists());

        // Each row is checked through Screens.started, which expects the next started activity to
        // be of the given class and returns its intent.
        Screens.tap(settings.findViewById(R.id.rl_my_font));
        Screens.started(settings, MyFontActivity.class);
        Screens.tap(settings.findViewById(R.id.rl_my_collection));
        Screens.started(settings, MyCollectionActivity.class);
        Screens.tap(settings.findViewById(R.id.rl_my_tucao));
        Screens.started(settings, MyTuCaoActivity.class);
        Screens.tap(settings.findViewById(R.id.rl_my_collect_people));
        android.content.Intent following = Screens.started(settings, CommonUserListActivity.class);
        // The followed-users list is told its type (1) and whose follows to show, the logged-in
        // user.
        assertEquals(1, following.getIntExtra("CommonUserListActivity.type", 0));
        assertEquals(me, following.getStringExtra("CommonUserListActivity.userId"));

        // settingsFromMine left the pager on the Mine tab, item 3.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
        // Logout finishes settings, clears the account and sends the pager back to item 0.
        Screens.tap(settings.findViewById(R.id.rl_logout));
        Screens.settle();
        assertTrue(settings.isFinishing());
        assertFalse(AppConfig.getInstance().getAccountManager().isLoggedIn());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
        // The last user's feed and pictures go with the login; Mine keeps only its header row.
        assertEquals(0, BrowsingJobsTest.items(feed));
        assertEquals(1, BrowsingJobsTest.items(mine));
    }

    @Test
    public void loggedOutSettingsHideLogoutAndCollectionsAndShowTheCacheInMegabytes() throws Exception {
        // Glide's clearDiskCache must not run on the main thread, so it runs on a new thread that
        // is joined before the file is written, keeping earlier tests' pictures out of the size.
        Thread clear = new Thread(() -> Glide.get(RuntimeEnvironment.getApplication()).clearDiskCache());
        clear.start();
        clear.join();
        // 3.456 MB of cached pictures.
        write(new File(AppConstants.IMAGE_CACHE_DIR, "picture.0"), 3623879);
        // The login prompt's settings icon reaches settings without any login.
        RequestLoginActivity prompt = Robolectric.buildActivity(RequestLoginActivity.class).setup().get();
        Screens.tap(prompt.findViewById(R.id.iv_set));
        SettingActivity settings = Screens.open(prompt, SettingActivity.class);
        assertEquals(View.GONE, settings.findViewById(R.id.rl_logout).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.rl_my_collection).getVisibility());
        // 3623879 bytes / 1048576 = 3.4560…, shown rounded to two places as 3.46M; the size is
        // computed asynchronously, hence the wait.
        assertTrue(Screens.waitFor(() -> "3.46M".equals(text(settings.findViewById(R.id.tv_cache_size)))));
        // Logged out, the feedback row still opens its screen.
        Screens.tap(settings.findViewById(R.id.rl_my_tucao));
        Screens.started(settings, MyTuCaoActivity.class);
    }

    @Test
    public void myCollectionsShowTheServersAndDeleteTheSelected() throws Exception {
        String me = Backend.newUser();
        // Collected in the order 一, 二, 三, so posts holds their ids oldest first.
        List<String> posts = collectThree(me);
        MyCollectionActivity collections = myCollections(me);
        RecyclerView grid = collections.findViewById(R.id.rv_list);
        assertEquals(3, grid.getChildCount());
        Screens.tap(grid.getChildAt(0));
        // The first cell opens posts[2], the newest collection, so the grid lists newest first.
        assertEquals(posts.get(2), Screens.started(collections, PostDetailsActivity.class).getStringExtra("id"));

        // The first tap on tv_op enters edit mode, where a tap on a cell selects it instead of
        // opening it.
        Screens.tap(collections.findViewById(R.id.tv_op));
        // Cells 0 and 2 are posts[2] and posts[0]; the second tv_op tap deletes both, leaving only
        // posts[1] on screen and on the server.
        Screens.tap(grid.getChildAt(0));
        Screens.tap(grid.getChildAt(2));
        Screens.tap(collections.findViewById(R.id.tv_op));
        assertTrue(Screens.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        Screens.settle();
        assertEquals(1, grid.getChildCount());
        assertEquals("编辑", text(collections.findViewById(R.id.tv_op)));
        assertEquals(Arrays.asList(posts.get(1)), collectedOnServer(me));
    }

    @Test
    public void collectionSelectionTogglesAndAFailedDeleteRemovesNothing() throws Exception {
        String me = Backend.newUser();
        List<String> posts = collectThree(me);
        MyCollectionActivity collections = myCollections(me);
        RecyclerView grid = collections.findViewById(R.id.rv_list);
        // Entering edit mode relabels tv_op as the delete button.
        Screens.tap(collections.findViewById(R.id.tv_op));
        assertEquals("删除", text(collections.findViewById(R.id.tv_op)));
        // Tapping the same cell twice shows and then hides its select mark.
        Screens.tap(grid.getChildAt(1));
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.iv_select).getVisibility());
        Screens.tap(grid.getChildAt(1));
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.iv_select).getVisibility());
        // Nothing selected: the delete button only leaves edit mode.
        Screens.tap(collections.findViewById(R.id.tv_op));
        assertEquals("编辑", text(collections.findViewById(R.id.tv_op)));

        // The login ends while the screen is open: the server refuses the delete.
        Screens.tap(collections.findViewById(R.id.tv_op));
        // With the user id cleared after selecting, the delete goes out without a user and the
        // server refuses it; all three cells stay and the selection is cleared.
        Screens.tap(grid.getChildAt(0));
        AppConfig.getInstance().getAccountManager().clearUserId();
        Screens.tap(collections.findViewById(R.id.tv_op));
        assertTrue(Screens.waitFor(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast())));
        Screens.settle();
        assertEquals(3, grid.getChildCount());
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.iv_select).getVisibility());
        assertEquals(3, collectedOnServer(me).size());
    }

    @Test
    public void fontManagerDownloadsAFontWithItsProgressAndDeletesIt() throws Exception {
        // With the folder empty, every font row offers a download; each row contributes name, size
        // and button text.
        emptyFontFolder();
        MyFontActivity fonts = myFonts();
        RecyclerView list = fonts.findViewById(R.id.rv_list);
        assertEquals(Arrays.asList("DejaVu Sans", "0.7M", "下载", "DejaVu Serif", "0.4M", "下载",
                "DejaVu Sans Mono", "0.3M", "下载"), Screens.texts(list));

        // Row 1 is DejaVu Serif, saved as FONT_DIR + "2.ttf"; fonts are numbered 1 to 3 in list
        // order.
        Screens.tap(list.getChildAt(1).findViewById(R.id.tv_download));
        TextView progress = fonts.findViewById(R.id.progress_modal_title);
        assertEquals("下载中", progress.getText().toString());
        // Ends once the row's button shows the downloaded label; the progress title meanwhile
        // turns into a percentage.
        assertTrue(whileDownloading(() -> text(list.getChildAt(1).findViewById(R.id.tv_download)).equals("已下载")));
        assertTrue(progress.getText().toString().matches("\\d+%"));
        // The server hands out the host's DejaVuSerif.ttf, so the saved file must match its
        // length.
        assertEquals(new File("/usr/share/fonts/truetype/dejavu/DejaVuSerif.ttf").length(),
                new File(AppConstants.FONT_DIR + "2.ttf").length());
        assertEquals(null, fonts.findViewById(R.id.progress_modal));

        // tv_op switches to the downloaded-only list, whose rows show name and size and a delete
        // icon instead of a download button.
        Screens.tap(fonts.findViewById(R.id.tv_op));
        assertEquals(Arrays.asList("DejaVu Serif", "0.4M"), Screens.texts(list));
        Screens.tap(list.getChildAt(0).findViewById(R.id.iv_delete));
        Screens.settle();
        assertEquals(0, list.getChildCount());
        assertFalse(new File(AppConstants.FONT_DIR + "2.ttf").exists());
        // Leaving the filtered list shows all three fonts again, with Serif back to offering a
        // download.
        Screens.tap(fonts.findViewById(R.id.tv_op));
        assertEquals("下载", text(list.getChildAt(1).findViewById(R.id.tv_download)));
    }

    @Test
    public void theDownloadedOnlyListShowsTheFontsOnDiskAndAFullDiskFailsADownload() throws Exception {
        emptyFontFolder();
        // Presence alone marks a font downloaded: 100-byte files for fonts 1 and 3 are enough.
        write(new File(AppConstants.FONT_DIR + "1.ttf"), 100);
        write(new File(AppConstants.FONT_DIR + "3.ttf"), 100);
        MyFontActivity fonts = myFonts();
        RecyclerView list = fonts.findViewById(R.id.rv_list);
        assertEquals(Arrays.asList("DejaVu Sans", "0.7M", "已下载", "DejaVu Serif", "0.4M", "下载",
                "DejaVu Sans Mono", "0.3M", "已下载"), Screens.texts(list));
        // The filtered list is relabelled cancel and shows only fonts 1 and 3; a second tap
        // restores the edit label.
        Screens.tap(fonts.findViewById(R.id.tv_op));
        assertEquals("取消", text(fonts.findViewById(R.id.tv_op)));
        assertEquals(Arrays.asList("DejaVu Sans", "0.7M", "DejaVu Sans Mono", "0.3M"), Screens.texts(list));
        Screens.tap(fonts.findViewById(R.id.tv_op));
        assertEquals("编辑", text(fonts.findViewById(R.id.tv_op)));

        // No free space on the device.
        ShadowStatFs.registerStats(AppConstants.ROOT_DIR, 1000, 0, 0);
        Screens.tap(list.getChildAt(1).findViewById(R.id.tv_download));
        assertTrue(whileDownloading(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast())));
        // After the failure the modal is gone, the button offers a download again and no file is
        // left.
        assertEquals(null, fonts.findViewById(R.id.progress_modal));
        assertEquals("下载", text(list.getChildAt(1).findViewById(R.id.tv_download)));
        assertFalse(new File(AppConstants.FONT_DIR + "2.ttf").exists());
    }

    @Test
    public void feedbackReachesTheServerInItsOwnFieldsAndTheScreenCloses() throws Exception {
        // Feedback is reached logged in, through Mine and then settings.
        String me = Backend.newUser();
        Backend.login(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingActivity settings = settingsFromMine(main);
        Screens.tap(settings.findViewById(R.id.rl_my_tucao));
        MyTuCaoActivity feedback = Screens.open(settings, MyTuCaoActivity.class);
        ((EditText) feedback.findViewById(R.id.et_content)).setText("字体再多一些");
        ((EditText) feedback.findViewById(R.id.et_contact)).setText("qq 10001");
        Screens.tap(feedback.findViewById(R.id.tv_submit));
        assertTrue(Screens.waitFor(feedback::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The test server records the last feedback with content at index 0 and contact at index
        // 1, so each value must arrive in its own field.
        String[] last = AppTestRunner.SERVER.lastFeedback();
        assertEquals("字体再多一些", last[0]);
        assertEquals("qq 10001", last[1]);
    }

    @Test
    public void theWebPageLoadsItsUrlOpensLinksInPlaceAndShowsThePageTitle() throws Exception {
        RequestLoginActivity from = Robolectric.buildActivity(RequestLoginActivity.class).setup().get();
        // Both URLs are share pages on the replacement server, made by swapping the "/api/" part
        // of its base URL.
        String page = AppTestRunner.SERVER.baseUrl().replace("/api/", "/share/topic/4");
        String link = AppTestRunner.SERVER.baseUrl().replace("/api/", "/share/topic/3");
        // openWebPage starts WebActivity with the URL, and the activity loads it into its WebView.
        Navigator.openWebPage(from, page);
        WebActivity web = Screens.open(from, WebActivity.class);
        WebView view = web.findViewById(R.id.web_view);
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        loaded(view, page);
        assertEquals("周一综合症", text(web.findViewById(R.id.tv_title)));

        // Returning true while loading the link in the same WebView keeps followed links inside
        // this activity.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link));
        assertEquals(link, shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getDomStorageEnabled());
        loaded(view, link);
        assertEquals("猫主子", text(web.findViewById(R.id.tv_title)));
    }

    // ---------------------------------------------------------------------------------------------

    private static SettingActivity settingsFromMine(MainActivity main) {
        // The Mine tab needs a login, otherwise it opens the login prompt; its settings icon then
        // starts SettingActivity, which Screens.open returns.
        Screens.tap(main.findViewById(R.id.iv_mine));
        Screens.tap(main.findViewById(R.id.iv_setting));
        return Screens.open(main, SettingActivity.class);
    }

    private static MyCollectionActivity myCollections(String me) {
        // Logs in before MainActivity is built and waits for three cells, so callers must have
        // collected three posts and can index cells 0 to 2.
        Backend.login(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingActivity settings = settingsFromMine(main);
        Screens.tap(settings.findViewById(R.id.rl_my_collection));
        MyCollectionActivity collections = Screens.open(settings, MyCollectionActivity.class);
        RecyclerView grid = collections.findViewById(R.id.rv_list);
        assertTrue(Screens.waitFor(() -> grid.getChildCount() == 3));
        return collections;
    }

    private static MyFontActivity myFonts() {
        // Works logged out through the login prompt and returns once all three font rows are
        // bound.
        RequestLoginActivity prompt = Robolectric.buildActivity(RequestLoginActivity.class).setup().get();
        Screens.tap(prompt.findViewById(R.id.iv_set));
        SettingActivity settings = Screens.open(prompt, SettingActivity.class);
        Screens.tap(settings.findViewById(R.id.rl_my_font));
        MyFontActivity fonts = Screens.open(settings, MyFontActivity.class);
        RecyclerView list = fonts.findViewById(R.id.rv_list);
        assertTrue(Screens.waitFor(() -> list.getChildCount() == 3));
        return fonts;
    }

    /** Another user's three posts, which this user collected oldest first; their ids. */
    private static List<String> collectThree(String me) throws Exception {
        String other = Backend.newUser();
        List<String> posts = new ArrayList<>();
        for (String caption : new String[]{"一", "二", "三"}) {
            posts.add(Backend.post(other, "4", caption));
            // Each post is collected right after it is posted, so the collection order matches the
            // order of the list.
            Backend.call("make_collect", "userid", me, "upload_id", posts.get(posts.size() - 1));
        }
        return posts;
    }

    private static List<String> collectedOnServer(String userId) throws Exception {
        List<String> ids = new ArrayList<>();
        for (Object item : JSON.parseArray(get(AppTestRunner.SERVER.baseUrl() + "get_user_collect?from_type=1&userid=" + userId)))
            ids.add(((JSONObject) item).getString("id"));
        return ids;
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // The "\A" delimiter makes the whole body a single token; an empty body makes next()
            // throw.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** What the WebView does once a page has loaded: it hands the page's title to the chrome client. */
    private static void loaded(WebView view, String url) throws Exception {
        String html = get(url);
        // The +7 skips the length of "<title>"; the page must contain both tags.
        String title = html.substring(html.indexOf("<title>") + 7, html.indexOf("</title>"));
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, title);
    }

    /** The downloader's answers reach the main thread after a short delay, so the clock moves on. */
    private static boolean whileDownloading(Callable<Boolean> done) {
        return Screens.waitFor(() -> {
            // Each poll moves the main looper 20 ms forward, so delayed download messages get
            // delivered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.call();
        });
    }

    private static void emptyFontFolder() {
        // listFiles gives null when the folder does not exist yet, and then there is nothing to
        // delete.
        File[] files = new File(AppConstants.FONT_DIR).listFiles();
        if (files != null)
            for (File file : files) file.delete();
    }

    private static void write(File file, int bytes) throws Exception {
        // Creates missing parent folders, then writes the given number of zero bytes, replacing
        // any existing file.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    private static String text(View view) {
        // The view must be a TextView, otherwise the cast throws.
        return ((TextView) view).getText().toString();
    }
}
