/*
 * Unchecked exception whose four constructors pass message and cause straight to RuntimeException,
 * so throwing it needs no throws clause.
 */
package com.evmelor.tucao.exception;

public class ApiException extends RuntimeException {

    public ApiException() {
        super();
    }

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }
}
