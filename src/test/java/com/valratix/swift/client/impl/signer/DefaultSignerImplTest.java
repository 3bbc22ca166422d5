/*
 * Tests DefaultSignerImpl in MD5 and RSA modes: each test signs the same parameters, then a shared
 * helper puts the signature into a reply built from those parameters and expects verifySign to
 * accept it, and to reject it once out_trade_no changes.
 */
package com.valratix.swift.client.impl.signer;

import com.valratix.swift.client.base.ApiClientConfig;
import com.valratix.swift.client.base.SignParam;
import com.valratix.swift.enums.base.SignTypeEnum;
import org.junit.jupiter.api.Test;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DefaultSignerImplTest {

    private final DefaultSignerImpl signer = new DefaultSignerImpl();

    /**
     * Returns a new map on each call, so the reply can be changed without touching the map that
     * was signed; the Chinese body makes the charset affect the digest.
     */
    private static Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put("service", "unified.trade.query");
        params.put("mch_id", "7551000001");
        params.put("out_trade_no", "T1");
        params.put("body", "测试");
        params.put("attach", "");
        return params;
    }

    @Test
    void md5SignMatchesTheRuleInGbkAndChangedReplyFails() throws Exception {
        ApiClientConfig config = new ApiClientConfig();
        config.setPayCompanyPublicKey("abc");
        // printf 'body=测试&mch_id=7551000001&out_trade_no=T1&service=unified.trade.query&key=abc' | iconv -t GBK | md5sum
        String sign = signer.sign(new SignParam(params()), config);
        // The expected value is that digest in uppercase, with the empty attach left out; no sign
        // type is set, so the default must be MD5, keyed by the value given to
        // setPayCompanyPublicKey.
        assertEquals("3DAB483ADD414F8CA2128BC34EDB908A", sign);

        assertVerifiesOnlyUnchanged(sign, config);
    }

    @Test
    void rsaSignVerifiesWithMatchingPublicKeyAndChangedReplyFails() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keyPair = generator.generateKeyPair();
        ApiClientConfig config = new ApiClientConfig();
        config.setSignTypeEnum(SignTypeEnum.RSA_1_256);
        // A fresh key pair on each run leaves no fixed signature to compare, so only the round
        // trip is checked; the keys go in as Base64 of their PKCS#8 and X.509 encodings.
        config.setFubeiPrivateKey(Base64.getEncoder().encodeToString(keyPair.getPrivate().getEncoded()));
        config.setPayCompanyPublicKey(Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded()));

        assertVerifiesOnlyUnchanged(signer.sign(new SignParam(params()), config), config);
    }

    private void assertVerifiesOnlyUnchanged(String sign, ApiClientConfig config) throws Exception {
        Map<String, String> reply = params();
        reply.put("sign", sign);
        assertTrue(signer.verifySign(reply, null, config));

        reply.put("out_trade_no", "T2");
        assertFalse(signer.verifySign(reply, null, config));
    }
}
