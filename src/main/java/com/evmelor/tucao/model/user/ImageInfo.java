/*
 * Plain data holder for one image record. It carries the owner's nickname and avatar, counts of
 * comments, praise, collects and extras, and flags for whether the current user praised or
 * collected it. Most accessors use snake_case names such as getImg_path or getIs_praise over
 * camelCase fields, so the property names seen through the accessors differ from the field names.
 * There is no logic beyond get and set, and every field starts as null or zero.
 */
package com.evmelor.tucao.model.user;

public class ImageInfo {

    /**
     * Exposed as getUser_id and setUser_id rather than under its own field name.
     */
    private String userId;
    private String hash;
    private String imgPath;
    /**
     * Kept as a String, like checkStatus and userReport, so callers compare text rather than a
     * boolean or a number.
     */
    private String isRelease;
    /**
     * Size is kept as a string; width and height are numbers, since the cards divide them.
     */
    private int width;
    private int height;
    /**
     * Only stored and returned; nothing here parses it into a number.
     */
    private String size;
    private String type;
    private String checkStatus;
    private String userReport;
    private int comment;
    /**
     * Praise is a long, unlike the other counts, which are int.
     */
    private long praise;
    /**
     * Typed as Object, so a caller must check or cast what it holds before using it.
     */
    private Object introduce;
    private String createdTime;
    private String updatedTime;
    private String uploadId;
    private int extras;
    private int collect;
    /**
     * Stored as an int flag, as is isCollect; this class gives the values no meaning.
     */
    private int isPraise;
    private int isCollect;
    private String nickname;
    private String headimgurl;

    public String getUser_id() {
        return userId;
    }

    public void setUser_id(String user_id) {
        this.userId = user_id;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getImg_path() {
        return imgPath;
    }

    public void setImg_path(String img_path) {
        this.imgPath = img_path;
    }

    public String getIs_release() {
        return isRelease;
    }

    public void setIs_release(String is_release) {
        this.isRelease = is_release;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCheck_status() {
        return checkStatus;
    }

    public void setCheck_status(String check_status) {
        this.checkStatus = check_status;
    }

    public String getUser_report() {
        return userReport;
    }

    public void setUser_report(String user_report) {
        this.userReport = user_report;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public long getPraise() {
        return praise;
    }

    public void setPraise(long praise) {
        this.praise = praise;
    }

    public Object getIntroduce() {
        return introduce;
    }

    public void setIntroduce(Object introduce) {
        this.introduce = introduce;
    }

    public String getCreated_time() {
        return createdTime;
    }

    public void setCreated_time(String created_time) {
        this.createdTime = created_time;
    }

    public String getUpdated_time() {
        return updatedTime;
    }

    public void setUpdated_time(String updated_time) {
        this.updatedTime = updated_time;
    }

    public String getUpload_id() {
        return uploadId;
    }

    public void setUpload_id(String upload_id) {
        this.uploadId = upload_id;
    }

    public int getExtras() {
        return extras;
    }

    public void setExtras(int extras) {
        this.extras = extras;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getIs_praise() {
        return isPraise;
    }

    public void setIs_praise(int is_praise) {
        this.isPraise = is_praise;
    }

    public int getIs_collect() {
        return isCollect;
    }

    public void setIs_collect(int is_collect) {
        this.isCollect = is_collect;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
