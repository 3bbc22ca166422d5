/*
 * Holds the parameters for an order lookup, and the superclass generics tie the request to
 * SwiftOrderQueryResponse. Only mchId is required. The @Length limits accept null, so outTradeNo
 * and transactionId are each optional, and a request that carries neither still passes these
 * constraints.
 */
package com.valratix.swift.request.trade.order;

import com.valratix.swift.enums.api.SwiftApiDefinitionEnum;
import com.valratix.swift.request.base.SwiftBizRequest;
import com.valratix.swift.response.trade.order.SwiftOrderQueryResponse;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import org.hibernate.validator.constraints.Length;

@Data
public class SwiftOrderQueryRequest extends SwiftBizRequest<SwiftOrderQueryResponse, SwiftApiDefinitionEnum> implements Serializable {

    /**
     * An explicit serialVersionUID pins the serialized form, so changing it makes previously
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = -2213838555833871630L;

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

}
