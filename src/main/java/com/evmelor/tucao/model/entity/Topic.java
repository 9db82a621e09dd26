/*
 * Plain bean of a topic's id, title, text, image path and post count, with no logic beyond getters
 * and setters.
 */
package com.evmelor.tucao.model.entity;

/**
 * A topic: the header of the topic page and a row of the home list.
 */
public class Topic {

    private String id;
    private String title;
    private String content;
    private String img_path;
    /**
     * An int that defaults to 0 when absent. It is sent apart from HomeData's post lists, so it
     * need not match their sizes.
     */
    private int upload_count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public int getUpload_count() {
        return upload_count;
    }

    public void setUpload_count(int upload_count) {
        this.upload_count = upload_count;
    }
}
