/*
 * Loads the profile through UserPresenter on start, fills the views in showUserInfo and keeps it
 * in user, which gates every row click. Nickname and signature edits come back through
 * onActivityResult under their type codes, are applied to user, shown at once and then sent.
 * Camera and gallery picks also come back there and start an avatar upload. showUserDetail takes
 * the server's answer, and cameraHelper's state goes through the instance bundle.
 */
package com.evmelor.tucao.ui.activity.account;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evmelor.R;
import com.evmelor.tucao.callback.UserCallback;
import com.evmelor.tucao.event.UserInfoUpdateEvent;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.helper.navigation.ProgressDialogHelper;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.model.user.UserInfo;
import com.evmelor.tucao.model.user2.UserDetail;
import com.evmelor.tucao.presenter.UserPresenter;
import com.evmelor.tucao.ui.base.BaseActivity;
import com.evmelor.tucao.util.CameraHelper;
import com.evmelor.tucao.util.ImageUtils;
import com.evmelor.tucao.util.ToastUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The signed-in user's own profile: avatar, nickname, sex, birthday and signature. Each change is
 * made on user and sent whole through update_user; a new avatar goes up through user_uploads.
 */
public class PersonalDataActivity extends BaseActivity implements UserCallback {
    /**
     * One switch in onActivityResult handles this code together with
     * CameraHelper.REQUEST_IMAGE_CAPTURE and the edit types 11 and 12, so this value must differ
     * from all of them; a duplicate would not compile.
     */
    private static final int REQUEST_GALLERY = 2;

