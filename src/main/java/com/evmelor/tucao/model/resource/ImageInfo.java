package com.evmelor.tucao.model.resource;

/**
 * A text material ("吐槽" line) of the picture editor: shown as an image sticker when img_path is
 * set, else as its text.
 */
public class ImageInfo {

    private String text;
    private String img_path;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }
}
