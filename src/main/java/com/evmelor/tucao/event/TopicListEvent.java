package com.evmelor.tucao.event;

import com.evmelor.tucao.model.entity.HotPicture;

import java.util.List;

/**
 * Carries a loaded page of a topic's hot and new posts to its two list pages.
 */
public class TopicListEvent {

    private boolean refresh;
    private List<HotPicture> upload_hot;
    private List<HotPicture> upload_new;

    public TopicListEvent(boolean refresh, List<HotPicture> upload_hot, List<HotPicture> upload_new) {
        this.refresh = refresh;
        this.upload_hot = upload_hot;
        this.upload_new = upload_new;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public List<HotPicture> getUpload_hot() {
        return upload_hot;
    }

    public List<HotPicture> getUpload_new() {
        return upload_new;
    }
}
