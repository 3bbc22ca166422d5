/*
 * Parameters for a bill download, tied to CibApiDefinitionEnum and the generic SwiftBizResponse. A
 * merchant id, bill date and bill type are all required.
 */
package com.valratix.swift.request.cib.bill;

import com.valratix.swift.enums.api.CibApiDefinitionEnum;
import com.valratix.swift.request.base.SwiftBizRequest;
import com.valratix.swift.response.base.SwiftBizResponse;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import org.hibernate.validator.constraints.Length;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString. The validation annotations
 * check blankness and maximum length only, not the format of the date or type.
 */
@Data
public class CibBillDownloadRequest extends SwiftBizRequest<SwiftBizResponse, CibApiDefinitionEnum> implements
        Serializable {

    private static final long serialVersionUID = -6371550037690744515L;

    /**
     * 商户号
     */
    @NotBlank
    @Length(max = 32, message = "mchId长度不能超过32")
    private String mchId;

    /**
     * 账单日期
     */
    @NotBlank
    @Length(max = 8, message = "billDate长度不能超过8")
    private String billDate;

    /**
     * 账单类型
     */
    @NotBlank
    @Length(max = 8, message = "billType长度不能超过8")
    private String billType;

}
