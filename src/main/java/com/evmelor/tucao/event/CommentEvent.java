/*
 * Event naming the tapped comment and who a reply would go to. status tells a comment (1) from a
 * reply (2). It has no setters, so every value is fixed by the constructor. Its parameters are
 * positional, and from_id, parent_id, picture_id, to_id and top_id are all Strings, so swapping
 * two of them still compiles and sends the reply to the wrong target.
 */
package com.evmelor.tucao.event;

/**
 * Posted when a comment (status 1) or a reply (status 2) is tapped; carries the reply target.
 */
public class CommentEvent {

    private int status;
    private String name;
    private int feedback;
    private String from_id;
    private String parent_id;
    private String picture_id;
    private String to_id;
    private String top_id;

    /**
     * Arguments are kept as given. Nothing is checked or copied, so null ids pass through to the
     * receiver.
     */
    public CommentEvent(int status, String name, int feedback, String from_id, String parent_id,
                        String picture_id, String to_id, String top_id) {
        this.status = status;
        this.name = name;
        this.feedback = feedback;
        this.from_id = from_id;
        this.parent_id = parent_id;
        this.picture_id = picture_id;
        this.to_id = to_id;
        this.top_id = top_id;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public int getFeedback() {
        return feedback;
    }

    public String getFrom_id() {
        return from_id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getPicture_id() {
        return picture_id;
    }

    public String getTo_id() {
        return to_id;
    }

    public String getTop_id() {
        return top_id;
    }
}
