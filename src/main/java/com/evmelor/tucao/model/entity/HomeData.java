package com.evmelor.tucao.model.entity;

import java.util.List;

/**
 * The data of a topic page (huati): the topic, its materials and its posts by heat and by time.
 */
public class HomeData {

    private Topic content;
    private List<MaterialItem> material;
    private List<HotPicture> upload_hot;
    private List<HotPicture> upload_new;

    public Topic getContent() {
        return content;
    }

    public void setContent(Topic content) {
        this.content = content;
    }

    public List<MaterialItem> getMaterial() {
        return material;
    }

    public void setMaterial(List<MaterialItem> material) {
        this.material = material;
    }

    public List<HotPicture> getUpload_hot() {
        return upload_hot;
    }

    public void setUpload_hot(List<HotPicture> upload_hot) {
        this.upload_hot = upload_hot;
    }

    public List<HotPicture> getUpload_new() {
        return upload_new;
    }

    public void setUpload_new(List<HotPicture> upload_new) {
        this.upload_new = upload_new;
    }
}
