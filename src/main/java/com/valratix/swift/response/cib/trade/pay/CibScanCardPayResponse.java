/*
 * Holds the result of a scan-or-card payment as a flat set of fields added to the shared base
 * response. It stores values only and has no logic of its own. Money fields use mixed types:
 * totalFee, cashFee, couponFee, mdiscount and settlementTotalFee are whole fen, so totalFee 150
 * means 1.50 yuan. pointAmount and buyerPayAmount are BigDecimal, while invoiceAmount and
 * receiptAmount stay as strings. Callers must convert these before comparing or adding them.
 */
package com.valratix.swift.response.cib.trade.pay;

import com.valratix.swift.response.base.SwiftBizResponse;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from the fields declared in
 * this class, so any new field is picked up without hand-written accessors.
 */
@Data
public class CibScanCardPayResponse extends SwiftBizResponse implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling. Changing
     * this value makes Java serialization reject older serialized forms with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -3103019356206393912L;
    /**
     * [Y]是否需要查询，Y：是，N：否。
     */
    private String needQuery;
    /**
     * [Y]商户号
     */
    private String mchId;
    /**
     * [N]设备号
     */
    private String deviceInfo;
    /**
     * [N]以微信openid作为用户标示时的用户openId
     */
    private String openid;
    /**
     * [C]以微信appid作为用户标示时的用户openId
     */
    private String subOpenid;
    /**
     * [Y]交易类型
     */
    private String tradeType;
    /**
     * [N]是否关注公众账号
     */
    private String isSubscribe;
    /**
     * 支付结果（0-轮询查询成功，1-查询超时，2-交易不存在，3-退款，4-支付中，5-冲正，6-规则限制，9-上游支付失败）
     */
    private Integer payResult;
    /**
     * [Y]支付方式
     */
    private String payScene;
    /**
     * [Y]二维码信息
     */
    private String payInfo;
    /**
     * [N]兴业平台交易号
     */
    private String transactionId;
    /**
     * [N]兴业第三方来源交易号
     */
    private String outTransactionId;
    /**
     * [Y]三方平台交易号(微信交易号/支付宝交易号)
     */
    private String thirdOrderNo;
    /**
     * [N]用户是否关注子商户公众账号
     */
    private Integer subIsSubscribe;
    /**
     * [C]小程序APPID
     */
    private String subAppid;
    /**
     * [Y]商户系统内部订单号
     */
    private String outTradeNo;
    /**
     * [Y]订单总金额，单位为分，只能为整数
     */
    private Integer totalFee;
    /**
     * [Y]订单用户实际支付金额，单位为分，只能为整数
     */
    private Integer cashFee;
    /**
     * [N]开票金额
     */
    private String invoiceAmount;
    /**
     * [N]买家支付宝账号
     */
    private String buyerLogonId;
    /**
     * [N]买家的支付宝用户ID
     */
    private String buyerUserId;
    /**
     * [N]积分金额
     */
    private BigDecimal pointAmount;
    /**
     * [N]代金券或立减优惠金额
     */
    private Integer couponFee;
    /**
     * [N]优惠明细列表
     */
    private String promotionDetail;
    /**
     * [N]返回从属商品优惠信息明细
     */
    private String discountGoodsDetail;
    /**
     * [N]支付宝支付明细
     */
    private String fundBillList;
    /**
     * [C]实收金额
     */
    private String receiptAmount;
    /**
     * [N]付款金额，买家实付金额，不包含红包等商家优惠
     */
    private BigDecimal buyerPayAmount;
    /**
     * [N]货币类型
     */
    private String feeType;
    /**
     * [N]商家数据包
     */
    private String attach;
    /**
     * [N]付款银行
     */
    private String bankType;
    /**
     * [N]支付宝交易号，微信支付订单号
     */
    private String uuid;
    /**
     * [Y]微信交易号
     */
    private String bankBillno;
    /**
     * [C]支付完成时间
     */
    private String timeEnd;
    /**
     * [N]商家优惠金额
     */
    private Integer mdiscount;
    /**
     * [C]银行类型为微信时的字段
     */
    private String cashFeeType;
    /**
     * [N]付款时间
     */
    private String gmtPayment;
    /**
     * [C]平台贴牌服务商应付金额，单位为分，只能为整数
     */
    private Integer settlementTotalFee;
}
