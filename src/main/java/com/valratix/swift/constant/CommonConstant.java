/*
 * Holds shared HTTP defaults: two timeout values of 8000 each, charset names, and the JSON content
 * type with a UTF-8 charset.
 */
package com.valratix.swift.constant;

public class CommonConstant {

    public static final int DEFAULT_CONNECTION_TIMEOUT = 8000;

    public static final int DEFAULT_READ_TIMEOUT = 8000;

    /**
     * 字符集编码
     */
    public static final String UTF_8 = "utf-8";
    /**
     * Same charset as UTF_8 in upper case; Java charset lookups ignore case, so either spelling
     * resolves to one charset.
     */
    public static final String UTF_8_UP = "UTF-8";
    public static final String GBK = "GBK";

    /**
     * JSON报文的 Content-Type
     */
    public static final String JSON_CONTENT_TYPE = "application/json;charset=utf-8";

}
