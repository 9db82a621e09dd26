/*
 * Robolectric tests of a post's page and of the followed feed's cards, run against the live
 * backend. Each test builds users and posts through Backend.call, logs in, opens MainActivity's
 * followed feed, and works through taps, popups and typed text. It then checks views, toasts,
 * started intents and the server's own view of the post. The home field holds MainActivity's
 * controller, so open can pause it under PostDetailsActivity and back can resume it as a return to
 * the feed would. Popup menus are reached through the application's latest popup window, and
 * shares through the share library's record of shares. The fixed screen size in @Config keeps
 * enough rows laid out for the position lookups.
 */
package com.evmelor.tucao.ui.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSONObject;
import com.evmelor.R;
import com.evmelor.testhost.AppTestRunner;
import com.evmelor.tucao.Backend;
import com.evmelor.tucao.Screens;
import com.evmelor.tucao.ui.activity.set.MyCollectionActivity;
import com.evmelor.tucao.ui.fragment.FollowPostFragment;
import com.evmelor.tucao.ui.login.LoginRequestDialog;
import com.evmelor.tucao.util.AppConstants;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J22-J27, J12, J13: a post's page, comments and replies, likes and likers, collect, delete, save
 * and share, each started from the followed feed's cards as a person would.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp-mdpi")
public class PostJobsTest {

    /**
     * Set by feed, and needed by open and back, so every test calls feed before it opens a post.
     */
    private ActivityController<MainActivity> home;

    private static String user(String nickname) throws Exception {
        String id = Backend.newUser();
        // The nickname is set so that asserts can match the names shown on screen.
        Backend.call("update_user", "user_id", id, "nickname", nickname);
        return id;
    }

    private static JSONObject picture(String id, String viewer) throws Exception {
        // The post's detail as one viewer sees it; is_praise depends on who the viewer is.
        return Backend.call("get_picture", "user_id", viewer, "picture_id", id).getJSONObject("result");
    }

    private static int praise(String id, String viewer, String field) throws Exception {
        // Reads one field of the post object, for example "praise" for the like total or
        // "is_praise" for whether the viewer has liked it.
        return picture(id, viewer).getJSONObject("picture").getIntValue(field);
    }

    private static int replies(String id, String viewer) throws Exception {
        // Counts the replies ("alt") under the first entry of comment_list.
        return picture(id, viewer).getJSONArray("comment_list").getJSONObject(0).getJSONArray("alt").size();
    }

    /** A comment on the post (top null) or a reply to the comment top. */
    private static String comment(String post, String top, String from, String to, String text) throws Exception {
        // Returns the new comment's id from "data", so a later call can reply under it.
        return Backend.call("set_comments", "picture_id", post, "parent_id", top == null ? post : top, "content", text,
                "from_id", from, "to_id", to, "feedback", top == null ? "1" : "2").getString("data");
    }

    /** Me's followed feed (tab 动态) with its cards, the newest first. */
    private RecyclerView feed(String me, String... authors) throws Exception {
        // Following each author first fills the feed with their posts, newest first, so the last
        // post made lands in row 0.
        for (String author : authors) Backend.call("set_follow", "follower_id", me, "user_id", author);
        Backend.login(me);
        home = Robolectric.buildActivity(MainActivity.class).setup();
        // iv_find shows the followed-feed fragment. Its list is found by scanning the fragment
        // manager, because the fragment has no fixed tag here.
        Screens.tap(home.get().findViewById(R.id.iv_find));
        RecyclerView list = null;
        for (Fragment f : home.get().getSupportFragmentManager().getFragments())
            if (f instanceof FollowPostFragment) list = f.getView().findViewById(R.id.rv_list);
        // Copied to an effectively final local so that the lambda below can use it.
        RecyclerView feed = list;
        assertTrue(Screens.waitFor(() -> feed.findViewHolderForAdapterPosition(0) != null));
        return feed;
    }

