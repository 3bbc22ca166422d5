/*
 * Checks Bean Validation constraints and null values, and turns any failure into a
 * SwiftApiException.
 */
package com.valratix.swift.util;

import com.valratix.swift.exception.SwiftApiException;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 参数校验工具
 */
public class ValidateUtil {

    /**
     * Built once and shared, since Bean Validation validators are thread-safe.
     */
    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    public static void validateWithThrow(Object object) throws SwiftApiException {
        Set<ConstraintViolation<Object>> violations = VALIDATOR.validate(object);
        if (!violations.isEmpty()) {
            // Each violation reads as property path, a space, then the message, joined by "; ";
            // the test expects a blank outTradeNo message to start with "outTradeNo ".
            throw new SwiftApiException(violations.stream()
                    .map(v -> v.getPropertyPath() + " " + v.getMessage())
                    .collect(Collectors.joining("; ")));
        }
    }

    public static void notNull(Object object, String message) throws SwiftApiException {
        // Only null fails here; an empty string passes.
        if (object == null) {
            throw new SwiftApiException(message);
        }
    }
}
