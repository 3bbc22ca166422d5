/*
 * Transport abstraction that posts a request body with its signature under the client config.
 */
package com.valratix.swift.client.base;

public interface IHttpRequest {

    SwiftHttpResult post(String url, String authorization, String requestBody, ApiClientConfig apiClientConfig) throws Exception;
}
