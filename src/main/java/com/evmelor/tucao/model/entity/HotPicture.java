package com.evmelor.tucao.model.entity;

import java.util.List;

/**
 * A post card or the post details: the post and its comments.
 */
public class HotPicture {

    private PictureDetail picture;
    private List<Comment> comment_list;

    public PictureDetail getPicture() {
        return picture;
    }

    public void setPicture(PictureDetail picture) {
        this.picture = picture;
    }

    public List<Comment> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<Comment> comment_list) {
        this.comment_list = comment_list;
    }
}
