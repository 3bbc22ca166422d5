/*
 * Walks one order flow against the gateway at args[0], signing with args[1] as the MD5 key: a
 * native QR order, then a card-code payment that is queried, partly refunded and refund-queried.
 * The current time in milliseconds gives fresh order numbers on each run, prefixed N, P and R.
 * Every call after the payment uses the P number, so those steps rely on that payment existing.
 */
package com.valratix.swift.example;

import com.valratix.swift.client.base.ApiClientConfig;
import com.valratix.swift.client.base.ISwiftApiClient;
import com.valratix.swift.client.impl.SwiftApiClientImpl;
import com.valratix.swift.enums.api.SwiftApiDefinitionEnum;
import com.valratix.swift.request.trade.order.SwiftOrderQueryRequest;
import com.valratix.swift.request.trade.order.SwiftOrderRefundRequest;
import com.valratix.swift.request.trade.order.SwiftRefundQueryRequest;
import com.valratix.swift.request.trade.pay.SwiftScanCardPayRequest;
import com.valratix.swift.request.trade.pay.SwiftTradeNativeRequest;
import com.valratix.swift.response.base.SwiftBizResponse;

/**
 * 示例：扫码下单、付款码支付、查询、退款、退款查询。参数：网关地址 MD5密钥
 */
public class SwiftApiClientExample {

    /**
     * Needs two arguments; with fewer, reading args throws ArrayIndexOutOfBoundsException before
     * any request is sent.
     */
    public static void main(String[] args) throws Exception {
        ApiClientConfig config = new ApiClientConfig();
        config.setApiParentURL(args[0]);
        config.setPayCompanyPublicKey(args[1]);
        ISwiftApiClient client = new SwiftApiClientImpl(config);
        String mchId = "7551000001";
        String orderNo = String.valueOf(System.currentTimeMillis());

        SwiftTradeNativeRequest nativeRequest = new SwiftTradeNativeRequest();
        nativeRequest.setMchId(mchId);
        nativeRequest.setOutTradeNo("N" + orderNo);
        nativeRequest.setBody("扫码支付示例");
        nativeRequest.setTotalFee(100);
        nativeRequest.setMchCreateIp("127.0.0.1");
        nativeRequest.setNotifyUrl("http://127.0.0.1/notify");
        show("扫码下单：", client.execute(nativeRequest, SwiftApiDefinitionEnum.PRE_ORDER_CREATE));

        SwiftScanCardPayRequest payRequest = new SwiftScanCardPayRequest();
        payRequest.setMchId(mchId);
        payRequest.setOutTradeNo("P" + orderNo);
        payRequest.setBody("付款码支付示例");
        payRequest.setTotalFee(200);
        payRequest.setMchCreateIp("127.0.0.1");
        payRequest.setAuthCode("134567890123456789");
        // Against the stub gateway any auth code pays at once, and that is what lets the refund
        // below pass its check that the order is SUCCESS.
        show("付款码支付：", client.execute(payRequest, SwiftApiDefinitionEnum.SCAN_CARD_CREATE));

        SwiftOrderQueryRequest queryRequest = new SwiftOrderQueryRequest();
        queryRequest.setMchId(mchId);
        queryRequest.setOutTradeNo("P" + orderNo);
        show("订单查询：", client.execute(queryRequest, SwiftApiDefinitionEnum.ORDER_QUERY));

        SwiftOrderRefundRequest refundRequest = new SwiftOrderRefundRequest();
        refundRequest.setMchId(mchId);
        refundRequest.setOutTradeNo("P" + orderNo);
        refundRequest.setOutRefundNo("R" + orderNo);
        refundRequest.setTotalFee(200);
        // Refunds 50 of the 200 paid; the stub accepts a refund only while it is at most the total
        // minus earlier refunds, here 200 − 0.
        refundRequest.setRefundFee(50);
        refundRequest.setOpUserId(mchId);
        show("退款：", client.execute(refundRequest, SwiftApiDefinitionEnum.REFUND_CREATE));

        SwiftRefundQueryRequest refundQueryRequest = new SwiftRefundQueryRequest();
        refundQueryRequest.setMchId(mchId);
        refundQueryRequest.setOutTradeNo("P" + orderNo);
        // Only out_trade_no is set, and the stub treats a refund number absent from the request as
        // matching any refund, so it lists every refund of the order, here one, with its fields
        // suffixed _0.
        show("退款查询：", client.execute(refundQueryRequest, SwiftApiDefinitionEnum.REFUND_QUERY));
    }

    private static void show(String name, SwiftBizResponse response) {
        System.out.println(name + "status=" + response.getStatus() + ", resultCode=" + response.getResultCode()
                + ", errMsg=" + response.getErrMsg() + ", " + response);
    }
}
