package com.evmelor.tucao.event;

import com.evmelor.tucao.model.entity.PraiseUser;

import java.util.List;

/**
 * Posted after a post was liked or unliked; carries the new flag, count and liker list.
 */
public class LikeEvent {

    private String id;
    private int isLike;
    private long count;
    private List<PraiseUser> praise_list;

    public LikeEvent(String id, int isLike, long count, List<PraiseUser> praise_list) {
        this.id = id;
        this.isLike = isLike;
        this.count = count;
        this.praise_list = praise_list;
    }

    public String getId() {
        return id;
    }

    public int getIsLike() {
        return isLike;
    }

    public long getCount() {
        return count;
    }

    public List<PraiseUser> getPraise_list() {
        return praise_list;
    }
}
