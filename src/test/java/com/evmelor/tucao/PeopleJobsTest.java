/*
 * Tests the profile, following and fans lists, follow toggling, the Mine tab, personal data and
 * the text editors. Each test seeds users, posts, follows and comments through Backend calls, logs
 * a user in, builds MainActivity under Robolectric and drives screens with the Screens helpers. It
 * then checks both what the views show and what get_other_info returns for the viewer. The private
 * helpers at the end open a profile or the Mine tab and wait until its header has loaded, since
 * most asserts read views from the header row at adapter position 0.
 */
package com.evmelor.tucao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.evmelor.R;
import com.evmelor.testhost.AppTestRunner;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.ui.activity.CommonUserListActivity;
import com.evmelor.tucao.ui.activity.MainActivity;
import com.evmelor.tucao.ui.activity.NotifyActivity;
import com.evmelor.tucao.ui.activity.PictureShareActivity;
import com.evmelor.tucao.ui.activity.PostDetailsActivity;
import com.evmelor.tucao.ui.activity.UserInfoActivity;
import com.evmelor.tucao.ui.activity.account.PersonalDataActivity;
import com.evmelor.tucao.ui.activity.account.PersonalizedSignatureActivity;
import com.evmelor.tucao.ui.activity.set.SettingActivity;
import com.evmelor.tucao.ui.fragment.MineFragment;
import com.evmelor.tucao.ui.login.LoginRequestDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J28 following and fans lists (likers: PostJobsTest's j13), J29 profile, J30 follow, J31 Mine tab, J40 personal data, J41 signature. */
@RunWith(AppTestRunner.class)
public class PeopleJobsTest {

    @Test
    public void aProfileShowsItsHeaderAndPostsPagesOnAndOpensPostsAndLists() throws Exception {
        // The fan follows the other user, so the other user's profile starts with 1 fan and 0
        // followed.
        String me = Backend.newUser(), other = Backend.newUser(), fan = Backend.newUser();
        List<String> posts = new ArrayList<>();
        // The other user has 22 posts, so with the header row the grid should reach 23 items once
        // paging has loaded them all; the ids are kept in creation order.
        for (int i = 0; i < 22; i++) posts.add(Backend.post(other, "", "p" + i));
        // In set_follow, follower_id starts following user_id; the following list test below
        // relies on the same reading.
        Backend.call("set_follow", "user_id", other, "follower_id", fan);
        Backend.call("update_user", "user_id", other, "personal_sign", "今天也很开心");
        Backend.login(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserInfoActivity profile = profile(main, other);
        RecyclerView grid = profile.findViewById(R.id.rv_list);

        assertEquals(nickname(other), text(profile, R.id.tv_title));
        // Screens.texts walks the header depth-first, keeping only shown, non-empty TextViews: the
        // signature, the followed count with its label, then the fan count with its label.
        assertEquals(Arrays.asList("今天也很开心", "0", "关注", "1", "逗粉"), Screens.texts(grid.getChildAt(0)));
        assertEquals(View.VISIBLE, header(grid, R.id.iv_follow).getVisibility());
        // scrolledThrough keeps scrolling to the last row so each new page is requested, until 22
        // posts plus the header make 23.
        assertTrue(Screens.scrolledThrough(grid, 23));

        // The grid is scrolled back to the top and settled so the holder at position 1, the first
        // post under the header, is laid out again before it is tapped.
        grid.scrollToPosition(0);
        Screens.settle();
        Screens.tap(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_content));
        // The first post under the header is the newest one, posts.get(21), so the grid lists
        // posts newest first.
        assertEquals(posts.get(21), Screens.started(profile, PostDetailsActivity.class).getStringExtra("id"));
        Screens.tap(header(grid, R.id.rl_follow));
        // The fans area of the header opens the shared user list for the profile's owner, in fans
        // mode.
        Intent fans = Screens.started(profile, CommonUserListActivity.class);
        assertEquals(other, fans.getStringExtra(CommonUserListActivity.EXTRA_USER_ID));
        assertEquals(CommonUserListActivity.TYPE_FANS, fans.getIntExtra(CommonUserListActivity.EXTRA_TYPE, 0));

        // An empty uid closes the screen.
        assertTrue(Robolectric.buildActivity(UserInfoActivity.class, new Intent(main, UserInfoActivity.class)
                .putExtra(UserInfoActivity.EXTRA_UID, "")).setup().get().isFinishing());
    }

    @Test
    public void myOwnProfileHidesFollowAndOpensMyDataWhereAnothersOpensTheAvatar() throws Exception {
        String me = Backend.newUser(), other = Backend.newUser();
        Backend.login(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        UserInfoActivity mine = profile(main, me);
        RecyclerView grid = mine.findViewById(R.id.rv_list);
        assertEquals(nickname(me), text(mine, R.id.tv_title));
        // On one's own profile the follow button is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, header(grid, R.id.iv_follow).getVisibility());
        // The new user has no posts, so the header shows its empty-content block.
        assertEquals(View.VISIBLE, header(grid, R.id.rl_null_content).getVisibility());
        Screens.tap(header(grid, R.id.iv_avatar));
        Screens.started(mine, PersonalDataActivity.class);

        UserInfoActivity theirs = profile(main, other);
        RecyclerView theirGrid = theirs.findViewById(R.id.rv_list);
        assertEquals(View.VISIBLE, header(theirGrid, R.id.iv_follow).getVisibility());
        Screens.tap(header(theirGrid, R.id.iv_avatar));
        // Tapping another user's avatar passes that user's headimgurl, as seen by the viewer, to
        // the picture screen.
        assertEquals(info(me, other).getString("headimgurl"), Screens.started(theirs, PictureShareActivity.class)
                .getStringExtra(PictureShareActivity.EXTRA_URL));
    }

    @Test
    public void followingAndFansListsShowTheirUsersAndOpenProfiles() throws Exception {
        // Nobody follows loner, which the fans list check at the end of this test depends on.
        String me = Backend.newUser(), a = Backend.newUser(), b = Backend.newUser(), loner = Backend.newUser();
        // The logged-in user follows a and then b; the list at 121 shows b first, so the newest
        // follow comes first.
        Backend.call("set_follow", "user_id", a, "follower_id", me);
        Backend.call("set_follow", "user_id", b, "follower_id", me);
        Backend.login(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView mine = mineGrid(main);
        Screens.tap(header(mine, R.id.rl_focus));
        CommonUserListActivity following = Screens.open(main, CommonUserListActivity.class);
        RecyclerView rows = following.findViewById(R.id.rv_list);
        // Rows arrive from the server on another thread, so the test polls the item count before
        // it settles the layout and reads the rows.
        assertTrue(Screens.waitFor(() -> rows.getAdapter().getItemCount() == 2));
        Screens.settle();
        assertEquals(Arrays.asList(nickname(b), nickname(a)), Screens.texts(rows));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.iv_follow).getVisibility());
        // Row 1 is a, by the order checked above, so its profile must open with a's uid.
        Screens.tap(rows.getChildAt(1));
        assertEquals(a, Screens.started(following, UserInfoActivity.class).getStringExtra(UserInfoActivity.EXTRA_UID));

        // Nobody follows loner: the placeholder stands in for the list.
        Navigator.openFansList(main, loner);
        CommonUserListActivity none = Screens.open(main, CommonUserListActivity.class);
        assertTrue(Screens.waitFor(() -> none.findViewById(R.id.rl_none).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, none.findViewById(R.id.rv_list).getVisibility());
    }

    @Test
    public void followingAskForALoginThenCountsUpAndDownOnTheServerAndOnMine() throws Exception {
        String me = Backend.newUser(), other = Backend.newUser(), fan = Backend.newUser();
        Backend.call("set_follow", "user_id", other, "follower_id", fan);
        // MainActivity is built before any login, so tapping follow only raises the login dialog
        // and the fan count stays at the seeded 1.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserInfoActivity profile = profile(main, other);
        RecyclerView grid = profile.findViewById(R.id.rv_list);
        Screens.tap(header(grid, R.id.iv_follow));
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginRequestDialog);
        assertTrue(shows(grid, R.id.tv_follow_count, "1"));

        Backend.login(me);
        // The Mine tab is opened after login so its followed count can be checked as the follow
        // changes.
        RecyclerView mine = mineGrid(main);
        // A tap while logged in raises the count to 2 on the screen and on the server, where
        // follow is 1 because the viewer passed to info is the logged-in user.
        Screens.tap(header(grid, R.id.iv_follow));
        assertTrue(shows(grid, R.id.tv_follow_count, "2"));
        assertTrue(Screens.waitFor(() -> info(me, other).getIntValue("follow") == 1));
        assertEquals(2, info(me, other).getIntValue("fans_number"));
        assertTrue(shows(mine, R.id.tv_focus_count, "1"));
        // A second tap unfollows: the profile count, the server's fans_number and the Mine
        // followed count all go back down.
        Screens.tap(header(grid, R.id.iv_follow));
        assertTrue(shows(grid, R.id.tv_follow_count, "1"));
        assertTrue(Screens.waitFor(() -> info(me, other).getIntValue("fans_number") == 1));
        assertTrue(shows(mine, R.id.tv_focus_count, "0"));

        // From the fans list's row, and on the fan's profile opened from it: only the fan changes.
        Screens.tap(header(grid, R.id.rl_follow));
        // The fans list opened from the profile holds one row, the seeded fan.
        CommonUserListActivity fans = Screens.open(profile, CommonUserListActivity.class);
        RecyclerView rows = fans.findViewById(R.id.rv_list);
        assertTrue(Screens.waitFor(() -> rows.getChildCount() == 1));
        // The row's follow button changes only the logged-in user's follow of the fan.
        Screens.tap(rows.getChildAt(0).findViewById(R.id.iv_follow));
        assertTrue(Screens.waitFor(() -> info(me, fan).getIntValue("follow") == 1));
        Screens.tap(rows.getChildAt(0));
        UserInfoActivity fanProfile = Screens.open(fans, UserInfoActivity.class);
        RecyclerView fanGrid = fanProfile.findViewById(R.id.rv_list);
        // The fan's profile shows 1 fan, the logged-in user, which the tap on the row above
        // created.
        assertTrue(shows(fanGrid, R.id.tv_follow_count, "1"));
        // Unfollowing on the fan's own page sets the count to 0 on screen and follow to 0 on the
        // server.
        Screens.tap(header(fanGrid, R.id.iv_follow));
        assertTrue(shows(fanGrid, R.id.tv_follow_count, "0"));
        assertTrue(Screens.waitFor(() -> info(me, fan).getIntValue("follow") == 0));
        Screens.settle();
        // After settling, the first profile's count is still 1 and the server still has no follow
        // of it, so the fan's changes did not reach it.
        assertTrue(shows(grid, R.id.tv_follow_count, "1"));
        assertEquals(0, info(me, other).getIntValue("follow"));
    }

    @Test
    public void mineShowsMyProfilePostsAndUnreadCountAndFollowsTheLogin() throws Exception {
        String me = Backend.newUser(), other = Backend.newUser();
        // This first post receives the comments; with 21 more posts, 22 posts plus the header make
        // the 23 rows checked below.
        String post = Backend.post(me, "", "first");
        for (int i = 0; i < 21; i++) Backend.post(me, "", "p" + i);
        // Three comments from another user on my post should show as an unread count of 3 on the
        // Mine tab.
        for (int i = 0; i < 3; i++) Backend.call("set_comments", "from_id", other, "picture_id", post, "content", "c" + i);
        Backend.login(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = mineGrid(main);
        View tab = mine(main).getView();
        // The tab fills its header asynchronously, so the nickname is polled rather than read at
        // once.
        assertTrue(Screens.waitFor(() -> nickname(me).equals(text(tab, R.id.tv_user_nickname))));
        assertTrue(shows(tab, R.id.tv_notify, "3"));
        assertTrue(Screens.scrolledThrough(grid, 23));
        Screens.tap(tab.findViewById(R.id.iv_notice));
        Screens.started(main, NotifyActivity.class);
        Screens.tap(tab.findViewById(R.id.iv_setting));
        Screens.started(main, SettingActivity.class);

        // Another login: its profile, with no posts, and no unread notices.
        Backend.login(other);
        assertTrue(Screens.waitFor(() -> nickname(other).equals(text(tab, R.id.tv_user_nickname))));
        assertTrue(Screens.waitFor(() -> grid.getAdapter().getItemCount() == 1));
        assertEquals(View.VISIBLE, header(grid, R.id.rl_null_content).getVisibility());
    }

    @Test
    public void theUnreadBadgeShowsAtMost99() throws Exception {
        String me = Backend.newUser(), other = Backend.newUser();
        String post = Backend.post(me, "", "x");
        // With 100 unread comments, the badge should stop at "99" rather than show 100.
        for (int i = 0; i < 100; i++) Backend.call("set_comments", "from_id", other, "picture_id", post, "content", "c" + i);
        Backend.login(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // mineGrid is called only to open the tab and wait for it to load; its result is not
        // needed.
        mineGrid(main);
        assertTrue(Screens.waitFor(() -> "99".equals(text(mine(main).getView(), R.id.tv_notify))));
    }

    @Test
    public void personalDataChangesSexBirthdayAndAvatarOnTheServer() throws Exception {
        String me = Backend.newUser();
        Backend.login(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonalDataActivity data = personalData(main);
        assertEquals(nickname(me), text(data, R.id.tv_nickname));
        // A new user's sex shows as 男 on this screen.
        assertEquals("男", text(data, R.id.tv_sex));

        Screens.tap(data.findViewById(R.id.rl_sex));
        choose("女");
        // Choosing 女 stores 0 as sex on the server.
        assertTrue(Screens.waitFor(() -> info(me, me).getIntValue("sex") == 0));
        // The View form of text is used because it returns an empty string while the view is
        // missing, so the poll keeps going instead of failing.
        assertTrue(shows(data.getWindow().getDecorView(), R.id.tv_sex, "女"));

        Screens.tap(data.findViewById(R.id.rl_birthday));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May, which gives 1990年5月3日 on screen and
        // on the server.
        picker.updateDate(1990, 4, 3);
        Screens.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("1990年5月3日", text(data, R.id.tv_birthday));
        assertTrue(Screens.waitFor(() -> "1990年5月3日".equals(info(me, me).getString("birthday"))));

        // A picked image the media store does not know is not sent.
        String avatar = info(me, me).getString("headimgurl");
        Screens.tap(data.findViewById(R.id.rl_avatar));
        choose("图库");
        // Choosing 图库 starts an ACTION_PICK request for a result, which the test answers itself
        // with receiveResult.
        Intent pick = shadowOf(data).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // This content URI is not known to Robolectric's media store, so the screen shows 出了点问题
        // and uploads nothing.
        shadowOf(data).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/9")));
        assertEquals("出了点问题", ShadowToast.getTextOfLatestToast());
        File picked = new File(data.getCacheDir(), "picked.png");
        // A real PNG written to a file URI in the cache dir can be read, so the upload goes
        // through and the server's headimgurl changes.
        Files.write(picked.toPath(), Backend.png());
        shadowOf(data).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertTrue(Screens.waitFor(() -> !avatar.equals(info(me, me).getString("headimgurl"))));

        Screens.tap(data.findViewById(R.id.rl_avatar));
        choose("相机");
        Intent capture = shadowOf(data).getNextStartedActivityForResult().intent;
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // No camera runs in the test, so the test writes the PNG to the path named in EXTRA_OUTPUT
        // before delivering a result with null data.
        Files.write(new File(output.getPath()).toPath(), Backend.png());
        // The gallery upload's URL is kept so the camera upload can be told apart from it.
        String gallery = info(me, me).getString("headimgurl");
        shadowOf(data).receiveResult(capture, Activity.RESULT_OK, null);
        assertTrue(Screens.waitFor(() -> !gallery.equals(info(me, me).getString("headimgurl"))));
        Screens.settle();
        // After settling, the avatar held by the account manager must match the server's new
        // headimgurl.
        assertEquals(info(me, me).getString("headimgurl"), AppConfig.getInstance().getAccountManager().getUserAvatar());
    }

    @Test
    public void theSignatureAndNicknameEditorsReturnTheirTextToBeSaved() throws Exception {
        String me = Backend.newUser();
        Backend.login(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonalDataActivity data = personalData(main);

        Screens.tap(data.findViewById(R.id.rl_signature));
        Intent edit = Screens.started(data, PersonalizedSignatureActivity.class);
        // Screens.started only returns the intent, so the test builds the editor itself and hands
        // its result back by hand at 272.
        PersonalizedSignatureActivity editor = Robolectric.buildActivity(PersonalizedSignatureActivity.class, edit).setup().get();
        // tv_count shows the characters left out of 30; an empty signature leaves 30, and the 8
        // characters set next leave 22.
        assertEquals("30", text(editor, R.id.tv_count));
        ((EditText) editor.findViewById(R.id.et_signature)).setText("每天都要吐槽一下");
        assertEquals("22", text(editor, R.id.tv_count));
        // The keep button sets the editor's result and finishes it.
        Screens.tap(editor.findViewById(R.id.tv_keep));
        assertTrue(editor.isFinishing());
        shadowOf(data).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals("每天都要吐槽一下", text(data, R.id.tv_signature));
        assertTrue(Screens.waitFor(() -> "每天都要吐槽一下".equals(info(me, me).getString("personal_sign"))));

        Screens.tap(data.findViewById(R.id.rl_nickname));
        edit = Screens.started(data, PersonalizedSignatureActivity.class);
        editor = Robolectric.buildActivity(PersonalizedSignatureActivity.class, edit).setup().get();
        // The nickname editor reuses the same activity and field, prefilled with the current
        // nickname.
        assertEquals(nickname(me), text(editor, R.id.et_signature));
        ((EditText) editor.findViewById(R.id.et_signature)).setText("吐槽大王");
        Screens.tap(editor.findViewById(R.id.tv_keep));
        shadowOf(data).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertTrue(Screens.waitFor(() -> "吐槽大王".equals(info(me, me).getString("nickname"))));
        // Saving the nickname leaves the signature saved earlier unchanged.
        assertEquals("每天都要吐槽一下", info(me, me).getString("personal_sign"));
    }

    @Test
    public void theEditorsCutTextAtTheirMaximumAndCountWhatIsLeft() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A 40-character string is longer than both editors' limits.
        String forty = "0123456789012345678901234567890123456789";
        // In signature mode the text is cut to its first 30 characters, leaving a count of 0;
        // appending is refused, and clearing brings the count back to 30.
        Navigator.openSignatureEdit(main, PersonalizedSignatureActivity.TYPE_SIGNATURE, forty);
        PersonalizedSignatureActivity signature = Screens.open(main, PersonalizedSignatureActivity.class);
        EditText text = signature.findViewById(R.id.et_signature);
        assertEquals(forty.substring(0, 30), text.getText().toString());
        assertEquals("0", text(signature, R.id.tv_count));
        text.append("x");
        assertEquals(forty.substring(0, 30), text.getText().toString());
        text.setText("");
        assertEquals("30", text(signature, R.id.tv_count));

        // In nickname mode the limit is 10, so only "0123456789" remains, and keep returns it in
        // EXTRA_TEXT.
        Navigator.openSignatureEdit(main, PersonalizedSignatureActivity.TYPE_NICKNAME, forty);
        PersonalizedSignatureActivity nickname = Screens.open(main, PersonalizedSignatureActivity.class);
        assertEquals("0123456789", text(nickname, R.id.et_signature));
        Screens.tap(nickname.findViewById(R.id.tv_keep));
        assertEquals("0123456789", shadowOf(nickname).getResultIntent().getStringExtra(PersonalizedSignatureActivity.EXTRA_TEXT));
    }

    /**
     * Opens a user's profile through Navigator and waits until the title is filled, which happens
     * only after the profile has loaded. It then settles so the grid's header holder exists for
     * the header helper.
     */
    private static UserInfoActivity profile(MainActivity main, String uid) {
        Navigator.openUserInfo(main, uid);
        UserInfoActivity profile = Screens.open(main, UserInfoActivity.class);
        assertTrue(Screens.waitFor(() -> !text(profile, R.id.tv_title).trim().isEmpty()));
        Screens.settle();
        return profile;
    }

    /**
     * Finds the MineFragment among the support fragments and returns null if none is attached yet.
     */
    private static MineFragment mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MineFragment) return (MineFragment) f;
        return null;
    }

    /** Opens the Mine tab and waits for my profile in its header. */
    private static RecyclerView mineGrid(MainActivity main) {
        // Tapping rl_mine in MainActivity shows the Mine tab, whose grid is then read from the
        // fragment's view.
        Screens.tap(main.findViewById(R.id.rl_mine));
        RecyclerView grid = mine(main).getView().findViewById(R.id.rv_list);
        // The wait covers both the header holder being laid out and the nickname being filled, so
        // callers can use the header helper straight away.
        assertTrue(Screens.waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null
                && text(mine(main).getView(), R.id.tv_user_nickname).length() > 0));
        return grid;
    }

    /**
     * Opens my personal data screen by tapping the avatar in the Mine header, then waits until the
     * nickname has loaded.
     */
    private static PersonalDataActivity personalData(MainActivity main) {
        Screens.tap(header(mineGrid(main), R.id.iv_avatar));
        PersonalDataActivity data = Screens.open(main, PersonalDataActivity.class);
        assertTrue(Screens.waitFor(() -> text(data, R.id.tv_nickname).length() > 0));
        return data;
    }

    /**
     * Polls until the view shows the value, for at most waitFor's ten seconds, and returns false
     * if it never does.
     */
    private static boolean shows(View root, int id, String value) {
        return Screens.waitFor(() -> value.equals(text(root, id)));
    }

    /**
     * The header is the holder at adapter position 0; it is null unless that row is laid out,
     * which is why callers settle or wait first.
     */
    private static View header(RecyclerView grid, int id) {
        return grid.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    /**
     * Casts directly, so it fails if the view is missing; the View overload below returns an empty
     * string in that case, for use inside polls.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        View view = root.findViewById(id);
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    /** Picks an item of the list dialog on the screen, as a tap on it does. */
    private static void choose(String item) {
        // Clicks each adapter item whose text equals the given item, passing a freshly made row
        // view as MaterialDialog's list listener expects, then settles so the app can act on the
        // choice.
        ListView list = ((MaterialDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (item.equals(list.getAdapter().getItem(i).toString()))
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        Screens.settle();
    }

    /**
     * Asks get_other_info with viewer as user_id and the profile owner as other_id;
     * viewer-specific fields such as follow depend on that first argument.
     */
    private static JSONObject info(String viewer, String userId) throws Exception {
        return Backend.call("get_other_info", "user_id", viewer, "other_id", userId).getJSONObject("data");
    }

    /**
     * Reads the nickname as the user sees their own profile.
     */
    private static String nickname(String userId) throws Exception {
        return info(userId, userId).getString("nickname");
    }
}
