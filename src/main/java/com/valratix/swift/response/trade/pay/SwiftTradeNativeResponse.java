/*
 * Reply of the native order service; with snake_case naming, codeUrl is filled from the reply's
 * code_url element.
 */
package com.valratix.swift.response.trade.pay;

import com.valratix.swift.response.base.SwiftBizResponse;
import lombok.Data;

import java.io.Serializable;

/**
 * 扫码支付（二维码支付）响应实体
 */
@Data
public class SwiftTradeNativeResponse extends SwiftBizResponse implements Serializable {

    private static final long serialVersionUID = -2213838555611023871L;

    /**
     * 二维码链接
     */
    private String codeUrl;

    /**
     * 二维码图片地址
     */
    private String codeImgUrl;
}
