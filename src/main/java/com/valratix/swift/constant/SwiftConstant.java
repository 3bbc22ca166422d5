package com.valratix.swift.constant;

/**
 * SWIFT版本号
 */
public class SwiftConstant {

    /**
     * 交易平台 API version
     */
    public static final String TRADE_API_VERSION_V2 = "2.0";

    /**
     * 商户平台 API version
     */
    public static final String MERCHANT_API_VERSION_V1 = "1.0";

    /**
     * 结算平台/II类户 API version
     */
    public static final String SETTLEMENT_API_VERSION_V1 = "1.0";

}
