package com.evmelor.tucao.event;

/**
 * Posted after a post was deleted; id is the post's picture id.
 */
public class DeletePostEvent {

    private String id;

    public DeletePostEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
