package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.resource.FontInfo;

/**
 * Holds the font bound to the row and its position, so a tap downloads that font.
 */
final class FontDownloadClickListener implements View.OnClickListener {
  private final MyFontAdapter adapter;
  private final FontInfo font;
  private final int position;

  private FontDownloadClickListener(MyFontAdapter adapter, FontInfo font, int position) {
    this.adapter = adapter;
    this.font = font;
    this.position = position;
  }

  public static View.OnClickListener create(MyFontAdapter adapter, FontInfo font, int position) {
    return new FontDownloadClickListener(adapter, font, position);
  }

  @Override public void onClick(View view) {
    adapter.downloadFont(font, position, view);
  }
}
