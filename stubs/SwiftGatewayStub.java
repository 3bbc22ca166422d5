/*
 * 测试替身：威富通支付网关的最小本地实现，不是真实网关，只用于本地运行示例和测试。
 * 只支持 MD5 签名，订单只存在内存中。启动：java stubs/SwiftGatewayStub.java <port> <key>
 */
package com.valratix.swift.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class SwiftGatewayStub {

    private final String key;

    private final Map<String, Order> orders = new LinkedHashMap<>();

    private final AtomicLong sequence = new AtomicLong(System.currentTimeMillis());

    private static class Order {
        String mchId;
        String outTradeNo;
        String transactionId;
        String state;
        int totalFee;
        String timeEnd;
        List<Map<String, String>> refunds = new ArrayList<>();
    }

    private SwiftGatewayStub(String key) {
        this.key = key;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("SwiftGatewayStub listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /**
     * 在 127.0.0.1 上启动，port 为 0 时取空闲端口
     */
    public static HttpServer start(int port, String key) throws IOException {
        SwiftGatewayStub stub = new SwiftGatewayStub(key);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", stub::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        int at = contentType.toLowerCase().indexOf("charset=");
        Charset charset = at < 0 ? StandardCharsets.UTF_8 : Charset.forName(contentType.substring(at + 8).trim());
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
        }
        String reply;
        synchronized (this) {
            reply = answer(new String(body.toByteArray(), charset), charset);
        }
        byte[] bytes = reply.getBytes(charset);
        String type = reply.startsWith("<") ? "text/xml" : "text/plain";
        exchange.getResponseHeaders().set("Content-Type", type + ";charset=" + charset.name());
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private String answer(String body, Charset charset) {
        Map<String, String> req;
        try {
            req = parse(body);
        } catch (Exception e) {
            return refuse("报文格式错误");
        }
        if (!"MD5".equals(req.get("sign_type"))) {
            return refuse("只支持MD5签名");
        }
        if (!md5(req, charset).equals(req.get("sign"))) {
            return refuse("签名错误");
        }
        String service = String.valueOf(req.get("service"));
        String mchId = req.get("mch_id");
        Order order = find(req);
        Map<String, String> res = new TreeMap<>();
        switch (service) {
            case "unified.trade.native":
                order = create(req, "NOTPAY");
                res.put("code_url", "stub://native/" + order.outTradeNo + "/" + order.transactionId);
                res.put("code_img_url", "stub://native/" + order.outTradeNo + "/qrcode.png");
                break;
            case "pay.weixin.jspay":
                order = create(req, "NOTPAY");
                res.put("token_id", "TK" + order.transactionId);
                res.put("pay_info", "{\"out_trade_no\":\"" + order.outTradeNo + "\",\"total_fee\":" + order.totalFee + "}");
                break;
            case "pay.alipay.jspay":
                order = create(req, "NOTPAY");
                res.put("pay_info", "{\"tradeNO\":\"" + order.transactionId + "\"}");
                res.put("pay_url", "stub://alipay/" + order.outTradeNo);
                break;
            case "unified.trade.micropay":
                // Any auth_code is accepted and the payment succeeds at once with pay_result 0,
                // unlike the real gateway, which charges the payer behind the code and can decline
                // it.
                order = create(req, "SUCCESS");
                res.put("pay_result", "0");
                putOrder(res, order);
                res.put("cash_fee", String.valueOf(order.totalFee));
                res.put("time_end", order.timeEnd);
                break;
            case "unified.trade.query":
                if (order == null) {
                    return fail(res, "ORDERNOTEXIST", "订单不存在", charset);
                }
                res.put("trade_state", order.state);
                putOrder(res, order);
                break;
            case "unified.trade.close":
                if (order == null || !"NOTPAY".equals(order.state)) {
                    return fail(res, "ORDERSTATUSERROR", "订单不存在或不是未支付状态", charset);
                }
                order.state = "CLOSED";
                break;
            case "unified.trade.refund":
                int refundFee = Integer.parseInt(String.valueOf(req.get("refund_fee")));
                if (order == null || !"SUCCESS".equals(order.state) || refundFee > order.totalFee - refunded(order)) {
                    return fail(res, "REFUNDERROR", "订单不可退款或退款金额超过可退金额", charset);
                }
                Map<String, String> refund = new TreeMap<>();
                refund.put("out_refund_no", req.get("out_refund_no"));
                refund.put("refund_id", "R" + sequence.incrementAndGet());
                refund.put("refund_channel", "ORIGINAL");
                refund.put("refund_fee", String.valueOf(refundFee));
                refund.put("refund_time", now());
                refund.put("refund_status", "SUCCESS");
                order.refunds.add(refund);
                res.putAll(refund);
                putOrder(res, order);
                break;
            case "unified.trade.refundquery":
                if (order == null) {
                    return fail(res, "ORDERNOTEXIST", "订单不存在", charset);
                }
                int count = 0;
                for (Map<String, String> r : order.refunds) {
                    if (matches(req, r, "out_refund_no") && matches(req, r, "refund_id")) {
                        for (Map.Entry<String, String> e : r.entrySet()) {
                            res.put(e.getKey() + "_" + count, e.getValue());
                        }
                        count++;
                    }
                }
                res.put("refund_count", String.valueOf(count));
                putOrder(res, order);
                break;
            case "pay.bill.merchant":
                StringBuilder bill = new StringBuilder("交易时间,商户号,商户订单号,平台订单号,交易状态,总金额,退款金额\n");
                for (Order o : orders.values()) {
                    if (o.mchId.equals(mchId)) {
                        bill.append(String.join(",", o.timeEnd, o.mchId, o.outTradeNo, o.transactionId, o.state,
                                String.valueOf(o.totalFee), String.valueOf(refunded(o)))).append('\n');
                    }
                }
                return bill.toString();
            default:
                return refuse("不支持的接口：" + service);
        }
        res.put("result_code", "0");
        return signed(res, charset);
    }

    private Order create(Map<String, String> req, String state) {
        Order order = new Order();
        order.mchId = req.get("mch_id");
        order.outTradeNo = req.get("out_trade_no");
        order.transactionId = "T" + sequence.incrementAndGet();
        order.state = state;
        order.totalFee = Integer.parseInt(String.valueOf(req.get("total_fee")));
        order.timeEnd = now();
        orders.put(order.mchId + "|" + order.outTradeNo, order);
        return order;
    }

    /**
     * 按商户订单号、平台订单号，或其某笔退款的退款单号找订单
     */
    private Order find(Map<String, String> req) {
        for (Order o : orders.values()) {
            if (o.mchId.equals(req.get("mch_id")) && (o.outTradeNo.equals(req.get("out_trade_no"))
                    || o.transactionId.equals(req.get("transaction_id")) || o.refunds.stream().anyMatch(r ->
                    r.get("out_refund_no").equals(req.get("out_refund_no")) || r.get("refund_id").equals(req.get("refund_id"))))) {
                return o;
            }
        }
        return null;
    }

    private static void putOrder(Map<String, String> res, Order order) {
        res.put("mch_id", order.mchId);
        res.put("out_trade_no", order.outTradeNo);
        res.put("transaction_id", order.transactionId);
        res.put("total_fee", String.valueOf(order.totalFee));
    }

    private static int refunded(Order order) {
        return order.refunds.stream().mapToInt(r -> Integer.parseInt(r.get("refund_fee"))).sum();
    }

    private static boolean matches(Map<String, String> req, Map<String, String> refund, String name) {
        return req.get(name) == null || req.get(name).equals(refund.get(name));
    }

    private static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    private String fail(Map<String, String> res, String errCode, String errMsg, Charset charset) {
        res.put("result_code", "1");
        res.put("err_code", errCode);
        res.put("err_msg", errMsg);
        return signed(res, charset);
    }

    private String signed(Map<String, String> res, Charset charset) {
        res.put("status", "0");
        res.put("nonce_str", UUID.randomUUID().toString().replace("-", ""));
        res.put("sign", md5(res, charset));
        return toXml(res);
    }

    private static String refuse(String message) {
        Map<String, String> res = new TreeMap<>();
        res.put("status", "500");
        res.put("message", message);
        return toXml(res);
    }

    /**
     * 非空参数（sign 除外）按名排序，name=value 以 & 连接，再加 &key=，取大写 MD5
     */
    private String md5(Map<String, String> params, Charset charset) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (!"sign".equals(e.getKey()) && e.getValue() != null && !e.getValue().isEmpty()) {
                text.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        text.append("key=").append(key);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(charset));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parse(String xml) throws Exception {
        Map<String, String> params = new TreeMap<>();
        Node node = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement().getFirstChild();
        for (; node != null; node = node.getNextSibling()) {
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                params.put(node.getNodeName(), node.getTextContent());
            }
        }
        return params;
    }

    private static String toXml(Map<String, String> params) {
        StringBuilder xml = new StringBuilder("<xml>");
        params.forEach((name, value) -> xml.append('<').append(name).append("><![CDATA[").append(value).append("]]></").append(name).append('>'));
        return xml.append("</xml>").toString();
    }
}
