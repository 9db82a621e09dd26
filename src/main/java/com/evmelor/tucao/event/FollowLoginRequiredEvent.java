package com.evmelor.tucao.event;

/**
 * Posted when the follow button is tapped without a login; source is the screen the header is on.
 */
public class FollowLoginRequiredEvent {

    private Object source;

    public FollowLoginRequiredEvent(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
