package com.valratix.swift.response.cib.trade.bill;

import lombok.Data;

/**
 * Lombok generates the accessors for billFile. Unlike the order query response, this class is not
 * Serializable.
 */
@Data
public class CibBillDownloadResponse extends com.valratix.swift.response.base.SwiftBizResponse {
    /**
     * 对账文件
     */
    String billFile;
}
