/*
 * Carries an order-query result: merchant and device, trade state and type, payer, order numbers
 * from the merchant, the channel and third parties, amounts and payment times. Amounts are
 * Integer, so a missing amount stays null rather than zero, and times are kept as plain strings.
 */
package com.valratix.swift.response.cib.trade.order;

import com.valratix.swift.response.base.SwiftBizResponse;
import lombok.Data;

import java.io.Serializable;

@Data
public class CibOrderQueryResponse extends SwiftBizResponse implements Serializable {

	/**
	 * Fixed serialization id; changing it stops earlier serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 3641274209636527650L;
	
	/**
	 * 商户号
	 */
    private String mchId;

    /**
	 * 设备号
	 */
    private String deviceInfo;

    /**
	 * 交易状态
	 */
    private String tradeState;

    /**
	 * 交易状态描述
	 */
    private String tradeStateDesc;

    /**
     * 交易类型
     */
    private String tradeType;

    /**
	 * 用户标识
	 */
    private String openid;

    /**
	 * 是否关注公众账号
	 */
    private String isSubscribe;

	/**
	 * 通道订单号
	 */
	private String transactionId;

    /**
     * 第三方交易号
     */
	private String outTransactionId;

	/**
	 * 第三方订单号
	 */
	private String thirdOrderNo;

	/**
	 * 商户订单号
	 */
	private String outTradeNo;

	/**
	 * 订单总金额
	 */
    private Integer totalFee;

	/**
	 * 代金券金额
	 */
    private Integer couponFee;

	/**
	 * 优惠信息
	 */
    private String promotionDetail;

	/**
	 * 货币种类
	 */
    private String feeType;

	/**
	 * 商家数据包
	 */
    private String attach;

	/**
	 * 付款银行
	 */
    private String bankType;

	/**
	 * 银行订单号
	 */
    private String bankBillno;
	
	/**
	 * 支付完成时间
	 */
	private String timeEnd;
	
	/**
	 * 通道订单最近一次完成交易的时间
	 */
	private String gmtPayment;
	
	/**
	 * 实际支付的总金额
	 */
	private Integer mdiscount;

}
