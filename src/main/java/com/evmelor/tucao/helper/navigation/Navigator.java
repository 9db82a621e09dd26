/*
 * Static helpers that start the app's screens with the Intent extras each one needs, plus image
 * touch feedback and login-dialog wiring. Most open methods build an explicit Intent with string
 * extra keys and call startActivity on the given context. Key styles differ per screen: some are
 * prefixed with the activity name and some are bare, like "id". A key changed here must match what
 * the target screen reads. The package-private onColorTouch, onLoginDialogClick and loginViaWeChat
 * are the bodies behind the small listener classes, which only hold an activity or image and
 * forward to them.
 */
package com.evmelor.tucao.helper.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.evmelor.tucao.model.entity.PraiseUser;
import com.evmelor.tucao.presenter.BasePresenter;
import com.evmelor.tucao.ui.login.LoginRequestDialog;
import com.evmelor.tucao.util.ToastUtils;
import com.evmelor.tucao.util.WechatAuth;
import com.evmelor.tucao.model.notify.Inform;
import com.evmelor.tucao.model.user.FollowUser;
import com.evmelor.tucao.ui.activity.CameraActivity;
import com.evmelor.tucao.ui.activity.CommonUserListActivity;
import com.evmelor.tucao.ui.activity.MainActivity;
import com.evmelor.tucao.ui.activity.NewPostActivity;
import com.evmelor.tucao.ui.activity.NotifyActivity;
import com.evmelor.tucao.ui.activity.NotifyLikeFocusActivity;
import com.evmelor.tucao.ui.activity.PictureEditActivity;
import com.evmelor.tucao.ui.activity.PictureShareActivity;
import com.evmelor.tucao.ui.activity.PictureTucaoActivity;
import com.evmelor.tucao.ui.activity.PostDetailsActivity;
import com.evmelor.tucao.ui.activity.TopicDetailsActivity;
import com.evmelor.tucao.ui.activity.UserInfoActivity;
import com.evmelor.tucao.ui.activity.WebActivity;
import com.evmelor.tucao.ui.activity.account.LoginRegisterActivity;
import com.evmelor.tucao.ui.activity.account.PersonalDataActivity;
import com.evmelor.tucao.ui.activity.account.PersonalizedSignatureActivity;
import com.evmelor.tucao.ui.activity.account.RequestLoginActivity;
import com.evmelor.tucao.ui.activity.set.SettingActivity;
import com.evmelor.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.List;

public class Navigator {


    //    启动登录界面/注册界面
    public static void openLogin(Context a) {
        // extr_type 0 here and 1 in openRegister is the only difference between the two, and both
        // start LoginRegisterActivity.
        a.startActivity(new Intent(a, LoginRegisterActivity.class).putExtra("extr_type", 0));
    }

    public static void openRegister(Context a) {
        a.startActivity(new Intent(a, LoginRegisterActivity.class).putExtra("extr_type", 1));
    }

    public static void openRequestLogin(Context a) { a.startActivity(new Intent(a, RequestLoginActivity.class));  }

    public static void openSettings(Context a) { a.startActivity(new Intent(a, SettingActivity.class));  }

    public static void openPictureEdit(Context a, String diskPath, String hid) { a.startActivity(new Intent(a, PictureEditActivity.class).putExtra("img_path", diskPath).putExtra("hid", hid)); }

    public static void openPictureTucao(Context a, String fileName, String fid) { a.startActivity(new Intent(a, PictureTucaoActivity.class).putExtra("PictureTucaoActivity.img_path", fileName).putExtra("PictureTucaoActivity.id", fid)); }

    public static void openWebPage(Context a, String url) { a.startActivity((new Intent(a, WebActivity.class)).putExtra("WebActivity.url", url)); }

    public static void openUserInfo(Context a, String uid) { a.startActivity(new Intent(a, UserInfoActivity.class).putExtra("UserInfoActivity.uid", uid)); }

    public static void openFollowUserList(Context a, List<PraiseUser> list) {
        List<FollowUser> fs = new ArrayList<>();
        // Each PraiseUser is copied into a FollowUser. is_follow becomes 1 only when it equals 1,
        // so any other value, for example 2 or -1, is passed as 0. An empty list opens the screen
        // with no entries, and a null list throws here.
        for(PraiseUser follower: list)
            fs.add(new FollowUser(follower.getHeadimgurl(), follower.getUser_id(), follower.getNickname(), follower.getIs_follow() == 1 ? 1 : 0));
        // The raw ArrayList cast lets the List pass as a parcelable list extra. Type 3 marks this
        // list of praising users, while openFollowingList uses 1 and openFansList uses 2.
        a.startActivity(new Intent(a, CommonUserListActivity.class).putExtra("CommonUserListActivity.type", 3).putParcelableArrayListExtra("CommonUserListActivity.like_data", (ArrayList)fs));
    }

