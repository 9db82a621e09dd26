/*
 * Carries a sign-in answer as a bean: the status code and message, then the user's id, avatar and
 * sex. A body that lacks code leaves it at 0, so it reads as success.
 */
package com.evmelor.tucao.model.user2;

/**
 * The answer of login, register and WeChat sign-in. code 0 means success; otherwise error holds
 * the message.
 */
public class UserInfo {

    private int code;
    private String error;
    /**
     * Spelled userid with no underscore, the same as Inform.User and unlike user_id in the entity
     * classes.
     */
    private String userid;
    private String headimgurl;
    private String sex;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
