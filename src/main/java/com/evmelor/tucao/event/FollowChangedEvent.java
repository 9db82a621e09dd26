package com.evmelor.tucao.event;

/**
 * Posted by the profile header's follow button; follow is the state before the tap.
 */
public class FollowChangedEvent {

    private boolean follow;

    public FollowChangedEvent(boolean follow) {
        this.follow = follow;
    }

    public boolean isFollow() {
        return follow;
    }
}
