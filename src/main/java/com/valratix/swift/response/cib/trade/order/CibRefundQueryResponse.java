/*
 * Holds the fields returned by a refund query on top of the common SwiftBizResponse fields, with
 * no logic of its own. Lombok @Data generates the getters, setters, equals, hashCode and toString.
 * Amounts are Integer counts of fen, so 1.50 yuan arrives as 150. Fields left unset stay null.
 * Refund profit-share details stay one unparsed string.
 */
package com.valratix.swift.response.cib.trade.order;

import com.valratix.swift.response.base.SwiftBizResponse;
import lombok.Data;

import java.io.Serializable;

/**
 * 兴业直连-退款查询-response
 *
 */
@Data
public class CibRefundQueryResponse extends SwiftBizResponse implements Serializable {

	/**
	 * Fixed id, so changing it breaks deserialization of previously serialized instances.
	 */
	private static final long serialVersionUID = -8456710657086062421L;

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
	 * 兴业交易订单号
	 */
	private String transactionId;

	/**
	 * 商户订单号
	 */
	private String outTradeNo;
	
	/**
	 * 三方交易订单号
	 */
	private String outTransactionId;

	/**
	 * 退款次数
	 */
	private Integer refundCount;

	/**
	 * 商户退单号
	 */
	private String outRefundNo;
	
	/**
	 * 兴业退款单号
	 */
	private String refundId;
	
	/**
	 * 三方退款单号
	 */
	private String outRefundId;
	
	/**
	 * 退款渠道
	 */
	private String refundChannel;

	/**
	 * 现金退款金额(分)
	 */
	private Integer refundFee;

	/**
	 * 代金券或立减优惠退款金额(分)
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
	 * 退款分账信息(字符串)
	 *
	 */
	private String refundProfitShareInfos;

}
