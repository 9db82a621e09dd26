package com.evmelor.tucao.model.home;

/**
 * A banner of the home list: its image, and the topic (hid) or page (url) it leads to.
 */
public class Banner {
    private String img_path;
    private String url;
    private String hid;

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHid() {
        return hid;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }
}
