/*
 * Refund request parameters for the CIB API, bound by generics to CibOrderRefundResponse. Merchant
 * id, refund number, operator, total fee and refund fee are required, with maximum lengths on the
 * string fields.
 */
package com.valratix.swift.request.cib.order;

import com.valratix.swift.enums.api.CibApiDefinitionEnum;
import com.valratix.swift.request.base.SwiftBizRequest;
import com.valratix.swift.response.cib.trade.order.CibOrderRefundResponse;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.ToString;
import org.hibernate.validator.constraints.Length;

@ToString
@Data
public class CibOrderRefundRequest extends SwiftBizRequest<CibOrderRefundResponse, CibApiDefinitionEnum> implements
        Serializable {

    private static final long serialVersionUID = 8486522592836430298L;
    /**
     * 商户号
     */
    @NotBlank
    @Length(max = 32, message = "mchId长度不能超过32")
    private String mchId;

    /**
     * 商户订单号
     */
    @Length(max = 32, message = "outTradeNo长度不能超过32")
    private String outTradeNo;

    /**
     * 第三方交易号
     */
    @Length(max = 32, message = "transactionId长度不能超过32")
    private String transactionId;

    /**
     * 商户退款识别码
     */
    @NotBlank
    @Length(max = 32, message = "outRefundNo长度不能超过32")
    private String outRefundNo;

    /**
     * 订单总金额
     */
    @NotNull
    private Integer totalFee;

    /**
     * 退款总金额
     */
    @NotNull
    private Integer refundFee;

    /**
     * 操作员号
     */
    @NotBlank
    @Length(max = 32, message = "opUserId长度不能超过32")
    private String opUserId;

    /**
     * 退款类型
     */
    @Length(max = 16, message = "refundChannel长度不能超过16")
    private String refundChannel;

    /**
     * 设备号
     */
    @Length(max = 32, message = "deviceInfo长度不能超过32")
    private String deviceInfo;

    /**
     * 商品描述
     */
    @Length(max = 127, message = "body长度不能超过127")
    private String body;

    /**
     * 分账信息
     */
    @Length(max = 512, message = "refundProfitShareInfos长度不能超过512")
    private String refundProfitShareInfos;

}
