/*
 * Binds FollowUser entries into the common_user row and handles follow toggling. convertItem loads
 * the avatar and nickname and shows a follow button wired to a FollowUserClickListener. The whole
 * row gets a FollowUserProfileClickListener. toggleFollow sends a logged-out user to the login
 * dialog; otherwise it calls the presenter, flips same locally, redraws the row and posts
 * UserListFollowChangedEvent.
 */
package com.evmelor.tucao.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.evmelor.R;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.event.UserListFollowChangedEvent;
import com.evmelor.tucao.helper.prefs.UserPrefs;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.model.user.FollowUser;
import com.evmelor.tucao.presenter.UserInfoPresenter;
import com.evmelor.tucao.ui.adapter.base.BaseRecyclerAdapter;
import com.evmelor.tucao.ui.adapter.base.ViewHelper;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Desc:关注用户列表adapter
 */
public class FollowUserAdapter extends BaseRecyclerAdapter<FollowUser> {

    private UserInfoPresenter presenter;
    private UserPrefs userSession;

    @Inject
    public FollowUserAdapter(@ContextQualifier("Activity") Context context,
                             UserInfoPresenter presenter, UserPrefs userSession) {
        super(context);
        this.presenter = presenter;
        this.userSession = userSession;
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.common_user;
    }

    @Override
    public void convertItem(ViewHelper holder, FollowUser item, int position, final int rawPosition) {
        // load the user's avatar via Glide
        Glide.with(context)
                .load(item.getHeadimgurl())
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .dontAnimate()
                .into(holder.getImageView(R.id.iv_avatar));
        holder.getTextView(R.id.tv_nickname).setText(item.getNickname());
        // Example: same 2 hides the button, and same 0 or 1 shows it for anyone but the signed-in
        // user. equals is called on the session id, so getUserId must not return null here.
        if (item.getSame() != 2 && !userSession.getUserId().equals(item.getUser_id())) {
            holder.getView(R.id.iv_follow).setVisibility(View.VISIBLE);
            // A value of 1 shows the unfollow image; any other value shows the follow image.
            holder.getImageView(R.id.iv_follow).setImageResource(item.getSame() == 1 ? R.mipmap.iv_unfollow : R.mipmap.iv_follow);
            holder.getView(R.id.iv_follow).setOnClickListener(FollowUserClickListener.create(this, item, rawPosition));
        } else {
            holder.getView(R.id.iv_follow).setVisibility(View.GONE);
        }
        holder.getRelativeLayout(R.id.rl_item).setOnClickListener(FollowUserProfileClickListener.create(this, item));
    }

    final void toggleFollow(FollowUser item, int position, View v) {
        if (!userSession.isLoggedIn()) {
            // Casts context to Activity, so the adapter needs an Activity context, as its
            // constructor qualifier asks.
            Navigator.showLoginDialog(((Activity) context), presenter);
        } else {
            // same == 1 is read before the flip on the next line, so the presenter gets the state
            // before the change.
            presenter.followUser(item.getSame() == 1, userSession.getUserId(), item.getUser_id());
            // A value of 2 would become 0 here, but convertItem gives such rows no button.
            item.setSame((item.getSame() + 1) % 2);
            // Redraws only the one row at the given position.
            notifyItemRangeChanged(position, 1);
            EventBus.getDefault().post(new UserListFollowChangedEvent());
        }
    }

    void openUserProfile(FollowUser item, View v) {
        Navigator.openUserInfo(context, item.getUser_id());
    }
}
