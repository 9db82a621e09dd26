/*
 * Binds each HotPicture in a topic feed to one row: the author avatar, the picture scaled to its
 * own aspect ratio, the like count and liker avatars, the intro text and up to three comments.
 * Clicks go through small listener classes in this package back into package-private methods here,
 * which navigate, toggle likes or open the more menu. A like toggle edits the PictureDetail in
 * place, posts a LikeEvent and rebinds the same views, so the row updates without a reload. The
 * presenter must be set through setPresenter before like, collect or delete actions, and extras
 * goes to every post-details navigation.
 */
package com.evmelor.tucao.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.camnter.easylikearea.EasyLikeArea;
import com.evmelor.R;
import com.evmelor.tucao.AppConfig;
import com.evmelor.tucao.event.LikeEvent;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.model.entity.Comment;
import com.evmelor.tucao.model.entity.HotPicture;
import com.evmelor.tucao.model.entity.PictureDetail;
import com.evmelor.tucao.model.entity.PraiseUser;
import com.evmelor.tucao.presenter.FollowPresenter;
import com.evmelor.tucao.ui.adapter.base.BaseRecyclerAdapter;
import com.evmelor.tucao.ui.adapter.base.ViewHelper;
import com.evmelor.tucao.ui.view.CustomPopupWindow;
import com.evmelor.tucao.ui.widget.CircleImageView;
import com.evmelor.tucao.ui.widget.DynamicHeightImageView;
import com.evmelor.tucao.ui.widget.span.SpanActionListener;
import com.evmelor.tucao.ui.widget.span.SpanClickInfo;
import com.evmelor.tucao.ui.widget.span.SpanUtils;
import com.evmelor.tucao.util.DensityUtil;
import com.evmelor.tucao.util.GlideUtils;
import com.evmelor.tucao.util.ListUtils;
import com.evmelor.tucao.util.NetworkUtils;
import com.evmelor.tucao.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

public class TopicDetailsAdapter extends BaseRecyclerAdapter<HotPicture> {

    /**
     * Bottom padding under each comment line: 5 dp converted to pixels once, in the constructor.
     */
    private final int padding;
    /**
     * One shared handler for the nickname spans in every comment line; it opens the profile of the
     * user id stored in the span.
     */
    private ProfileSpanListener listener;
    /**
     * Passed as is to post-detail navigation and to deletePost. It stays 1 until setExtras is
     * called.
     */
    int extras = 1;
    /**
     * Null until setPresenter is called; onLikeClick and PopupMenuListener call it directly.
     */
    FollowPresenter presenter;

    @Inject
    public TopicDetailsAdapter(@ContextQualifier(value = "Fragment") Context context) {
        super(context);
        this.padding = DensityUtil.dipToPx(context, 5);
        this.listener = new ProfileSpanListener();
    }

    /**
     * 设置额外参数
     *
     * @param extras
     */
    public void setExtras(int extras) {
        this.extras = extras;
    }

