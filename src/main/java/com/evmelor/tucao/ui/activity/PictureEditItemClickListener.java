/*
 * Item click listener that hands all four arguments unchanged to the activity's onDmarkClick, so
 * that method can serve an AdapterView; of builds a new instance on each call.
 */
package com.evmelor.tucao.ui.activity;

import android.view.View;
import android.widget.AdapterView;

final class PictureEditItemClickListener implements AdapterView.OnItemClickListener {
  private final PictureEditActivity activity;

  private PictureEditItemClickListener(PictureEditActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView parent, View view, int position, long id) {
    activity.onDmarkClick(parent, view, position, id);
  }

  public static AdapterView.OnItemClickListener of(PictureEditActivity activity) {
    return new PictureEditItemClickListener(activity);
  }
}
