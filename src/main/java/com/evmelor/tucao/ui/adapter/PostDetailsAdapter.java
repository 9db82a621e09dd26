/*
 * Displays a post's details as a list. Position 0 is a header that PostDetailsHeader fills from
 * the PictureDetail given to setPicture, and every later position is a comment with avatar,
 * nickname, time, text and any nested replies. Nested replies are built as TextViews in which the
 * sender name is a tappable span, as is the recipient name when the reply is addressed to someone
 * other than the comment's author. Small listener classes route taps back to the package-private
 * methods here. These either show the login dialog or post a CommentEvent on the default EventBus.
 */
package com.evmelor.tucao.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmelor.R;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.event.CommentEvent;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.model.entity.Comment;
import com.evmelor.tucao.model.entity.PictureDetail;
import com.evmelor.tucao.model.entity.ReplyComment;
import com.evmelor.tucao.presenter.PostDetailsPresenter;
import com.evmelor.tucao.ui.adapter.base.BaseRecyclerAdapter;
import com.evmelor.tucao.ui.adapter.base.ViewHelper;
import com.evmelor.tucao.ui.view.PostDetailsHeader;
import com.evmelor.tucao.ui.widget.CircleImageView;
import com.evmelor.tucao.ui.widget.span.SpanActionListener;
import com.evmelor.tucao.ui.widget.span.SpanClickInfo;
import com.evmelor.tucao.ui.widget.span.SpanUtils;
import com.evmelor.tucao.util.DensityUtil;
import com.evmelor.tucao.util.GlideUtils;
import com.evmelor.tucao.util.TimeFormatter;
import com.evmelor.tucao.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

public class PostDetailsAdapter extends BaseRecyclerAdapter<Comment> {
    /**
     * getItemViewType maps position 0 to headerType and every other position to itemType;
     * getItemLayout picks the header or comment layout from these.
     */
    private final int headerType = 1;
    private final int itemType = 2;

    public void setPicture(PictureDetail picture) {
        this.picture = picture;
    }

    public PictureDetail getPicture() {
        return picture;
    }

    public void setExtras(int extras) {
        this.extras = extras;
    }

    private PictureDetail picture;
    /**
     * Read only when the header binds, so a later setExtras takes effect on the next bind of
     * position 0.
     */
    private int extras;
    private PostDetailsPresenter presenter;
    private SpanClickListener spanClickListener;
    /**
     * 10dp converted to pixels in the constructor, used as the bottom padding under each nested
     * reply.
     */
    private final int altCommentPadding;
    private UserPrefs loginManager;
    /**
     * Tag each span in buildAltComment as the sender name or the recipient name; SpanClickListener
     * does not read them.
     */
    private static final int OPERATION_FROM = 0x000000b;
    private static final int OPERATION_TO = 0x000000c;

    @Inject
    public PostDetailsAdapter(@ContextQualifier("Activity") Context context,
                              PostDetailsPresenter presenter,
                              UserPrefs loginManager) {
        super(context);
        this.presenter = presenter;
        this.loginManager = loginManager;
        altCommentPadding = DensityUtil.dipToPx(context, 10.0F);
        spanClickListener = new SpanClickListener();
    }

