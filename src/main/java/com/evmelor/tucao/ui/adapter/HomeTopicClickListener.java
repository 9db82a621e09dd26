package com.evmelor.tucao.ui.adapter;

import android.view.View;

import com.evmelor.tucao.model.entity.Topic;

/**
 * Holds the topic bound to the row, so a tap opens that topic's page.
 */
final class HomeTopicClickListener implements View.OnClickListener {
  private final HomeAdapter adapter;
  private final Topic item;

  private HomeTopicClickListener(HomeAdapter adapter, Topic item) {
    this.adapter = adapter;
    this.item = item;
  }

  public static View.OnClickListener create(HomeAdapter adapter, Topic item) {
    return new HomeTopicClickListener(adapter, item);
  }

  @Override public void onClick(View view) {
    adapter.openTopic(item, view);
  }
}
