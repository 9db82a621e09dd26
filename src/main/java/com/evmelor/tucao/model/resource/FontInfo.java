package com.evmelor.tucao.model.resource;

/**
 * A font of the picture editor and the font manager. id names the file (id + ".ttf"); img_res is
 * a local preview for the built-in fonts and downLoad whether the file is on the device, both set
 * by the client only.
 */
public class FontInfo {

    private String id;
    private String font_name;
    private String font_path;
    private String img_path;
    private int img_res;
    private long size;
    private boolean downLoad;

    public FontInfo() {
    }

    public FontInfo(String font_name, String font_path, String id, int img_res, long size, boolean downLoad) {
        this.font_name = font_name;
        this.font_path = font_path;
        this.id = id;
        this.img_res = img_res;
        this.size = size;
        this.downLoad = downLoad;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFont_name() {
        return font_name;
    }

    public void setFont_name(String font_name) {
        this.font_name = font_name;
    }

    public String getFont_path() {
        return font_path;
    }

    public void setFont_path(String font_path) {
        this.font_path = font_path;
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public int getImg_res() {
        return img_res;
    }

    public void setImg_res(int img_res) {
        this.img_res = img_res;
    }

    /**
     * In bytes.
     */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isDownLoad() {
        return downLoad;
    }

    public void setDownLoad(boolean downLoad) {
        this.downLoad = downLoad;
    }

    /**
     * The font manager's name for isDownLoad.
     */
    public boolean isDownload() {
        return downLoad;
    }
}
