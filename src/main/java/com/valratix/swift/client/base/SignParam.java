package com.valratix.swift.client.base;

import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.Map;

/**
 * 待签名参数
 */
@Data
@AllArgsConstructor
public class SignParam {

    /**
     * 请求参数，参数名到参数值
     */
    private Map<String, String> paramMap;
}
