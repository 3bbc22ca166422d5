/*
 * Thin static wrappers that pass the format and arguments unchanged to an SLF4J Logger.
 */
package com.valratix.swift.util;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;

/**
 * 日志工具
 */
public class LogUtil {

    public static void info(Logger log, String format, Object... args) {
        log.info(format, args);
    }

    public static void error(Logger log, String format, Object... args) {
        log.error(format, args);
    }

    /**
     * 异常放在最后一个参数，由 SLF4J 输出堆栈
     */
    public static void error(Logger log, String format, Throwable e, Object... args) {
        // ArrayUtils.add returns a new array one element longer, so the caller's args stay
        // unchanged.
        log.error(format, ArrayUtils.add(args, e));
    }
}
