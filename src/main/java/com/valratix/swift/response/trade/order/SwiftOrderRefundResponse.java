/*
 * Refund reply with the same fields as the Cib one. A refused refund still arrives here, with
 * resultCode and errCode set, rather than as an exception.
 */
package com.valratix.swift.response.trade.order;

import com.valratix.swift.response.base.SwiftBizResponse;
import lombok.Data;

import java.io.Serializable;

/**
 * 订单退款的请求响应参数
 */
@Data
public class SwiftOrderRefundResponse extends SwiftBizResponse implements Serializable {

    private static final long serialVersionUID = -2213838555427119052L;

    /**
     * 平台交易号
     */
    private String transactionId;

    /**
     * 商户订单号
     */
    private String outTradeNo;

    /**
     * 商户退款单号
     */
    private String outRefundNo;

    /**
     * 平台退款单号
     */
    private String refundId;

    /**
     * 退款渠道
     */
    private String refundChannel;

    /**
     * 退款金额(分)
     */
    private Integer refundFee;

    /**
     * 代金券或立减优惠退款金额(分)
     */
    private Integer couponRefundFee;
}
