/*
 * Holds the parameters for refunding an order, tied to SwiftOrderRefundResponse through the
 * superclass generics. mchId, outRefundNo and opUserId must be non-blank, and totalFee and
 * refundFee must be non-null. The other fields are optional and checked only for length, because
 * @Length treats null as valid. outTradeNo and transactionId both identify the order, and no
 * constraint here requires either one.
 */
package com.valratix.swift.request.trade.order;

import com.valratix.swift.enums.api.SwiftApiDefinitionEnum;
import com.valratix.swift.request.base.SwiftBizRequest;
import com.valratix.swift.response.trade.order.SwiftOrderRefundResponse;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import org.hibernate.validator.constraints.Length;

@Data
public class SwiftOrderRefundRequest extends SwiftBizRequest<SwiftOrderRefundResponse, SwiftApiDefinitionEnum> implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized refund requests readable after recompiling while
     * the fields stay compatible.
     */
    private static final long serialVersionUID = -2213838555897461183L;

    /**
     * 商户号
     */
    @NotBlank
    @Length(max = 32, message = "mchId长度不能超过32")
    private String mchId;

    /**
     * 外部订单号
     */
    @Length(max = 32, message = "outTradeNo长度不能超过32")
    private String outTradeNo;

    /**
     * 第三方渠道交易流水号
     */
    @Length(max = 32, message = "transactionId长度不能超过32")
    private String transactionId;

    /**
     * 退款订单号
     */
    @NotBlank
    @Length(max = 32, message = "outRefundNo长度不能超过32")
    private String outRefundNo;

    /**
     * 原支付金额
     */
    @NotNull
    private Integer totalFee;

    /**
     * 退款金额
     */
    @NotNull
    private Integer refundFee;

    /**
     * 操作员工号ID
     */
    @NotBlank
    @Length(max = 32, message = "opUserId长度不能超过32")
    private String opUserId;

    /**
     * 退款渠道
     */
    @Length(max = 16, message = "refundChannel长度不能超过16")
    private String refundChannel;

    /**
     * 设备号
     */
    @Length(max = 32, message = "deviceInfo长度不能超过32")
    private String deviceInfo;

    /**
     * 订单描述
     */
    @Length(max = 127, message = "body长度不能超过127")
    private String body;

    /**
     * 退款账单分账回退详情
     */
    @Length(max = 512, message = "refundProfitShareInfos长度不能超过512")
    private String refundProfitShareInfos;

}
