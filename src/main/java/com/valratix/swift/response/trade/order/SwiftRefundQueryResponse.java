/*
 * Holds the fields returned by a refund query, on top of the shared fields inherited from
 * SwiftBizResponse. Lombok generates the getters, setters and no-argument constructor, so an
 * instance starts empty and is filled field by field. Counts and amounts are boxed Integers, so
 * each can stay null when absent.
 */
package com.valratix.swift.response.trade.order;

import com.valratix.swift.response.base.SwiftBizResponse;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * The generated constructor sets no fields, so every field stays null until a setter assigns it.
 */
@NoArgsConstructor
@Data
public class SwiftRefundQueryResponse extends SwiftBizResponse implements Serializable {

    /**
     * A fixed serial version keeps serialized instances readable across builds while the fields
     * stay compatible.
     */
    private static final long serialVersionUID = -2213838555501558362L;
    /**
     * 交易类型
     */
    private String tradeType;

    /**
     * 商户号
     */
    private String mchId;

    /**
     * 设备号
     */
    private String deviceInfo;

    /**
     * 平台交易号
     */
    private String transactionId;

    /**
     * 系统商户方订单号
     */
    private String outTradeNo;

    /**
     * 第三方交易号
     */
    private String outTransactionId;

    /**
     * 退款笔数
     */
    private Integer refundCount;

    /**
     * 系统商户方退款订单号
     */
    private String outRefundNo;

    /**
     * 退款订单号
     */
    private String refundId;

    /**
     * 第三方退款单号
     */
    private String outRefundId;

    /**
     * 退款渠道
     */
    private String refundChannel;

    /**
     * 退款金额
     */
    private Integer refundFee;

    /**
     * 券退款金额
     */
    private Integer couponRefundFee;

    /**
     * 退款时间
     */
    private String refundTime;

    /**
     * 退款状态
     */
    private String refundStatus;

    /**
     * 退款状态信息
     */
    private String refundStatusInfo;

    /**
     * 分账退款信息
     */
    private String refundProfitShareInfos;
}
