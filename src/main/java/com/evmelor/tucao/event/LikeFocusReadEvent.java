package com.evmelor.tucao.event;

import com.evmelor.tucao.model.notify.Inform;

import java.util.List;

/**
 * Posted when a follow or praise notice is opened; one of the two lists is null.
 */
public class LikeFocusReadEvent {

    private List<Inform> follow_inform;
    private List<Inform> praise_inform;

    public LikeFocusReadEvent(List<Inform> follow_inform, List<Inform> praise_inform) {
        this.follow_inform = follow_inform;
        this.praise_inform = praise_inform;
    }

    public List<Inform> getFollow_inform() {
        return follow_inform;
    }

    public List<Inform> getPraise_inform() {
        return praise_inform;
    }
}
