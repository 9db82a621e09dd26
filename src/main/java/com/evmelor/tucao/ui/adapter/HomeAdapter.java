package com.evmelor.tucao.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.evmelor.R;
import com.evmelor.tucao.di.ContextQualifier;
import com.evmelor.tucao.helper.navigation.Navigator;
import com.evmelor.tucao.model.entity.Topic;
import com.evmelor.tucao.model.home.Banner;
import com.evmelor.tucao.ui.adapter.base.BaseRecyclerAdapter;
import com.evmelor.tucao.ui.adapter.base.ViewHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * Home topic list. Rows inside the header count (TopicFragment sets 1) show the banner strip, and
 * every later row is one topic. A tapped topic opens its topic page.
 */
public class HomeAdapter extends BaseRecyclerAdapter<Topic> {
    private static final int TYPE_BANNER = 1;
    private static final int TYPE_TOPIC = 2;

    private List<Banner> banners;

    @Inject
    public HomeAdapter(@ContextQualifier("Fragment") Context context) {
        super(context);
    }

    /**
     * Only stores the banners; the strip is redrawn with the next refresh of the list.
     */
    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    @Override
    public void convertItem(ViewHelper holder, Topic item, int position, int rawPosition) {
        if (getItemViewType(position) == TYPE_BANNER) {
            LinearLayout bannerLayout = holder.getView(R.id.ll_banner);
            // Rows are recycled, so the previous banners are dropped before adding the current ones.
            bannerLayout.removeAllViews();
            if (banners != null) {
                // Each banner is as wide as the screen; the strip scrolls sideways.
                int width = context.getResources().getDisplayMetrics().widthPixels;
                for (Banner banner : banners) {
                    ImageView bannerView = new ImageView(context);
                    bannerView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
                    bannerView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(context).load(banner.getImg_path()).placeholder(R.mipmap.default_img).dontAnimate().into(bannerView);
                    bannerView.setOnClickListener(HomeBannerClickListener.create(this, banner));
                    bannerLayout.addView(bannerView);
                }
            }
        } else {
            Glide.with(context).load(item.getImg_path()).placeholder(R.mipmap.default_img).dontAnimate().centerCrop()
                    .into(holder.getImageView(R.id.iv_content));
            holder.getTextView(R.id.tv_title).setText(item.getTitle());
            holder.getTextView(R.id.tv_content).setText(item.getContent());
            holder.getTextView(R.id.tv_count).setText(item.getUpload_count() + "条吐槽");
            holder.getView(R.id.rl_item).setOnClickListener(HomeTopicClickListener.create(this, item));
        }
    }

    final void openTopic(Topic item, View view) {
        Navigator.openTopicDetails(context, item.getId());
    }

    /**
     * A banner leads to its topic (hid), or else to its web page (url).
     */
    final void openBanner(Banner banner, View view) {
        if (!TextUtils.isEmpty(banner.getHid())) {
            Navigator.openTopicDetails(context, banner.getHid());
        } else if (!TextUtils.isEmpty(banner.getUrl())) {
            Navigator.openWebPage(context, banner.getUrl());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position < getHeaderCount() ? TYPE_BANNER : TYPE_TOPIC;
    }

    @Override
    public int getItemLayout(int viewType) {
        return viewType == TYPE_BANNER ? R.layout.home_banner : R.layout.home_topic_item;
    }
}
