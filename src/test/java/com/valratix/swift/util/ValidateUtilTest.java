/*
 * Checks that ValidateUtil.validateWithThrow reports several problems in one SwiftApiException, so
 * that a blank mchId and a too-long outTradeNo both appear in its message.
 */
package com.valratix.swift.util;

import com.valratix.swift.exception.SwiftApiException;
import com.valratix.swift.request.trade.order.SwiftOrderQueryRequest;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ValidateUtilTest {

    @Test
    void blankRequiredFieldIsRefusedWithItsMessage() {
        SwiftOrderQueryRequest request = new SwiftOrderQueryRequest();
        request.setMchId(" ");
        // This value has 33 characters, one past the 32 that the message names.
        request.setOutTradeNo("123456789012345678901234567890123");

        SwiftApiException e = assertThrows(SwiftApiException.class, () -> ValidateUtil.validateWithThrow(request));
        assertTrue(e.getMessage().contains("mchId "), e.getMessage());
        assertTrue(e.getMessage().contains("outTradeNo长度不能超过32"), e.getMessage());
    }
}
