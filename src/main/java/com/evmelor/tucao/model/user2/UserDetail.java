package com.evmelor.tucao.model.user2;

/**
 * The answer of update_user and user_uploads: the updated profile, with code 0 on success and
 * error holding the message otherwise.
 */
public class UserDetail extends com.evmelor.tucao.model.user.UserInfo {

    private int code;
    private String error;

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
}
