/*
 * Holds the fields of a barcode-scan payment request and binds it, through the SwiftBizRequest
 * type parameters, to SwiftScanCardPayResponse and SwiftApiDefinitionEnum. Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString. The constraint annotations take
 * effect only when a Bean Validation validator is run on an instance. @NotBlank rejects null,
 * empty or whitespace-only values of mchId, outTradeNo, body, mchCreateIp and authCode, and
 * @NotNull requires totalFee. @Length rejects overlong values but accepts null, so fields that
 * carry only @Length are optional.
 */
package com.valratix.swift.request.trade.pay;

import com.valratix.swift.enums.api.SwiftApiDefinitionEnum;
import com.valratix.swift.request.base.SwiftBizRequest;
import com.valratix.swift.response.trade.pay.SwiftScanCardPayResponse;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import org.hibernate.validator.constraints.Length;

/**
 * 刷卡支付
 */
@Data
public class SwiftScanCardPayRequest extends SwiftBizRequest<SwiftScanCardPayResponse, SwiftApiDefinitionEnum> implements Serializable{
	
	/**
	 * A fixed serialVersionUID keeps older serialized instances readable after recompiling.
	 * Changing it makes them fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -2213838555500238644L;

	/**
	 * 	商户号
	 */
	@NotBlank
	@Length(max = 32,message = "mchId长度不能超过32")
	private String mchId;

	/**
	 * 	商户订单号
	 */
	@NotBlank
	@Length(max = 32,message = "outTradeNo长度不能超过32")
	private String outTradeNo;

	/**
	 * 	终端设备号
	 */
	@Length(max = 32,message = "deviceInfo长度不能超过32")
	private String deviceInfo;

	/**
	 * 	商品描述
	 * 长度限制在128内
	 */
	@NotBlank
	@Length(max = 128,message = "body长度不能超过128")
	private String body;

	/**
	 * 	商品详情
	 * 长度限制在1024内
	 */
	@Length(max = 1024,message = "goodsDetail长度不能超过1024")
	private String goodsDetail;

	/**
	 * 	分账信息
	 */
	@Length(max = 512,message = "profitShareInfos长度不能超过512")
	private String profitShareInfos;

	/**
	 * 花呗分期数
	 */
	private String hbFqNum;

	/**
	 * 花呗分期手续费承担比例
	 */
	private String hbFqSellerPercent;

	/**
	 * 	子公众号APPID
	 */
	@Length(max = 32,message = "subAppid长度不能超过32")
	private String subAppid;

	/**
	 * 	附加数据
	 * 长度限制在127内
	 */
	@Length(max = 127,message = "attach长度不能超过127")
	private String attach;

	/**
	 * 	是否需要电子发票
	 */
	private Boolean needReceipt;

	/**
	 * 	总金额
	 */
	@NotNull
	private Integer totalFee;

	/**
	 * 	终端IP
	 */
	@NotBlank
	private String mchCreateIp;

	/**
	 * 	授权码
	 * 手机钱包中的条码
	 */
	@NotBlank
	@Length(max = 128,message = "authCode长度不能超过128")
	private String authCode;

	/**
	 * 	开始时间
	 * 格式为yyyyMMddHHmmss
	 */
	@Length(max = 14,message = "timeStart长度不能超过14")
	private String timeStart;

	/**
	 * 	失效时间
	 * 格式为yyyyMMddHHmmss
	 */
	@Length(max = 14,message = "timeExpire长度不能超过14")
	private String timeExpire;

	/**
	 * 	操作用户ID
	 * 长度限制在32内
	 */
	@Length(max = 32,message = "opUserId长度不能超过32")
	private String opUserId;

	/**
	 * 	操作设备ID
	 */
	@Length(max = 32,message = "opDeviceId长度不能超过32")
	private String opDeviceId;

	/**
	 * 	商品标记
	 * 长度限制在32内
	 */
	@Length(max = 32,message = "goodsTag长度不能超过32")
	private String goodsTag;
}
