/*
 * Checked exception for failed API calls, carrying a message and, optionally, the underlying
 * cause.
 */
package com.valratix.swift.exception;

/**
 * 接口调用异常
 */
public class SwiftApiException extends Exception {

    public SwiftApiException() {
        super();
    }

    public SwiftApiException(String message) {
        super(message);
    }

    public SwiftApiException(String message, Throwable ex) {
        super(message, ex);
    }
}