    public static void openFollowingList(Context a, String uid) { a.startActivity(new Intent(a, CommonUserListActivity.class).putExtra("CommonUserListActivity.type", 1).putExtra("CommonUserListActivity.userId", uid)); }

    public static void openFansList(Context a, String uid) { a.startActivity(new Intent(a, CommonUserListActivity.class).putExtra("CommonUserListActivity.type", 2).putExtra("CommonUserListActivity.userId", uid)); }

    public static void openPostDetails(Context a, String id, int type) { a.startActivity(new Intent(a, PostDetailsActivity.class).putExtra("id", id).putExtra("type", type)); }

    public static void openTopicDetails(Context a, String id) { a.startActivity(new Intent(a, TopicDetailsActivity.class).putExtra("TopicDetailsActivity.id", id)); }

    public static void openCamera(Context a, String topicId) { a.startActivity(new Intent(a, CameraActivity.class).putExtra(".CameraActivity.ID", topicId)); }

    public static void openNewPost(Context a, String path, String id, String topicJson) { a.startActivity(new Intent(a, NewPostActivity.class).putExtra("id", id).putExtra("path",  path).putExtra("tags", topicJson)); }

    public static void openPersonalData(Context a) { a.startActivity(new Intent(a, PersonalDataActivity.class)); }

    /**
     * type is both the extra and the request code, so the caller's onActivityResult gets the same
     * value as requestCode and can tell calls apart by it. This is why an Activity is required
     * rather than any Context.
     */
    public static void openSignatureEdit(Activity a, int type, String exStr) { a.startActivityForResult(new Intent(a, PersonalizedSignatureActivity.class).putExtra("type", type).putExtra("ex_str", exStr), type); }

    public static void openNotifications(Context a) { a.startActivity(new Intent(a, NotifyActivity.class)); }

    public static void openPictureShare(Context a, String url) { a.startActivity(new Intent(a, PictureShareActivity.class).putExtra("PictureShareActivity.url", url)); }

    public static void startMainActivity(Context a) { a.startActivity(new Intent(a, MainActivity.class)); }


    public static void openNotifyLikeFocus(Context a, int type, ArrayList<Inform> informs) {
        a.startActivity(new Intent(a, NotifyLikeFocusActivity.class).putExtra("type", type).putParcelableArrayListExtra("data",informs));
    }


    // Darkens the image while it is pressed
    static boolean onColorTouch(ImageView img, View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // MULTIPLY with gray scales every color channel down, so the image darkens while
                // its shape and transparency stay the same.
                img.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Cancel is handled along with up, so a press that slides off or is taken by a
                // parent still clears the filter.
                img.clearColorFilter();
                break;
            default:
                break;

        }
        // Returning false leaves the event unconsumed, so the image's click handling still runs.
        return false;
    }

    /**
     * Replaces any touch listener already on img.
     */
    public static void addColorFeedback(ImageView img) { img.setOnTouchListener(ColorFilterTouchListener.newListener(img)); }

    /**
     * The register button opens registration. The WeChat button runs a WeChat login whose result
     * reaches loginListener.
     */
    public static void showLoginDialog(Activity a, BasePresenter loginListener) { new LoginRequestDialog.Builder(a).setRegistorListener(LoginDialogClickListener.newListener(a)).setWechatListener(WechatLoginClickListener.newListener(a, loginListener)).create().show(); }

    /**
     * Opens registration on every click, whatever dialog and which hold. The dialog is not
     * dismissed here.
     */
    static void onLoginDialogClick(Activity a, DialogInterface dialog, int which) { Navigator.openRegister(a); }

    static void loginViaWeChat(Activity a, BasePresenter loginListener, DialogInterface dialog, int which) {
        // Without WeChat only a toast appears, and loginListener is never called.
        if(!WXEntryActivity.isWechatInstalled(a))
            ToastUtils.showToast(a, "未找到微信客户端");
        else WechatAuth.loginWechat(a, new WechatLoginListener(loginListener, a));
    }

}
