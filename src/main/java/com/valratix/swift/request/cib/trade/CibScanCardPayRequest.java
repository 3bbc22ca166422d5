/*
 * Holds the fields of a payment request that is paid with an authorization code: merchant and
 * order numbers, description, amount, client IP and optional extras. Bean Validation annotations
 * state which fields are required and how long each string may be. The class extends
 * SwiftBizRequest, typed with CibScanCardPayResponse as the response and CibApiDefinitionEnum as
 * the API definition.
 */
package com.valratix.swift.request.cib.trade;

import com.valratix.swift.enums.api.CibApiDefinitionEnum;
import com.valratix.swift.request.base.SwiftBizRequest;
import com.valratix.swift.response.cib.trade.pay.CibScanCardPayResponse;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import org.hibernate.validator.constraints.Length;

@Data
public class CibScanCardPayRequest extends SwiftBizRequest<CibScanCardPayResponse, CibApiDefinitionEnum> implements Serializable {

    /**
     * serialVersionUID:序列化用.
     */
    private static final long serialVersionUID = -7492994878279349376L;

    /**
     * 收单商户号
     */
    @NotBlank
    @Length(max = 32, message = "mchId长度不能超过32")
    private String mchId;
    /**
     * 订单号
     */
    @NotBlank
    @Length(max = 32, message = "outTradeNo长度不能超过" + 32)
    private String outTradeNo;
    /**
     * 终端设备号
     */
    @Length(max = 32, message = "deviceInfo长度不能超过" + 32)
    private String deviceInfo;
    /**
     * 商品描述
     */
    @NotBlank
    @Length(max = 128, message = "body长度不能超过128")
    private String body;
    /**
     * 商品详情
     */
    @Length(max = 1024, message = "goodsDetail长度不能超过1024")
    private String goodsDetail;
    /**
     * 分账信息
     */
    @Length(max = 512, message = "profitShareInfos长度不能超过512")
    private String profitShareInfos;
    /**
     * 交易可分期期数
     */
    private String hbFqNum;
    /**
     * 交易可分期承担方
     */
    private String hbFqSellerPercent;
    /**
     * 子商户公众账号
     */
    @Length(max = 32, message = "subAppid长度不能超过32")
    private String subAppid;
    /**
     * 附加数据
     */
    @Length(max = 127, message = "attach长度不能超过127")
    private String attach;
    /**
     * 是否开具小票信息
     */
    private Boolean needReceipt;
    /**
     * 订单总金额
     */
    @NotNull
    private Integer totalFee;
    /**
     * 用户终端IP
     */
    @NotBlank
    private String mchCreateIp;
    /**
     * 授权码
     */
    @NotBlank
    @Length(max = 128, message = "authCode长度不能超过128")
    private String authCode;
    /**
     * 订单生成时间
     */
    @Length(max = 14, message = "timeStart长度不能超过14")
    private String timeStart;
    /**
     * 订单失效时间
     */
    @Length(max = 14, message = "timeExpire长度不能超过14")
    private String timeExpire;
    /**
     * 操作员
     */
    @Length(max = 32, message = "opUserId长度不能超过32")
    private String opUserId;
    /**
     * 子设备号
     */
    @Length(max = 32, message = "opDeviceId长度不能超过32")
    private String opDeviceId;
    /**
     * 优惠标识
     */
    @Length(max = 32, message = "goodsTag长度不能超过32")
    private String goodsTag;

}
