/*
 * Computes request signatures from a SignParam and checks response field maps; the client treats a
 * false verifySign as a failed call.
 */
package com.valratix.swift.client.base;

import com.valratix.swift.exception.SwiftApiException;

import java.util.Map;

public interface ISigner {

    String sign(SignParam signParam, ApiClientConfig apiClientConfig) throws SwiftApiException;

    Boolean verifySign(Map<String, String> resMap, VerifySignParam verifySignParam, ApiClientConfig apiClientConfig) throws SwiftApiException;
}
