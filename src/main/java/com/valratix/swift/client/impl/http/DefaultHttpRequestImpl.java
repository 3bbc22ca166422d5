/*
 * Sends one XML body with HttpURLConnection and returns the whole reply as text. The configured
 * charset is used for the Content-Type header, for encoding the body and for decoding the reply.
 */
package com.valratix.swift.client.impl.http;

import com.valratix.swift.client.base.ApiClientConfig;
import com.valratix.swift.client.base.IHttpRequest;
import com.valratix.swift.client.base.SwiftHttpResult;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 默认HTTP实现：以配置的字符集 POST XML 报文
 */
public class DefaultHttpRequestImpl implements IHttpRequest {

    @Override
    public SwiftHttpResult post(String url, String authorization, String requestBody, ApiClientConfig apiClientConfig) throws Exception {
        String charset = apiClientConfig.getCharset();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(apiClientConfig.getConnectionTimeout());
            connection.setReadTimeout(apiClientConfig.getReadTimeout());
            // Needed before getOutputStream can be used to write a request body.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml;charset=" + charset);
            // Closing the output stream finishes the body before the reply is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(requestBody.getBytes(charset));
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // For an HTTP error status, getInputStream throws an IOException, so post ends with an
            // exception instead of a result.
            try (InputStream in = connection.getInputStream()) {
                byte[] bytes = new byte[4096];
                for (int n; (n = in.read(bytes)) != -1; ) {
                    buffer.write(bytes, 0, n);
                }
            }
            SwiftHttpResult httpResult = new SwiftHttpResult();
            // Decoding the whole buffer at once avoids splitting multi-byte characters across the
            // 4096-byte reads.
            httpResult.setBody(new String(buffer.toByteArray(), charset));
            return httpResult;
        } finally {
            // Runs on success and on failure alike.
            connection.disconnect();
        }
    }
}
