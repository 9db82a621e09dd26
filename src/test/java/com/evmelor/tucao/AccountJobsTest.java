/*
 * Drives the account screens end to end under Robolectric, against the one replacement server that
 * AppTestRunner starts. Each test taps through main, the login prompt, login and register,
 * password reset and the WeChat entry as a person would. It then checks toasts, started screens
 * and the account the app keeps in UserPrefs. Backend makes accounts over HTTP before a flow and
 * calls the same endpoints afterwards to see what the server stored. Every test shares that
 * server, so each makes its own phone number or unionid, and accounts from one test never collide
 * with another's.
 */
package com.evmelor.tucao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.alibaba.fastjson.JSONObject;
import com.evmelor.R;
import com.evmelor.testhost.AppTestRunner;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.ui.activity.MainActivity;
import com.evmelor.tucao.ui.activity.UserInfoActivity;
import com.evmelor.tucao.ui.activity.account.ForgetPwdActivity;
import com.evmelor.tucao.ui.activity.account.LoginRegisterActivity;
import com.evmelor.tucao.ui.activity.account.RequestLoginActivity;
import com.evmelor.tucao.ui.activity.account.RulerActivity;
import com.evmelor.tucao.ui.activity.set.SettingActivity;
import com.evmelor.wxapi.WXEntryActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J34 login prompt, J35 login-required dialog, J36 phone login, J37 register with an SMS code,
 * J38/J39 password reset, J06 WeChat entry, J46 user agreement; and the rules they rest on.
 */
@RunWith(AppTestRunner.class)
public class AccountJobsTest {

    /**
     * The login state the app keeps; tests read it after a flow to see which user id, avatar and
     * sex were stored.
     */
    private static UserPrefs account() {
        return AppConfig.getInstance().getAccountManager();
    }

