/*
 * Order query parameters for the CIB API, bound by generics to CibOrderQueryResponse. Only mchId
 * is required; outTradeNo and transactionId both pass validation when null.
 */
package com.valratix.swift.request.cib.order;

import com.valratix.swift.enums.api.CibApiDefinitionEnum;
import com.valratix.swift.request.base.SwiftBizRequest;
import com.valratix.swift.response.cib.trade.order.CibOrderQueryResponse;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.ToString;
import org.hibernate.validator.constraints.Length;

@ToString
@Data
public class CibOrderQueryRequest extends SwiftBizRequest<CibOrderQueryResponse, CibApiDefinitionEnum> implements
        Serializable {

    private static final long serialVersionUID = 7655832131122969868L;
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


}
