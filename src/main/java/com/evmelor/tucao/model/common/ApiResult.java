package com.evmelor.tucao.model.common;

/**
 * Answer of the feedback endpoint, {"code":200,"error":"提交成功"}. The error field carries the
 * message text whatever the outcome.
 */
public class ApiResult {
    private String error;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
