/*
 * Lets the user publish an image, passed in by file path, together with typed text, or share that
 * image. The image path, post id and tags arrive as intent extras. Publishing goes through
 * PostDetailsPresenter, which answers through the FlagCallback methods; only onPublishFinished
 * does any work here.
 */
package com.evmelor.tucao.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.evmelor.R;
import com.evmelor.tucao.callback.FlagCallback;
import com.evmelor.tucao.event.CloseEvent;
import com.evmelor.tucao.event.NewPostEvent;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.helper.navigation.ProgressDialogHelper;
import com.evmelor.tucao.model.entity.HotPicture;
import com.evmelor.tucao.presenter.PostDetailsPresenter;
import com.evmelor.tucao.ui.base.BaseActivity;
import com.evmelor.tucao.util.GlideUtils;
import com.evmelor.tucao.util.ShareHelper;
import com.evmelor.tucao.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public class NewPostActivity extends BaseActivity implements FlagCallback {
    /**
     * Intent extra keys: the image path, the id passed to submitFeedback, and the tags read at
     * submit time.
     */
    public static final String PATH_KEY = "path";
    public static final String ID_KEY = "id";
    public static final String TAGS_KEY = "tags";
    @Bind(R.id.iv_content)
    ImageView ivContent;
    @Inject
    PostDetailsPresenter presenter;
    @Inject
    UserPrefs userHelper;
    @Bind(R.id.bar_layout)
    AppBarLayout barLayout;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.edt_content)
    EditText edtContent;
    private String imagePath;
    private String postId;

    @Override
    public int getLayout() {
        return R.layout.new_post;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Injection must come first, since presenter is used just below.
        initComponent(this).inject(this);

        adaptStatusBar(barLayout);

        // Registers this activity as the presenter's view so the presenter can call back into it.
        presenter.setControllerView(this);

        setToolbarTitle(" ");
        imagePath = getIntent().getStringExtra(PATH_KEY);
        postId = getIntent().getStringExtra(ID_KEY);
        GlideUtils.displayImage(ivContent, imagePath);

        edtContent.addTextChangedListener(new NewPostTextWatcher(this));
    }

    @OnClick({R.id.iv_content, R.id.tv_done, R.id.iv_qq, R.id.iv_friend, R.id.iv_wechat, R.id.iv_weibo, R.id.iv_qzone})
    public void onClick(View view) {
        // Tapping the image opens a picture share screen, and done publishes. Each of the five
        // share icons passes imagePath and a different ShareSDK platform name to ShareHelper.
        switch (view.getId()) {
            case R.id.iv_content: Navigator.openPictureShare(this, imagePath);break;
            case R.id.tv_done:
                if (!userHelper.isLoggedIn()){
                    // Without login, a login dialog opens with the presenter and nothing is
                    // submitted.
                    Navigator.showLoginDialog(this,presenter);
                }else {
                    // The dialog cannot be cancelled, so it stays up until onPublishFinished
                    // dismisses it; a CloseEvent is posted before the submit starts.
                    ProgressDialogHelper.setCancelable(false).show(this, "发布中");
                    EventBus.getDefault().post(new CloseEvent());
                    // postId and the tags extra may be null if the launching intent did not set
                    // them; both are passed on as they are.
                    presenter.submitFeedback(imagePath, edtContent.getText().toString(), postId, getIntent().getStringExtra(TAGS_KEY));
                }
                break;
            case R.id.iv_qq: ShareHelper.shareImageByPath(this, imagePath, QQ.NAME);break;
            case R.id.iv_friend: ShareHelper.shareImageByPath(this, imagePath, WechatMoments.NAME);break;
            case R.id.iv_wechat: ShareHelper.shareImageByPath(this, imagePath, Wechat.NAME);break;
            case R.id.iv_weibo: ShareHelper.shareImageByPath(this, imagePath, SinaWeibo.NAME);break;
            case R.id.iv_qzone: ShareHelper.shareImageByPath(this, imagePath, QZone.NAME);break;
        }
    }

    @Override
    public void onPublishFinished(boolean success) {
        // The dialog is dismissed on both outcomes.
        ProgressDialogHelper.setCancelable(false).dismiss();
        if (success) {
            // MainActivity subscribes to NewPostEvent and shows its square tab. On failure this
            // screen stays open with the text intact, so the user can retry.
            EventBus.getDefault().post(new NewPostEvent());
            finish();
        } else {
            ToastUtils.showToast(this, "发布失败，请重试");
        }
    }

    /**
     * The remaining FlagCallback methods do nothing on this screen.
     */
    @Override
    public void showDetails(HotPicture post) {
    }

    @Override
    public void onLoadComplete(boolean isShow) {

    }

    @Override
    public void scrollToComments(boolean isEmpty) {

    }
}
