/*
 * Lists the Cib services the client can call. Each constant ties the service string sent in the
 * request's service field to a version and to its request and response classes. All seven
 * constants use SwiftConstant.TRADE_API_VERSION_V2. The client reads apiSubURI and version when it
 * fills the common fields, and converts the reply into responseClass. BILL_DOWNLOAD's reply is
 * plain bill text, which the client puts into the response's billFile field.
 */
package com.valratix.swift.enums.api;

import com.valratix.swift.client.base.ISwiftApiDefinition;
import com.valratix.swift.constant.SwiftConstant;
import com.valratix.swift.request.cib.bill.CibBillDownloadRequest;
import com.valratix.swift.request.cib.order.CibOrderQueryRequest;
import com.valratix.swift.request.cib.order.CibOrderRefundRequest;
import com.valratix.swift.request.cib.order.CibRefundQueryRequest;
import com.valratix.swift.request.cib.trade.CibAlipayPreOrderCreateRequest;
import com.valratix.swift.request.cib.trade.CibScanCardPayRequest;
import com.valratix.swift.request.cib.trade.CibWxPreOrderCreateRequest;
import com.valratix.swift.response.cib.trade.bill.CibBillDownloadResponse;
import com.valratix.swift.response.cib.trade.order.CibOrderQueryResponse;
import com.valratix.swift.response.cib.trade.order.CibOrderRefundResponse;
import com.valratix.swift.response.cib.trade.order.CibRefundQueryResponse;
import com.valratix.swift.response.cib.trade.pay.CibAlipayPreOrderCreateResponse;
import com.valratix.swift.response.cib.trade.pay.CibScanCardPayResponse;
import com.valratix.swift.response.cib.trade.pay.CibWxPreOrderCreateResponse;

/**
 * 兴业直连接口定义
 */
public enum CibApiDefinitionEnum implements ISwiftApiDefinition {
    /**
     * 微信公众号/小程序预下单
     */
    WX_PRE_ORDER_CREATE("微信预下单",
        "pay.weixin.jspay",
        SwiftConstant.TRADE_API_VERSION_V2,
        CibWxPreOrderCreateRequest.class,
        CibWxPreOrderCreateResponse.class),

    /**
     * 支付宝服务窗预下单
     */
    ALIPAY_PRE_ORDER_CREATE("支付宝预下单",
        "pay.alipay.jspay",
        SwiftConstant.TRADE_API_VERSION_V2,
        CibAlipayPreOrderCreateRequest.class,
        CibAlipayPreOrderCreateResponse.class),

    /**
     * 被扫下单接口
     */
    SCAN_CARD_CREATE("被扫交易（付款码支付）",
        "unified.trade.micropay",
        SwiftConstant.TRADE_API_VERSION_V2,
        CibScanCardPayRequest.class,
        CibScanCardPayResponse.class),

    /**
     * 订单查询接口
     */
    ORDER_QUERY("订单查询接口",
        "unified.trade.query",
        SwiftConstant.TRADE_API_VERSION_V2,
        CibOrderQueryRequest.class,
        CibOrderQueryResponse.class),

    /**
     * 退款申请发起
     */
    REFUND_CREATE("退款申请发起",
        "unified.trade.refund",
        SwiftConstant.TRADE_API_VERSION_V2,
        CibOrderRefundRequest.class,
        CibOrderRefundResponse.class),

    /**
     * 退款查询接口
     */
    REFUND_QUERY("退款查询接口",
        "unified.trade.refundquery",
        SwiftConstant.TRADE_API_VERSION_V2,
        CibRefundQueryRequest.class,
        CibRefundQueryResponse.class),

    /**
     * 下载对账单
     */
    BILL_DOWNLOAD("下载对账单",
        "pay.bill.merchant",
        SwiftConstant.TRADE_API_VERSION_V2,
        CibBillDownloadRequest.class,
        CibBillDownloadResponse.class);

    /**
     * 接口名称
     */
    private String name;

    /**
     * 接口类型
     */
    private String apiSubURI;

    /**
     * 版本号
     */
    private String version;

    /**
     * The raw Class of the request type that goes with this service.
     */
    private Class requestClass;

    /**
     * The class that parseResponse converts the reply into; it has to extend SwiftBizResponse,
     * because the client calls setResMap on the result.
     */
    private Class responseClass;

    /**
     * Every constant above passes its arguments in the order name, service string, version,
     * request class, response class.
     */
    CibApiDefinitionEnum(String name, String apiSubURI, String version, Class requestClass, Class responseClass) {
        this.name = name;
        this.apiSubURI = apiSubURI;
        this.version = version;
        this.requestClass = requestClass;
        this.responseClass = responseClass;
    }

    /**
     * SwiftApiClientImpl sets this value as the request's service, e.g. pay.bill.merchant for
     * BILL_DOWNLOAD.
     */
    @Override
    public String getApiSubURI() {
        return apiSubURI;
    }

    /**
     * Copied into the request's version field before signing, so it is part of the signed
     * parameters.
     */
    @Override
    public String getVersion() {
        return version;
    }

    /**
     * Raw type, so callers get an unchecked Class.
     */
    @Override
    public Class getRequestClass() {
        return requestClass;
    }

    /**
     * Target type when converting the reply map; a reply key with no matching field is skipped,
     * because unknown properties are ignored.
     */
    @Override
    public Class getResponseClass() {
        return responseClass;
    }
}