    public void setPresenter(FollowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void convertItem(ViewHelper helper, HotPicture item, int position, int rawPosition) {

        CircleImageView ivAvatar = helper.getView(R.id.iv_avatar);

        // A sex value of "1" gets the dark avatar border; any other value, null included, gets the
        // light one.
        if ("1".equals(item.getPicture().getSex())) {
            ivAvatar.setBorderColor(Color.parseColor("#3b3b3b"));
        } else {
            ivAvatar.setBorderColor(Color.parseColor("#edeac7"));
        }

        GlideUtils.displayAvatar(helper.getImageView(R.id.iv_avatar), item.getPicture().getHeadimgurl());

        DynamicHeightImageView imageView = helper.getView(R.id.iv_content);
        // Height over width; a 600 by 400 picture gives 400/600 = 0.667, so the view is two-thirds
        // as tall as it is wide.
        imageView.setHeightRatio((float) item.getPicture().getHeight() * 1f / (float) item.getPicture().getWidth());
        // dontAnimate skips Glide's default crossfade when the picture arrives.
        com.bumptech.glide.Glide.with(this.context).load(item.getPicture().getImg_path()).dontAnimate().into(imageView);
        imageView.setOnClickListener(PictureImageClickListener.create(this, item));
        helper.getView(R.id.ll_item).setOnClickListener(PictureItemClickListener.create(this, item));
        helper.getView(R.id.iv_more).setOnClickListener(MoreClickListener.create(this, item));
        helper.getTextView(R.id.tv_nickname).setText(item.getPicture().getNickname());
        helper.getTextView(R.id.tv_time).setText(
                com.evmelor.tucao.util.TimeFormatter.formatRelativeTime(item.getPicture().getCreated_time()));
        bindLikeButton(item.getPicture(), helper.getTextView(R.id.tv_like_count),
                helper.getView(R.id.topic_ela), helper.getView(R.id.rl_like_area));

        // The liker strip shows only when the praise list has entries; otherwise the whole area is
        // hidden so no blank strip remains.
        if (!ListUtils.isEmpty(item.getPicture().getPraise_list())) {
            helper.getView(R.id.rl_like_area).setVisibility(View.VISIBLE);
            bindLikeAvatars(helper.getView(R.id.topic_ela), item.getPicture());
        } else {
            helper.getView(R.id.rl_like_area).setVisibility(View.GONE);
        }

        helper.getTextView(R.id.tv_like_count).setText(String.valueOf(item.getPicture().getPraise()));
        helper.getTextView(R.id.tv_comment_count).setText(String.valueOf(item.getPicture().getComment()));

        if (TextUtils.isEmpty(item.getPicture().getIntroduce())) {
            helper.getTextView(R.id.tv_content).setVisibility(View.GONE);
        } else {
            helper.getTextView(R.id.tv_content).setVisibility(View.VISIBLE);
            helper.getTextView(R.id.tv_content).setText(item.getPicture().getIntroduce());
        }

        if (ListUtils.isEmpty(item.getComment_list())) {
            helper.getView(R.id.ll_comment_area).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_comment_area).setVisibility(View.VISIBLE);

            // The more-comments label appears only with over three comments, matching the cap of
            // three lines built below; with exactly 3 it stays hidden because all of them are
            // shown.
            if (item.getComment_list().size() > 3) {
                helper.getTextView(R.id.tv_more_comment).setVisibility(View.VISIBLE);
            } else {
                helper.getTextView(R.id.tv_more_comment).setVisibility(View.GONE);
            }


            LinearLayout commentLayout = helper.getView(R.id.ll_comment);
            // Rows are recycled, so lines left from the previously bound item must be cleared
            // before new ones are added.
            commentLayout.removeAllViews();

            // Counts the lines added; the check after each add stops the loop at three, so a list
            // of 5 yields lines for entries 0 to 2.
            int shown = 0;
            for (Comment comment : item.getComment_list()) {
                shown++;
                commentLayout.addView(buildCommentView(item, comment));

                if (shown >= 3) {
                    break;
                }
            }
        }
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.topic_details_item;
    }


    /**
     * 处理点赞按钮的点击事件
     *
     * @param likeCountView
     * @param likeArea
     */
    private void bindLikeButton(final PictureDetail item, TextView likeCountView,
                                EasyLikeArea likeArea, RelativeLayout likeContainer) {
        // The icon comes from is_praise: 0 means not liked yet, and any other value shows the
        // liked icon.
        Drawable drawable;
        // 判断自己是否赞过这张图
        if (item.getIs_praise() == 0) {
            drawable = context.getResources().getDrawable(
                    R.mipmap.iv_unlike);
        } else {
            drawable = context.getResources().getDrawable(
                    R.mipmap.iv_like);
        }
        // setCompoundDrawables draws nothing without explicit bounds, so the intrinsic minimum
        // size is set first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        likeCountView.setCompoundDrawables(drawable, null, null, null);

        likeCountView.setText(item.getPraise() + "");
        // A new listener is attached on every bind, capturing this item and these views so
        // onLikeClick updates the right row.
        likeCountView.setOnClickListener(LikeClickListener.create(this, item, likeCountView, likeArea, likeContainer));
    }

