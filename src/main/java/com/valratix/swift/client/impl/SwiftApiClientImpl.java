/*
 * Fills in the hooks of AbstractSwiftApiClientImpl for a gateway that takes XML posts. The common
 * fields (service, version, charset, sign type, sign agent number and nonce) are set on the
 * request first. The request's non-empty fields then become one name-sorted map, which feeds both
 * the sign parameters and the XML body, so what is signed matches what is sent. A reply is read
 * either as flat XML or as raw bill text, and then converted into the definition's response class.
 * One of two static Jackson mappers is picked on each call by the config's hump flag, and it
 * decides both the request names and how reply names are read.
 */
package com.valratix.swift.client.impl;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.valratix.swift.client.base.ApiClientConfig;
import com.valratix.swift.client.base.IHttpRequest;
import com.valratix.swift.client.base.ISigner;
import com.valratix.swift.client.base.ISwiftApiDefinition;
import com.valratix.swift.client.base.SignParam;
import com.valratix.swift.constant.RefundConstant;
import com.valratix.swift.exception.SwiftApiException;
import com.valratix.swift.request.base.SwiftBizRequest;
import com.valratix.swift.response.base.SwiftBizResponse;
import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.StringReader;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * 威富通api客户端，交易接口与兴业直连接口共用
 */
public class SwiftApiClientImpl extends AbstractSwiftApiClientImpl {

