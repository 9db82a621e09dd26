package com.evmelor.tucao.model.home;

import com.evmelor.tucao.model.entity.Topic;

import java.util.List;

/**
 * One page of the home list: the banners and the topics. An empty data list ends paging.
 */
public class HomeData {

    private List<Banner> banner;
    private List<Topic> data;

    public List<Banner> getBanner() {
        return banner;
    }

    public void setBanner(List<Banner> banner) {
        this.banner = banner;
    }

    public List<Topic> getData() {
        return data;
    }

    public void setData(List<Topic> data) {
        this.data = data;
    }
}
