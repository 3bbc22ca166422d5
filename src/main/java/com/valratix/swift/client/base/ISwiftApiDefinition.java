/*
 * Describes one gateway operation: its sub-path, version, and request and response classes. The
 * client rejects requests whose class differs from the request class.
 */
package com.valratix.swift.client.base;

import com.valratix.swift.request.base.SwiftBizRequest;
import com.valratix.swift.response.base.SwiftBizResponse;

public interface ISwiftApiDefinition {

    String getApiSubURI();

    String getVersion();

    <T extends SwiftBizRequest> Class<T> getRequestClass();

    <T extends SwiftBizResponse> Class<T> getResponseClass();
}
