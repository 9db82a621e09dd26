/*
 * Header for a single picture post: it inflates its layout, shows author, time, picture, text,
 * comment count and praise state, and turns taps into navigation, login prompts or EventBus
 * events. bindPost stores the post and must run before any tap handler or praise helper, since
 * they all read the post field. Taps arrive through small listener classes that call back the
 * package-private on...Click methods. onPraiseClick changes the bound post object in place, asks
 * the presenter to toggle praise, broadcasts a LikeEvent and redraws the like count and avatar
 * strip.
 */
package com.evmelor.tucao.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.camnter.easylikearea.EasyLikeArea;
import com.evmelor.R;
import com.evmelor.tucao.AppConfig;
import com.evmelor.tucao.event.CommentCountEvent;
import com.evmelor.tucao.event.LikeEvent;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.model.entity.PictureDetail;
import com.evmelor.tucao.model.entity.PraiseUser;
import com.evmelor.tucao.presenter.PostDetailsPresenter;
import com.evmelor.tucao.ui.widget.CircleImageView;
import com.evmelor.tucao.ui.widget.DynamicHeightImageView;
import com.evmelor.tucao.util.DensityUtil;
import com.evmelor.tucao.util.GlideUtils;
import com.evmelor.tucao.util.ListUtils;
import com.evmelor.tucao.util.TimeFormatter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class PostDetailsHeader extends LinearLayout {

    /**
     * Last post passed to bindPost; null until then, so every handler that reads it depends on
     * bindPost having run first.
     */
    private PictureDetail post;
    /**
     * The fields below are set by ButterKnife.bind in initView through the binder in this package,
     * which is why they are not private.
     */
    @Bind(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.iv_content)
    DynamicHeightImageView ivContent;
    @Bind(R.id.tv_like_count)
    TextView tvLikeCount;
    @Bind(R.id.tv_comment_count)
    TextView tvCommentCount;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.topic_ela)
    EasyLikeArea topicEla;
    @Bind(R.id.rl_like_area)
    RelativeLayout rlLikeArea;

    public PostDetailsHeader(Context context) {
        super(context);
        initView(context);
    }

    public PostDetailsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PostDetailsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates with no parent, so the layout root's own layout parameters are not applied;
        // addView below then gives it this LinearLayout's default parameters.
        View rootView = LayoutInflater.from(context).inflate(R.layout.post_details_header_view, null);
        // Binds the fields before the root joins this view; every constructor runs initView, so
        // the fields are set once construction ends.
        ButterKnife.bind(this, rootView);
        addView(rootView);
    }

    /**
     * Fills every child from post and replaces each click listener; extras is passed unchanged
     * through the like listener to presenter.togglePraise.
     */
    public void bindPost(PictureDetail post, PostDetailsPresenter presenter, int extras) {
        this.post = post;
        // A sex value of "1" gets the dark border; any other value, null included, gets the light
        // one.
        if ("1".equals(post.getSex())) {
            ivAvatar.setBorderColor(Color.parseColor("#3b3b3b"));
        } else {
            ivAvatar.setBorderColor(Color.parseColor("#edeac7"));
        }
        com.bumptech.glide.Glide.with(getContext()).load(post.getHeadimgurl()).dontAnimate().placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar).into(ivAvatar);
        ivAvatar.setOnClickListener(PostAvatarClickListener.create(this));
        tvNickname.setOnClickListener(PostNicknameClickListener.create(this));
        tvNickname.setText(post.getNickname());
        tvTime.setText(TimeFormatter.formatRelativeTime(post.getCreated_time()));
        // The 1.0f forces float division; for example a post 600 high and 800 wide gives a ratio
        // of 0.75.
        ivContent.setHeightRatio(post.getHeight() * 1.0f / post.getWidth());
        com.bumptech.glide.Glide.with(getContext()).load(post.getImg_path()).dontAnimate().placeholder(R.mipmap.default_img).into(ivContent);
        // Runs after this.post is assigned, because updatePraiseIcon reads the field rather than
        // the parameter.
        updatePraiseIcon();
        tvCommentCount.setText("" + post.getComment());
        // A null or empty introduction hides the text view as GONE, so it leaves no blank space.
        if (TextUtils.isEmpty(post.getIntroduce())) {
            tvContent.setVisibility(GONE);
        } else {
            tvContent.setVisibility(VISIBLE);
            tvContent.setText(post.getIntroduce());
        }
        tvCommentCount.setOnClickListener(PostCommentClickListener.create(this, presenter));
        // The listener holds this post object and extras. Each bind installs a new one, so taps
        // act on the latest bound post.
        tvLikeCount.setOnClickListener(PostLikeClickListener.create(this, presenter, post, extras));
        // The whole like area collapses when there are no praise entries; otherwise the avatar
        // strip is rebuilt from the current list.
        if (!ListUtils.isEmpty(post.getPraise_list())) {
            rlLikeArea.setVisibility(VISIBLE);
            refreshPraiseAvatars();
        } else {
            rlLikeArea.setVisibility(GONE);
        }
    }

    /**
     * Avatar and nickname taps both open the author's profile, using the user id of the post bound
     * last.
     */
    final void onAvatarClick(View view) {
        Navigator.openUserInfo(getContext(), post.getUser_id());
    }

    final void onNicknameClick(View view) {
        Navigator.openUserInfo(getContext(), post.getUser_id());
    }

    /**
     * Guests get the dialog from showLoginDialog. Logged-in users post a CommentCountEvent. The
     * cast requires the context to be an Activity.
     */
    final void onCommentCountClick(PostDetailsPresenter presenter, View view) {
        if (!AppConfig.getInstance().getAccountManager().isLoggedIn()) {
            Navigator.showLoginDialog((Activity) getContext(), presenter);
        } else {
            EventBus.getDefault().post(new CommentCountEvent());
        }
    }

    /**
     * post is the object captured by the like listener, the same one bindPost stored, so the
     * changes below also show through this.post, which updatePraiseIcon and refreshPraiseAvatars
     * read.
     */
    final void onPraiseClick(PostDetailsPresenter presenter, PictureDetail post, int extras, View view) {
        try {
            if (!AppConfig.getInstance().getAccountManager().isLoggedIn()) {
                Navigator.showLoginDialog((Activity) getContext(), presenter);
            } else {
                // A missing list is replaced by an empty one so the add or remove below never
                // meets null.
                if (post.getPraise_list() == null) {
                    post.setPraise_list(new ArrayList<PraiseUser>());
                }
                // The request direction comes from the state before the flip: is_praise 0 asks to
                // praise, any other value to unpraise; the local copy is updated as soon as this
                // call returns.
                presenter.togglePraise(post.getIs_praise() == 0,
                        AppConfig.getInstance().getAccountManager().getUserId(), post.getUser_id(),
                        post.getPicture_id(), extras);
                // Unpraise drops the count by one and removes the current user's first entry; the
                // break right after remove stops the for-each from stepping on through the changed
                // list.
                if (post.getIs_praise() != 0) {
                    post.setPraise(post.getPraise() - 1L);
                    for (PraiseUser user : post.getPraise_list()) {
                        if (user.getUser_id().equals(AppConfig.getInstance().getAccountManager().getUserId())) {
                            post.getPraise_list().remove(user);
                            break;
                        }
                    }
                } else {
                    // Praise raises the count by one and puts the current user at the front of the
                    // list, which refreshPraiseAvatars adds to the strip last since it walks the
                    // list backwards.
                    post.setPraise(post.getPraise() + 1L);
                    post.getPraise_list().add(0, new PraiseUser(AppConfig.getInstance().getAccountManager().getUserAvatar(),
                            AppConfig.getInstance().getAccountManager().getUserSex(), AppConfig.getInstance().getAccountManager().getUserId()));
                }
                // flip the praise flag between 0 and 1
                post.setIs_praise((post.getIs_praise() + 1) % 2);
                // The event carries the flipped state; for example is_praise 0 with praise 5 is
                // posted as 1 and 6.
                EventBus.getDefault().post(new LikeEvent(post.getPicture_id(), post.getIs_praise(), post.getPraise(), post.getPraise_list()));
                updatePraiseIcon();
                if (!ListUtils.isEmpty(post.getPraise_list())) {
                    rlLikeArea.setVisibility(VISIBLE);
                    refreshPraiseAvatars();
                } else {
                    rlLikeArea.setVisibility(GONE);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Picks the icon by is_praise (0 means not praised) and sets its bounds to its minimum size,
     * which setCompoundDrawables needs because it does not size the drawable itself.
     */
    private void updatePraiseIcon() {
        Drawable drawable;
        if (post.getIs_praise() == 0) {
            drawable = getContext().getResources().getDrawable(R.mipmap.iv_unlike);
        } else {
            drawable = getContext().getResources().getDrawable(R.mipmap.iv_like);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLikeCount.setCompoundDrawables(drawable, null, null, null);
        tvLikeCount.setText("" + post.getPraise());
    }

    /**
     * Rebuilds the avatar strip from scratch: clears the views and the view cache, sets a fresh
     * "more" view as the omit view, then adds one avatar per praise entry tagged with its user id.
     */
    private void refreshPraiseAvatars() {
        if (topicEla != null) {
            topicEla.removeAllViews();
            topicEla.getViewCache().clear();
            //添加...
            View moreView = LayoutInflater.from(getContext()).inflate(R.layout.tv_more, null);
            moreView.setOnClickListener(PostPraiseMoreClickListener.create(this));
            topicEla.setOmitView(moreView);
            //添加视图
            for (int i = post.getPraise_list().size() - 1; i >= 0; i--) {
                final com.camnter.easylikearea.widget.EasyLikeImageView imageView = createPraiseAvatarView();
                GlideUtils.displayAvatar(imageView, post.getPraise_list().get(i).getHeadimgurl());
                imageView.setTag(post.getPraise_list().get(i).getUser_id());
                imageView.setOnClickListener(PostPraiseAvatarClickListener.create(this));
                topicEla.addView(imageView);
            }
        }
    }

    final void onPraiseMoreClick(View view) {
        Navigator.openFollowUserList(getContext(), post.getPraise_list());
    }

    /**
     * The tag must be the String user id set in refreshPraiseAvatars; a tag of another type makes
     * the cast throw.
     */
    final void onPraiseAvatarClick(View view) {
        Navigator.openUserInfo(getContext(), ((String) view.getTag()));
    }

    private com.camnter.easylikearea.widget.EasyLikeImageView createPraiseAvatarView() {
        com.camnter.easylikearea.widget.EasyLikeImageView imageView = new com.camnter.easylikearea.widget.EasyLikeImageView(getContext());
        // Square avatar 26dp on each side, converted to pixels for the screen density by
        // DensityUtil.
        int size = DensityUtil.dipToPx(getContext(), 26.0f);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        return imageView;
    }

}
