package com.valratix.swift.enums.base;

/**
 * 签名方式，常量名即请求中的 sign_type
 */
public enum SignTypeEnum {
    /**
     * MD5签名
     */
    MD5,

    /**
     * RSA签名（SHA256withRSA）
     */
    RSA_1_256
}
