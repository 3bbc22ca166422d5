/*
 * Describes one funding-channel entry of an Alipay bill: the channel, the order amount and the
 * amount actually paid, both in yuan.
 */
package com.valratix.swift.response.trade.item;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 支付宝资金渠道列表的Item
 */
@Data
public class AlipayFundBillListItem implements Serializable {

	/**
	 * Fixed so that serialized items stay compatible.
	 */
	private static final long serialVersionUID = -1945317124595695333L;

	/**
	 * 支付渠道：标准说明参照https://docs.open.alipay.com/204/105803
	 */
	private String fundChannel;

	/**
	 * 目标交易的订单金额，单位为元，两位小数
	 */
	private BigDecimal amount;

	/**
	 * 实付金额，单位为元，两位小数
	 */
	private BigDecimal realAmount;

}
