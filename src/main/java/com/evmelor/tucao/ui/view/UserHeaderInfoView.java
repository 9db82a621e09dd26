/*
 * Profile header showing a blurred background picture, avatar, signature, following and fan counts
 * and a follow button. Callers push data in through the set methods; each updates its own views
 * and, where needed, installs a listener that calls back an on...Click method here. setFollowState
 * should run before follow or avatar taps, since it sets the isSelf and followed flags those
 * handlers read. Follow taps and login prompts are passed on as EventBus events.
 */
package com.evmelor.tucao.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fivehundredpx.android.blur.BlurringView;
import com.evmelor.R;
import com.evmelor.tucao.AppConfig;
import com.evmelor.tucao.event.FollowChangedEvent;
import com.evmelor.tucao.event.FollowLoginRequiredEvent;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.ui.widget.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class UserHeaderInfoView extends FrameLayout {

    ImageView backgroundImage;
    BlurringView blurringView;
    private RelativeLayout nullContentLayout;
    private CircleImageView avatarImage;
    private TextView signatureText;
    private TextView focusCountText;
    private TextView followCountText;
    private ImageView followImage;
    private RelativeLayout focusLayout;
    private RelativeLayout followLayout;

    /**
     * URL of the last background requested; setUserBackground skips any call whose URL equals it.
     */
    private String backgroundUrl = "";
    /**
     * isSelf hides the follow button and makes avatar taps open personal data; followed is the
     * state the follow icon currently reflects.
     */
    private boolean isSelf;
    private boolean followed;

    public UserHeaderInfoView(Context context) {
        this(context, null);
    }

    public UserHeaderInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserHeaderInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }


    private void initViews(Context context) {
        // With this as parent and attach set to true the layout goes straight under this
        // FrameLayout, and inflate returns this view itself as rootView.
        View rootView = LayoutInflater.from(context).inflate(R.layout.user_header_info, this, true);

        blurringView = (BlurringView) rootView.findViewById(R.id.bluring_view);
        nullContentLayout = (RelativeLayout) rootView.findViewById(R.id.rl_null_content);
        backgroundImage = (ImageView) rootView.findViewById(R.id.iv_bg);
        avatarImage = (CircleImageView) rootView.findViewById(R.id.iv_avatar);
        signatureText = (TextView) rootView.findViewById(R.id.tv_user_signature);
        focusCountText = (TextView) rootView.findViewById(R.id.tv_focus_count);
        followCountText = (TextView) rootView.findViewById(R.id.tv_follow_count);
        followImage = (ImageView) rootView.findViewById(R.id.iv_follow);
        focusLayout = (RelativeLayout) rootView.findViewById(R.id.rl_focus);
        followLayout = (RelativeLayout) rootView.findViewById(R.id.rl_follow);

        // The blurring view draws a blurred copy of backgroundImage; invalidate asks it to draw
        // now from whatever that image holds.
        blurringView.setBlurredView(backgroundImage);
        blurringView.invalidate();
    }

    /**
     * For another user's profile, followed shows iv_unfollow and not followed shows iv_follow, and
     * each call installs a new listener. Your own profile hides the button as INVISIBLE, which
     * keeps its space in the layout.
     */
    public void setFollowState(boolean isSelf, boolean isFollow) {
        this.isSelf = isSelf;
        this.followed = isFollow;

        if (!isSelf) {
            if (this.followed) {
                followImage.setImageResource(R.mipmap.iv_unfollow);
            } else {
                followImage.setImageResource(R.mipmap.iv_follow);
            }
            followImage.setVisibility(VISIBLE);
            followImage.setOnClickListener(UserFollowClickListener.create(this));
        } else {
            followImage.setVisibility(INVISIBLE);
        }
    }

    /**
     * Guests get a FollowLoginRequiredEvent and nothing changes. Otherwise the icon swaps, the
     * event carries the state from before the tap, then the flag flips: followed true shows
     * iv_follow, posts FollowChangedEvent with true and leaves followed false.
     */
    final void onFollowClick(View view) {
        if (!AppConfig.getInstance().getAccountManager().isLoggedIn()) {
            EventBus.getDefault().post(new FollowLoginRequiredEvent(getContext()));
        } else {
            if (followed) {
                followImage.setImageResource(R.mipmap.iv_follow);
            } else {
                followImage.setImageResource(R.mipmap.iv_unfollow);
            }
            EventBus.getDefault().post(new FollowChangedEvent(followed, getContext()));
            followed = !followed;
        }
    }

    public void setUserBackground(String imageUrl) {
        // imageUrl must not be null, since equals is called on it; the bitmap goes to
        // UserBackgroundTarget rather than straight into an ImageView.
        if (!imageUrl.equals(backgroundUrl)) {
            com.bumptech.glide.Glide.with(getContext()).load(imageUrl).asBitmap()
                    .dontAnimate().placeholder(R.mipmap.bg_login_dialog)
                    .error(R.mipmap.bg_login_dialog).into(new UserBackgroundTarget(this));
            // Recorded when the request is issued, not when the load finishes.
            backgroundUrl = imageUrl;
        }
    }

    /**
     * The border follows the same rule as the post header: sex "1" dark, anything else light. The
     * new listener captures avatarUrl, replacing the one from the previous call.
     */
    public void setUserAvatar(String avatarUrl, String sex) {
        if ("1".equals(sex)) {
            avatarImage.setBorderColor(Color.parseColor("#3b3b3b"));
        } else {
            avatarImage.setBorderColor(Color.parseColor("#edeac7"));
        }
        com.bumptech.glide.Glide.with(getContext()).load(avatarUrl).placeholder(R.mipmap.default_avatar).centerCrop().dontAnimate().into(avatarImage);
        avatarImage.setOnClickListener(UserAvatarClickListener.create(this, avatarUrl));
    }

    /**
     * isSelf is read at tap time, so the latest setFollowState decides; other users' avatars open
     * the picture share screen with the URL captured in setUserAvatar.
     */
    final void onAvatarClick(String url, View view) {
        if (isSelf) {
            Navigator.openPersonalData(getContext());
        } else {
            Navigator.openPictureShare(getContext(), url);
        }
    }

    public void setUserSignature(String signature) {
        // A null or empty signature shows a fixed default line instead.
        if (TextUtils.isEmpty(signature)) {
            signatureText.setText("这个人很懒，什么都没有留下");
        } else {
            signatureText.setText(signature);
        }
    }

    /**
     * Counts are shown exactly as given. userId is captured by both the following and fans
     * listeners.
     */
    public void setCounts(String userId, String focusCount, String followCount) {
        focusCountText.setText(focusCount);
        followCountText.setText(followCount);
        focusLayout.setOnClickListener(UserFocusClickListener.create(this, userId));
        followLayout.setOnClickListener(UserFansClickListener.create(this, userId));
    }

    /**
     * Both this and onFansClick open a list for the userId captured in setCounts, not for the
     * viewer.
     */
    final void onFocusClick(String userId, View view) {
        Navigator.openFollowingList(getContext(), userId);
    }

    final void onFansClick(String userId, View view) {
        Navigator.openFansList(getContext(), userId);
    }

    /**
     * false uses GONE, so the empty-content layout takes no space while hidden.
     */
    public void setNullContentVisible(boolean visiable) {
        if (visiable) {
            nullContentLayout.setVisibility(VISIBLE);
        } else {
            nullContentLayout.setVisibility(GONE);
        }
    }

}
