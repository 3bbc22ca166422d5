package com.valratix.swift.response.cib.trade.bill;

import com.valratix.swift.response.base.SwiftBizResponse;
import lombok.Data;

/**
 * Lombok generates the accessors for billFile. Unlike the order query response, this class is not
 * Serializable.
 */
@Data
public class CibBillDownloadResponse extends SwiftBizResponse {
    /**
     * 对账文件
     */
    String billFile;
}
