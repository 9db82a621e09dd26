/*
 * Binds the views of the picture-editing screen into the fields of a PictureEditActivity target,
 * and clears them again. bind looks each view up by its layout id through the finder, casts it to
 * the field's type and stores it, and attaches click listeners to the two tappable text views.
 * unbind nulls the same eleven fields, so the target keeps no view references afterwards. bind
 * must run before the target reads any of these fields. Every lookup uses findRequiredView, the
 * ButterKnife lookup that throws when the id is absent, so a layout missing any of these ids fails
 * at bind time rather than later.
 */
package com.evmelor.tucao.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmelor.R;
import com.evmelor.tucao.ui.widget.picture_edit.DMarkRecyclerView;
import com.evmelor.tucao.ui.widget.picture_edit.FontTextView;
import com.evmelor.tucao.ui.widget.stickerview.StickerView;

public class PictureEditActivity$$ViewBinder<T extends com.evmelor.tucao.ui.activity.PictureEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines first finds the view and then casts
    // and stores it, and the description string passed to both calls is what names the field in
    // the error if the id or the type does not match.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'done'");
    target.tvDone = finder.castView(view, R.id.tv_done, "field 'tvDone'");
    // The listener is built with both this binder and the target, and is attached only after
    // tvDone has been assigned.
    view.setOnClickListener(new PictureEditDoneClickListener(this, target));
    view = finder.findRequiredView(source, R.id.bar_layout, "field 'barLayout'");
    target.barLayout = finder.castView(view, R.id.bar_layout, "field 'barLayout'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.sticker_view, "field 'stickerView'");
    target.stickerView = finder.castView(view, R.id.sticker_view, "field 'stickerView'");
    view = finder.findRequiredView(source, R.id.rv_dmark, "field 'rvDmark'");
    target.rvDmark = finder.castView(view, R.id.rv_dmark, "field 'rvDmark'");
    view = finder.findRequiredView(source, R.id.rv_fonts, "field 'rvFonts'");
    target.rvFonts = finder.castView(view, R.id.rv_fonts, "field 'rvFonts'");
    view = finder.findRequiredView(source, R.id.tv_tucao, "field 'tvTucao' and method 'tuCao'");
    target.tvTucao = finder.castView(view, R.id.tv_tucao, "field 'tvTucao'");
    // Same pattern as tv_done: tv_tucao is both stored in a field and given its own click
    // listener.
    view.setOnClickListener(new PictureEditTuCaoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.iv_sticker, "field 'ivSticker'");
    target.ivSticker = finder.castView(view, R.id.iv_sticker, "field 'ivSticker'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields set in bind are cleared; the click listeners stay attached to the views
    // themselves.
    target.toolbar = null;
    target.tvDone = null;
    target.barLayout = null;
    target.ivImg = null;
    target.stickerView = null;
    target.rvDmark = null;
    target.rvFonts = null;
    target.tvTucao = null;
    target.rlContent = null;
    target.tvContent = null;
    target.ivSticker = null;
  }
}
