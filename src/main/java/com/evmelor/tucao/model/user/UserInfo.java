/*
 * Serializable holder for one user's profile: nickname, sex, horoscope, birthday, avatar url,
 * personal sign, report and robot markers, timestamps, and follow, follower and fans values.
 * Several accessors use snake_case names such as getCreated_time and getFans_number over camelCase
 * fields, so the property names seen through the accessors differ from the field names. It has no
 * logic, and every value starts as null or zero until it is set.
 */
package com.evmelor.tucao.model.user;

import java.io.Serializable;

public class UserInfo implements Serializable {

    private String id;
    private String nickname;
    /**
     * Stored as a bare int; this class gives its values no meaning.
     */
    private int sex;
    private String horoscope;
    private String birthday;
    private String headimgurl;
    /**
     * Kept as a String rather than a boolean, like userReport.
     */
    private String robot;
    private String createdTime;
    private String updatedTime;
    private String userReport;
    private String personalSign;
    /**
     * An int flag kept beside the two counts that follow, and read and written only through
     * getFollow and setFollow.
     */
    private int follow;
    /**
     * Exposed as getFollower_number and setFollower_number.
     */
    private int followerNumber;
    private int fansNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getHoroscope() {
        return horoscope;
    }

    public void setHoroscope(String horoscope) {
        this.horoscope = horoscope;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getRobot() {
        return robot;
    }

    public void setRobot(String robot) {
        this.robot = robot;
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

    public String getUser_report() {
        return userReport;
    }

    public void setUser_report(String user_report) {
        this.userReport = user_report;
    }

    public String getPersonal_sign() {
        return personalSign;
    }

    public void setPersonal_sign(String personal_sign) {
        this.personalSign = personal_sign;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getFollower_number() {
        return followerNumber;
    }

    public void setFollower_number(int follower_number) {
        this.followerNumber = follower_number;
    }

    public int getFans_number() {
        return fansNumber;
    }

    public void setFans_number(int fans_number) {
        this.fansNumber = fans_number;
    }
}
