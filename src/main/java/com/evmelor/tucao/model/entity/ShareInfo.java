/*
 * Plain bean of three String properties with no logic. Each is null when the server leaves it out,
 * since nothing sets a default.
 */
package com.evmelor.tucao.model.entity;

/**
 * What a topic is shared with: image, link and text.
 */
public class ShareInfo {

    private String logo;
    private String url;
    private String describe;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
