/*
 * Share popup callback for topic details. Choosing a platform shares the topic's web page to it,
 * and the delete option does nothing.
 */
package com.evmelor.tucao.ui.activity;

import com.evmelor.tucao.ui.view.CustomPopupWindow;
import com.evmelor.tucao.util.ShareHelper;

class TopicDetailsShareCallback implements CustomPopupWindow.PopupListener {
    final TopicDetailsActivity activity;

    TopicDetailsShareCallback(TopicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeleteClick() {
    }

    @Override
    public void onSelect(String platform) {
        // Throws on a null platform before sharing
        platform.hashCode();
        // Reads topicInfo when the tap happens for the logo, URL and description, so topicInfo
        // must already be set or this throws.
        ShareHelper.shareWebPage(this.activity, this.activity.topicInfo.getLogo(), this.activity.topicInfo.getUrl(), this.activity.topicInfo.getDescribe(), platform);
        return;
    }
}
