/*
 * Carries a WeChat pre-order result, the token ID and pay-info package, alongside the inherited
 * SwiftBizResponse fields, with Lombok-generated accessors.
 */
package com.valratix.swift.response.cib.trade.pay;

import com.valratix.swift.response.base.SwiftBizResponse;
import lombok.Data;

import java.io.Serializable;

/**
 * 兴业微信下单返回
 */
@Data
public class CibWxPreOrderCreateResponse extends SwiftBizResponse implements Serializable {

    /**
     * Explicit version, so serialized instances stay readable after the class is recompiled.
     */
    private static final long serialVersionUID = -7542020758185730493L;

    /**
     * 令牌ID
     */
    private String tokenId;

    /**
     * 支付数据包
     * 调起微信支付需要使用的支付数据包 完整的调起sdk需要的参数见该网址
     * https://pay.weixin.qq.com/wiki/doc/api/H5.php?chapter=9_20&index=1
     */
    private String payInfo;

}
