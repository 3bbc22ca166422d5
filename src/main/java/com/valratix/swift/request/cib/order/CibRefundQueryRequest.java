/*
 * Carries the parameters of a refund-status query, bound by its generic superclass to a
 * CibRefundQueryResponse result and a CibApiDefinitionEnum descriptor. Only mchId must be
 * non-blank, and every string field is capped at 32 characters; no annotation here requires any of
 * the order or refund identifiers.
 */
package com.valratix.swift.request.cib.order;

import com.valratix.swift.enums.api.CibApiDefinitionEnum;
import com.valratix.swift.request.base.SwiftBizRequest;
import com.valratix.swift.response.cib.trade.order.CibRefundQueryResponse;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import org.hibernate.validator.constraints.Length;

/**
 * Lombok generates accessors, toString, equals and hashCode from this class's own fields only,
 * leaving out superclass state.
 */
@Data
public class CibRefundQueryRequest extends SwiftBizRequest<CibRefundQueryResponse, CibApiDefinitionEnum> implements Serializable {

    /**
     * A fixed value keeps serialized instances readable after recompiling, as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1676411372837173460L;

    /**
     * 渠道分配的商户号
     */
    @NotBlank
    @Length(max = 32, message = "mchId长度不能超过32")
    private String mchId;

    /**
     * 外部订单号，与兴业提供的订单号二选一
     */
    @Length(max = 32, message = "outTradeNo长度不能超过32")
    private String outTradeNo;

    /**
     * 兴业交易流水号，兴业提供的订单号
     */
    @Length(max = 32, message = "transactionId长度不能超过32")
    private String transactionId;

    /**
     * 外部订单退款号
     */
    @Length(max = 32, message = "outRefundNo长度不能超过32")
    private String outRefundNo;

    /**
     * 兴业订单退款流水号
     */
    @Length(max = 32, message = "refundId长度不能超过32")
    private String refundId;
}