    /**
     * 处理点赞按钮点击后的各种效果
     *
     * @param likeCountView
     * @param view
     */
    final void onLikeClick(final PictureDetail item, final TextView likeCountView,
                           EasyLikeArea likeArea, RelativeLayout likeContainer, View view) {

        // A logged-out user only gets the login dialog; the item and views stay unchanged.
        if (!AppConfig.getInstance().getAccountManager().isLoggedIn()) {
            Navigator.showLoginDialog((Activity) context, presenter);
        } else {
            // Makes sure the list exists before the add or remove below.
            if (item.getPraise_list() == null) {
                item.setPraise_list(new ArrayList<>());
            }

            // The flag is true when the item was not liked yet, so the request asks for the
            // opposite of the current state; the local model is updated right after.
            presenter.togglePraise(item.getIs_praise() == 0, AppConfig.getInstance().getAccountManager().getUserId(),
                    item.getUser_id(), item.getPicture_id());

            // Unliking: the count drops by one and the current user's first entry is removed. The
            // break ends the for-each at once, so iteration never continues over the changed list.
            if (item.getIs_praise() != 0) {
                item.setPraise(item.getPraise() - 1);
                for (PraiseUser praiseUser : item.getPraise_list()) {
                    if (praiseUser.getUser_id().equals(AppConfig.getInstance().getAccountManager().getUserId())) {
                        item.getPraise_list().remove(praiseUser);
                        break;
                    }
                }

            } else {
                // Liking: the count rises by one and the current user goes in at index 0, so the
                // newest liker is first in the list.
                item.setPraise(item.getPraise() + 1);
                item.getPraise_list().add(0, new PraiseUser(AppConfig.getInstance().getAccountManager().getUserAvatar(),
                        AppConfig.getInstance().getAccountManager().getUserSex(),
                        AppConfig.getInstance().getAccountManager().getUserId()));
            }
            // Flips the flag: 0 becomes (0+1)%2 = 1 and 1 becomes (1+1)%2 = 0.
            item.setIs_praise((item.getIs_praise() + 1) % 2);


            // Broadcasts the updated like state, count and list on the default EventBus, for any
            // subscriber that shows the same picture.
            EventBus.getDefault().post(new LikeEvent(item.getPicture_id(), item.getIs_praise(), item.getPraise(),
                    item.getPraise_list()));

            // Rebinding redraws the icon and count and attaches a fresh listener; the liker area
            // is then shown or hidden by the same rule as in convertItem.
            bindLikeButton(item, likeCountView, likeArea, likeContainer);
            if (!ListUtils.isEmpty(item.getPraise_list())) {
                likeContainer.setVisibility(View.VISIBLE);
                bindLikeAvatars(likeArea, item);
            } else {
                likeContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 绑定点赞的用户头像
     *
     * @param likeArea
     * @param item
     */
    private void bindLikeAvatars(final EasyLikeArea likeArea, final PictureDetail item) {
        if (null != likeArea) {
            // Clears both the children and the view cache so avatars from an earlier bind or
            // toggle do not linger.
            likeArea.removeAllViews();
            likeArea.getViewCache().clear();
            // The inflated tv_more view becomes EasyLikeArea's omit view, and clicking it opens
            // the full liker list.
            View omitView = LayoutInflater.from(this.context).inflate(R.layout.tv_more, null);
            omitView.setOnClickListener(LikeListClickListener.create(this, item));
            likeArea.setOmitView(omitView);
            // Adds avatars from the last list entry to the first; for praise list [A, B, C] they
            // are added as C, B, A.
            for (int i = item.getPraise_list().size() - 1; i >= 0; i--) {
                com.camnter.easylikearea.widget.EasyLikeImageView avatarView = this.createLikeAvatarView();
                GlideUtils.displayAvatar(avatarView, item.getPraise_list().get(i).getHeadimgurl());
                // The tag carries the user id that openUserProfile reads back, so one listener
                // type serves every avatar.
                avatarView.setTag(item.getPraise_list().get(i).getUser_id());
                avatarView.setOnClickListener(UserProfileClickListener.create(this));
                likeArea.addView(avatarView);
            }
        }
    }


    /**
     * 查看点赞过的用户列表
     *
     * @param item
     * @param view
     */
    void showLikeList(PictureDetail item, View view) {
        Navigator.openFollowUserList(context, item.getPraise_list());
    }

    /**
     * 打开ta的主页
     *
     * @param view
     */
    void openUserProfile(View view) {
        // Reads the user id from the tag set in bindLikeAvatars; the cast expects that tag to be a
        // String.
        Navigator.openUserInfo(context, (String) view.getTag());
    }

    /**
     * 创建点赞的用户头像
     *
     * @return 头像视图
     */
    private com.camnter.easylikearea.widget.EasyLikeImageView createLikeAvatarView() {
        com.camnter.easylikearea.widget.EasyLikeImageView avatarView = new com.camnter.easylikearea.widget.EasyLikeImageView(this.context);
        // 26 dp converted to pixels, used for both width and height so each avatar is square.
        int widthHeight = DensityUtil.dipToPx(this.context, 26);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(widthHeight, widthHeight);
        avatarView.setLayoutParams(lp);
        return avatarView;
    }

    /**
     * 构建评论条目
     *
     * @param item
     * @return TextView
     */
    private TextView buildCommentView(final HotPicture item, Comment comment) {
        TextView commentView = new TextView(this.context);
        LinearLayout.LayoutParams lpFillWH = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        commentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        commentView.setPadding(0, 0, 0, padding);
        commentView.setTextColor(Color.parseColor("#666666"));
        // The comment id is kept on the view's tag.
        commentView.setTag(comment.getComment_id());
        commentView.setLayoutParams(lpFillWH);

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();

        // The text is "nickname：content" only when the comment has a user id; otherwise the
        // builder stays empty.
        if (!TextUtils.isEmpty(comment.getUser_id())) {
            spanBuilder.append(comment.getNickname()).append("：").append(comment.getContent());
        }

        // The span covers the nickname at offsets 0 to its length; for nickname "abc" it is [0,
        // 3), ending just before the colon.
        int start = 0;
        int end = comment.getNickname().length();
        SpanClickInfo spanInfo = new SpanClickInfo();
        spanInfo.setStartSpan(start);
        spanInfo.setEndSpan(end);
        spanInfo.setStringBuilder(spanBuilder);
        // The user id stored here is what ProfileSpanListener later turns into profile navigation.
        spanInfo.setInputObject(comment.getUser_id());
        spanInfo.setMultiActionTextviewClickListener(listener);
        // Without a user id the line is empty, so there is no nickname to span.
        if (!TextUtils.isEmpty(comment.getUser_id())) SpanUtils.applySpanClick(spanInfo);

        SpanUtils.setSpannableText(commentView, spanBuilder, Color.parseColor("#4d92ca"));
        // Every comment line opens the post's details, not a single comment.
        commentView.setOnClickListener(PictureCommentClickListener.create(this, item));
        return commentView;
    }

    /**
     * 跳转到详情页面
     *
     * @param item
     * @param commentView
     */
    void openPictureComments(final HotPicture item, View commentView) {
        // Like onImageClick and onItemClick, this opens post details with the picture id and
        // extras.
        Navigator.openPostDetails(context, item.getPicture().getPicture_id(), extras);
    }

    final void onImageClick(HotPicture item, View view) {
        Navigator.openPostDetails(context, item.getPicture().getPicture_id(), extras);
    }

    /**
     * 跳转到详情页面
     *
     * @param item
     * @param view
     */
    final void onItemClick(HotPicture item, View view) {
        Navigator.openPostDetails(context, item.getPicture().getPicture_id(), extras);
    }


    /**
     * Only delegates; the network check and the menu live in showMoreMenu.
     */
    final void onMoreClick(final HotPicture item, View view) {
        showMoreMenu(view, item);
    }

    /**
     * 显示更多选项
     *
     * @param view
     */
    private void showMoreMenu(View view, final HotPicture item) {

        // When offline, the user only gets a toast and no menu opens.
        if (!NetworkUtils.isNetworkConnected(context)) {
            ToastUtils.showToast(this.context, "当前网络不太好哦");
            return;
        }

        // isSelf is true when the picture's author is the logged-in user; it goes to
        // CustomPopupWindow along with a listener bound to this item.
        boolean isSelf = item.getPicture().getUser_id().equals(AppConfig.getInstance().getAccountManager().getUserId());

        CustomPopupWindow popupWindow = new CustomPopupWindow(this.context, new PopupMenuListener(this, item), isSelf);
        // showAtLocation uses the view only to find its window; the menu sits at the bottom with
        // no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Declared as an inner class so it can use the adapter's context; the span's input object is
     * the commenter's user id set in buildCommentView.
     */
    public class ProfileSpanListener implements SpanActionListener {

        @Override
        public void onSpanClick(SpanClickInfo spanClickInfo) {
            // toString turns the stored id back into the String that openUserInfo takes.
            Navigator.openUserInfo(context, spanClickInfo.getInputObject().toString());
        }
    }
}