    /**
     * 参数名为字段名的下划线形式
     */
    private static final ObjectMapper SNAKE_MAPPER = newMapper().setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE);

    /**
     * 参数名即字段名（驼峰）
     */
    private static final ObjectMapper HUMP_MAPPER = newMapper();

    /**
     * 退款查询响应中每笔退款带下标的参数，第一笔的下标为 _0
     */
    private static final String[] REFUND_PARAMS = {RefundConstant.OUT_REFUND_NO, RefundConstant.REFUND_ID,
            RefundConstant.OUT_REFUND_ID, RefundConstant.REFUND_CHANNEL, RefundConstant.REFUND_FEE,
            RefundConstant.COUPON_REFUND_FEE, RefundConstant.REFUND_TIME, RefundConstant.REFUND_STATUS,
            RefundConstant.REFUND_STATUS_INFO};

    /**
     * Only delegates to the base class; the test expects a blank gateway URL in the config to be
     * refused here with an exception.
     */
    public SwiftApiClientImpl(ApiClientConfig apiClientConfig) throws SwiftApiException {
        super(apiClientConfig);
    }

    /**
     * Passes caller-supplied HTTP and signer implementations on to the base class.
     */
    public SwiftApiClientImpl(ApiClientConfig apiClientConfig, IHttpRequest httpRequest, ISigner signer) throws SwiftApiException {
        super(apiClientConfig, httpRequest, signer);
    }

    @Override
    public <T extends SwiftBizResponse, R extends ISwiftApiDefinition> T execute(SwiftBizRequest<T, R> bizRequest, R tradeApiDefinitionEnum) throws SwiftApiException {
        // With no sub agent id, signAgentno stays null and NON_EMPTY drops it, so sign_agentno is
        // neither sent nor signed.
        return this.execute(bizRequest, tradeApiDefinitionEnum, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends SwiftBizResponse, R extends ISwiftApiDefinition> T execute(SwiftBizRequest<T, R> bizRequest, R tradeApiDefinitionEnum, String subAgentId) throws SwiftApiException {
        // doExecute returns the base response type; the cast matches T because parseResponse
        // converts into the definition's response class.
        return (T) this.doExecute(bizRequest, tradeApiDefinitionEnum, subAgentId);
    }

    @Override
    protected SwiftBizRequest buildSwiftBizRequest(SwiftBizRequest bizRequest, ISwiftApiDefinition tradeApiDefinitionEnum, String subAgentId) {
        // The definition's apiSubURI goes out as the service field, e.g. unified.trade.query for
        // an order query.
        bizRequest.setService(tradeApiDefinitionEnum.getApiSubURI());
        bizRequest.setVersion(tradeApiDefinitionEnum.getVersion());
        bizRequest.setCharset(apiClientConfig.getCharset());
        // The enum constant's name is sent as the sign type, e.g. MD5 or RSA_1_256.
        bizRequest.setSignType(apiClientConfig.getSignTypeEnum().name());
        bizRequest.setSignAgentno(subAgentId);
        // A random UUID with its four dashes removed gives a 32-character hex nonce, new on every
        // call.
        bizRequest.setNonceStr(UUID.randomUUID().toString().replace("-", ""));
        return bizRequest;
    }

    @Override
    protected SignParam buildSignParam(SwiftBizRequest bizRequest) {
        Map<String, String> paramMap = this.toParamMap(bizRequest);
        // The sign is removed so that a value already set on the request never enters its own
        // signature.
        paramMap.remove("sign");
        return new SignParam(paramMap);
    }

    @Override
    protected String serializableRequest(SwiftBizRequest bizRequest, String sign, ISwiftApiDefinition tradeApiDefinitionEnum) {
        StringBuilder xml = new StringBuilder("<xml>");
        // Names come from the same sorted map as the sign parameters, so elements appear in
        // alphabetical order, each value wrapped in CDATA.
        this.toParamMap(bizRequest).forEach((name, value) ->
                xml.append('<').append(name).append("><![CDATA[").append(value).append("]]></").append(name).append('>'));
        return xml.append("</xml>").toString();
    }

    /**
     * 非XML的响应是对账单正文，放入 billFile；退款查询的第一笔退款（_0）映射到不带下标的字段
     */
    @Override
    protected SwiftBizResponse parseResponse(String responseBody, ISwiftApiDefinition tradeApiDefinitionEnum) throws SwiftApiException {
        Map<String, String> values = new HashMap<>();
        Map<String, String> resMap = null;
        // Leading whitespace is trimmed before the check, so an XML reply that starts with a
        // newline still parses; a null or empty body takes the bill branch.
        if (StringUtils.startsWith(StringUtils.trim(responseBody), "<")) {
            resMap = this.parseXml(responseBody);
            values.putAll(resMap);
            // For a name X in REFUND_PARAMS, a reply holding X_0=80 and X_1=20 also gets X=80;
            // later refunds stay only under their suffixed keys.
            for (String name : REFUND_PARAMS) {
                if (resMap.containsKey(name + "_0")) {
                    values.put(name, resMap.get(name + "_0"));
                }
            }
        } else {
            // resMap stays null on this path, so a bill response carries no raw map and no status.
            values.put(apiClientConfig.isHump() ? "billFile" : "bill_file", responseBody);
        }
        // Unknown keys are ignored by the mapper setup, and numeric text such as "80" is converted
        // into Integer fields.
        SwiftBizResponse response = this.mapper().convertValue(values, tradeApiDefinitionEnum.getResponseClass());
        // The raw map is kept rather than values, so the unsuffixed copies of the refund entries
        // are not in it.
        response.setResMap(resMap);
        return response;
    }

    @Override
    protected String getLogName() {
        return "威富通api客户端";
    }

    /**
     * 请求的非空字段，按参数名排序
     */
    private Map<String, String> toParamMap(SwiftBizRequest bizRequest) {
        // NON_EMPTY drops null and empty-string fields, and the TreeMap sorts the keys, e.g.
        // out_trade_no before service; numeric fields come back as text.
        return this.mapper().convertValue(bizRequest, new TypeReference<TreeMap<String, String>>() {
        });
    }

    private Map<String, String> parseXml(String xml) throws SwiftApiException {
        try {
            // Only direct element children of the root are read; text nodes between them are
            // skipped, and a nested element contributes its whole text content.
            Node node = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(xml))).getDocumentElement().getFirstChild();
            Map<String, String> resMap = new LinkedHashMap<>();
            for (; node != null; node = node.getNextSibling()) {
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    // A repeated element name keeps its last value, while LinkedHashMap keeps the
                    // order of first insertion.
                    resMap.put(node.getNodeName(), node.getTextContent());
                }
            }
            return resMap;
        } catch (Exception e) {
            // Any parse failure, including malformed XML, becomes a SwiftApiException with the
            // cause attached.
            throw new SwiftApiException("响应结果解析失败", e);
        }
    }

    private ObjectMapper mapper() {
        // The flag is read from the config on every call, so a change to it affects the next
        // request.
        return apiClientConfig.isHump() ? HUMP_MAPPER : SNAKE_MAPPER;
    }

    private static ObjectMapper newMapper() {
        // NON_EMPTY keeps nulls and empty strings out of requests, and ignoring unknown properties
        // lets a reply carry fields that the response class lacks.
        return new ObjectMapper()
                .setSerializationInclusion(JsonInclude.Include.NON_EMPTY)
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }
}
