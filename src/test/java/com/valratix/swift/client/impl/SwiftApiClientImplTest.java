/*
 * Drives every service through SwiftApiClientImpl against a stub gateway started once on a free
 * local port, so requests are really signed, posted, parsed and verified. The stub keeps orders
 * between calls, which lets a test place an order and then query, close or refund it. Each test
 * takes fresh numbers from newNo, so orders from other tests don't interfere. Each test also gets
 * a new client, and JUnit's per-test instances give it a fresh sentBodies list. wrapHttp lets a
 * test record what was posted, or rewrite the reply before the client checks it.
 */
package com.valratix.swift.client.impl;

import com.sun.net.httpserver.HttpServer;
import com.valratix.swift.client.base.ApiClientConfig;
import com.valratix.swift.client.base.SwiftHttpResult;
import com.valratix.swift.client.impl.http.DefaultHttpRequestImpl;
import com.valratix.swift.enums.api.CibApiDefinitionEnum;
import com.valratix.swift.enums.api.SwiftApiDefinitionEnum;
import com.valratix.swift.exception.SwiftApiException;
import com.valratix.swift.request.cib.bill.CibBillDownloadRequest;
import com.valratix.swift.request.cib.order.CibOrderQueryRequest;
import com.valratix.swift.request.cib.order.CibOrderRefundRequest;
import com.valratix.swift.request.cib.order.CibRefundQueryRequest;
import com.valratix.swift.request.cib.trade.CibAlipayPreOrderCreateRequest;
import com.valratix.swift.request.cib.trade.CibScanCardPayRequest;
import com.valratix.swift.request.cib.trade.CibWxPreOrderCreateRequest;
import com.valratix.swift.request.trade.order.SwiftOrderCloseRequest;
import com.valratix.swift.request.trade.order.SwiftOrderQueryRequest;
import com.valratix.swift.request.trade.order.SwiftOrderRefundRequest;
import com.valratix.swift.request.trade.order.SwiftRefundQueryRequest;
import com.valratix.swift.request.trade.pay.SwiftScanCardPayRequest;
import com.valratix.swift.request.trade.pay.SwiftTradeNativeRequest;
import com.valratix.swift.response.cib.trade.bill.CibBillDownloadResponse;
import com.valratix.swift.response.cib.trade.order.CibOrderQueryResponse;
import com.valratix.swift.response.cib.trade.order.CibOrderRefundResponse;
import com.valratix.swift.response.cib.trade.order.CibRefundQueryResponse;
import com.valratix.swift.response.cib.trade.pay.CibAlipayPreOrderCreateResponse;
import com.valratix.swift.response.cib.trade.pay.CibScanCardPayResponse;
import com.valratix.swift.response.cib.trade.pay.CibWxPreOrderCreateResponse;
import com.valratix.swift.response.trade.order.SwiftOrderCloseResponse;
import com.valratix.swift.response.trade.order.SwiftOrderQueryResponse;
import com.valratix.swift.response.trade.order.SwiftOrderRefundResponse;
import com.valratix.swift.response.trade.order.SwiftRefundQueryResponse;
import com.valratix.swift.response.trade.pay.SwiftScanCardPayResponse;
import com.valratix.swift.response.trade.pay.SwiftTradeNativeResponse;
import com.valratix.swift.stub.SwiftGatewayStub;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * 每个接口经 SwiftApiClientImpl 调用本机启动的网关替身
 */
class SwiftApiClientImplTest {

    /**
     * The stub and the client config get the same key, so each side can check signatures the other
     * made.
     */
    private static final String KEY = "test-md5-key";

    /**
     * The merchant number used by most helpers; only the bill test uses one of its own.
     */
    private static final String MCH_ID = "7551000001";

    /**
     * Static because it is started once for the whole class, in startGateway.
     */
    private static HttpServer gateway;

    private SwiftApiClientImpl client;

    private final List<String> sentBodies = new ArrayList<>();

    @BeforeAll
    static void startGateway() throws Exception {
        // Port 0 lets the system pick a free port, which createClient reads back.
        gateway = SwiftGatewayStub.start(0, KEY);
    }

    @AfterAll
    static void stopGateway() {
        // A delay of 0 stops the server without waiting for running exchanges.
        gateway.stop(0);
    }

    @BeforeEach
    void createClient() throws Exception {
        // A new client per test keeps an HTTP wrapper set by one test from reaching the next.
        client = new SwiftApiClientImpl(config("http://127.0.0.1:" + gateway.getAddress().getPort() + "/"));
    }

