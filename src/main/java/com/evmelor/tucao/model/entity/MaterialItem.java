package com.evmelor.tucao.model.entity;

/**
 * A material picture of a topic.
 */
public class MaterialItem {
    private String picture_path;

    public String getPicture_path() {
        return picture_path;
    }

    public void setPicture_path(String picture_path) {
        this.picture_path = picture_path;
    }
}