    /** A row of a list, scrolled into sight. */
    private static View at(RecyclerView list, int position) {
        // Scrolling and then idling binds the row; an off-screen position would otherwise give a
        // null holder.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View row(PostDetailsActivity details, int position) {
        // On the post's page, row 0 is the post itself and the rows after it are top-level
        // comments.
        return at(details.rvList, position);
    }

    /** Taps a card's picture; the post's page covers the feed and loads. */
    private PostDetailsActivity open(View card) {
        Screens.tap(card.findViewById(R.id.iv_content));
        // Pausing home makes the feed act covered, as it would under the page.
        home.pause();
        PostDetailsActivity details = Screens.open(home.get(), PostDetailsActivity.class);
        // The wait ends when the page either loads its picture or starts finishing after a failed
        // load. The result is not asserted, so a missing post still returns the closing page.
        Screens.waitFor(() -> details.isFinishing() || details.adapter.getPicture() != null);
        Screens.settle();
        return details;
    }

    /** Back from the post's page to the feed. */
    private void back(PostDetailsActivity details) {
        // Finishing the page and resuming home is the return to the feed, which lets the feed's
        // cards show what the page changed.
        details.finish();
        home.resume();
        Screens.settle();
    }

    private static List<String> texts(View view) {
        return Screens.texts(view);
    }

    private static View line(PostDetailsActivity details, String text) {
        // Searches only the reply lines under the comment in row 1. On a miss it lists the lines
        // it did find, so the failure is readable.
        ViewGroup lines = row(details, 1).findViewById(R.id.ll_alt_comment);
        for (int i = 0; i < lines.getChildCount(); i++)
            if (((TextView) lines.getChildAt(i)).getText().toString().equals(text)) return lines.getChildAt(i);
        throw new AssertionError("no line " + text + " in " + texts(lines));
    }

    private static void send(PostDetailsActivity details, String text) {
        details.edtComment.setText(text);
        Screens.tap(details.findViewById(R.id.tv_send));
    }

    private static PopupWindow popup(View button) {
        Screens.tap(button);
        // The menu a button opens is taken as the application's most recently shown popup window.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void choose(View button, int id) {
        Screens.tap(popup(button).getContentView().findViewById(id));
    }

    private static String label(View button) {
        // tv_down is the entry whose label changes with the viewer: the author gets one label and
        // everyone else the other.
        return ((TextView) popup(button).getContentView().findViewById(R.id.tv_down)).getText().toString();
    }

    private static String likes(View row) {
        return ((TextView) row.findViewById(R.id.tv_like_count)).getText().toString();
    }

    /** The liker strip's last view, "…", which opens the whole list. */
    private static View more(View row) {
        // topic_ela is the strip of liker views.
        ViewGroup strip = row.findViewById(R.id.topic_ela);
        return strip.getChildAt(strip.getChildCount() - 1);
    }

    private static void touch(View view, int action, int y) {
        // Down time and event time are equal, x is fixed at 100 and meta state is 0; only the
        // action and y vary.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100, y, 0));
    }

    private static String profile(android.app.Activity from) {
        // The profile screen gets the user id under the extra key "UserInfoActivity.uid".
        return Screens.started(from, UserInfoActivity.class).getStringExtra("UserInfoActivity.uid");
    }