    /**
     * Only the gateway URL and the key are set; every other setting is left as ApiClientConfig has
     * it.
     */
    private static ApiClientConfig config(String url) {
        ApiClientConfig config = new ApiClientConfig();
        config.setApiParentURL(url);
        config.setPayCompanyPublicKey(KEY);
        return config;
    }

    private static String newNo() {
        // nanoTime changes between calls, so each order and refund number is new to the shared
        // stub.
        return "NO" + System.nanoTime();
    }

    /**
     * 包装默认HTTP实现：记录发出的报文，并可改写网关的应答
     */
    private void wrapHttp(UnaryOperator<String> changeReply) {
        // A real HTTP implementation does the posting, so the stub still receives the request
        // unchanged.
        DefaultHttpRequestImpl http = new DefaultHttpRequestImpl();
        client.setHttpRequest((url, authorization, body, config) -> {
            // Recorded before sending, so a request whose reply later fails is still listed.
            sentBodies.add(body);
            SwiftHttpResult result = http.post(url, authorization, body, config);
            // The client parses and verifies this rewritten body, which is how the tampering test
            // breaks the signature.
            result.setBody(changeReply.apply(result.getBody()));
            return result;
        });
    }

    /**
     * Places a native order for the given amount; the tests below read the order number and the
     * transaction id out of the returned codeUrl.
     */
    private SwiftTradeNativeResponse nativeOrder(String outTradeNo, int totalFee) throws SwiftApiException {
        SwiftTradeNativeRequest request = new SwiftTradeNativeRequest();
        request.setMchId(MCH_ID);
        request.setOutTradeNo(outTradeNo);
        request.setBody("扫码支付");
        request.setTotalFee(totalFee);
        request.setMchCreateIp("127.0.0.1");
        request.setNotifyUrl("http://127.0.0.1/notify");
        return client.execute(request, SwiftApiDefinitionEnum.PRE_ORDER_CREATE);
    }

    /**
     * Pays with a fixed auth code; the refund tests rely on this order then counting as paid.
     */
    private SwiftScanCardPayResponse pay(String outTradeNo, int totalFee) throws SwiftApiException {
        SwiftScanCardPayRequest request = new SwiftScanCardPayRequest();
        request.setMchId(MCH_ID);
        request.setOutTradeNo(outTradeNo);
        request.setBody("付款码支付");
        request.setTotalFee(totalFee);
        request.setMchCreateIp("127.0.0.1");
        request.setAuthCode("134567890123456789");
        return client.execute(request, SwiftApiDefinitionEnum.SCAN_CARD_CREATE);
    }

    /**
     * opUserId is set to the merchant number; totalFee is the paid amount and refundFee the part
     * to return, as the tests call it.
     */
    private SwiftOrderRefundResponse refund(String outTradeNo, String outRefundNo, int totalFee, int refundFee) throws SwiftApiException {
        SwiftOrderRefundRequest request = new SwiftOrderRefundRequest();
        request.setMchId(MCH_ID);
        request.setOutTradeNo(outTradeNo);
        request.setOutRefundNo(outRefundNo);
        request.setTotalFee(totalFee);
        request.setRefundFee(refundFee);
        request.setOpUserId(MCH_ID);
        return client.execute(request, SwiftApiDefinitionEnum.REFUND_CREATE);
    }

    /**
     * Queries by merchant order number alone.
     */
    private SwiftOrderQueryResponse query(String outTradeNo) throws SwiftApiException {
        SwiftOrderQueryRequest request = new SwiftOrderQueryRequest();
        request.setMchId(MCH_ID);
        request.setOutTradeNo(outTradeNo);
        return client.execute(request, SwiftApiDefinitionEnum.ORDER_QUERY);
    }

    /**
     * Takes the merchant number as a parameter so the bill test can pay under a merchant of its
     * own.
     */
    private CibScanCardPayResponse cibPay(String mchId, String outTradeNo, int totalFee) throws SwiftApiException {
        CibScanCardPayRequest request = new CibScanCardPayRequest();
        request.setMchId(mchId);
        request.setOutTradeNo(outTradeNo);
        request.setBody("兴业付款码支付");
        request.setTotalFee(totalFee);
        request.setMchCreateIp("127.0.0.1");
        request.setAuthCode("284567890123456789");
        return client.execute(request, CibApiDefinitionEnum.SCAN_CARD_CREATE);
    }

    private CibOrderRefundResponse cibRefund(String outTradeNo, String outRefundNo, int totalFee, int refundFee) throws SwiftApiException {
        CibOrderRefundRequest request = new CibOrderRefundRequest();
        request.setMchId(MCH_ID);
        request.setOutTradeNo(outTradeNo);
        request.setOutRefundNo(outRefundNo);
        request.setTotalFee(totalFee);
        request.setRefundFee(refundFee);
        request.setOpUserId(MCH_ID);
        return client.execute(request, CibApiDefinitionEnum.REFUND_CREATE);
    }

