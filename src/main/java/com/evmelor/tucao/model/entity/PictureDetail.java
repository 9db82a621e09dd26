/*
 * Holds one post as a plain bean, with only getters and setters. It carries the author, the image
 * path and size, the text, the time, the like count and flag, the likers, and a comment figure.
 */
package com.evmelor.tucao.model.entity;

import java.util.List;

/**
 * A post as shown on cards and in the details header. is_praise is for the user who asked.
 */
public class PictureDetail {

    private String picture_id;
    private String user_id;
    private String nickname;
    private String headimgurl;
    private String sex;
    private String img_path;
    /**
     * Width and height are ints that default to 0 when absent. A ratio built from them needs a
     * zero check: 0 as a divisor in integer division throws ArithmeticException.
     */
    private int width;
    private int height;
    private String introduce;
    private String created_time;
    /**
     * The like count is a long, while comment below is an int, so the like count has the wider
     * range.
     */
    private long praise;
    /**
     * An int flag, not a boolean. It defaults to 0 when the key is missing, and the meaning of
     * other values is left to the server.
     */
    private int is_praise;
    /**
     * Stays null when the key is absent. The PraiseUser entries here are parcelable, so the list
     * can be put into an Intent as it stands.
     */
    private List<PraiseUser> praise_list;
    private int comment;
    /**
     * A single int, not a list; the comments themselves sit beside this object in
     * HotPicture.comment_list.
     */
    public String getPicture_id() {
        return picture_id;
    }

    public void setPicture_id(String picture_id) {
        this.picture_id = picture_id;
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

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public long getPraise() {
        return praise;
    }

    public void setPraise(long praise) {
        this.praise = praise;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }

    public List<PraiseUser> getPraise_list() {
        return praise_list;
    }

    public void setPraise_list(List<PraiseUser> praise_list) {
        this.praise_list = praise_list;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }
}
