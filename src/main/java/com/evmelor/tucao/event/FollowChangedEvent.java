package com.evmelor.tucao.event;

/**
 * Posted by the profile header's follow button; follow is the state before the tap, source the
 * screen the header is on (every open profile screen hears the event).
 */
public class FollowChangedEvent {

    private boolean follow;
    private Object source;

    public FollowChangedEvent(boolean follow, Object source) {
        this.follow = follow;
        this.source = source;
    }

    public boolean isFollow() {
        return follow;
    }

    public Object getSource() {
        return source;
    }
}