    @Test
    void nativeOrderReturnsTheCodeUrlOfTheOrder() throws Exception {
        String outTradeNo = newNo();
        SwiftTradeNativeResponse response = nativeOrder(outTradeNo, 100);
        assertEquals("0", response.getStatus());
        assertEquals("0", response.getResultCode());
        // The message argument shows the actual URL if the check fails.
        assertTrue(response.getCodeUrl().contains(outTradeNo), response.getCodeUrl());
    }

    @Test
    void scanCardPayIsPaid() throws Exception {
        String outTradeNo = newNo();
        SwiftScanCardPayResponse response = pay(outTradeNo, 250);
        // payResult is compared as the int 0, unlike the string status fields.
        assertEquals(0, response.getPayResult());
        assertEquals(outTradeNo, response.getOutTradeNo());
        assertEquals(250, response.getTotalFee());
    }

    @Test
    void orderQueryFindsTheOrderPlacedBefore() throws Exception {
        String outTradeNo = newNo();
        // Everything up to the last slash is removed, e.g. a code URL ending in /T42 gives T42,
        // which the query must return as its transaction id.
        String transactionId = nativeOrder(outTradeNo, 300).getCodeUrl().replaceAll(".*/", "");
        SwiftOrderQueryResponse response = query(outTradeNo);
        // An order that was placed but not paid reads back as NOTPAY, with its amount.
        assertEquals("NOTPAY", response.getTradeState());
        assertEquals(300, response.getTotalFee());
        assertEquals(transactionId, response.getTransactionId());
    }

    @Test
    void orderCloseClosesAnUnpaidOrder() throws Exception {
        String outTradeNo = newNo();
        nativeOrder(outTradeNo, 100);
        SwiftOrderCloseRequest request = new SwiftOrderCloseRequest();
        request.setMchId(MCH_ID);
        request.setOutTradeNo(outTradeNo);
        // Closes the unpaid order placed just above.
        SwiftOrderCloseResponse response = client.execute(request, SwiftApiDefinitionEnum.ORDER_CLOSE);
        assertEquals("0", response.getResultCode());
        // The close is confirmed through a fresh query, not only by the close reply.
        assertEquals("CLOSED", query(outTradeNo).getTradeState());
    }

    @Test
    void refundRefundsThePaidOrder() throws Exception {
        String outTradeNo = newNo();
        // The transaction id from the payment must come back in the refund reply.
        String transactionId = pay(outTradeNo, 500).getTransactionId();
        // A partial refund: 120 of the 500 paid.
        SwiftOrderRefundResponse response = refund(outTradeNo, "R" + outTradeNo, 500, 120);
        assertEquals("0", response.getResultCode());
        assertEquals("R" + outTradeNo, response.getOutRefundNo());
        assertEquals(120, response.getRefundFee());
        assertEquals(transactionId, response.getTransactionId());
    }

    @Test
    void refundQueryReturnsTheRefundMadeBefore() throws Exception {
        String outTradeNo = newNo();
        pay(outTradeNo, 500);
        String refundId = refund(outTradeNo, "R" + outTradeNo, 500, 80).getRefundId();
        SwiftRefundQueryRequest request = new SwiftRefundQueryRequest();
        request.setMchId(MCH_ID);
        request.setOutTradeNo(outTradeNo);
        // Queries by outTradeNo only; the reply lists refunds with _0 suffixes, and the unsuffixed
        // getters below get their values from parseResponse's copy of the first refund.
        SwiftRefundQueryResponse response = client.execute(request, SwiftApiDefinitionEnum.REFUND_QUERY);
        assertEquals(1, response.getRefundCount());
        assertEquals("R" + outTradeNo, response.getOutRefundNo());
        assertEquals(refundId, response.getRefundId());
        assertEquals(80, response.getRefundFee());
        assertEquals("SUCCESS", response.getRefundStatus());
    }

