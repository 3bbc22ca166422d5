/*
 * Carries an Alipay pre-order reply: order info and a payment link as strings, plus inherited
 * SwiftBizResponse fields.
 */
package com.valratix.swift.response.cib.trade.pay;

import com.valratix.swift.response.base.SwiftBizResponse;
import lombok.Data;

import java.io.Serializable;

/**
 * 兴业直连-支付宝预下单-response
 *
 */
@Data
public class CibAlipayPreOrderCreateResponse extends SwiftBizResponse implements Serializable {

	/**
	 * Fixed serialization id; keep it stable.
	 */
	private static final long serialVersionUID = -3985488211949285288L;

	/**
	 * 下单信息
	 */
	private String payInfo;

	/**
	 * 支付链接
	 */
	private String payUrl;
}
