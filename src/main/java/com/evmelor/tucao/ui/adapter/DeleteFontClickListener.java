/*
 * Click listener bound to one font row. A click calls FontManagerAdapter.deleteFont with the font
 * captured at bind time and the clicked view. convertItem makes a new instance on each bind, so
 * the font is the one shown when the row was last bound.
 */
package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.resource.FontInfo;

final class DeleteFontClickListener implements View.OnClickListener {
  private final FontManagerAdapter adapter;
  private final FontInfo font;

  private DeleteFontClickListener(FontManagerAdapter adapter, FontInfo font) {
    this.adapter = adapter;
    this.font = font;
  }

  public static View.OnClickListener create(FontManagerAdapter adapter, FontInfo font) {
    return newTask(adapter, font);
  }

  private static View.OnClickListener newTask(FontManagerAdapter adapter, FontInfo font) {
    return new DeleteFontClickListener(adapter, font);
  }

  @Override public void onClick(View v) {
    adapter.deleteFont(font, v);
  }
}
