/*
 * Lists notifications of one kind, praise or follow, chosen by setType, using one row layout for
 * every row. Tapping a row goes through NotifyDetailClickListener to handleClick. handleClick
 * marks the row read the same way NotifyAdapter does, posts a LikeFocusReadEvent with the current
 * list, and opens either the post or the user's profile. Both convertItem and handleClick read
 * type, so setType should run before rows are bound.
 */
package com.evmelor.tucao.ui.adapter;

import android.content.Context;
import android.view.View;

import com.evmelor.R;
import com.evmelor.tucao.AppConfig;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.event.LikeFocusReadEvent;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.model.notify.Inform;
import com.evmelor.tucao.presenter.NotifyListPresenter;
import com.evmelor.tucao.ui.activity.NotifyLikeFocusActivity;
import com.evmelor.tucao.ui.adapter.base.BaseRecyclerAdapter;
import com.evmelor.tucao.ui.adapter.base.ViewHelper;
import com.evmelor.tucao.util.GlideUtils;
import com.evmelor.tucao.util.TimeFormatter;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public class NotifyDetailAdapter extends BaseRecyclerAdapter<Inform> {
    private NotifyListPresenter presenter;
    /**
     * Compared only with TYPE_PRAISE; any other value gets the follow label and the follow click
     * behaviour.
     */
    private int type;

    public void setType(int type){
        this.type=type;
    }

    @Inject
    public NotifyDetailAdapter(@ContextQualifier("Activity") Context context, NotifyListPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void convertItem(final ViewHelper holder, final Inform item, final int position, final int rawPosition) {
        GlideUtils.displayAvatar(holder.getImageView(R.id.iv_avatar), item.getUser().getHeadimgurl());
        holder.getTextView(R.id.tv_nickName).setText(item.getUser().getNickname());
        holder.getTextView(R.id.tv_time).setText(TimeFormatter.formatRelativeTime(item.getCreated_at()));
        if (type == NotifyLikeFocusActivity.TYPE_PRAISE) {//赞
            holder.getTextView(R.id.tv_type).setText("赞了我的作品");
        } else {//关注
            holder.getTextView(R.id.tv_type).setText("关注了我");
        }
        // Hidden v_bg marks an unread row and shown v_bg marks a read one, as in NotifyAdapter.
        if (item.getStatus() == 0) {
            holder.getView(R.id.v_bg).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.v_bg).setVisibility(View.VISIBLE);
        }

        // rawPosition is the index handleClick uses into getItems() when it sets status 1.
        holder.getView(R.id.rl_area).setOnClickListener(NotifyDetailClickListener.create(this, item, rawPosition, holder));
    }

    /**
     * Marks a row read the same way as NotifyAdapter.markInformRead: an unread item (status 0) is
     * reported once and set to 1, and AppConfig.unreadNotifyCount drops by one without going below 0.
     */
    void handleClick(Inform item, int position, ViewHelper holder, View v) {
        if (item.getStatus() == 0) {
            presenter.search(item.getId());
            getItems().get(position).setStatus(1);
            if (AppConfig.unreadNotifyCount > 0) {
                AppConfig.unreadNotifyCount -= 1;
            }
        }
        // Set directly, so the tapped row shows as read at once; the event below is posted after
        // the status update.
        holder.getView(R.id.v_bg).setVisibility(View.VISIBLE);
        if (type == NotifyLikeFocusActivity.TYPE_PRAISE) {
            // The current list goes in the second event argument for praise and the first
            // for follow, with null in the other. Praise rows then open the post and follow rows
            // open the user's profile.
            EventBus.getDefault().post(new LikeFocusReadEvent(null, getItems()));
            Navigator.openPostDetails(context,
                    item.getExtra().getPicture_id(),
                    item.getExtra().getExtras());
        } else {
            EventBus.getDefault().post(new LikeFocusReadEvent(getItems(),null));
            Navigator.openUserInfo(context, item.getUser().getUserid());
        }
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.notify_item;
    }
}
