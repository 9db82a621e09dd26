package com.evmelor.tucao.model.api;

/**
 * Wrapper {"code":200,"data":T,"msg":"..."}. code 200 means success; on failure several endpoints
 * put the message text in data.
 */
public class ErrorResult<T> {

    private int code;
    private T data;
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
