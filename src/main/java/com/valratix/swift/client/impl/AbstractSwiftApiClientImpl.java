/*
 * Template for a signed gateway client: doExecute validates the request, lets the subclass fill
 * it, signs it, serializes it, posts it and parses the reply, then optionally verifies the reply's
 * signature. Subclasses supply the fill, sign-input, serialization, parsing and log-name steps.
 * Transport and signer are pluggable and otherwise default to built-in implementations. Failures
 * reach callers as SwiftApiException, with other exceptions wrapped.
 */
package com.valratix.swift.client.impl;

import com.valratix.swift.client.base.ApiClientConfig;
import com.valratix.swift.client.base.IHttpRequest;
import com.valratix.swift.client.base.ISigner;
import com.valratix.swift.client.base.ISwiftApiClient;
import com.valratix.swift.client.base.ISwiftApiDefinition;
import com.valratix.swift.client.base.SignParam;
import com.valratix.swift.client.base.SwiftHttpResult;
import com.valratix.swift.client.impl.http.DefaultHttpRequestImpl;
import com.valratix.swift.client.impl.signer.DefaultSignerImpl;
import com.valratix.swift.exception.SwiftApiException;
import com.valratix.swift.request.base.SwiftBizRequest;
import com.valratix.swift.response.base.SwiftBizResponse;
import com.valratix.swift.util.LogUtil;
import com.valratix.swift.util.ValidateUtil;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractSwiftApiClientImpl implements ISwiftApiClient {

    private static final Logger log = LoggerFactory.getLogger(AbstractSwiftApiClientImpl.class);

    protected ApiClientConfig apiClientConfig;
    protected IHttpRequest httpRequest;
    protected ISigner signer;

    /**
     * This initializer calls the abstract getLogName while the superclass is being built, so it
     * runs before subclass fields are set; setLogName can replace the value later.
     */
    protected String logName = this.getLogName();

    /**
     * Rejects configs that fail bean validation, then wires the default HTTP and signer
     * implementations.
     */
    public AbstractSwiftApiClientImpl(ApiClientConfig apiClientConfig) throws SwiftApiException {
        ValidateUtil.validateWithThrow(apiClientConfig);
        this.apiClientConfig = apiClientConfig;
        this.httpRequest = new DefaultHttpRequestImpl();
        this.signer = new DefaultSignerImpl();
    }

    /**
     * Runs the same validation, but uses the caller-supplied transport and signer as given.
     */
    public AbstractSwiftApiClientImpl(ApiClientConfig apiClientConfig, IHttpRequest httpRequest, ISigner signer) throws SwiftApiException {
        ValidateUtil.validateWithThrow(apiClientConfig);
        this.apiClientConfig = apiClientConfig;
        this.httpRequest = httpRequest;
        this.signer = signer;
    }

    /**
     * Order matters: the subclass fill step runs before buildSignParam, so filled fields are
     * covered by the signature, and the sign is set on the request before serialization.
     * Verification runs only when enabled, the response is non-null and its status equals "0"; any
     * other status is returned unverified.
     */
    protected SwiftBizResponse doExecute(SwiftBizRequest bizRequest, ISwiftApiDefinition tradeApiDefinitionEnum, String subAgentId) throws SwiftApiException {
        try {

            this.checkParam(bizRequest, tradeApiDefinitionEnum);

            this.buildSwiftBizRequest(bizRequest, tradeApiDefinitionEnum, subAgentId);

            SignParam signParam = this.buildSignParam(bizRequest);
            String sign = signer.sign(signParam, apiClientConfig);
            bizRequest.setSign(sign);
            String body = this.serializableRequest(bizRequest, sign, tradeApiDefinitionEnum);

            String url = this.getServerURL(tradeApiDefinitionEnum);
            SwiftHttpResult httpResult = this.requestPost(url, sign, body);

            // Only the body text is parsed; verification below uses the parsed response's own
            // resMap, not the map in httpResult.
            SwiftBizResponse response = this.parseResponse(httpResult.getBody(), tradeApiDefinitionEnum);

            LogUtil.info(log, "【{}】响应结果映射结束 >> url={}, request={}, response={}", this.logName, url, bizRequest, response);

            if (apiClientConfig.isVrifySignResponse() && response != null && StringUtils.equals(response.getStatus(), "0")) {
                if (!signer.verifySign(response.getResMap(), null, apiClientConfig)) {
                    LogUtil.error(log, "【{}】响应结果验签失败 >> httpResult={}", this.logName, httpResult);
                    throw new SwiftApiException("响应结果验签失败");
                }
            }

            return response;

        } catch (SwiftApiException e) {
            LogUtil.error(log, "【{}】威富通请求异常 >> tradeApiDefinition={}, bizRequest={}", e, this.logName, tradeApiDefinitionEnum, bizRequest);
            throw e;
        } catch (Exception e) {
            LogUtil.error(log, "【{}】威富通请求异常 >> tradeApiDefinition={}, bizRequest={}", e, this.logName, tradeApiDefinitionEnum, bizRequest);
            throw new SwiftApiException(e.getMessage(), e);
        }
    }

    /**
     * Times the call. A null transport result becomes an exception, and other errors are wrapped
     * with a fixed message, so despite the IOException clause callers only see SwiftApiException.
     */
    protected SwiftHttpResult requestPost(String url, String authorization, String requestBody) throws IOException, SwiftApiException {

        long beginTime = System.currentTimeMillis();

        try {
            LogUtil.info(log, "【{}】 请求开始 >> url={}, authorization={}, request={}", this.logName, url, authorization, requestBody);
            SwiftHttpResult httpResult = httpRequest.post(url, authorization, requestBody, apiClientConfig);
            if (httpResult == null) {
                throw new SwiftApiException("swiftpass响应结果为空");
            }
            LogUtil.info(log, "【{}】 请求结束 >> url={}, request={}, response={}, cost={}ms", this.logName, url, requestBody, httpResult.getBody(), System.currentTimeMillis() - beginTime);

            return httpResult;
        } catch (SwiftApiException e) {
            LogUtil.error(log, "【{}】 网络请求异常 >> url={}, request={}, cost={}ms", e, this.logName, url, requestBody, System.currentTimeMillis() - beginTime);
            throw e;
        } catch (Exception e) {
            LogUtil.error(log, "【{}】 网络请求异常 >> url={}, request={}, cost={}ms", e, this.logName, url, requestBody, System.currentTimeMillis() - beginTime);
            throw new SwiftApiException("请求swiftpass接口异常", e);
        }
    }

    /**
     * Compares canonical class names exactly, so a subclass of the definition's request class is
     * rejected. Bean validation runs only when checkParam is on.
     */
    protected void checkParam(SwiftBizRequest bizRequest, ISwiftApiDefinition swiftApiDefinition) throws SwiftApiException {
        ValidateUtil.notNull(bizRequest, "request请求参数不能为空");
        boolean checkRequestClass = StringUtils.equals(bizRequest.getClass().getCanonicalName(), swiftApiDefinition.getRequestClass().getCanonicalName());
        if (!checkRequestClass) {
            throw new SwiftApiException("请求参数类型不正确");
        }
        if (apiClientConfig.isCheckParam()) {
            ValidateUtil.validateWithThrow(bizRequest);
        }
    }

    /**
     * Ignores the definition and returns the configured root URL; subclasses can override this to
     * route per operation.
     */
    protected String getServerURL(ISwiftApiDefinition tradeApiDefinitionEnum) {
        return this.apiClientConfig.getApiParentURL();
    }

    /**
     * Fills the request for the operation and sub-agent before signing; doExecute ignores the
     * returned value and relies on in-place changes.
     */
    protected abstract SwiftBizRequest buildSwiftBizRequest(SwiftBizRequest bizRequest, ISwiftApiDefinition tradeApiDefinitionEnum, String subAgentId);

    protected abstract SignParam buildSignParam(SwiftBizRequest bizRequest);


    protected abstract String serializableRequest(SwiftBizRequest bizRequest, String sign, ISwiftApiDefinition tradeApiDefinitionEnum);

    protected abstract SwiftBizResponse parseResponse(String responseBody, ISwiftApiDefinition tradeApiDefinitionEnum) throws SwiftApiException;

    protected abstract String getLogName();

    /**
     * These setters swap collaborators after construction without re-running validation.
     */
    public void setApiClientConfig(ApiClientConfig apiClientConfig) {
        this.apiClientConfig = apiClientConfig;
    }

    public void setHttpRequest(IHttpRequest httpRequest) {
        this.httpRequest = httpRequest;
    }

    public void setSigner(ISigner signer) {
        this.signer = signer;
    }

    public void setLogName(String logName) {
        this.logName = logName;
    }
}