    @Inject
    UserPrefs userPrefs;
    @Inject
    UserPresenter userPresenter;
    @Bind(R.id.app_bar)
    AppBarLayout barLayout;
    @Bind(R.id.iv_avatar)
    ImageView ivAvatar;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_birthday)
    TextView tvBirthday;
    @Bind(R.id.tv_signature)
    TextView tvSignature;
    /**
     * The profile last shown; null until get_other_info answers.
     */
    UserInfo user;
    /**
     * Created in init and asked in onActivityResult for the captured photo's path; its state is
     * saved and restored with the instance bundle.
     */
    private CameraHelper cameraHelper;

    @Override
    public int getLayout() {
        return R.layout.activity_personal_data;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // userPresenter is null until this inject call, so setControllerView and getUserData have
        // to come after it.
        initComponent(this).inject(this);
        userPresenter.setControllerView(this);
        adaptStatusBar(barLayout);
        setToolbarTitle("个人资料");
        cameraHelper = new CameraHelper(this);
        // savedInstanceState is null on a first start and holds what onSaveInstanceState stored
        // after a recreation.
        cameraHelper.restoreState(savedInstanceState);
        // Until the profile reaches showUserInfo, user stays null and row clicks do nothing.
        userPresenter.getUserData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        cameraHelper.saveState(outState);
    }

    @OnClick({R.id.rl_avatar, R.id.rl_nickname, R.id.rl_sex, R.id.rl_birthday, R.id.rl_signature})
    void onClick(View view) {
        // Nothing can be changed before the profile has loaded.
        if (user == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_avatar:
                new MaterialDialog.Builder(this).items("相机", "图库")
                        .itemsCallback(new PhotoSourceSelectListener(this)).show();
                break;
            case R.id.rl_nickname:
                // The type is also the request code, so the edited text returns to
                // onActivityResult under TYPE_NICKNAME, with the current nickname prefilled.
                Navigator.openSignatureEdit(this, PersonalizedSignatureActivity.TYPE_NICKNAME, user.getNickname());
                break;
            case R.id.rl_sex:
                new MaterialDialog.Builder(this).items("男", "女")
                        .itemsCallback(new SexSelectListener(this)).show();
                break;
            case R.id.rl_birthday:
                pickBirthday();
                break;
            case R.id.rl_signature:
                Navigator.openSignatureEdit(this, PersonalizedSignatureActivity.TYPE_SIGNATURE, user.getPersonal_sign());
                break;
        }
    }

    /**
     * The chosen date goes to BirthdaySelectListener with the month counted from 1. The dialog
     * opens on the stored birthday when it reads as yyyy年M月d日, otherwise on today.
     */
    private void pickBirthday() {
        final BirthdaySelectListener listener = new BirthdaySelectListener(this);
        Calendar calendar = Calendar.getInstance();
        try {
            // Catching Exception rather than only ParseException also covers a null birthday, for
            // which parse throws NullPointerException; in either case the calendar keeps today.
            calendar.setTime(new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).parse(user.getBirthday()));
        } catch (Exception e) {
            // no birthday yet
        }
        // DatePickerDialog and Calendar both count months from 0, so one is added for the
        // listener: picking 5 March 1990 yields month 2 and passes 1990, 3, 5 and "1990-3-5", with
        // no zero padding.
        new DatePickerDialog(this, (picker, year, month, day) ->
                listener.onDatePickCompleted(year, month + 1, day, year + "-" + (month + 1) + "-" + day),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    void openCamera() {
        try {
            // createCaptureIntent can throw IOException before the camera starts; the user then
            // gets only a toast, and no upload follows.
            startActivityForResult(cameraHelper.createCaptureIntent(), CameraHelper.REQUEST_IMAGE_CAPTURE);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast(this, "出了点问题");
        }
    }

    void openGallery() {
        ImageUtils.pickImage(this, REQUEST_GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This also keeps data.getData() and getStringExtra from running on a cancelled result,
        // where data can be null.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CameraHelper.REQUEST_IMAGE_CAPTURE:
                // The photo's path comes from cameraHelper rather than from data.
                uploadAvatar(cameraHelper.getCurrentPhotoPath());
                break;
            case REQUEST_GALLERY:
                uploadAvatar(ImageUtils.getPathFromUri(this, data.getData()));
                break;
            case PersonalizedSignatureActivity.TYPE_NICKNAME:
                // The edit is shown before the server answers, so a refused change stays visible
                // until the reload from showUserDetail replaces it.
                user.setNickname(data.getStringExtra(PersonalizedSignatureActivity.EXTRA_TEXT));
                showUserInfo(user);
                userPresenter.updateUserInfo(user);
                break;
            case PersonalizedSignatureActivity.TYPE_SIGNATURE:
                user.setPersonal_sign(data.getStringExtra(PersonalizedSignatureActivity.EXTRA_TEXT));
                showUserInfo(user);
                userPresenter.updateUserInfo(user);
                break;
        }
    }

    /**
     * The progress stays up until user_uploads answers; UserPresenter dismisses it either way.
     */
    private void uploadAvatar(String path) {
        // TextUtils.isEmpty treats null and "" alike, so a path the camera or gallery step could
        // not provide ends in a toast instead of an upload.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showToast(this, "出了点问题");
        } else {
            ProgressDialogHelper.setCancelable(false).show(this, "上传中");
            userPresenter.updateSign(path);
        }
    }

    @Override
    public void showUserInfo(UserInfo user) {
        // A null profile is ignored, so the previous user and views stay as they were.
        if (user == null) {
            return;
        }
        this.user = user;
        com.bumptech.glide.Glide.with(this).load(user.getHeadimgurl()).placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar).centerCrop().dontAnimate().into(ivAvatar);
        tvNickname.setText(user.getNickname());
        // Only 1 reads as 男; 0, 2 or any other value shows 女.
        tvSex.setText(user.getSex() == 1 ? "男" : "女");
        tvBirthday.setText(user.getBirthday());
        tvSignature.setText(user.getPersonal_sign());
    }

    /**
     * The answer of update_user and user_uploads: the profile as saved. It is shown, the stored
     * avatar and sex follow it and the Mine tab reloads. A refusal is toasted and the saved
     * profile is loaded again in place of the local edit.
     */
    @Override
    public void showUserDetail(UserDetail detail) {
        // Code 0 means saved. detail is also a UserInfo, so it is shown as the new profile and
        // becomes user.
        if (detail.getCode() == 0) {
            showUserInfo(detail);
            userPrefs.setUserAvatar(detail.getHeadimgurl());
            userPrefs.setUserSex(String.valueOf(detail.getSex()));
            EventBus.getDefault().post(new UserInfoUpdateEvent());
        } else {
            ToastUtils.showToast(this, detail.getError());
            userPresenter.getUserData();
        }
    }
}
