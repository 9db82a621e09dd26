package com.evmelor.tucao.model.api;

/**
 * Wrapper {"code":200,"result":T,"msg":"..."}. Callers mostly judge by a non-null result.
 */
public class ApiResponse<T> {

    private int code;
    private T result;
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
