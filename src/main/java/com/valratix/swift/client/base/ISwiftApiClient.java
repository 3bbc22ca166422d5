/*
 * Public entry point that runs a typed business request against an API definition and returns its
 * typed response. The second form also takes a sub-agent id.
 */
package com.valratix.swift.client.base;

import com.valratix.swift.exception.SwiftApiException;
import com.valratix.swift.request.base.SwiftBizRequest;
import com.valratix.swift.response.base.SwiftBizResponse;

public interface ISwiftApiClient {

    <T extends SwiftBizResponse, R extends ISwiftApiDefinition> T  execute(SwiftBizRequest<T,R> bizRequest, R tradeApiDefinitionEnum) throws SwiftApiException;

    <T extends SwiftBizResponse, R extends ISwiftApiDefinition> T  execute(SwiftBizRequest<T,R> bizRequest, R tradeApiDefinitionEnum, String subAgentId) throws SwiftApiException;
}
