/*
 * Holds the two identifiers a close-order call needs. Both are required and limited to 32
 * characters when bean validation runs on the object, and Lombok's @Data supplies the accessors,
 * equals, hashCode and toString.
 */
package com.valratix.swift.request.trade.order;

import com.valratix.swift.enums.api.SwiftApiDefinitionEnum;
import com.valratix.swift.request.base.SwiftBizRequest;
import com.valratix.swift.response.trade.order.SwiftOrderCloseResponse;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import org.hibernate.validator.constraints.Length;

@Data
public class SwiftOrderCloseRequest extends SwiftBizRequest<SwiftOrderCloseResponse, SwiftApiDefinitionEnum> implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible across recompiles as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = -2213838555177321419L;

    /**
     * 商户号
     */
    @NotBlank
    @Length(max = 32, message = "mchId长度不能超过32")
    private String mchId;

    /**
     * 外部订单号
     */
    @NotBlank
    @Length(max = 32, message = "outTradeNo长度不能超过32")
    private String outTradeNo;

}
