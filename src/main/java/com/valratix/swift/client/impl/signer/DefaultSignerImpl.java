/*
 * Signs outgoing parameters and checks reply signatures for the config's sign type. Both
 * directions build the same text: parameters sorted by name, with sign and empty values left out,
 * joined as name=value with &. MD5 hashes that text with a key suffix and compares hex strings.
 * RSA_1_256 uses SHA256withRSA, with a Base64 PKCS#8 private key for signing and a Base64 X.509
 * public key for checking.
 */
package com.valratix.swift.client.impl.signer;

import com.valratix.swift.client.base.ApiClientConfig;
import com.valratix.swift.client.base.ISigner;
import com.valratix.swift.client.base.SignParam;
import com.valratix.swift.client.base.VerifySignParam;
import com.valratix.swift.exception.SwiftApiException;
import org.apache.commons.lang3.StringUtils;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * 默认签名实现：MD5 与 RSA_1_256（SHA256withRSA）
 */
public class DefaultSignerImpl implements ISigner {

    private static final String SIGN = "sign";

    private static final String RSA_ALGORITHM = "SHA256withRSA";

    @Override
    public String sign(SignParam signParam, ApiClientConfig apiClientConfig) throws SwiftApiException {
        // Example: {service=x, a=1, c=, sign=S} gives a=1&service=x.
        String signString = buildSignString(signParam.getParamMap());
        try {
            switch (apiClientConfig.getSignTypeEnum()) {
                case MD5:
                    return md5(signString, apiClientConfig);
                case RSA_1_256:
                    // The key text must be Base64 of a PKCS#8-encoded key; a bad key ends in the
                    // generic wrap below.
                    byte[] privateKey = Base64.getDecoder().decode(apiClientConfig.getFubeiPrivateKey());
                    Signature signature = Signature.getInstance(RSA_ALGORITHM);
                    signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(privateKey)));
                    signature.update(signString.getBytes(apiClientConfig.getCharset()));
                    return Base64.getEncoder().encodeToString(signature.sign());
                default:
                    throw new SwiftApiException("不支持的签名方式：" + apiClientConfig.getSignTypeEnum());
            }
        } catch (SwiftApiException e) {
            // Rethrown as it is, so the unsupported-type message is not wrapped into the generic
            // one.
            throw e;
        } catch (Exception e) {
            throw new SwiftApiException("请求签名失败", e);
        }
    }

    @Override
    public Boolean verifySign(Map<String, String> resMap, VerifySignParam verifySignParam, ApiClientConfig apiClientConfig) throws SwiftApiException {
        // The sign is read from the raw reply map; buildSignString leaves it out of the signed
        // text.
        String sign = resMap.get(SIGN);
        String signString = buildSignString(resMap);
        try {
            switch (apiClientConfig.getSignTypeEnum()) {
                case MD5:
                    // A case-sensitive comparison with the uppercase hex digest; a missing sign
                    // gives false, not an exception.
                    return StringUtils.equals(md5(signString, apiClientConfig), sign);
                case RSA_1_256:
                    // An empty sign is reported as a failed check before any key work is done.
                    if (StringUtils.isEmpty(sign)) {
                        return false;
                    }
                    byte[] publicKey = Base64.getDecoder().decode(apiClientConfig.getPayCompanyPublicKey());
                    Signature signature = Signature.getInstance(RSA_ALGORITHM);
                    signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKey)));
                    signature.update(signString.getBytes(apiClientConfig.getCharset()));
                    // Sign text that is not valid Base64 throws, and is wrapped as a verification
                    // failure rather than returning false.
                    return signature.verify(Base64.getDecoder().decode(sign));
                default:
                    throw new SwiftApiException("不支持的签名方式：" + apiClientConfig.getSignTypeEnum());
            }
        } catch (SwiftApiException e) {
            throw e;
        } catch (Exception e) {
            throw new SwiftApiException("响应验签失败", e);
        }
    }

    /**
     * 非空参数按参数名排序，以 name=value 用 & 连接，sign 不参与
     */
    private String buildSignString(Map<String, String> paramMap) {
        // Copying into a TreeMap sorts the keys even when the caller's map is unsorted.
        return new TreeMap<>(paramMap).entrySet().stream()
                .filter(e -> !SIGN.equals(e.getKey()) && StringUtils.isNotEmpty(e.getValue()))
                .map(e -> e.getKey() + "=" + e.getValue())
                .collect(Collectors.joining("&"));
    }

    private String md5(String signString, ApiClientConfig apiClientConfig) throws Exception {
        // Example: a=1&b=2 is hashed as a=1&b=2&key= followed by the value returned by
        // getPayCompanyPublicKey.
        String text = signString + "&key=" + apiClientConfig.getPayCompanyPublicKey();
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(apiClientConfig.getCharset()));
        // %032X restores the leading zeros that BigInteger drops, giving exactly 32 uppercase hex
        // digits; signum 1 keeps the digest positive.
        return String.format("%032X", new BigInteger(1, digest));
    }
}
