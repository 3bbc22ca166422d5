/*
 * Holds the parameters for looking up a refund, tied to SwiftRefundQueryResponse via the
 * superclass generics. Only mchId is mandatory. outTradeNo, transactionId, outRefundNo and
 * refundId are each optional and limited to 32 characters, so validation accepts any subset of
 * them, including none.
 */
package com.valratix.swift.request.trade.order;

import com.valratix.swift.enums.api.SwiftApiDefinitionEnum;
import com.valratix.swift.request.base.SwiftBizRequest;
import com.valratix.swift.response.trade.order.SwiftRefundQueryResponse;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import org.hibernate.validator.constraints.Length;

/**
 * 退款单查询
 */
@Data
public class SwiftRefundQueryRequest extends SwiftBizRequest<SwiftRefundQueryResponse, SwiftApiDefinitionEnum> implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible across recompiles while the
     * fields are unchanged.
     */
    private static final long serialVersionUID = -2213838555534008758L;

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
    @Length(max = 32, message = "outRefundNo长度不能超过32")
    private String outRefundNo;

    /**
     * 退款单号
     */
    @Length(max = 32, message = "refundId长度不能超过32")
    private String refundId;

}
