/*
 * Binds followed users' image posts into a RecyclerView list: each row shows avatar, nickname,
 * time, a proportionally sized image and praise, collect and comment counts. convertItem fills the
 * row and attaches one small listener object per tappable view; each listener holds the post (and,
 * for praise and collect, the row helper) and calls back into a package-private method here.
 * Praise and collect taps send the change through FollowPresenter, update the ImageInfo in place
 * at once, and redraw the icon and count from that changed model. Profile, image and comment taps
 * go through Navigator.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.evmelor.R;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.model.user.ImageInfo;
import com.evmelor.tucao.presenter.FollowPresenter;
import com.evmelor.tucao.ui.adapter.base.BaseRecyclerAdapter;
import com.evmelor.tucao.ui.adapter.base.ViewHelper;
import com.evmelor.tucao.ui.widget.DynamicHeightImageView;

import javax.inject.Inject;

public class FollowPostAdapter extends BaseRecyclerAdapter<ImageInfo> {
    /**
     * Supplies the current user's id sent with praise requests.
     */
    private UserPrefs session;
    private FollowPresenter presenter;

    @Inject
    public FollowPostAdapter(@ContextQualifier(value = "Fragment") Context context,UserPrefs session, FollowPresenter presenter) {
        super(context);
        this.presenter = presenter;
        this.session = session;
    }


    @Override
    public int getItemLayout(int viewType) {
        return R.layout.follow_post_item;
    }

    @Override
    public void convertItem(final ViewHelper helper, final ImageInfo item, int position, int rawPosition) {
        // The default avatar serves as both placeholder and error image, so a recycled row does
        // not keep the previous post's avatar while loading or after a failed load.
        com.bumptech.glide.Glide.with(context).load(item.getHeadimgurl()).dontAnimate().placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar).into(helper.getImageView(R.id.iv_avatar));
        helper.getTextView(R.id.tv_nickname).setText(item.getNickname());
        // Listeners are created anew on every bind, so a recycled row's views point at the post
        // now shown and not at the one bound before.
        helper.getImageView(R.id.iv_avatar).setOnClickListener(AvatarClickListener.create(this, item));
        helper.getTextView(R.id.tv_nickname).setOnClickListener(NicknameClickListener.create(this, item));
        helper.getTextView(R.id.tv_time).setText(item.getCreated_time());
        helper.getImageView(R.id.iv_more).setOnClickListener(FollowPostMoreClickListener.getInstance());
        DynamicHeightImageView v = helper.getView(R.id.iv_content);
        // Height over width as a float, e.g. 600 by 400 gives 1.5, so the view is drawn one and a
        // half times as tall as it is wide; a width of 0 gives infinity or NaN rather than an
        // exception.
        v.setHeightRatio(item.getHeight() * 1.0f / item.getWidth());
        com.bumptech.glide.Glide.with(context).load(item.getImg_path()).placeholder(R.mipmap.default_img).dontAnimate().into(v);
        // The + "" turns the count into a String, so setText shows it as text rather than using an
        // int overload, which reads a resource id.
        helper.getTextView(R.id.tv_comment_count).setText(item.getComment() + "");
        // Icons and counts are redrawn from the model on every bind, since a recycled row may
        // still carry another post's state.
        refreshPraise(item, helper);
        refreshCollect(item, helper);
        helper.getView(R.id.rl_like).setOnClickListener(FollowPostPraiseClickListener.create(this, item, helper));
        helper.getView(R.id.rl_collect).setOnClickListener(CollectClickListener.create(this, item, helper));
        helper.getView(R.id.rl_comment).setOnClickListener(FollowPostCommentClickListener.create(this, item));
        v.setOnClickListener(ImageClickListener.create(this, item));
    }
    /**
     * Nickname and avatar taps both open the poster's user info by user_id; the tapped view is not
     * used.
     */
    final void openNicknameProfile(ImageInfo item, View v) {
        Navigator.openUserInfo(context, item.getUser_id());
    }
    final void openAvatarProfile(ImageInfo item, View v) {
        Navigator.openUserInfo(context, item.getUser_id());
    }

    /**
     * Target of the more-button listener; the tap has no effect.
     */
    static void doNothing(View v) {
    }

    final void onPraiseClick(ImageInfo item, ViewHelper helper, View v) {
        // The first argument is the state being switched to, true when the post is not yet
        // praised. For example, with praise 5 and is_praise 0, the request asks to praise, the
        // count becomes 6 and is_praise becomes 1.
        presenter.togglePraise(item.getIs_praise()==0,session.getUserId(),item.getUser_id(),item.getUpload_id());
        if (item.getIs_praise() == 1) {//点赞中
            item.setPraise(item.getPraise() - 1);
        } else {
            item.setPraise(item.getPraise() + 1);
        }
        // (x + 1) % 2 flips 0 to 1 and 1 to 0; the count above was adjusted from the value before
        // this flip.
        item.setIs_praise((item.getIs_praise() + 1) % 2);
        refreshPraise(item, helper);
    }

    final void onCollectClick(ImageInfo item, ViewHelper helper, View v) {
        // True asks to collect, because is_collect is still the value from before the tap.
        presenter.toggleCollect(item.getIs_collect()==0,item.getUpload_id());
        // Unlike onPraiseClick, the flip happens before the count check, so the test below reads
        // the new state: 0 there means the post was just uncollected, and the count drops by one.
        item.setIs_collect((item.getIs_collect() + 1) % 2);
        if (item.getIs_collect() == 0) {//取消收藏
            item.setCollect(item.getCollect() - 1);
        } else {
            item.setCollect(item.getCollect() + 1);
        }
        refreshCollect(item, helper);

    }


    /**
     * Comment taps and image taps both open the post details with the post's upload id and
     * extras.
     */
    void onCommentClick(ImageInfo item, View v) {
        Navigator.openPostDetails(context,item.getUpload_id(),item.getExtras());
    }

    void onImageClick(ImageInfo item, View v) {
        Navigator.openPostDetails(context,item.getUpload_id(),item.getExtras());
    }

    /**
     * Shows the unliked icon when is_praise is 0 and the liked icon for any other value, then
     * writes the praise count.
     */
    private void refreshPraise(ImageInfo item, ViewHelper helper) {
        Drawable drawable;
        if (item.getIs_praise() == 0) {//未点赞
            drawable = context.getResources().getDrawable(R.mipmap.iv_unlike);
            // setCompoundDrawables draws a drawable only within its bounds, so they are set to its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            helper.getTextView(R.id.tv_like_count).setCompoundDrawables(drawable, null, null, null);
        } else {
            drawable = context.getResources().getDrawable(R.mipmap.iv_like);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            helper.getTextView(R.id.tv_like_count).setCompoundDrawables(drawable, null, null, null);
        }
        helper.getTextView(R.id.tv_like_count).setText(item.getPraise() + "");
    }

    /**
     * Works like refreshPraise for collect: is_collect 0 shows the uncollected icon, any other
     * value the collected one, followed by the collect count.
     */
    private void refreshCollect(ImageInfo item, ViewHelper helper) {
        Drawable drawable;
        if (item.getIs_collect() == 0) {
            drawable = context.getResources().getDrawable(R.mipmap.iv_follow_uncollect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            helper.getTextView(R.id.tv_collect_count).setCompoundDrawables(drawable, null, null, null);
        } else {
            drawable = context.getResources().getDrawable(R.mipmap.iv_follow_collected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            helper.getTextView(R.id.tv_collect_count).setCompoundDrawables(drawable, null, null, null);
        }
        helper.getTextView(R.id.tv_collect_count).setText(item.getCollect() + "");
    }


}
