package com.valratix.swift.request.trade.pay;

import com.valratix.swift.enums.api.SwiftApiDefinitionEnum;
import com.valratix.swift.request.base.SwiftBizRequest;
import com.valratix.swift.response.trade.pay.SwiftTradeNativeResponse;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import org.hibernate.validator.constraints.Length;

/**
 * <p>
 * 扫码支付 （二维码支付）
 * </p>
 *
 **/
@Data
public class SwiftTradeNativeRequest extends SwiftBizRequest<SwiftTradeNativeResponse, SwiftApiDefinitionEnum> implements Serializable {

    /**
     * 序列化id
     */
    private static final long serialVersionUID = -2213838555842917514L;
    /**
     * 商户ID
     */
    @NotBlank
    @Length(max = 15, message = "mchId长度不能超过15")
    private String mchId;

    /**
     * 商城订单号
     */
    @NotBlank
    @Length(max = 32, message = "outTradeNo长度不能超过32")
    private String outTradeNo;

    /**
     * 门店机具编号
     */
    @Length(max = 32, message = "deviceInfo长度不能超过32")
    private String deviceInfo;

    /**
     * 门店操作员
     */
    @Length(max = 32, message = "opUserId长度不能超过32")
    private String opUserId;

    /**
     * 商品描述
     */
    @NotBlank
    @Length(max = 128, message = "body长度不能超过128")
    private String body;

    /**
     * 分账信息：收款商户,分帐金额(元) 多个收款商户用;隔开
     * 例：008310000099990,1.10;008310000099991,1.20
     */
    @Length(max = 512, message = "profitShareInfos长度不能超过512")
    private String profitShareInfos;

    /**
     * 花呗分期数
     */
    private String hbFqNum;

    /**
     * 花呗分期卖家承担比例
     */
    private String hbFqSellerPercent;

    /**
     * 附加信息
     */
    @Length(max = 127, message = "attach长度不能超过127")
    private String attach;

    /**
     * 微信小程序subAppId
     */
    @Length(max = 32, message = "subAppid长度不能超过32")
    private String subAppid;

    /**
     * 支付金额
     */
    @NotNull
    private Integer totalFee;

    /**
     * 是否需要发票
     */
    private Boolean needReceipt;

    /**
     * 创建ip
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
     * 前端回跳地址
     */
    @Length(max = 255, message = "callbackUrl长度不能超过255")
    private String callbackUrl;

    /**
     * 订单生成时间
     */
    @Length(max = 14, message = "timeStart长度不能超过14")
    private String timeStart;

    /**
     * 订单超时时间
     */
    @Length(max = 14, message = "timeExpire长度不能超过14")
    private String timeExpire;

    /**
     * 商品标记
     */
    @Length(max = 32, message = "goodsTag长度不能超过32")
    private String goodsTag;

    /**
     * 限定用户使用时能否使用信用卡
     */
    @Length(max = 32, message = "limitCreditPay长度不能超过32")
    private String limitCreditPay;
}