    @Override
    public void convertItem(final ViewHelper holder, final Comment item, final int position, final int rawPosition) {
        if (getItemViewType(position) == headerType) {
            PostDetailsHeader header = holder.getView(R.id.header);
            // The header binds only once a picture is set; before setPicture the header view is
            // left untouched.
            if (picture != null) {
                header.bindPost(picture, this.presenter, extras);
            }
        } else if (getItemViewType(position) == itemType) {
            CircleImageView avatar = holder.getView(R.id.iv_avatar);
            // Sex "1" gets the dark border and any other value, null included, gets the light one;
            // "1".equals needs no null check.
            if ("1".equals(item.getSex())) {
                avatar.setBorderColor(Color.parseColor("#3b3b3b"));
            } else {
                avatar.setBorderColor(Color.parseColor("#edeac7"));
            }
            GlideUtils.displayAvatar(holder.getImageView(R.id.iv_avatar), item.getHeadimgurl());
            holder.getTextView(R.id.tv_nickname).setText(item.getNickname());
            holder.getTextView(R.id.tv_time).setText(TimeFormatter.formatRelativeTime(item.getCreated_time()));
            holder.getTextView(R.id.tv_content).setText(item.getContent());
            // The comment text replies to the comment, the nickname and avatar open the author's
            // profile, and rl_none_click gets a listener that does nothing.
            holder.getTextView(R.id.tv_content).setOnClickListener(ReplyClickListener.create(this, item));
            holder.getView(R.id.rl_none_click).setOnClickListener(NoOpClickListener.create());
            holder.getTextView(R.id.tv_nickname).setOnClickListener(CommentNicknameClickListener.create(this, item));

            holder.getImageView(R.id.iv_avatar).setOnClickListener(CommentAvatarClickListener.create(this, item));

            // A null alt list hides the reply area; an empty list shows the area with no children.
            if (item.getAlt() == null) {
                holder.getView(R.id.rl_alt_comment_area).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.rl_alt_comment_area).setVisibility(View.VISIBLE);
                final LinearLayout altCommentContainer = holder.getView(R.id.ll_alt_comment);
                // A recycled row keeps its earlier children, so the container is cleared first;
                // without this, replies would pile up across binds.
                altCommentContainer.removeAllViews();
                for (ReplyComment c : item.getAlt()) {
                    TextView commentView = buildAltComment(item, c);
                    altCommentContainer.addView(commentView);
                }
            }
        }
    }

    /**
     * When logged out, shows the login dialog. When logged in, posts a CommentEvent with 1 as its
     * first argument, carrying the comment's author and ids plus the current user and picture;
     * picture must therefore be set before a logged-in tap.
     */
    final void reply(final Comment comment, View view) {
        if (!loginManager.isLoggedIn()) {
            Navigator.showLoginDialog((Activity) context, presenter);
        } else {
            EventBus.getDefault().post(
                    new CommentEvent(1,
                            comment.getNickname(),
                            2,
                            loginManager.getUserId(),
                            comment.getComment_id(),
                            picture.getPicture_id(),
                            comment.getUser_id(),
                            comment.getComment_id()));
        }
    }

    /**
     * Static so that the shared NoOpClickListener, which holds no adapter, can call it.
     */
    static void ignoreClick(View v) {
        //do nothing
    }

    final void openNicknameProfile(Comment comment, View v) {
        Navigator.openUserInfo(context, comment.getUser_id());
    }

    void openAvatarProfile(Comment comment, View v) {
        Navigator.openUserInfo(context, comment.getUser_id());
    }

    /**
     * Builds one nested reply line as a 12dp grey TextView tagged with the reply's comment id. The
     * text is "sender：content" when the reply has no recipient or is addressed to the comment's
     * author; otherwise it is "sender 回复 recipient：content".
     */
    private TextView buildAltComment(final Comment comment, final ReplyComment reply) {
        TextView commnetView = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        commnetView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        commnetView.setPadding(0, 0, 0, altCommentPadding);
        commnetView.setTextColor(Color.parseColor("#666666"));
        commnetView.setTag(reply.getComment_id());
        commnetView.setLayoutParams(params);
        SpannableStringBuilder strb = new SpannableStringBuilder();

        SpanClickInfo spanClickInfo = null;
        if (TextUtils.isEmpty(reply.getTo_id()) || reply.getTo_id().equals(comment.getUser_id())) {
            //设置评论内容
            strb.append(reply.getFrom_nickname());
            strb.append("：");
            strb.append(reply.getContent());
        } else {
            //设置评论内容
            strb.append(reply.getFrom_nickname());
            strb.append(" 回复 ");
            strb.append(reply.getTo_nickname());
            strb.append("：");
            strb.append(reply.getContent());
        }
        // The sender span covers the first from_nickname.length() characters; for example, "ab"
        // gives 0 to 2.
        int commentFromNameLength = reply.getFrom_nickname().length();
        spanClickInfo = new SpanClickInfo();
        spanClickInfo.setStartSpan(0);
        spanClickInfo.setEndSpan(commentFromNameLength);
        spanClickInfo.setStringBuilder(strb);
        spanClickInfo.setInputObject(reply.getFrom_id());
        spanClickInfo.setMultiActionTextviewClickListener(spanClickListener);
        spanClickInfo.setOperationType(OPERATION_FROM);

        SpanUtils.applySpanClick(spanClickInfo);

        //是否有To回复
        if (!TextUtils.isEmpty(reply.getTo_id()) && !reply.getTo_id().equals(comment.getUser_id())) {
            // The separator " 回复 " is four characters: a space, two characters, a space. With
            // sender "ab" and recipient "xyz", the recipient span runs from 2 + 4 = 6 to 6 + 3 =
            // 9.
            int commentToNameStart = commentFromNameLength + 4;//前后加入回复两个字
            int commentToNameEnd = commentToNameStart + reply.getTo_nickname().length();

            spanClickInfo = new SpanClickInfo();
            spanClickInfo.setStartSpan(commentToNameStart);
            spanClickInfo.setEndSpan(commentToNameEnd);
            spanClickInfo.setStringBuilder(strb);
            spanClickInfo.setInputObject(reply.getTo_id());
            spanClickInfo.setMultiActionTextviewClickListener(spanClickListener);
            spanClickInfo.setOperationType(OPERATION_TO);

            SpanUtils.applySpanClick(spanClickInfo);
        }

        // The builder and a highlight colour go to SpanUtils.setSpannableText, and the line gets
        // an AltCommentClickListener bound to this reply and its parent comment.
        SpanUtils.setSpannableText(commnetView, strb, Color.parseColor("#4d92ca"));
        commnetView.setOnClickListener(AltCommentClickListener.create(this, reply, comment));
        return commnetView;
    }

    /**
     * When logged out, shows the login dialog. A reply sent by the current user gets a toast and
     * nothing is posted. Otherwise a CommentEvent with 2 as its first argument carries the reply
     * sender's nickname, the reply id, the picture id and, last, the parent comment id.
     */
    final void replyToAltComment(final ReplyComment reply, final Comment comment, View view) {
        if (!loginManager.isLoggedIn()) {
            Navigator.showLoginDialog((Activity) context, presenter);
        } else if (reply.getFrom_id().equals(loginManager.getUserId())) {
            ToastUtils.showToast(context, "自言自语干啥呢");
        } else {
            EventBus.getDefault().post(
                    new CommentEvent(2,
                            reply.getFrom_nickname(),
                            2,
                            loginManager.getUserId(),
                            reply.getComment_id(),
                            picture.getPicture_id(),
                            reply.getFrom_id().equals(loginManager.getUserId()) ? reply.getTo_id() : reply.getFrom_id(),
                            comment.getComment_id()));
        }
    }

    /**
     * Every span, sender or recipient, opens the profile of the user id stored as its input
     * object; the operation type is not consulted.
     */
    public class SpanClickListener implements SpanActionListener {

        @Override
        public void onSpanClick(SpanClickInfo info) {
            Navigator.openUserInfo(context, info.getInputObject().toString());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? headerType : itemType;
    }

    @Override
    public int getItemLayout(int viewType) {
        return viewType == headerType ? R.layout.post_details_header : R.layout.post_comment_item;
    }
}