    @Test
    void cibWxPreOrderReturnsThePayInfoOfTheOrder() throws Exception {
        String outTradeNo = newNo();
        CibWxPreOrderCreateRequest request = new CibWxPreOrderCreateRequest();
        request.setMchId(MCH_ID);
        request.setOutTradeNo(outTradeNo);
        request.setIsRaw("1");
        request.setSubAppid("wx0123456789");
        request.setSubOpenid("openid-1");
        request.setMchCreateIp("127.0.0.1");
        request.setNotifyUrl("http://127.0.0.1/notify");
        request.setBody("微信公众号支付");
        request.setTotalFee(150);
        CibWxPreOrderCreateResponse response = client.execute(request, CibApiDefinitionEnum.WX_PRE_ORDER_CREATE);
        assertEquals("0", response.getResultCode());
        // payInfo must mention both the order number and the amount 150.
        assertTrue(response.getPayInfo().contains(outTradeNo) && response.getPayInfo().contains("150"), response.getPayInfo());
        // TK is the prefix the stub gives token ids.
        assertTrue(response.getTokenId().startsWith("TK"), response.getTokenId());
    }

    @Test
    void cibAlipayPreOrderReturnsThePayUrlOfTheOrder() throws Exception {
        String outTradeNo = newNo();
        CibAlipayPreOrderCreateRequest request = new CibAlipayPreOrderCreateRequest();
        request.setMchId(MCH_ID);
        request.setOutTradeNo(outTradeNo);
        request.setTotalFee(160);
        request.setBody("支付宝服务窗支付");
        request.setMchCreateIp("127.0.0.1");
        request.setNotifyUrl("http://127.0.0.1/notify");
        CibAlipayPreOrderCreateResponse response = client.execute(request, CibApiDefinitionEnum.ALIPAY_PRE_ORDER_CREATE);
        assertEquals("0", response.getResultCode());
        // The stub's pay URL ends with the order number.
        assertTrue(response.getPayUrl().endsWith(outTradeNo), response.getPayUrl());
    }

    @Test
    void cibScanCardPayIsPaid() throws Exception {
        String outTradeNo = newNo();
        CibScanCardPayResponse response = cibPay(MCH_ID, outTradeNo, 170);
        assertEquals(0, response.getPayResult());
        assertEquals(outTradeNo, response.getOutTradeNo());
        // cashFee equals the 170 charged.
        assertEquals(170, response.getCashFee());
    }

    @Test
    void cibOrderQueryFindsThePaidOrderByTransactionId() throws Exception {
        String outTradeNo = newNo();
        String transactionId = cibPay(MCH_ID, outTradeNo, 180).getTransactionId();
        CibOrderQueryRequest request = new CibOrderQueryRequest();
        request.setMchId(MCH_ID);
        // Only the transaction id from the payment identifies the order here.
        request.setTransactionId(transactionId);
        CibOrderQueryResponse response = client.execute(request, CibApiDefinitionEnum.ORDER_QUERY);
        // A paid order reads back as SUCCESS, unlike the NOTPAY of the unpaid native order.
        assertEquals("SUCCESS", response.getTradeState());
        assertEquals(outTradeNo, response.getOutTradeNo());
        assertEquals(180, response.getTotalFee());
    }

    @Test
    void cibRefundRefundsThePaidOrder() throws Exception {
        String outTradeNo = newNo();
        cibPay(MCH_ID, outTradeNo, 190);
        // A full refund: 190 of 190.
        CibOrderRefundResponse response = cibRefund(outTradeNo, "R" + outTradeNo, 190, 190);
        assertEquals("0", response.getResultCode());
        assertEquals(190, response.getRefundFee());
        assertEquals(outTradeNo, response.getOutTradeNo());
    }

    @Test
    void cibRefundQueryByRefundNoReturnsTheRefundMadeBefore() throws Exception {
        String outTradeNo = newNo();
        cibPay(MCH_ID, outTradeNo, 200);
        cibRefund(outTradeNo, "R" + outTradeNo, 200, 60);
        CibRefundQueryRequest request = new CibRefundQueryRequest();
        request.setMchId(MCH_ID);
        // Looked up by refund number alone; the reply still names the original order.
        request.setOutRefundNo("R" + outTradeNo);
        CibRefundQueryResponse response = client.execute(request, CibApiDefinitionEnum.REFUND_QUERY);
        assertEquals(1, response.getRefundCount());
        assertEquals(outTradeNo, response.getOutTradeNo());
        assertEquals(60, response.getRefundFee());
    }

