/*
 * Holds the fields of a scan-card payment response on top of the shared fields inherited from
 * SwiftBizResponse, with Lombok @Data generating getters, setters, equals, hashCode and toString
 * for every field declared here. The class has no logic of its own; a caller fills it from the
 * payment response and reads values back through the generated accessors. Amounts use mixed types.
 * totalFee, cashFee, couponFee and settlementTotalFee are Integer counts of fen, so 1234 means
 * 12.34 yuan. pointAmount and buyerPayAmount are BigDecimal, and invoiceAmount and receiptAmount
 * are String, so code that adds or compares amounts must convert them to one type and unit first.
 */
package com.valratix.swift.response.trade.pay;

import com.valratix.swift.response.base.SwiftBizResponse;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 扫卡支付响应实体
 *
 */
@Data
public class SwiftScanCardPayResponse extends SwiftBizResponse implements Serializable {

    /**
     * Pinning this value keeps Java serialization accepting bytes written by earlier builds after
     * fields are added. Changing it makes those bytes fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2213838555265935843L;

    /**
     * 需要查询标识
     */
    private String needQuery;

    /**
     * 聚合返回商户号
     */
    private String mchId;

    /**
     * 设备号
     */
    private String deviceInfo;

    /**
     * 微信用户openid
     */
    private String openid;

    /**
     * 微信子openid
     */
    private String subOpenid;

    /**
     * 支付通道参数
     */
    private String tradeType;

    /**
     * 是否关注公众账号
     */
    private String isSubscribe;

    /**
     * 支付结果
     */
    private Integer payResult;

    /**
     * 服务场景 交易类型
     */
    private String payScene;

    /**
     * 支付凭证
     */
    private String payInfo;


    /**
     * 通道流水号
     */
    private String transactionId;

    /**
     * 第三方订单号
     */
    private String outTransactionId;

    /**
     * 支付宝订单号
     */
    private String thirdOrderNo;

    /**
     * 微信子商户下的用户是否关注子商户公众号
     */
    private Integer subIsSubscribe;

    /**
     * 微信子公众号appid
     */
    private String subAppid;

    /**
     * 聚合生成的订单号
     */
    private String outTradeNo;

    /**
     * 用户订单总金额(单位：分)
     */
    private Integer totalFee;

    /**
     * 现金支付金额(单位：分)
     */
    private Integer cashFee;

    /**
     * 可开发票的金额
     */
    private String invoiceAmount;

    /**
     * 买家支付宝账号
     */
    private String buyerLogonId;

    /**
     * 买家在支付宝的用户id
     */
    private String buyerUserId;

    /**
     * 积分抵扣金额
     */
    private BigDecimal pointAmount;

    /**
     * 优惠(单位：分)
     */
    private Integer couponFee;

    /**
     * 卡券详情
     */
    private String promotionDetail;

    /**
     * 商户折扣信息(微信)
     */
    private String discountGoodsDetail;

    /**
     * 资金明细
     */
    private String fundBillList;

    /**
     * 实收金额
     */
    private String receiptAmount;

    /**
     * 买家付款的金额
     */
    private BigDecimal buyerPayAmount;

    /**
     * 货币类型
     */
    private String feeType;

    /**
     * 商家数据包
     */
    private String attach;

    /**
     * 银行类型
     */
    private String bankType;

    /**
     * uuid
     */
    private String uuid;

    /**
     * 银行流水号
     */
    private String bankBillno;

    /**
     * 交易完成时间
     */
    private String timeEnd;

    /**
     * 营销折扣金额
     */
    private Integer mdiscount;

    /**
     * 现金支付币种
     */
    private String cashFeeType;

    /**
     * 支付完成时间
     */
    private String gmtPayment ;

    /**
     * 应结订单金额(单位：分)
     */
    private Integer settlementTotalFee;

}
