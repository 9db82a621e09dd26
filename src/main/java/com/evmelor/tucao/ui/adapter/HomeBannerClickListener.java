package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.home.Banner;

/**
 * Holds one banner of the home strip; a tap opens what the banner points to.
 */
final class HomeBannerClickListener implements View.OnClickListener {
  private final HomeAdapter adapter;
  private final Banner banner;

  private HomeBannerClickListener(HomeAdapter adapter, Banner banner) {
    this.adapter = adapter;
    this.banner = banner;
  }

  public static View.OnClickListener create(HomeAdapter adapter, Banner banner) {
    return new HomeBannerClickListener(adapter, banner);
  }

  @Override public void onClick(View view) {
    adapter.openBanner(banner, view);
  }
}
