package com.evmelor.tucao.model.common;

/**
 * One collected post of the "my collections" list. id is the collected post's id, the value that
 * cancel_collect takes back.
 */
public class PictureInfo {

    private String id;
    private String upload_id;
    private String img_path;
    private int extras;
    private String from_type;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpload_id() {
        return upload_id;
    }

    public void setUpload_id(String upload_id) {
        this.upload_id = upload_id;
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public int getExtras() {
        return extras;
    }

    public void setExtras(int extras) {
        this.extras = extras;
    }

    public String getFrom_type() {
        return from_type;
    }

    public void setFrom_type(String from_type) {
        this.from_type = from_type;
    }
}
