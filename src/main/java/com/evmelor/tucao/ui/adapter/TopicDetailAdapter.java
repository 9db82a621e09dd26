/*
 * Binds each HotPicture row of a topic's post list: the author's avatar and name, the scaled
 * picture, the like button and the praising users' avatars, the description, and up to three
 * comment lines. Every clickable view gets a small listener object, made fresh on each bind, that
 * calls back into one of this adapter's on...Click methods. These either navigate through
 * Navigator or, for likes, change the PictureDetail in place, call the presenter and post a
 * LikeEvent. setPresenter has to be called before a logged-in user likes, collects or deletes,
 * because those paths dereference presenter.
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

import com.bumptech.glide.Glide;
import com.camnter.easylikearea.EasyLikeArea;
import com.camnter.easylikearea.widget.EasyLikeImageView;
import com.evmelor.R;
import com.evmelor.tucao.AppConfig;
import com.evmelor.tucao.presenter.CommentPresenter;
import com.evmelor.tucao.event.LikeEvent;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.model.entity.Comment;
import com.evmelor.tucao.model.entity.HotPicture;
import com.evmelor.tucao.model.entity.PictureDetail;
import com.evmelor.tucao.model.entity.PraiseUser;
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
import com.evmelor.tucao.util.TimeFormatter;
import com.evmelor.tucao.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

public class TopicDetailAdapter extends BaseRecyclerAdapter<HotPicture> {
  /**
   * Bottom padding of each comment line, converted from 5dp to pixels once in the constructor.
   */
  private final int padding;

  CommentPresenter presenter;
  /**
   * Passed unchanged to the presenter calls and to Navigator.openPostDetails; it stays 1 unless
   * setExtras changes it.
   */
  int extras = 1;
  /**
   * One listener serves every comment span; it gets the user id from the SpanClickInfo it
   * receives.
   */
  private SpanClickListener spanListener;

  @Override public void convertItem(ViewHelper holder, HotPicture item, int position, int rawPosition) {
    CircleImageView circleImageView = holder.getView(R.id.iv_avatar);
    // A sex value of "1" picks the dark border and any other value the light one. Calling equals
    // on the constant keeps a null sex from throwing.
    if ("1".equals(item.getPicture().getSex())) {
      circleImageView.setBorderColor(Color.parseColor("#3b3b3b"));
    } else {
      circleImageView.setBorderColor(Color.parseColor("#edeac7"));
    }
    GlideUtils.displayAvatar(holder.getImageView(R.id.iv_avatar), item.getPicture().getHeadimgurl());

    DynamicHeightImageView bigPicture = holder.getView(R.id.iv_content);
    // Sets the view's aspect as height over width before the load. For example, width 400 and
    // height 600 give 1.5. The 1.0f factor makes the division floating point.
    bigPicture.setHeightRatio(
        item.getPicture().getHeight() * 1.0f / item.getPicture().getWidth());
    Glide.with(context).load(item.getPicture().getImg_path()).dontAnimate()
        .into(bigPicture);
    // 图片点击
    bigPicture.setOnClickListener(PictureClickListener.create(this, item));
    // 整体点击
    holder.getView(R.id.ll_item).setOnClickListener(ItemClickListener.create(this, item));
    // 更多
    holder.getView(R.id.iv_more).setOnClickListener(TopicDetailMoreClickListener.create(this, item));

    TextView nickName = holder.getTextView(R.id.tv_nickname);
    nickName.setText(item.getPicture().getNickname());
    TextView timeView = holder.getTextView(R.id.tv_time);
    timeView.setText(TimeFormatter.formatRelativeTime(item.getPicture().getCreated_time()));

    /*
     * Like Button
     */
    TextView likeCountView = holder.getTextView(R.id.tv_like_count);
    EasyLikeArea easyLikeArea = holder.getView(R.id.topic_ela);
    RelativeLayout like = holder.getView(R.id.rl_like_area);

    // Besides setting the icon and count, this installs a like listener that holds this row's
    // views.
    bindLikeButton(item.getPicture(), likeCountView, easyLikeArea, like);

    // The avatar area is shown only when someone has praised the picture.
    if (!ListUtils.isEmpty(item.getPicture().getPraise_list())) {
      holder.getView(R.id.rl_like_area).setVisibility(View.VISIBLE);
      bindPraiseAvatars(holder.getView(R.id.topic_ela), item.getPicture());
    } else {
      holder.getView(R.id.rl_like_area).setVisibility(View.GONE);
    }

    holder.getTextView(R.id.tv_like_count).setText("" + item.getPicture().getPraise());
    holder.getTextView(R.id.tv_comment_count).setText("" + item.getPicture().getComment());

    if (TextUtils.isEmpty(item.getPicture().getIntroduce())) {
      holder.getTextView(R.id.tv_content).setVisibility(View.GONE);
    } else {
      holder.getTextView(R.id.tv_content).setVisibility(View.VISIBLE);
      holder.getTextView(R.id.tv_content).setText(item.getPicture().getIntroduce());
    }

    if (!ListUtils.isEmpty(item.getComment_list())) {
      holder.getView(R.id.ll_comment_area).setVisibility(View.VISIBLE);

      // More than three comments shows the "more" link. With 5 comments, 3 lines plus the link
      // appear; with 3 comments, 3 lines and no link.
      if (item.getComment_list().size() > 3) {
        holder.getTextView(R.id.tv_more_comment).setVisibility(View.VISIBLE);
      } else {
        holder.getTextView(R.id.tv_more_comment).setVisibility(View.GONE);
      }

      LinearLayout linearLayout = holder.getView(R.id.ll_comment);
      // A recycled row still holds the comment views of its previous item, so they must be cleared
      // before adding.
      linearLayout.removeAllViews();
      int i = 0;
      for (Comment comment : item.getComment_list()) {
        i += 1;
        linearLayout.addView(createCommentView(item, comment));
        if (i >= 3) {
          // Returning here ends convertItem, which is safe only because nothing follows the loop.
          return;
        }
      }
    } else {
      holder.getView(R.id.ll_comment_area).setVisibility(View.GONE);
    }
  }

  /**
   * The context is the Fragment-qualified one from Dagger. The padding and the shared span
   * listener are built once here.
   */
  @Inject public TopicDetailAdapter(@ContextQualifier("Fragment") Context context) {
    super(context);
    padding = DensityUtil.dipToPx(context, 5);
    spanListener = new SpanClickListener();
  }

  public void setExtras(int extras) {
    this.extras = extras;
  }

  @Override public int getItemLayout(int viewType) {
    return R.layout.topic_details_item;
  }

  public void setPresenter(CommentPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * bind the like button
   */
  private void bindLikeButton(PictureDetail picture, TextView likeButton,
                              EasyLikeArea easyLikeArea,
                              RelativeLayout like) {
    Drawable drawable;
    // An is_praise of 0 means not yet praised; any other value shows the liked icon.
    if (picture.getIs_praise() == 0) {
      drawable = context.getResources().getDrawable(R.mipmap.iv_unlike);
    } else {
      drawable = context.getResources().getDrawable(R.mipmap.iv_like);
    }
    // setCompoundDrawables draws nothing unless the drawable has bounds, so its intrinsic minimum
    // size is used.
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    likeButton.setCompoundDrawables(drawable, null, null, null);
    likeButton.setText("" + picture.getPraise());
    likeButton.setOnClickListener(
        TopicDetailLikeClickListener.create(this, picture, likeButton, easyLikeArea, like));
  }

  /**
   * Reached through TopicDetailLikeClickListener. A logged-out user only sees the login dialog and
   * nothing else changes.
   */
  final void onLikeClick(PictureDetail picture, TextView likeButton, EasyLikeArea easyLikeArea, RelativeLayout like,
                         View view) {
    if (!AppConfig.getInstance().getAccountManager().isLoggedIn()) {
      Navigator.showLoginDialog((Activity) context, presenter);
    } else {
      // The praise list can be null in the model; creating it lets the remove and add below work.
      if (picture.getPraise_list() == null) {
        picture.setPraise_list(new ArrayList<PraiseUser>());
      }
      // The first argument is true when the picture is not yet praised, meaning "add a praise". It
      // is computed before is_praise flips below, and the local model is then updated right away,
      // not from the presenter's result.
      presenter.togglePraise(picture.getIs_praise() == 0, AppConfig.getInstance().getAccountManager().getUserId(), picture.getUser_id(), picture.getPicture_id(), extras);

      if (picture.getIs_praise() != 0) {
        picture.setPraise(picture.getPraise() - 1);
        // Looks for the current user's entry. The break right after remove stops the for-each
        // before its iterator steps over the changed list, which would throw
        // ConcurrentModificationException. Only the first match is removed.
        for (PraiseUser praiseUser : picture.getPraise_list()) {
          if (praiseUser.getUser_id().equals(AppConfig.getInstance().getAccountManager().getUserId())) {
            picture.getPraise_list().remove(praiseUser);
            break;
          }
        }
      } else {
        picture.setPraise(picture.getPraise() + 1);
        // The current user's avatar, sex and id go in at index 0, ahead of the earlier entries.
        picture.getPraise_list().add(0, new PraiseUser(AppConfig.getInstance().getAccountManager().getUserAvatar(), AppConfig.getInstance().getAccountManager().getUserSex(), AppConfig.getInstance().getAccountManager().getUserId()));
      }
      // Flips 0 to 1 and 1 to 0; a value such as 2 becomes 1.
      picture.setIs_praise((picture.getIs_praise() + 1) % 2);

      // Broadcasts the new flag, count and list under the picture id, so subscribers elsewhere can
      // show the same state.
      EventBus.getDefault().post(new LikeEvent(picture.getPicture_id(),
          picture.getIs_praise(), picture.getPraise(),
          picture.getPraise_list()));

      // Rebinding refreshes the icon and count and installs a fresh listener for the same views.
      bindLikeButton(picture, likeButton, easyLikeArea, like);
      if (!ListUtils.isEmpty(picture.getPraise_list())) {
        like.setVisibility(View.VISIBLE);
        bindPraiseAvatars(easyLikeArea, picture);
      } else {
        like.setVisibility(View.GONE);
      }
    }
  }

  private void bindPraiseAvatars(EasyLikeArea easyLikeArea, PictureDetail picture) {
    if (easyLikeArea == null) return;
    // Removing the old views and clearing the area's view cache first keeps repeated binds from
    // stacking duplicate avatars.
    easyLikeArea.removeAllViews();
    easyLikeArea.getViewCache().clear();
    // Inflated without a parent; tapping it opens the full list of praising users.
    View omitView = LayoutInflater.from(context).inflate(R.layout.tv_more, null);
    omitView.setOnClickListener(PraiseListClickListener.create(this, picture));
    easyLikeArea.setOmitView(omitView);

    // Walks the list from last to first, so for [A, B, C] C is added first and A last.
    for (int i = picture.getPraise_list().size() - 1; i >= 0; i--) {
      EasyLikeImageView avatar = createAvatarView();
      GlideUtils.displayAvatar(avatar, picture.getPraise_list().get(i).getHeadimgurl());
      // The tag carries the user id that onUserClick reads back, which lets one listener class
      // serve every avatar.
      avatar.setTag(picture.getPraise_list().get(i).getUser_id());
      avatar.setOnClickListener(UserClickListener.create(this));
      easyLikeArea.addView(avatar);
    }
  }

  final void onPraiseListClick(PictureDetail picture, View view) {
    Navigator.openFollowUserList(context, picture.getPraise_list());
  }

  /**
   * The clicked view's tag must be the String user id set in bindPraiseAvatars; any other tag type
   * fails the cast.
   */
  final void onUserClick(View view) {
    Navigator.openUserInfo(context, (String) view.getTag());
  }

  private EasyLikeImageView createAvatarView() {
    EasyLikeImageView avatarView = new EasyLikeImageView(context);
    // Each avatar is a 26dp square.
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtil.dipToPx(context, 26), DensityUtil.dipToPx(context, 26));
    avatarView.setLayoutParams(layoutParams);
    return avatarView;
  }

  /**
   * Builds one line per comment as "nickname：content" and makes the nickname clickable through
   * spanListener.
   */
  private TextView createCommentView(HotPicture response, Comment comment) {
    TextView textView = new TextView(context);
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
    textView.setPadding(0, 0, 0, padding);
    textView.setTextColor(Color.parseColor("#666666"));
    // The tag holds the comment's id.
    textView.setTag(comment.getComment_id());
    textView.setLayoutParams(lp);
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

    if (!TextUtils.isEmpty(comment.getUser_id())) {
      spannableStringBuilder.append(comment.getNickname());
      spannableStringBuilder.append("：");
      spannableStringBuilder.append(comment.getContent());
    }
    // The span runs from 0 to the nickname's length. The nickname "Ann" gives 0 to 3, which ends
    // just before the full-width colon.
    int startSpan = comment.getNickname().length();
    SpanClickInfo spanInfo = new SpanClickInfo();
    spanInfo.setStartSpan(0);
    spanInfo.setEndSpan(startSpan);
    spanInfo.setStringBuilder(spannableStringBuilder);
    spanInfo.setInputObject(comment.getUser_id());
    spanInfo.setMultiActionTextviewClickListener(spanListener);
    // Without a user id the line is empty, so there is no nickname to span.
    if (!TextUtils.isEmpty(comment.getUser_id())) SpanUtils.applySpanClick(spanInfo);
    SpanUtils.setSpannableText(
        textView, spannableStringBuilder, Color.parseColor("#4d92ca"));
    textView.setOnClickListener(TopicDetailCommentClickListener.create(this, response));
    return textView;
  }

  /**
   * Opens the post details for this row's picture id, the same target as a click on the item or
   * the image.
   */
  final void onCommentClick(HotPicture response, View view) {
    Navigator.openPostDetails(context, response.getPicture().getPicture_id(), extras);
  }

  public class SpanClickListener implements SpanActionListener {

    /**
     * The input object is the comment's user id, stored by createCommentView.
     */
    @Override public void onSpanClick(SpanClickInfo info) {
      Navigator.openUserInfo(
          context, info.getInputObject().toString());
    }
  }

  final void onMoreClick(HotPicture response, View view) {
    showMoreMenu(view, response);
  }

  final void onItemClick(HotPicture response, View view) {
    Navigator.openPostDetails(context, response.getPicture().getPicture_id(), extras);
  }

  final void onImageClick(HotPicture response, View view) {
    Navigator.openPostDetails(context, response.getPicture().getPicture_id(), extras);
  }

  private void showMoreMenu(View parent, HotPicture item) {
    // When there is no connection, only a toast is shown and no menu opens.
    if (!NetworkUtils.isNetworkConnected(context)) {
      ToastUtils.showToast(context, "当前网络不太好哦");
    } else {
      // The third argument is true when the picture's user id equals the logged-in user's id.
      CustomPopupWindow popupWindow = new CustomPopupWindow(context,
          new TopicDetailPopupMenuListener(this, item), item.getPicture().getUser_id().equals(AppConfig.getInstance().getAccountManager().getUserId()));
      popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
  }
}
