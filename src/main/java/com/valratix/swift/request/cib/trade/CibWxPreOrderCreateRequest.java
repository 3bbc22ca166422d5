/*
 * Holds the parameters of a WeChat pre-order creation call as a Serializable bean whose generic
 * types bind it to its response class and an API definition enum. Lombok's @Data generates
 * accessors, equals and hashCode. Bean Validation annotations mark required fields with @NotBlank,
 * or @NotNull for totalFee, and cap string lengths, but they only take effect when a validator is
 * run on the instance. totalFee is an Integer with no range constraint, and mchCreateIp and
 * goodsDetail carry no length limit.
 */
package com.valratix.swift.request.cib.trade;

import com.valratix.swift.enums.api.CibApiDefinitionEnum;
import com.valratix.swift.request.base.SwiftBizRequest;
import com.valratix.swift.response.cib.trade.pay.CibWxPreOrderCreateResponse;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import org.hibernate.validator.constraints.Length;

/**
 * 微信预下单接口
 */
@Data
public class CibWxPreOrderCreateRequest extends SwiftBizRequest<CibWxPreOrderCreateResponse, CibApiDefinitionEnum> implements Serializable{

    /**
     * Fixed so Java serialization keeps matching this class; changing it makes earlier serialized
     * forms fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4923387832892814923L;

    /**特约商户号*/
    @NotBlank
    @Length(max = 15,message = "mchId长度不能超过15")
    private String mchId;

    /**商户订单号*/
    @NotBlank
    @Length(max = 32,message = "outTradeNo长度不能超过32")
    private String outTradeNo;

    /**是否原生态申请*/
    @NotBlank
    @Length(max = 1,message = "isRaw长度不能超过1")
    private String isRaw;

    /**子商户公众账号id */
    @NotBlank
    @Length(max = 32,message = "subAppid长度不能超过32")
    private String subAppid;

    /**用户标识*/
    @NotBlank
    @Length(max = 128,message = "subOpenid长度不能超过128")
    private String subOpenid;

    /**客户端IP*/
    @NotBlank
    private String mchCreateIp;

    /**接口回调地址*/
    @NotBlank
    @Length(max = 255,message = "notifyUrl长度不能超过255")
    private String notifyUrl;

    /**交易起始时间*/
    @Length(max = 14,message = "timeStart长度不能超过14")
    private String timeStart;

    /**交易结束时间*/
    @Length(max = 14,message = "timeExpire长度不能超过14")
    private String timeExpire;

    /**商品描述*/
    @NotBlank
    @Length(max = 128,message = "body长度不能超过128")
    private String body;

    /**设备号*/
    @Length(max = 32,message = "deviceInfo长度不能超过32")
    private String deviceInfo;

    /**服务商操作员*/
    @Length(max = 32,message = "opUserId长度不能超过32")
    private String opUserId;

    /**商品详情*/
    private String goodsDetail;

    /**商品标记*/
    @Length(max = 32,message = "goodsTag长度不能超过32")
    private String goodsTag;

    /**交易金额*/
    @NotNull
    private Integer totalFee;

    /**是否需要开发票 true false*/
    private Boolean needReceipt;

    /**用户自定义参数（回传）*/
    @Length(max = 127,message = "attach长度不能超过127")
    private String attach;
}
