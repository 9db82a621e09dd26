/*
 * Unchecked exception with four constructors that hand message and cause unchanged to
 * RuntimeException; no throws declaration is required.
 */
package com.evmelor.tucao.exception;

public class DataException extends RuntimeException {

    public DataException() {
        super();
    }

    public DataException(String message) {
        super(message);
    }

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }

    public DataException(Throwable cause) {
        super(cause);
    }
}
