/*
 * Holds one reply as a plain bean: its id, the sender's id and nickname, the receiver's id and
 * nickname, and the text. There is no logic beyond the accessors.
 */
package com.evmelor.tucao.model.entity;

/**
 * A reply under a top-level comment, from one user to another.
 */
public class ReplyComment {

    /**
     * Nothing here points to the parent Comment. The only link is the parent's alt list that holds
     * this object.
     */
    private String comment_id;
    private String from_id;
    private String from_nickname;
    private String to_id;
    private String to_nickname;
    private String content;
    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getFrom_id() {
        return from_id;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public String getFrom_nickname() {
        return from_nickname;
    }

    public void setFrom_nickname(String from_nickname) {
        this.from_nickname = from_nickname;
    }

    public String getTo_id() {
        return to_id;
    }

    public void setTo_id(String to_id) {
        this.to_id = to_id;
    }

    public String getTo_nickname() {
        return to_nickname;
    }

    public void setTo_nickname(String to_nickname) {
        this.to_nickname = to_nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
