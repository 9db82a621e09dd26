/*
 * Binds ImageInfo rows for the square find list. On each bind, convertItem loads the avatar and
 * the content image with Glide, sets the nickname and counts, and attaches a new listener to each
 * clickable view that calls back into this adapter with the bound item. Avatar and nickname both
 * open user info by user id, while the content area and the image both open post details by upload
 * id and extras.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.evmelor.R;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.model.user.ImageInfo;
import com.evmelor.tucao.presenter.UserListPresenter;
import com.evmelor.tucao.ui.adapter.base.BaseRecyclerAdapter;
import com.evmelor.tucao.ui.adapter.base.ViewHelper;
import com.evmelor.tucao.ui.widget.DynamicHeightImageView;

import javax.inject.Inject;

public class SquareFindAdapter extends BaseRecyclerAdapter<ImageInfo> {
  private UserListPresenter presenter;
  private UserPrefs prefs;
  /**
   * Fully transparent drawable shown in the content image while Glide loads, so the reserved space
   * stays empty instead of showing a picture.
   */
  private ColorDrawable placeholder;

  @Inject public SquareFindAdapter(@ContextQualifier(value = "Fragment") Context context,
      UserListPresenter presenter, UserPrefs prefs) {
    super(context);
    this.presenter = presenter;
    this.prefs = prefs;
    this.placeholder = new ColorDrawable(Color.parseColor("#00000000"));
  }

  @Override public void convertItem(ViewHelper helper, ImageInfo item, int position,
      int rawPosition) {
    com.bumptech.glide.Glide.with(context)
        .load(item.getHeadimgurl())
        .placeholder(R.mipmap.default_avatar)
        .dontAnimate()
        .into(helper.getImageView(R.id.iv_avatar));

    helper.getTextView(R.id.nick_name).setText(item.getNickname());
    // Listeners are recreated on every bind because each one captures the item; a recycled row
    // keeping its old listener would open the previously bound user.
    helper.getImageView(R.id.iv_avatar).setOnClickListener(FindAvatarClickListener.create(this, item));
    helper.getTextView(R.id.nick_name).setOnClickListener(FindNickClickListener.create(this, item));

    helper.getView(R.id.rl_content).setOnClickListener(FindContentClickListener.create(this, item));

    // iv_content gets its own listener rather than relying on rl_content; both paths open the same
    // post details screen.
    helper.getView(R.id.iv_content).setOnClickListener(FindImageClickListener.create(this, item));
    DynamicHeightImageView heightImageView = helper.getView(R.id.iv_content);
    // Multiplying by 1f makes the division floating point, so height 600 and width 400 give a
    // ratio of 1.5. A width of 0 yields Infinity or NaN rather than an exception.
    heightImageView.setHeightRatio(1f * item.getHeight() / item.getWidth());

    com.bumptech.glide.Glide.with(context)
        .load(item.getImg_path().endsWith("!s1") ? item.getImg_path() : item.getImg_path() + "!s1")
        .dontAnimate()
        .placeholder(placeholder)
        .into(heightImageView);
    Navigator.addColorFeedback(heightImageView);

    // Appending an empty string turns the count into text; passing the int directly to setText
    // would be read as a string resource id.
    helper.getTextView(R.id.tv_like_count).setText(item.getPraise() + "");
    helper.getTextView(R.id.tv_comment_count).setText(item.getComment() + "");
  }

  final void onAvatarClick(ImageInfo item, View view) {
    Navigator.openUserInfo(context, item.getUser_id());
  }

  final void onNickClick(ImageInfo item, View view) {
    Navigator.openUserInfo(context, item.getUser_id());
  }

  final void onContentClick(ImageInfo item, View view) {
    Navigator.openPostDetails(context, item.getUpload_id(), item.getExtras());
  }

  final void openDetail(ImageInfo item, View view){
    Navigator.openPostDetails(context, item.getUpload_id(), item.getExtras());
  }

  @Override public int getItemLayout(int viewType) {
    return R.layout.square_find_item;
  }
}
