package com.valratix.swift.response.base;

import lombok.Data;

import java.util.Map;

/**
 * 威富通响应基类
 */
@Data
public class SwiftBizResponse {

    /**
     * 通信状态，0表示成功
     */
    private String status;

    /**
     * 返回信息
     */
    private String message;

    /**
     * 业务结果，0表示成功
     */
    private String resultCode;

    /**
     * 错误代码
     */
    private String errCode;

    /**
     * 错误代码描述
     */
    private String errMsg;

    /**
     * 原始响应参数，用于验签
     */
    private Map<String, String> resMap;
}