    @Test
    public void j22ThePageShowsThePostCommentsAndRepliesAndReloads() throws Exception {
        String ann = user("Ann"), bob = user("Bob"), carl = user("Carl"), me = user("Me");
        // Two posts by the author, so the newest is row 0 of the feed. The post then gets a
        // comment, the author's reply to it, a third user's reply to that reply (sent through
        // set_alt), a second comment and one praise.
        String gone = Backend.post(ann, "", "older one");
        String post = Backend.post(ann, "", "newest caption");
        String top = comment(post, null, bob, ann, "nice one");
        String thanks = comment(post, top, ann, bob, "thanks");
        Backend.call("set_alt", "top_id", top, "picture_id", post, "parent_id", thanks, "content", "agreed",
                "from_id", carl, "to_id", ann, "feedback", "2");
        comment(post, null, carl, ann, "second");
        Backend.call("set_praise", "from_id", bob, "parent_id", post);
        RecyclerView feed = feed(me, ann);

        PostDetailsActivity details = open(at(feed, 0));
        // The header's "1" and "4" match the one praise and the four comments and replies made
        // above.
        assertTrue(texts(row(details, 0)).containsAll(asList("Ann", "newest caption", "1", "4")));
        // A reply to the top comment shows its sender alone, while a reply to a reply shows both
        // the sender and the one replied to.
        assertTrue(texts(row(details, 1)).containsAll(asList("Bob", "nice one", "Ann：thanks", "Carl 回复 Ann：agreed")));
        assertTrue(texts(row(details, 2)).contains("second"));

        comment(post, null, bob, ann, "a later one");
        // The comment added after loading appears only once the page is pulled to refresh: the
        // post row plus three comments makes four.
        Screens.pull(details.refreshLayout);
        assertTrue(Screens.waitFor(() -> details.adapter.getItemCount() == 4));
        assertTrue(texts(row(details, 3)).contains("a later one"));

        // The nickname in the post row opens the author's profile, and a comment's avatar opens
        // the commenter's.
        Screens.tap(row(details, 0).findViewById(R.id.tv_nickname));
        assertEquals(ann, profile(details));
        Screens.tap(row(details, 1).findViewById(R.id.iv_avatar));
        assertEquals(bob, profile(details));

        // The older card's post is gone by the time it is tapped: the page says so and closes.
        Backend.call("del_make_img", "upload_id", gone, "userid", ann);
        back(details);
        PostDetailsActivity missing = open(at(feed, 1));
        assertTrue(missing.isFinishing());
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j23CommentOnThePostThenReplyToACommentAndToAReply() throws Exception {
        String ann = user("Ann"), bob = user("Bob"), me = user("Me");
        Backend.post(ann, "", "older one");
        String post = Backend.post(ann, "", "talk about it");
        comment(post, comment(post, null, bob, ann, "nice one"), ann, bob, "thanks");
        PostDetailsActivity details = open(at(feed(me, ann), 0));

        // Tapping the comment count aims the box at the post itself.
        Screens.tap(row(details, 0).findViewById(R.id.tv_comment_count));
        send(details, "first from me");
        // Three rows means the post plus two comments, and a successful send empties the box.
        assertTrue(Screens.waitFor(() -> ShadowToast.showedToast("已发送") && details.adapter.getItemCount() == 3));
        assertEquals("", details.edtComment.getText().toString());
        // The new comment is second in the server's comment_list.
        assertEquals("first from me", picture(post, me).getJSONArray("comment_list").getJSONObject(1).getString("content"));

        // Tapping a comment's text makes its writer the reply target, which the hint then names.
        Screens.tap(row(details, 1).findViewById(R.id.tv_content));
        assertEquals("回复：Bob", details.edtComment.getHint().toString());
        send(details, "to bob");
        assertTrue(Screens.waitFor(() -> texts(row(details, 1)).contains("Me：to bob")));

        // Tapping a reply line targets that line's writer, so the sent reply shows both names.
        Screens.tap(line(details, "Ann：thanks"));
        send(details, "to ann");
        assertTrue(Screens.waitFor(() -> texts(row(details, 1)).contains("Me 回复 Ann：to ann")));
        // Three replies under the first comment: the one seeded plus the two sent here.
        assertEquals(3, replies(post, me));
    }

    @Test
    public void selfAndEmptyRepliesAreRefusedAndTheBoxKeepsTheTargetOnlyWithTheKeyboardUp() throws Exception {
        String ann = user("Ann"), bob = user("Bob"), me = user("Me");
        Backend.post(ann, "", "older one");
        String post = Backend.post(ann, "", "talk about it");
        String top = comment(post, null, bob, ann, "nice one");
        comment(post, top, ann, bob, "thanks");
        comment(post, top, me, bob, "mine");
        PostDetailsActivity details = open(at(feed(me, ann), 0));
        // A target is set first so that the refused tap on my own line has something to keep.
        Screens.tap(line(details, "Ann：thanks"));

        // Replying to my own line keeps the last target; empty text is refused before any request.
        Screens.tap(line(details, "Me：mine"));
        assertEquals("自言自语干啥呢", ShadowToast.getTextOfLatestToast());
        // Whitespace-only text counts as empty.
        send(details, "   ");
        assertEquals("请输入你的吐槽", ShadowToast.getTextOfLatestToast());

        // With the keyboard up (its height is the bar's bottom padding) a touch on the box keeps
        // the target; with it down, a touch goes back to commenting on the post.
        details.llComment.setPadding(0, 0, 0, 300);
        // y=10 falls inside the box, so the touch lands on it.
        touch(details.edtComment, MotionEvent.ACTION_DOWN, 10);
        send(details, "to ann");
        assertTrue(Screens.waitFor(() -> texts(row(details, 1)).contains("Me 回复 Ann：to ann")));
        // The target was kept, so the text went in as a reply: three replies now.
        assertEquals(3, replies(post, me));
        details.llComment.setPadding(0, 0, 0, 0);
        touch(details.edtComment, MotionEvent.ACTION_DOWN, 10);
        send(details, "on the post");
        // The target was dropped, so the text became a third row under the post.
        assertTrue(Screens.waitFor(() -> details.adapter.getItemCount() == 3));
        assertTrue(texts(row(details, 2)).contains("on the post"));

        // Logging in with an empty id leaves no user, so the send asks for a login.
        Backend.login("");
        send(details, "who am I");
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginRequestDialog);
    }

