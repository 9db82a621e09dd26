/*
 * Holds one top-level comment as a plain bean: its id, the author's id, nickname, avatar and sex,
 * the text, its creation time, and the replies under it. It has no logic beyond getters and
 * setters.
 */
package com.evmelor.tucao.model.entity;

import java.util.List;

/**
 * A top-level comment of a post, with its replies in alt.
 */
public class Comment {

    /**
     * Ids are kept as Strings, so they are compared as text, not as numbers.
     */
    private String comment_id;
    private String user_id;
    private String nickname;
    private String headimgurl;
    private String sex;
    private String content;
    /**
     * The time stays the server's text and is not parsed here.
     */
    private String created_time;
    /**
     * Nothing sets alt, so it stays null when the key is absent, and a reader of getAlt must check
     * for null before looping.
     */
    private List<ReplyComment> alt;

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public List<ReplyComment> getAlt() {
        return alt;
    }

    public void setAlt(List<ReplyComment> alt) {
        this.alt = alt;
    }
}
