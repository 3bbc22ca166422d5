package com.valratix.swift.request.base;

import com.valratix.swift.client.base.ISwiftApiDefinition;
import com.valratix.swift.response.base.SwiftBizResponse;
import lombok.Data;

/**
 * 威富通请求基类，公共参数由客户端在签名前填充
 */
@Data
public class SwiftBizRequest<T extends SwiftBizResponse, R extends ISwiftApiDefinition> {

    /**
     * 接口类型
     */
    private String service;

    /**
     * 版本号
     */
    private String version;

    /**
     * 字符集
     */
    private String charset;

    /**
     * 签名方式
     */
    private String signType;

    /**
     * 授权渠道编号
     */
    private String signAgentno;

    /**
     * 随机字符串
     */
    private String nonceStr;

    /**
     * 签名
     */
    private String sign;
}
