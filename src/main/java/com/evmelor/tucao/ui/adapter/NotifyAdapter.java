/*
 * Shows a notification list whose first row is a header with praise and follow entries, and whose
 * other rows are individual notifications. The praise and follow lists are held separately through
 * the setters. The header shows an indicator for each list that has any item with status 0, and
 * tapping an entry opens NotifyLikeFocusActivity with that list. Tapping a notification row goes
 * through InformClickListener to markInformRead, which reports the row, marks it read, lowers the
 * shared AppConfig.unreadNotifyCount and opens the post.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;
import android.view.View;

import com.evmelor.R;
import com.evmelor.tucao.AppConfig;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.model.notify.Inform;
import com.evmelor.tucao.presenter.NotifyListPresenter;
import com.evmelor.tucao.ui.activity.NotifyLikeFocusActivity;
import com.evmelor.tucao.ui.adapter.base.BaseRecyclerAdapter;
import com.evmelor.tucao.ui.adapter.base.ViewHelper;
import com.evmelor.tucao.util.GlideUtils;
import com.evmelor.tucao.util.ListUtils;
import com.evmelor.tucao.util.TimeFormatter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotifyAdapter extends BaseRecyclerAdapter<Inform> {

    private NotifyListPresenter presenter;
    /**
     * Both lists are passed to Navigator as a raw ArrayList, so a list given to a setter must be
     * an ArrayList or null, or openPraiseList/openFollowList throws ClassCastException.
     */
    private List<Inform> followInforms;
    private List<Inform> praiseInforms;

    public List<Inform> getFollow_inform() {
        return followInforms;
    }

    public void setFollow_inform(List<Inform> follow_inform) {
        this.followInforms = follow_inform;
    }

    public List<Inform> getPraise_inform() {
        return praiseInforms;
    }

    public void setPraise_inform(List<Inform> praise_inform) {
        this.praiseInforms = praise_inform;
    }

    @Inject
    public NotifyAdapter(@ContextQualifier("Activity") Context context,
                         NotifyListPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * Position 0 is the header row and every other position is a notification row; getItemViewType
     * and getItemLayout both choose by these values.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;

    /**
     * The header branch ignores item and reads only the two lists, while the item branch fills
     * avatar, nickname, relative time, label and read state from the Inform.
     */
    @Override
    public void convertItem(final ViewHelper holder, final Inform item, final int position, final int rawPosition) {
        if (getItemViewType(position) == TYPE_HEADER) {
            if (!ListUtils.isEmpty(followInforms)) {
                // Counts the items with status 0. For example, statuses [0, 1, 0] give 2, so the
                // indicator shows; an all-read list, or a null or empty list, hides it.
                int unread = 0;
                for (Inform inform : followInforms) {
                    unread = inform.getStatus() == 0 ? unread + 1 : unread;
                }
                if (unread > 0) {
                    holder.getView(R.id.iv_notify_focus).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.iv_notify_focus).setVisibility(View.GONE);
                }
            } else {
                holder.getView(R.id.iv_notify_focus).setVisibility(View.GONE);
            }
            // Same count as above, applied to the praise list and iv_notify_like.
            if (!ListUtils.isEmpty(praiseInforms)) {
                int unread = 0;
                for (Inform inform : praiseInforms) {
                    unread = inform.getStatus() == 0 ? unread + 1 : unread;
                }
                if (unread > 0) {
                    holder.getView(R.id.iv_notify_like).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.iv_notify_like).setVisibility(View.GONE);
                }
            } else {
                holder.getView(R.id.iv_notify_like).setVisibility(View.GONE);
            }

            // New listeners are set on every header bind. Both read the list fields at tap time,
            // so lists set after binding are still the ones opened, though the indicators change
            // only on the next bind.
            holder.getView(R.id.rl_like).setOnClickListener(PraiseClickListener.create(this));
            holder.getView(R.id.rl_focus).setOnClickListener(FollowClickListener.create(this));
        } else if (getItemViewType(position) == TYPE_ITEM) {
            GlideUtils.displayAvatar(holder.getImageView(R.id.iv_avatar), item.getUser().getHeadimgurl());
            holder.getTextView(R.id.tv_nickName).setText(item.getUser().getNickname());
            holder.getTextView(R.id.tv_time).setText(TimeFormatter.formatRelativeTime(item.getCreated_at()));
            // Type 1 gets the comment-on-picture label and every other type value gets the reply
            // label.
            if (item.getType() == 1) {
                holder.getTextView(R.id.tv_type).setText("评论了我的图片");
            } else {
                holder.getTextView(R.id.tv_type).setText("回复了我");
            }
            // v_bg hidden means unread and shown means read; markInformRead makes it visible on
            // tap.
            if (item.getStatus() == 0) {
                holder.getView(R.id.v_bg).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.v_bg).setVisibility(View.VISIBLE);
            }

            // The captured index is rawPosition, which markInformRead uses to index getItems()
            // when it sets status 1.
            holder.getView(R.id.rl_area).setOnClickListener(InformClickListener.create(this, item, rawPosition, holder));
        }
    }

    /**
     * Replaces a null praise list with an empty ArrayList, so Navigator receives an empty list
     * rather than null. The new list stays in the field, so getPraise_inform returns it afterwards
     * instead of null.
     */
    void openPraiseList(View view) {
        if (null == praiseInforms) {
            praiseInforms = new ArrayList<>();
        }
        Navigator.openNotifyLikeFocus(context, NotifyLikeFocusActivity.TYPE_PRAISE, (ArrayList) praiseInforms);
    }

    /**
     * Same as openPraiseList, for the follow list and TYPE_FOLLOW.
     */
    void openFollowList(View view) {
        if (null == followInforms) {
            followInforms = new ArrayList<>();
        }
        Navigator.openNotifyLikeFocus(context, NotifyLikeFocusActivity.TYPE_FOLLOW, (ArrayList) followInforms);
    }

    /**
     * Only an unread item (status 0) is reported to the presenter by id and set to status 1, so a
     * rebind keeps it shown as read. AppConfig.unreadNotifyCount drops by one per item marked read and
     * never goes below 0. Already-read items go straight to the post.
     */
    void markInformRead(Inform item, int position, ViewHelper holder, View v) {
        if (item.getStatus() == 0) {
            presenter.search(item.getId());
            getItems().get(position).setStatus(1);
            if (AppConfig.unreadNotifyCount > 0) {
                AppConfig.unreadNotifyCount -= 1;
            }
        }
        // Set for read and unread rows alike, directly on the holder, so the row looks read
        // without waiting for a rebind.
        holder.getView(R.id.v_bg).setVisibility(View.VISIBLE);
        // getExtra() must be non-null here, since its picture id and extras are read on every tap.
        Navigator.openPostDetails(context,
                item.getExtra().getPicture_id(),
                item.getExtra().getExtras());
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getItemLayout(int viewType) {
        return TYPE_HEADER == viewType ? R.layout.notify_header : R.layout.notify_item;
    }
}
