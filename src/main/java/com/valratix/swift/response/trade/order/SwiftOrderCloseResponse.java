/*
 * Close-order response holding only the merchant number on top of the inherited SwiftBizResponse
 * fields.
 */
package com.valratix.swift.response.trade.order;

import com.valratix.swift.response.base.SwiftBizResponse;
import lombok.Data;

import java.io.Serializable;

/**
 * 订单关闭的请求响应参数
 */
@Data
public class SwiftOrderCloseResponse extends SwiftBizResponse implements Serializable {

	/**
	 * Explicit version keeps the serialized form stable.
	 */
	private static final long serialVersionUID = -2213838555386822919L;

	/**
	 * 随行付商户号，最长32位
	 */
	private String mchId;

}
