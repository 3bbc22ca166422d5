/*
 * Lists the snake_case field names that carry refund details, such as refund number, channel, fee,
 * time and status. These are plain string keys for reading or writing refund parameters.
 */
package com.valratix.swift.constant;

public class RefundConstant {
    public static final String OUT_REFUND_NO = "out_refund_no";
    public static final String REFUND_ID = "refund_id";
    public static final String OUT_REFUND_ID = "out_refund_id";
    public static final String REFUND_CHANNEL = "refund_channel";
    /**
     * Key for the refunded amount; coupon_refund_fee below is a separate key for the coupon part.
     */
    public static final String REFUND_FEE = "refund_fee";
    public static final String COUPON_REFUND_FEE = "coupon_refund_fee";
    public static final String REFUND_TIME = "refund_time";
    public static final String REFUND_STATUS = "refund_status";
    public static final String REFUND_STATUS_INFO = "refund_status_info";

}
