package com.valratix.swift.response.trade.order;

import com.valratix.swift.response.base.SwiftBizResponse;
import lombok.Data;

import java.io.Serializable;

/**
 * 订单查询的请求响应参数
 */
@Data
public class SwiftOrderQueryResponse extends SwiftBizResponse implements Serializable {

    /**
     * Fixed serialization version; changing it breaks deserializing earlier instances. The amounts
     * below are Integer fen, not yuan: a totalFee of 1234 means 12.34 yuan, unlike
     * AlipayFundBillListItem's BigDecimal yuan. Because the fields are boxed, an absent couponFee
     * or mdiscount is null rather than 0, so check for null before doing arithmetic.
     */
    private static final long serialVersionUID = -2213838555699009449L;

    /**
     * 随行付商户号，最长32位
     */
    private String mchId;

    /**
     * 终端设备号
     */
    private String deviceInfo;

    /**
     * 交易状态。参见trade_state.md
     */
    private String tradeState;

    /**
     * 交易状态描述，不固定，具体可见trade_state_desc.md中对应的描述
     */
    private String tradeStateDesc;

    /**
     * 交易类型
     */
    private String tradeType;

    /**
     * 1:用户openid
     * 2:用:是否关注公众账号
     * 3:预下单 OPENINFO
     * 4:app OPENID
     * 5:alipay 用户id
     */
    private String openid;

    /**
     * 用户是否关注公众账号，Y-关注，N-未关注。
     */
    private String isSubscribe;

    /**
     * 通道商订单号
     * 通道商的交易流水号
     */
    private String transactionId;

    /**
     * 渠道订单号
     * 随行付的交易流水号
     */
    private String outTransactionId;

    /**
     * 外部单号
     */
    private String thirdOrderNo;

    /**
     * 随行付订单号
     */
    private String outTradeNo;

    /**
     * 订单总金额 订单总金额，单位为分
     */
    private Integer totalFee;

    /**
     * 现金券金额 代金券金额<=订单金额，默认值0
     */
    private Integer couponFee;

    /**
     * 营销详情
     */
    private String promotionDetail;

    /**
     * 货币类型
     * 目前只支持CNY
     */
    private String feeType;

    /**
     * 商家数据包
     * 原样返回
     */
    private String attach;

    /**
     * 微信返回的字段，无别的通道用微信
     * 详见公众号支付返回参数结果说明
     * https://pay.weixin.qq.com/wiki/doc/api/H5.php?chapter=9_7&index=8
     */
    private String bankType;

    /**
     * 微信支付订单号
     */
    private String bankBillno;

    /**
     * 订单完成时间
     */
    private String timeEnd;

    /**
     * 支付时间
     * yyyy-mm-dd hh:mm:ss
     */
    private String gmtPayment;

    /**
     * 【优惠金额】
     * 订单号的优惠金额=微信免充值券+支付宝优惠券+口碑优惠券
     */
    private Integer mdiscount;

}