    /** Taps as a person would, after forgetting the toasts shown so far. */
    private static void tap(View view) {
        // Resetting first means the toasted check that follows cannot pass on a toast with the
        // same text left by an earlier step.
        ShadowToast.reset();
        Screens.tap(view);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Used for TextViews and EditTexts alike; on et_pwd it also shows how many characters the
     * field kept.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Never returns false: on time-out it throws with the toast actually shown, so the assertTrue
     * around it reports what was seen rather than a bare failure.
     */
    private static boolean toasted(String text) {
        if (Screens.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()))) return true;
        throw new AssertionError("expected the toast " + text + ", got " + ShadowToast.getTextOfLatestToast());
    }

    /**
     * Looks for the text anywhere in the window's view tree; the tests use it to check that no
     * "登录中" progress text is left on screen.
     */
    private static boolean shows(Activity screen, String text) {
        return Screens.texts(screen.getWindow().getDecorView()).contains(text);
    }

    /** Main, then the mine tab while logged out, then the prompt's login button. */
    private static LoginRegisterActivity loginFromTheMineTab(MainActivity main) {
        // While logged out, this tap opens the prompt instead of switching tabs; once logged in,
        // the same tap moves the pager to item 3 and starts nothing.
        tap(main.findViewById(R.id.iv_mine));
        RequestLoginActivity prompt = Screens.open(main, RequestLoginActivity.class);
        tap(prompt.findViewById(R.id.iv_login));
        return Screens.open(prompt, LoginRegisterActivity.class);
    }

    /**
     * Sets the user that the WeChat sign-in hands back; the nickname takes the unionid's last two
     * characters, so "login-123456" gives "小56". The unionid is returned so the caller can look up
     * the account.
     */
    private static String signInAs(String unionid) {
        HashMap<String, Object> user = new HashMap<>();
        user.put("unionid", unionid);
        user.put("nickname", "小" + unionid.substring(unionid.length() - 2));
        user.put("sex", 2);
        ShareSDK.setSignInUser(user);
        return unionid;
    }

    /**
     * com.tencent.mm is the package WXEntryActivity.isWechatInstalled looks up; before this call
     * the WeChat buttons only toast "未找到微信客户端".
     */
    private static void installWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /**
     * Asks the server which user id belongs to the unionid; the tests compare it with the app's
     * id, so the app must land on that same account.
     */
    private static String wechatUser(String unionid) throws Exception {
        return Backend.call("wechat_user", "unionid", unionid, "wechat", "{}").getString("userid");
    }

    @Test
    public void loginPromptOpensLoginWhichTurnsToRegisterAndOpensSettings() {
        // A logged-out tap on the find tab leads to the same login prompt as the mine tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.iv_find));
        RequestLoginActivity prompt = Screens.open(main, RequestLoginActivity.class);
        tap(prompt.findViewById(R.id.iv_set));
        // Settings opens on top of the prompt without closing it, unlike the login button below,
        // which finishes the prompt.
        Screens.started(prompt, SettingActivity.class);
        assertFalse(prompt.isFinishing());

        tap(prompt.findViewById(R.id.iv_login));
        assertTrue(prompt.isFinishing());
        Intent login = Screens.started(prompt, LoginRegisterActivity.class);
        // extr_type 0 opens the screen in login mode; the dialog's register button passes 1
        // instead.
        assertEquals(0, login.getIntExtra("extr_type", -1));
        LoginRegisterActivity screen = Robolectric.buildActivity(LoginRegisterActivity.class, login).setup().get();
        Screens.settle();
        assertEquals("登录", text(screen, R.id.tv_title));
        assertTrue(screen.findViewById(R.id.tv_login).isShown());
        // The switch flips the same screen to register mode: the title becomes 注册 and the register
        // button shows.
        tap(screen.findViewById(R.id.tv_switch));
        assertEquals("注册", text(screen, R.id.tv_title));
        assertTrue(screen.findViewById(R.id.tv_register).isShown());
    }

    @Test
    public void loginDialogRegistersClosesOrLogsInWithWechat() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A freshly registered other user, so the follow button has someone to follow and, while
        // logged out, shows the login dialog.
        Navigator.openUserInfo(main, Backend.newUser());
        UserInfoActivity profile = Screens.open(main, UserInfoActivity.class);
        // The follow button is looked for until the profile has loaded.
        assertTrue(Screens.waitFor(() -> profile.findViewById(R.id.iv_follow) != null));

        tap(profile.findViewById(R.id.iv_follow));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Closing the dialog starts no screen, which the null next activity confirms.
        tap(dialog.findViewById(R.id.iv_login_close));
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(profile).getNextStartedActivity());

        tap(profile.findViewById(R.id.iv_follow));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_login_registor));
        assertEquals(1, Screens.started(profile, LoginRegisterActivity.class).getIntExtra("extr_type", -1));

        tap(profile.findViewById(R.id.iv_follow));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_login_wechat));
        // Without WeChat installed, the dialog's WeChat button only toasts and leaves the account
        // logged out.
        assertTrue(toasted("未找到微信客户端"));
        assertFalse(account().isLoggedIn());

        installWechat();
        String unionid = signInAs("dialog-" + System.nanoTime());
        tap(profile.findViewById(R.id.iv_follow));
        dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.iv_login_wechat));
        // The dialog is gone as soon as the WeChat login starts; the login itself completes later,
        // hence the wait.
        assertFalse(dialog.isShowing());
        assertTrue(Screens.waitFor(() -> account().isLoggedIn()));
        assertEquals(wechatUser(unionid), account().getUserId());
        Screens.settle();
        assertFalse(shows(profile, "登录中"));
    }

    @Test
    public void phoneLoginKeepsTheUserClosesAndTheTabsFollow() throws Exception {
        String phone = Backend.newPhone();
        String id = Backend.register(phone, "secret12");
        // The server's sex "女" is expected to be kept in the app as "0".
        Backend.call("update_user", "user_id", id, "sex", "女");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginRegisterActivity screen = loginFromTheMineTab(main);
        // The forget-password link starts the reset screen but leaves this one open for the typing
        // that follows.
        tap(screen.findViewById(R.id.tv_forget_pwd));
        Screens.started(screen, ForgetPwdActivity.class);

        // Dropping the leading 1 leaves 10 digits, which fails the 11-digit phone check before any
        // request, so no "登录中" appears.
        type(screen, R.id.et_phone, phone.substring(1));
        type(screen, R.id.et_pwd, "secret12");
        tap(screen.findViewById(R.id.tv_login));
        assertTrue(toasted("请输入正确的手机号码"));
        assertFalse(shows(screen, "登录中"));

        type(screen, R.id.et_phone, phone);
        tap(screen.findViewById(R.id.tv_login));
        assertTrue(Screens.waitFor(screen::isFinishing));
        assertEquals(id, account().getUserId());
        // A second login over HTTP reads the avatar the server gives this account, which the app
        // must have stored unchanged.
        JSONObject user = Backend.call("mobile_login", "mobile", phone, "password", "secret12");
        assertEquals(user.getString("headimgurl"), account().getUserAvatar());
        assertEquals("0", account().getUserSex());

        ViewPager pager = main.findViewById(R.id.pager);
        // Main stays on the first tab; after login the mine tab switches the pager to item 3
        // instead of opening the prompt.
        assertEquals(0, pager.getCurrentItem());
        tap(main.findViewById(R.id.iv_mine));
        assertEquals(3, pager.getCurrentItem());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void registerSendsTheCodeAndLogsTheNewUserIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginRegisterActivity screen = loginFromTheMineTab(main);
        tap(screen.findViewById(R.id.tv_switch));
        String phone = Backend.newPhone();
        type(screen, R.id.et_phone, phone);
        tap(screen.findViewById(R.id.tv_get_code));
        assertTrue(toasted("发送成功"));
        // After a sent code, the button label turns into the "重新获取" countdown.
        assertTrue(Screens.waitFor(() -> text(screen, R.id.tv_get_code).startsWith("重新获取")));

        type(screen, R.id.et_pwd, "reg-pw-1");
        // With the code field still empty, registering is refused with 验证码有误 and the screen stays
        // open.
        tap(screen.findViewById(R.id.tv_register));
        assertTrue(toasted("验证码有误"));
        assertFalse(screen.isFinishing());

        // The replacement server hands out the code it sent to this phone, as Backend.register
        // also uses it.
        type(screen, R.id.et_code, AppTestRunner.SERVER.smsCode(phone));
        tap(screen.findViewById(R.id.tv_register));
        assertTrue(Screens.waitFor(screen::isFinishing));
        // the password and the code reached their own fields: the new account logs in with that password
        JSONObject user = Backend.call("mobile_login", "mobile", phone, "password", "reg-pw-1");
        // The test expects code 0 for a good login and, further down, 2 for a refused password.
        assertEquals(0, user.getIntValue("code"));
        assertEquals(user.getString("userid"), account().getUserId());
    }

    @Test
    public void forgottenPasswordIsResetAfterTheCodeAndLogsIn() throws Exception {
        String phone = Backend.newPhone();
        String id = Backend.register(phone, "old-pw-1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginRegisterActivity login = loginFromTheMineTab(main);
        tap(login.findViewById(R.id.tv_forget_pwd));
        ForgetPwdActivity screen = Screens.open(login, ForgetPwdActivity.class);

        // The reset screen's code button applies the same 11-digit check to the 10-digit number.
        type(screen, R.id.et_phone, phone.substring(1));
        tap(screen.findViewById(R.id.tv_get_code));
        assertTrue(toasted("请输入正确的手机号码"));
        type(screen, R.id.et_phone, phone);
        tap(screen.findViewById(R.id.tv_get_code));
        assertTrue(toasted("发送成功"));
        assertTrue(Screens.waitFor(() -> text(screen, R.id.tv_get_code).startsWith("重新获取")));
        type(screen, R.id.et_code, AppTestRunner.SERVER.smsCode(phone));
        // The first tap of tv_over submits the code; the screen then turns into the new-password
        // step.
        tap(screen.findViewById(R.id.tv_over));

        assertTrue(Screens.waitFor(() -> screen.findViewById(R.id.et_new_pwd) != null));
        assertEquals("重置密码", text(screen, R.id.tv_title));
        type(screen, R.id.et_new_pwd, "new-pw-1");
        tap(screen.findViewById(R.id.tv_over));
        assertTrue(Screens.waitFor(screen::isFinishing));
        // Finishing the reset closes both the reset screen and the login screen that opened it,
        // leaving that user logged in.
        assertTrue(login.isFinishing());
        assertEquals(id, account().getUserId());
        assertEquals(0, Backend.call("mobile_login", "mobile", phone, "password", "new-pw-1").getIntValue("code"));
        // The old password is refused once the new one is set.
        assertEquals(2, Backend.call("mobile_login", "mobile", phone, "password", "old-pw-1").getIntValue("code"));
    }

    @Test
    public void wechatEntryIsInTheManifestAndLogsInFromLoginAndRegister() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // WeChat starts this activity from outside the app, so the manifest must export it; it
        // finishes as soon as it is created.
        assertTrue(app.getPackageManager().getActivityInfo(new ComponentName(app, WXEntryActivity.class), 0).exported);
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginRegisterActivity login = loginFromTheMineTab(main);
        tap(login.findViewById(R.id.tv_wx_login));
        assertTrue(toasted("未找到微信客户端"));

        installWechat();
        String first = signInAs("login-" + System.nanoTime());
        tap(login.findViewById(R.id.tv_wx_login));
        assertTrue(Screens.waitFor(login::isFinishing));
        assertEquals(wechatUser(first), account().getUserId());

        // Register mode opened directly also offers WeChat login; a second unionid must give a
        // different account from the first.
        Navigator.openRegister(main);
        LoginRegisterActivity register = Screens.open(main, LoginRegisterActivity.class);
        String second = signInAs("register-" + System.nanoTime());
        tap(register.findViewById(R.id.tv_wx_login));
        assertTrue(Screens.waitFor(register::isFinishing));
        assertEquals(wechatUser(second), account().getUserId());
        assertFalse(wechatUser(first).equals(wechatUser(second)));
    }

    @Test
    public void registerLinksTheUserAgreement() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Navigator.openRegister(main);
        LoginRegisterActivity register = Screens.open(main, LoginRegisterActivity.class);
        tap(register.findViewById(R.id.tv_use_protocol));
        RulerActivity ruler = Screens.open(register, RulerActivity.class);
        assertEquals("用户协议", text(ruler, R.id.tv_title));
        // The agreement text must equal the asset file read as UTF-8; the relative path assumes
        // the tests run from the module directory.
        assertEquals(new String(Files.readAllBytes(Paths.get("src/main/assets/user_ruler.txt")), StandardCharsets.UTF_8),
                text(ruler, R.id.tv_ruler));
    }

    @Test
    public void passwordChecksStopBadInputBeforeTheServer() throws Exception {
        String phone = Backend.newPhone();
        // "123456" is exactly 6 characters, the lowest length the check allows.
        Backend.register(phone, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginRegisterActivity screen = loginFromTheMineTab(main);
        type(screen, R.id.et_phone, phone);
        // 5 characters fail the 6 to 16 check before any request is made.
        type(screen, R.id.et_pwd, "12345");
        tap(screen.findViewById(R.id.tv_login));
        assertTrue(toasted("请输入6-16位密码"));
        assertFalse(shows(screen, "登录中"));
        // the field keeps 16 characters of 17; they pass the check and reach the server, which refuses them
        type(screen, R.id.et_pwd, "12345678901234567");
        assertEquals(16, text(screen, R.id.et_pwd).length());
        tap(screen.findViewById(R.id.tv_login));
        assertTrue(toasted("密码错误"));
        // and 6 log in
        type(screen, R.id.et_pwd, "123456");
        tap(screen.findViewById(R.id.tv_login));
        assertTrue(Screens.waitFor(screen::isFinishing));
    }

    @Test
    public void theCodeButtonRefusesABadPhoneAndCountsDownOncePerSecond() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Navigator.openRegister(main);
        LoginRegisterActivity screen = Screens.open(main, LoginRegisterActivity.class);
        View button = screen.findViewById(R.id.tv_get_code);
        // "1390000000" has 10 digits, so it fails the phone pattern and the label stays unchanged.
        type(screen, R.id.et_phone, "1390000000");
        tap(button);
        assertTrue(toasted("请输入正确的手机号码"));
        assertEquals("获取验证码", text(screen, R.id.tv_get_code));

        type(screen, R.id.et_phone, Backend.newPhone());
        tap(button);
        // The countdown begins at 59s and steps to 58s, and the button stays unclickable while it
        // runs.
        assertTrue(Screens.waitFor(() -> "重新获取59s".equals(text(screen, R.id.tv_get_code))));
        assertFalse(button.isClickable());
        assertTrue(Screens.waitFor(() -> "重新获取58s".equals(text(screen, R.id.tv_get_code))));
    }
}