    @Test
    public void j12LikeInThePageReachesTheFeedThenUnlikeOnTheCard() throws Exception {
        String ann = user("Ann"), me = user("Me");
        Backend.post(ann, "", "older one");
        String post = Backend.post(ann, "", "like me");
        // One praise from another user makes the counts start at 1.
        Backend.call("set_praise", "from_id", user("Bob"), "parent_id", post);
        RecyclerView feed = feed(me, ann);
        assertEquals("1", likes(at(feed, 0)));

        PostDetailsActivity details = open(at(feed, 0));
        // The page's like count rises at once, before the server confirms it; the server is then
        // polled for the viewer's is_praise.
        Screens.tap(row(details, 0).findViewById(R.id.tv_like_count));
        assertEquals("2", likes(row(details, 0)));
        assertEquals(3, ((ViewGroup) row(details, 0).findViewById(R.id.topic_ela)).getChildCount());
        assertTrue(Screens.waitFor(() -> praise(post, me, "is_praise") == 1));

        back(details);
        // The card shows 2 on return, so the like made on the page reached the feed.
        assertEquals("2", likes(at(feed, 0)));
        // Unliking on the card drops it to 1, and the server then shows one praise and is_praise 0
        // for the viewer.
        Screens.tap(at(feed, 0).findViewById(R.id.tv_like_count));
        assertEquals("1", likes(at(feed, 0)));
        assertTrue(Screens.waitFor(() -> praise(post, me, "praise") == 1));
        assertEquals(0, praise(post, me, "is_praise"));

        // Logged out, the feed's cards go with the login, and a like on the page asks for a login instead.
        details = open(at(feed, 0));
        Backend.login("");
        Screens.tap(row(details, 0).findViewById(R.id.tv_like_count));
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginRequestDialog);
        // The refused like leaves the count as it was.
        assertEquals("1", likes(row(details, 0)));
    }

    @Test
    public void j13TheLikersListOpensFromTheCardAndThePage() throws Exception {
        String ann = user("Ann"), bob = user("Bob"), carl = user("Carl"), me = user("Me");
        Backend.post(ann, "", "older one");
        String post = Backend.post(ann, "", "liked twice");
        // Three praises with me's first; the likers list puts the latest first, so row 1 is the
        // second liker and row 2 is me.
        Backend.call("set_praise", "from_id", me, "parent_id", post);
        Backend.call("set_praise", "from_id", bob, "parent_id", post);
        Backend.call("set_praise", "from_id", carl, "parent_id", post);
        RecyclerView feed = feed(me, ann);

        Screens.tap(more(at(feed, 0)));
        CommonUserListActivity likers = Screens.open(home.get(), CommonUserListActivity.class);
        // The window text holds the list's title and all three likers.
        assertTrue(texts(likers.getWindow().getDecorView()).containsAll(asList("赞的人", "Carl", "Bob", "Me")));
        RecyclerView rows = likers.findViewById(R.id.rv_list);
        // My own row has no follow button.
        assertEquals(View.VISIBLE, at(rows, 1).findViewById(R.id.iv_follow).getVisibility());
        assertEquals(View.GONE, at(rows, 2).findViewById(R.id.iv_follow).getVisibility());
        Screens.tap(at(rows, 1).findViewById(R.id.rl_item));
        assertEquals(bob, profile(likers));

        PostDetailsActivity details = open(at(feed, 0));
        Screens.tap(more(row(details, 0)));
        // The page passes type 3 and all three likers in the intent instead of loading them again.
        Intent list = Screens.started(details, CommonUserListActivity.class);
        assertEquals(3, list.getIntExtra("CommonUserListActivity.type", 0));
        assertEquals(3, list.getParcelableArrayListExtra("CommonUserListActivity.like_data").size());
        // The strip's third child opens the third user's profile.
        Screens.tap(((ViewGroup) row(details, 0).findViewById(R.id.topic_ela)).getChildAt(2));
        assertEquals(carl, profile(details));
    }

    @Test
    public void j24CollectFromThePageAndTheCardThenFindThemInMyCollections() throws Exception {
        String ann = user("Ann"), me = user("Me");
        Backend.post(ann, "", "keep this too");
        // Posted second, so "keep this" is row 0 and "keep this too" is row 1.
        Backend.post(ann, "", "keep this");
        RecyclerView feed = feed(me, ann);
        PostDetailsActivity details = open(at(feed, 0));
        // The page's share button opens the menu that holds collect.
        choose(details.ivShare, R.id.rl_collect);
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        back(details);
        // The card's own menu collects the other post.
        choose(at(feed, 1).findViewById(R.id.iv_more), R.id.rl_collect);
        Screens.settle();

        MyCollectionActivity mine = Robolectric.buildActivity(MyCollectionActivity.class,
                new Intent(home.get(), MyCollectionActivity.class)).setup().get();
        RecyclerView kept = mine.findViewById(R.id.rv_list);
        // Both posts, collected from two different places, are listed.
        assertTrue(Screens.waitFor(() -> kept.getAdapter().getItemCount() == 2));

        // Logged out, the feed's cards go with the login, and collecting on the page asks for a login instead.
        details = open(at(feed, 1));
        Backend.login("");
        choose(details.ivShare, R.id.rl_collect);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginRequestDialog);
    }

    @Test
    public void j25DeleteMyPostFromItsCardAndFromItsPage() throws Exception {
        String me = user("Me");
        // Me follows nobody, so the feed holds only me's three posts, the newest ("third") first.
        String first = Backend.post(me, "", "first");
        String second = Backend.post(me, "", "second");
        String third = Backend.post(me, "", "third");
        RecyclerView feed = feed(me);
        assertTrue(Screens.waitFor(() -> feed.getAdapter().getItemCount() >= 3));

        // On the author's own card, rl_download is the delete entry. The post disappears from the
        // feed, and the server answers 404 for it.
        choose(at(feed, 0).findViewById(R.id.iv_more), R.id.rl_download);
        assertTrue(Screens.waitFor(() -> !texts(feed).contains("third")));
        assertEquals(404, Backend.call("get_picture", "user_id", me, "picture_id", third).getIntValue("code"));

        // "second" is now row 0, and it is deleted from its page's menu.
        PostDetailsActivity details = open(at(feed, 0));
        choose(details.ivShare, R.id.rl_download);
        assertTrue(Screens.waitFor(() -> Backend.call("get_picture", "user_id", me, "picture_id", second).getIntValue("code") == 404));
        // Each poll moves the clock 100 ms, so a toast posted after a delay gets its chance to
        // show.
        assertTrue(Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "删除成功".equals(ShadowToast.getTextOfLatestToast());
        }));
        assertTrue(details.isFinishing());

        // Already gone elsewhere: the server refuses and the page stays.
        back(details);
        // Row 1 holds "first", which is deleted on the server before the page's delete is tried.
        PostDetailsActivity stale = open(at(feed, 1));
        Backend.call("del_make_img", "upload_id", first, "userid", me);
        choose(stale.ivShare, R.id.rl_download);
        Screens.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(stale.isFinishing());
    }

    @Test
    public void deleteIsOfferedOnlyToTheAuthor() throws Exception {
        String ann = user("Ann"), me = user("Me");
        Backend.post(ann, "", "hers");
        Backend.post(me, "", "mine");
        RecyclerView feed = feed(me, ann);
        // Me's post is newer, so it is row 0 with the author's label; the other author's card and
        // page offer save.
        assertEquals("删除", label(at(feed, 0).findViewById(R.id.iv_more)));
        assertEquals("保存", label(at(feed, 1).findViewById(R.id.iv_more)));
        assertEquals("保存", label(open(at(feed, 1)).ivShare));
    }

    @Test
    public void j26SaveThePictureFromThePageAndTheCard() throws Exception {
        String ann = user("Ann"), me = user("Me");
        Backend.post(ann, "", "save me too");
        Backend.post(ann, "", "save me");
        // The start makes the app's folders.
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        RecyclerView feed = feed(me, ann);
        File folder = new File(AppConstants.IMAGE_DIR);
        // The file count is taken before the saves, so each save must add exactly one file.
        int before = folder.list().length;

        PostDetailsActivity details = open(at(feed, 0));
        // On another user's post, rl_download is the save entry.
        choose(details.ivShare, R.id.rl_download);
        assertTrue(Screens.waitFor(() -> ShadowToast.showedToast("已保存到本地相册")));
        assertEquals(before + 1, folder.list().length);
        back(details);
        choose(at(feed, 1).findViewById(R.id.iv_more), R.id.rl_download);
        assertTrue(Screens.waitFor(() -> folder.list().length == before + 2));
    }

    @Test
    public void j27ShareThePictureUnlessOffline() throws Exception {
        String ann = user("Ann"), me = user("Me");
        String older = Backend.post(ann, "", "share me too");
        String post = Backend.post(ann, "", "share me");
        RecyclerView feed = feed(me, ann);
        PostDetailsActivity details = open(at(feed, 0));
        choose(details.ivShare, R.id.tv_wechat);
        // The share library records each share, and the last one's image URL must equal the
        // server's img_path for that post.
        List<Platform.ShareParams> wechat = ShareSDK.getShares(Wechat.NAME);
        assertEquals(picture(post, me).getJSONObject("picture").getString("img_path"), wechat.get(wechat.size() - 1).getImageUrl());
        back(details);
        // The card's menu shares the older post, row 1, to the other platform.
        choose(at(feed, 1).findViewById(R.id.iv_more), R.id.tv_qq);
        List<Platform.ShareParams> qq = ShareSDK.getShares(QQ.NAME);
        assertEquals(picture(older, me).getJSONObject("picture").getString("img_path"), qq.get(qq.size() - 1).getImageUrl());

        ConnectivityManager network = (ConnectivityManager) home.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no network info for either type, the app sees itself as offline.
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        PopupWindow last = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The latest popup is still the old one, so the card's menu did not open and a toast was
        // shown instead.
        assertEquals(last, popup(at(feed, 0).findViewById(R.id.iv_more)));
        assertEquals("当前网络不太好哦", ShadowToast.getTextOfLatestToast());
    }
}
