/*
 * Connects PostDetailsHeader's nine view fields to the views in its inflated layout and clears
 * them again. ButterKnife.bind in initView passes the header as target and the inflated root as
 * source. bind looks up each id under source through the ButterKnife Finder, which fails with the
 * quoted field description when a required view is absent, then casts the view to the field's
 * type. unbind nulls the same nine fields so the header stops holding view references.
 */
package com.evmelor.tucao.ui.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.camnter.easylikearea.EasyLikeArea;
import com.evmelor.R;
import com.evmelor.tucao.ui.widget.CircleImageView;
import com.evmelor.tucao.ui.widget.DynamicHeightImageView;

public class PostDetailsHeader$$ViewBinder<T extends PostDetailsHeader> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id here must exist in post_details_header_view, because findRequiredView throws when a
   * view is absent instead of leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    // castView throws if the view found under the id is not of the field's type, naming the field
    // in its message; the same lookup-then-cast pair repeats for each field below.
    target.ivAvatar = (CircleImageView) finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = (TextView) finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
    target.ivContent = (DynamicHeightImageView) finder.castView(view, R.id.iv_content, "field 'ivContent'");
    view = finder.findRequiredView(source, R.id.tv_like_count, "field 'tvLikeCount'");
    target.tvLikeCount = (TextView) finder.castView(view, R.id.tv_like_count, "field 'tvLikeCount'");
    view = finder.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount'");
    target.tvCommentCount = (TextView) finder.castView(view, R.id.tv_comment_count, "field 'tvCommentCount'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.topic_ela, "field 'topicEla'");
    target.topicEla = (EasyLikeArea) finder.castView(view, R.id.topic_ela, "field 'topicEla'");
    view = finder.findRequiredView(source, R.id.rl_like_area, "field 'rlLikeArea'");
    target.rlLikeArea = (RelativeLayout) finder.castView(view, R.id.rl_like_area, "field 'rlLikeArea'");
  }

  /**
   * Must mirror bind field for field: a field added there and not cleared here keeps its view
   * reachable from the header after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvTime = null;
    target.ivContent = null;
    target.tvLikeCount = null;
    target.tvCommentCount = null;
    target.tvContent = null;
    target.topicEla = null;
    target.rlLikeArea = null;
  }
}
