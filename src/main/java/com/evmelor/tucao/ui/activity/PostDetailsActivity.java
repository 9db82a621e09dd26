/*
 * Shows one post with its comment list under a pull-to-refresh layout, and lets the user comment,
 * reply, share or delete. init injects the presenter, adapter and prefs, then requests the page.
 * The presenter answers through the DetailCallback methods showDetails, onLoadComplete and
 * scrollToComments. The reply target is held in the presenter: event handlers and touches on the
 * comment box set it, and send passes only the text. init adds a layout listener on the comment
 * row, and onDestroy removes it.
 */
package com.evmelor.tucao.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.evmelor.R;
import com.evmelor.tucao.AppConfig;
import com.evmelor.tucao.callback.DetailCallback;
import com.evmelor.tucao.event.CommentCountEvent;
import com.evmelor.tucao.event.CommentEvent;
import com.evmelor.tucao.event.NewPostEvent;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.helper.navigation.ProgressDialogHelper;
import com.evmelor.tucao.model.entity.HotPicture;
import com.evmelor.tucao.presenter.PostDetailsPresenter;
import com.evmelor.tucao.ui.adapter.PostDetailsAdapter;
import com.evmelor.tucao.ui.base.BaseRecyclerEventActivity;
import com.evmelor.tucao.ui.view.CustomPopupWindow;
import com.evmelor.tucao.util.KeyboardUtils;
import com.evmelor.tucao.util.NetworkUtils;
import com.evmelor.tucao.util.ToastUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PostDetailsActivity extends BaseRecyclerEventActivity implements DetailCallback {

    @Bind(R.id.app_bar)
    AppBarLayout appBar;
    @Bind(R.id.iv_share)
    ImageView ivShare;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.refresh_layout)
    PtrFrameLayout refreshLayout;
    @Bind(R.id.ll_comment)
    LinearLayout llComment;
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_TYPE = "type";
    @Bind(R.id.edt_comment)
    EditText edtComment;
    @Inject
    PostDetailsPresenter presenter;
    @Inject
    PostDetailsAdapter adapter;
    @Inject
    UserPrefs userHelper;
    /**
     * Created together with the activity, so the same instance is added in init and removed in
     * onDestroy; removal needs that identical object.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new PostDetailsLayoutListener(this);

    @Override
    public int getLayout() {
        return R.layout.activity_post_details;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Injection must come first, because presenter, adapter and userHelper are used right
        // below.
        initComponent(this).inject(this);
        presenter.setControllerView(this);
        adaptStatusBar(appBar);
        setToolbarTitle(" ");
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // 添加头部
        adapter.setHeaderCount(1);
        // The type extra defaults to 1 both here and in loadData, so the adapter and the presenter
        // agree on the type when the extra is absent.
        adapter.setExtras(getIntent().getIntExtra(EXTRA_TYPE, 1));
        rvList.setAdapter(adapter);
        initRefresh(refreshLayout, rvList);
        // Shows a non-cancelable progress dialog; in this class only showDetails dismisses it.
        loadData(true);
        // 设置触摸监听
        rvList.setOnTouchListener(PostDetailsTouchListener.create(this));
        llComment.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Hides the soft keyboard and returns false so the touch is not consumed and the list still
     * handles it.
     */
    boolean hideKeyboard(View v, MotionEvent event) {
        KeyboardUtils.hideSoftInput(this);
        return false;
    }

    @Override
    public void loadData(boolean isRefresh) {
        ProgressDialogHelper
                .setCancelable(false)
                .show(this, "加载中");
        // isRefresh is ignored; every call reloads the whole page for the id and type extras.
        presenter.loadPage(getIntent().getStringExtra(EXTRA_ID), getIntent().getIntExtra(EXTRA_TYPE, 1));
    }

    /**
     * 展示所有吐槽的详情和评论
     */
    @Override
    public void showDetails(HotPicture entity) {
        ProgressDialogHelper
                .setCancelable(false)
                .dismiss();
        // A null entity means the load failed, so the screen closes instead of showing an empty
        // post.
        if (entity == null) {
            ToastUtils.showToast(this, "加载失败");
            finish();
        } else {
            // refreshComplete ends the pull-to-refresh state; the picture is set before the
            // comments replace the list items.
            refreshLayout.refreshComplete();
            adapter.setPicture(entity.getPicture());
            adapter.replaceItems(entity.getComment_list());
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void clickComment(CommentEvent event) {
        // Guests get the login dialog, and no reply target is set.
        if (!userHelper.isLoggedIn()) {
            Navigator.showLoginDialog(this, presenter);
        } else {
            edtComment.requestFocus();
            KeyboardUtils.showSoftInput(this);
            // The hint shows the reply prefix plus the name from the event; the setters below copy
            // the event's reply target into the presenter for the next send.
            edtComment.setHint("回复：" + event.getName());
            presenter.setTop_id(event.getTop_id());
            presenter.setStatus(event.getStatus());
            presenter.setPicture_id(event.getPicture_id());
            presenter.setParent_id(event.getParent_id());
            presenter.setFrom_id(event.getFrom_id());
            presenter.setTo_id(event.getTo_id());
            presenter.setFeedback(event.getFeedback());
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void clickCommentCount(CommentCountEvent event) {
        // Sets the same target a touch on the box sets: status 1, feedback 1, picture and parent
        // both equal to the picture id, from the current user to the post's author.
        presenter.setStatus(1);
        presenter.setPicture_id(adapter.getPicture().getPicture_id());
        presenter.setParent_id(adapter.getPicture().getPicture_id());
        presenter.setFrom_id(userHelper.getUserId());
        presenter.setTo_id(adapter.getPicture().getUser_id());
        presenter.setFeedback(1);
        KeyboardUtils.showSoftInput(this);
        edtComment.requestFocus();
    }

    @OnTouch(R.id.edt_comment)
    public boolean touchEdit(View v, MotionEvent event) {
        // The reset runs only on the initial press, only while llComment has zero bottom padding
        // and only once the picture has loaded; otherwise any reply target already set stays.
        if (event.getAction() == MotionEvent.ACTION_DOWN && llComment.getPaddingBottom() == 0 && adapter.getPicture() != null) {
            presenter.setStatus(1);
            presenter.setPicture_id(adapter.getPicture().getPicture_id());
            presenter.setParent_id(adapter.getPicture().getPicture_id());
            presenter.setFrom_id(userHelper.getUserId());
            presenter.setTo_id(adapter.getPicture().getUser_id());
            presenter.setFeedback(1);
        }
        // Returning false lets the EditText handle the touch as usual, so it still takes focus.
        return false;
    }

    @OnClick(R.id.tv_send)
    public void send() {
        // 发表评论
        if (!userHelper.isLoggedIn()) {
            Navigator.showLoginDialog(this, presenter);
        } else if (TextUtils.isEmpty(edtComment.getText().toString().trim())) {
            ToastUtils.showToast(this, "请输入你的吐槽");
        } else {
            presenter.sendReply(edtComment.getText().toString());
            KeyboardUtils.hideSoftInput(this);
            // Moving focus to llComment takes it off the edit box; the box is then cleared and the
            // hint loses any reply prefix.
            llComment.requestFocus();
            edtComment.setText("");
            edtComment.setHint("请输入你的吐槽");
        }
    }

    @OnClick(R.id.iv_share)
    public void share() {
        if (!NetworkUtils.isNetworkConnected(this)) {
            ToastUtils.showToast(this, "当前网络不太好哦");
        } else if (adapter.getPicture() != null) {
            // The third argument is true only when the post author's id equals the signed-in
            // account's id; getUser_id must be non-null here for equals to be called.
            CustomPopupWindow popupWindow = new CustomPopupWindow(this,
                    new PostDetailsPopupActionListener(this),
                    adapter.getPicture().getUser_id().equals(AppConfig.getInstance().getAccountManager().getUserId()));
            popupWindow.showAtLocation(appBar, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener that init added; removeGlobalOnLayoutListener is the older name of
        // removeOnGlobalLayoutListener.
        llComment.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
    }

    @Override
    public void onLoadComplete(boolean deleted) {
        if (deleted) {
            // The presenter reports a successful delete here; onDeleteSuccess runs 1000 ms later
            // through llComment's message queue.
            llComment.postDelayed(PostDetailsDeleteSuccessRunnable.create(this), 1000);
        }
    }

    /**
     * Posts a NewPostEvent before closing, so subscribers to that event learn the post is gone.
     */
    final void onDeleteSuccess() {
        ToastUtils.showToast(this, "删除成功");
        EventBus.getDefault().post(new NewPostEvent());
        finish();
    }

    @Override
    public void scrollToComments(boolean isScroll) {
        if (isScroll) {
            // Position 1 is the first comment, since position 0 is the single header set in init.
            rvList.scrollToPosition(1);
        }
    }
}
