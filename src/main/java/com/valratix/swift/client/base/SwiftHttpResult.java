/*
 * Raw reply from a POST: the body text and a string field map.
 */
package com.valratix.swift.client.base;

import lombok.Data;

import java.util.Map;

@Data
public class SwiftHttpResult {

    private String body;

    private Map<String, String> resMap;
}