    @Test
    void cibBillDownloadHoldsTheOrdersPlacedBefore() throws Exception {
        // A merchant number of its own keeps orders that other tests placed on the shared stub out
        // of this merchant's bill.
        String mchId = "B" + System.nanoTime();
        String outTradeNo = newNo();
        cibPay(mchId, outTradeNo, 210);
        CibBillDownloadRequest request = new CibBillDownloadRequest();
        request.setMchId(mchId);
        request.setBillDate("20261217");
        request.setBillType("ALL");
        // The reply is bill text, not XML, so parseResponse puts it under billFile and sets no XML
        // fields.
        CibBillDownloadResponse response = (CibBillDownloadResponse) client.execute(request, CibApiDefinitionEnum.BILL_DOWNLOAD);
        // status is null because bill text carries no status element.
        assertNull(response.getStatus());
        // The bill is comma-separated; the order's line holds the order number and, further on,
        // SUCCESS and the amount 210.
        assertTrue(response.getBillFile().contains(outTradeNo + ",") && response.getBillFile().contains(",SUCCESS,210,"), response.getBillFile());
    }

    @Test
    void subAgentIdGoesOutAsSignAgentnoAndIsSigned() throws Exception {
        // An identity wrap only records the bodies.
        wrapHttp(UnaryOperator.identity());
        String outTradeNo = newNo();
        nativeOrder(outTradeNo, 100);
        SwiftOrderQueryRequest request = new SwiftOrderQueryRequest();
        request.setMchId(MCH_ID);
        request.setOutTradeNo(outTradeNo);
        // The sub agent id goes in as the third argument, and buildSwiftBizRequest turns it into
        // signAgentno.
        SwiftOrderQueryResponse response = client.execute(request, SwiftApiDefinitionEnum.ORDER_QUERY, "A1001");
        assertEquals("0", response.getResultCode());
        // Index 1 is the query, since index 0 is the native order sent first; sign_agentno is also
        // among the signed parameters because buildSignParam uses the same map as the XML, and
        // resultCode 0 shows the stub accepted it.
        assertTrue(sentBodies.get(1).contains("<sign_agentno><![CDATA[A1001]]></sign_agentno>"), sentBodies.get(1));
    }

    // 出错的路径

    @Test
    void wrongRequestClassAndBlankRequiredFieldAreRefusedBeforeSending() {
        // Records sends, so the test can show that nothing reached the stub.
        wrapHttp(UnaryOperator.identity());
        SwiftOrderQueryRequest query = new SwiftOrderQueryRequest();
        query.setMchId(MCH_ID);
        query.setOutTradeNo(newNo());
        // An order query request passed with the ORDER_CLOSE definition is refused because of its
        // request class.
        SwiftApiException wrongClass = assertThrows(SwiftApiException.class, () -> client.execute(query, SwiftApiDefinitionEnum.ORDER_CLOSE));
        assertEquals("请求参数类型不正确", wrongClass.getMessage());

        SwiftOrderCloseRequest close = new SwiftOrderCloseRequest();
        close.setMchId(MCH_ID);
        // An empty outTradeNo is refused by validation, with a message that starts with the
        // property path.
        close.setOutTradeNo("");
        SwiftApiException blank = assertThrows(SwiftApiException.class, () -> client.execute(close, SwiftApiDefinitionEnum.ORDER_CLOSE));
        assertTrue(blank.getMessage().startsWith("outTradeNo "), blank.getMessage());
        // Both refusals happen before any HTTP call.
        assertTrue(sentBodies.isEmpty());
    }

    @Test
    void blankGatewayUrlIsRefusedWhenTheClientIsCreated() {
        // A one-space URL fails in the constructor, and the message includes the text that
        // getLogName returns.
        SwiftApiException e = assertThrows(SwiftApiException.class, () -> new SwiftApiClientImpl(config(" ")));
        assertTrue(e.getMessage().contains("威富通api客户端网关根地址不能为空"), e.getMessage());
    }

    @Test
    void replyChangedOnItsWayFailsVerification() throws Exception {
        String outTradeNo = newNo();
        // Placed before wrapping, so only the later query reply is rewritten.
        nativeOrder(outTradeNo, 100);
        // The stub signed a reply containing NOTPAY; changing it to SUCCESS afterwards means the
        // signature no longer matches the content.
        wrapHttp(reply -> reply.replace("NOTPAY", "SUCCESS"));
        SwiftApiException e = assertThrows(SwiftApiException.class, () -> query(outTradeNo));
        assertEquals("响应结果验签失败", e.getMessage());
    }

    @Test
    void gatewayRefusalComesBackAsResponse() throws Exception {
        String outTradeNo = newNo();
        pay(outTradeNo, 100);
        // Refunding 101 of the 100 paid: the stub answers with status 0 but resultCode 1 and
        // REFUNDERROR, and the client returns that as a response, not as an exception.
        SwiftOrderRefundResponse response = refund(outTradeNo, "R" + outTradeNo, 100, 101);
        assertEquals("0", response.getStatus());
        assertEquals("1", response.getResultCode());
        assertEquals("REFUNDERROR", response.getErrCode());
    }
}
