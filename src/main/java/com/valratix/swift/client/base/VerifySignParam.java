package com.valratix.swift.client.base;

/**
 * 验签附加参数
 */
public class VerifySignParam {
}
