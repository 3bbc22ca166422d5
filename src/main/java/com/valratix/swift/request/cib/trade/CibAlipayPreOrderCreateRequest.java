/*
 * Carries the parameters for creating an Alipay pre-order, bound by its generic superclass to a
 * CibAlipayPreOrderCreateResponse result and a CibApiDefinitionEnum descriptor. Bean Validation
 * requires mchId, outTradeNo, body, mchCreateIp and notifyUrl to be non-blank and totalFee to be
 * non-null. The remaining fields are optional: @Length accepts null and only rejects over-long
 * values, so a missing buyerId passes while a 101-character one fails. These checks run only when
 * a validator is applied to the instance.
 */
package com.valratix.swift.request.cib.trade;

import com.valratix.swift.enums.api.CibApiDefinitionEnum;
import com.valratix.swift.request.base.SwiftBizRequest;
import com.valratix.swift.response.cib.trade.pay.CibAlipayPreOrderCreateResponse;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import org.hibernate.validator.constraints.Length;

/**
 * Lombok's generated equals and hashCode compare only the fields declared here, so two requests
 * differing only in inherited state count as equal.
 */
@Data
public class CibAlipayPreOrderCreateRequest extends SwiftBizRequest<CibAlipayPreOrderCreateResponse, CibApiDefinitionEnum>
        implements Serializable {

    /**
     * Pinning the version lets serialized requests stay readable after recompiling, as long as
     * field changes are compatible.
     */
    private static final long serialVersionUID = -5305817249126440366L;

    /**
     * 商户号
     */
    @NotBlank
    @Length(max = 15, message = "mchId长度不能超过15")
    private String mchId;

    /**
     * 商户order号，外部订单号
     */
    @NotBlank
    @Length(max = 32, message = "outTradeNo长度不能超过32")
    private String outTradeNo;

    /**
     * 订单总金额
     */
    @NotNull
    private Integer totalFee;

    /**
     * 商品描述
     */
    @NotBlank
    @Length(max = 128, message = "body长度不能超过128")
    private String body;

    /**
     * 买家支付宝账号
     */
    @Length(max = 100, message = "buyerLogonId长度不能超过100")
    private String buyerLogonId;

    /**
     * 买家支付宝用户号
     */
    @Length(max = 100, message = "buyerId长度不能超过100")
    private String buyerId;

    /**
     * 客户端IP
     */
    @NotBlank
    private String mchCreateIp;

    /**
     * 异步通知地址
     */
    @NotBlank
    @Length(max = 255, message = "notifyUrl长度不能超过255")
    private String notifyUrl;

    /**
     * 支付宝交易开始时间
     */
    @Length(max = 14, message = "timeStart长度不能超过14")
    private String timeStart;

    /**
     * 交易过期时间
     */
    @Length(max = 14, message = "timeExpire长度不能超过14")
    private String timeExpire;

    /**
     * 交易超时表达式
     */
    private String qrCodeTimeoutExpress;

    /**
     * 商户终端号
     */
    @Length(max = 32, message = "deviceInfo长度不能超过32")
    private String deviceInfo;

    /**
     * 操作员帐号，默认为商户号
     */
    @Length(max = 32, message = "opUserId长度不能超过32")
    private String opUserId;

    /**
     * 商品明细列表
     */
    private String goodsDetail;

    /**
     * 商品标记
     */
    @Length(max = 32, message = "goodsTag长度不能超过32")
    private String goodsTag;

    /**
     * 是否开发票
     */
    private Boolean needReceipt;

    /**
     * 附加数据
     */
    @Length(max = 127, message = "attach长度不能超过127")
    private String attach;

    /**
     * 是否限制信用卡
     */
    @Length(max = 1, message = "limitCreditPay长度不能超过1")
    private String limitCreditPay;

    /**
     * 花呗分期数,可选参数，中文如下：3-3个月；6-6个月；12-12个月
     */
    private String hbFqNum;

    /**
     * 花呗承担费率,可选参数，中文如下：0-商户承担手续费；100-用户承担手续费
     */
    private String hbFqSellerPercent;

}
