/*
 * Lists each supported trade operation with a display name, a service identifier of the form
 * "unified.trade.*", an API version, and the request and response classes bound to it. Through
 * ISwiftApiDefinition, callers holding a constant can read the identifier, version and both
 * classes without naming the operation. All six constants use TRADE_API_VERSION_V2. To add an
 * operation, a maintainer adds a constant here with its matching request and response pair.
 */
package com.valratix.swift.enums.api;

import com.valratix.swift.client.base.ISwiftApiDefinition;
import com.valratix.swift.constant.SwiftConstant;
import com.valratix.swift.request.trade.order.SwiftOrderCloseRequest;
import com.valratix.swift.request.trade.order.SwiftOrderQueryRequest;
import com.valratix.swift.request.trade.order.SwiftOrderRefundRequest;
import com.valratix.swift.request.trade.order.SwiftRefundQueryRequest;
import com.valratix.swift.request.trade.pay.SwiftScanCardPayRequest;
import com.valratix.swift.request.trade.pay.SwiftTradeNativeRequest;
import com.valratix.swift.response.trade.order.SwiftOrderCloseResponse;
import com.valratix.swift.response.trade.order.SwiftOrderQueryResponse;
import com.valratix.swift.response.trade.order.SwiftOrderRefundResponse;
import com.valratix.swift.response.trade.order.SwiftRefundQueryResponse;
import com.valratix.swift.response.trade.pay.SwiftScanCardPayResponse;
import com.valratix.swift.response.trade.pay.SwiftTradeNativeResponse;

/**
 * Each constant's values are fixed at class load, and the enum's fields are never reassigned, so
 * every lookup of a constant returns the same values.
 */
public enum SwiftApiDefinitionEnum implements ISwiftApiDefinition {
    /**
     * 主扫下单接口
     */
    PRE_ORDER_CREATE("主扫交易（定额码）",
        "unified.trade.native",
        SwiftConstant.TRADE_API_VERSION_V2,
        SwiftTradeNativeRequest.class,
        SwiftTradeNativeResponse.class),

    /**
     * 被扫下单接口
     */
    SCAN_CARD_CREATE("被扫交易（付款码支付）",
        "unified.trade.micropay",
        SwiftConstant.TRADE_API_VERSION_V2,
        SwiftScanCardPayRequest.class,
        SwiftScanCardPayResponse.class),

    /**
     * 退款申请发起
     */
    REFUND_CREATE("退款申请发起",
        "unified.trade.refund",
        SwiftConstant.TRADE_API_VERSION_V2,
        SwiftOrderRefundRequest.class,
        SwiftOrderRefundResponse.class),

    /**
     * 退款查询接口
     */
    REFUND_QUERY("退款查询接口",
        "unified.trade.refundquery",
        SwiftConstant.TRADE_API_VERSION_V2,
        SwiftRefundQueryRequest.class,
        SwiftRefundQueryResponse.class),

    /**
     * 关单交易
     */
    ORDER_CLOSE("关单交易",
        "unified.trade.close",
        SwiftConstant.TRADE_API_VERSION_V2,
        SwiftOrderCloseRequest.class,
        SwiftOrderCloseResponse.class),

    /**
     * 订单查询接口
     */
    ORDER_QUERY("订单查询接口",
        "unified.trade.query",
        SwiftConstant.TRADE_API_VERSION_V2,
        SwiftOrderQueryRequest.class,
        SwiftOrderQueryResponse.class);


    /**
     * Human-readable label passed to the constructor, such as "退款查询接口" for REFUND_QUERY; none of
     * the shown getters returns it.
     */
    private String name;

    /**
     * Service identifier that tells one operation from another; for REFUND_QUERY it is
     * "unified.trade.refundquery".
     */
    private String apiSubURI;

    private String version;

    /**
     * Raw Class types, so the request and response pairing is not checked by the compiler;
     * ORDER_QUERY, for example, binds SwiftOrderQueryRequest to SwiftOrderQueryResponse.
     */
    private Class requestClass;

    private Class responseClass;

    /**
     * Enum constructors are implicitly private, so these five arguments are set only by the
     * constant declarations above.
     */
    SwiftApiDefinitionEnum(String name, String apiSubURI, String version, Class requestClass, Class responseClass) {
        this.name = name;
        this.apiSubURI = apiSubURI;
        this.version = version;
        this.requestClass = requestClass;
        this.responseClass = responseClass;
    }

    @Override
    public String getApiSubURI() {
        return apiSubURI;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public Class getRequestClass() {
        return requestClass;
    }

    @Override
    public Class getResponseClass() {
        return responseClass;
    }
}
