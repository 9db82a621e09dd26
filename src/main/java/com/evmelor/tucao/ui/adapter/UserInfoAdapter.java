/*
 * Shows a user's page as a list: position 0 is a profile header and every later position is a
 * square picture thumbnail. The header is filled from userInfo together with the showSelf and
 * contentNull flags. Thumbnails load the image path with a size suffix and open the post when
 * tapped. Only setContentNull refreshes the list itself, so after setUserInfo or setShowSelf the
 * caller has to refresh for the header to change.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.evmelor.R;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.model.user.ImageInfo;
import com.evmelor.tucao.model.user.UserInfo;
import com.evmelor.tucao.ui.adapter.base.BaseRecyclerAdapter;
import com.evmelor.tucao.ui.adapter.base.ViewHelper;
import com.evmelor.tucao.ui.view.UserHeaderInfoView;
import com.evmelor.tucao.ui.widget.DynamicHeightImageView;

import javax.inject.Inject;

public class UserInfoAdapter extends BaseRecyclerAdapter<ImageInfo> {

  public static final int TYPE_HEADER = 1021;
  public static final int TYPE_ITEM = 1022;
  private UserInfo userInfo;
  private boolean contentNull;

  @Override public void convertItem(ViewHelper holder, ImageInfo item, int pos, int rawPosition) {
    // When userInfo is null the header is left as the layout and any recycled state had it.
    if (getItemViewType(pos) == TYPE_HEADER && userInfo != null) {
      UserHeaderInfoView view = holder.getView(R.id.view_user_header);
      view.setFollowState(showSelf, userInfo.getFollow() == 1);
      // The background uses the same avatar URL as the avatar.
      view.setUserBackground(userInfo.getHeadimgurl());
      view.setUserAvatar(userInfo.getHeadimgurl(), userInfo.getSex() + "");
      view.setUserSignature(userInfo.getPersonal_sign());
      view.setCounts(userInfo.getId(), userInfo.getFollower_number() + "",
          userInfo.getFans_number() + "");
      view.setNullContentVisible(contentNull);
    } else if (getItemViewType(pos) == TYPE_ITEM) {
      DynamicHeightImageView imageView = holder.getView(R.id.iv_content);
      imageView.clearColorFilter();
      // A ratio of 1 keeps every thumbnail square.
      imageView.setHeightRatio(1);
      Navigator.addColorFeedback(imageView);
      imageView.setOnClickListener (UserPictureClickListener.create(this, item));
      // thumbnails are requested with the "!s1" suffix
      String url= item.getImg_path().endsWith("!s1")?item.getImg_path():item.getImg_path() + "!s1";
      Glide.with(context).load(url).placeholder(R.mipmap.default_img).dontAnimate().centerCrop().into(imageView);
    }
  }

  final void onPictureClick(ImageInfo img, View view) {
    Navigator.openPostDetails(context, img.getUpload_id(), img.getExtras());
  }


  public void setShowSelf(boolean showSelf) {
    this.showSelf = showSelf;
  }

  private boolean showSelf;

  @Inject public UserInfoAdapter(@ContextQualifier("Fragment") Context context) {
    super(context);
  }

  public void setUserInfo(UserInfo userInfo) {
    this.userInfo = userInfo;
  }

  public UserInfo getUserInfo() {
    return userInfo;
  }

  public void setContentNull(boolean contentNull) {
    this.contentNull = contentNull;
    notifyDataSetChanged();
  }

  @Override public int getItemViewType(int position) {
    // The type depends only on the position, so position 0 is always the header whatever the data
    // holds.
    return position == 0 ? TYPE_HEADER : TYPE_ITEM;
  }

  @Override public int getItemLayout(int viewType) {
    // Any unknown view type maps to layout id 0.
    return viewType == TYPE_HEADER ? R.layout.item_user_info_header :
        viewType == TYPE_ITEM ? R.layout.item_user_info : 0;
  }
}
