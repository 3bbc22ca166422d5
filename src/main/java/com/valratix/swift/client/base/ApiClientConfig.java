/*
 * Per-client settings bean with Lombok accessors. Its defaults are MD5 signing, request checking
 * and response verification switched on, shared timeout constants and GBK charset.
 */
package com.valratix.swift.client.base;

import com.valratix.swift.constant.CommonConstant;
import com.valratix.swift.enums.base.SignTypeEnum;
import lombok.Data;

import javax.validation.constraints.NotBlank;

@Data
public class ApiClientConfig {

    @NotBlank(message = "威富通api客户端网关根地址不能为空")
    protected String apiParentURL;

    protected String appId;

    protected String fubeiPrivateKey;
    @NotBlank(message = "威富通api客户端威富通公钥不能为空")
    protected String payCompanyPublicKey;

    protected SignTypeEnum signTypeEnum = SignTypeEnum.MD5;

    protected boolean vrifySignResponse = true;

    protected boolean checkParam = true;

    protected int connectionTimeout = CommonConstant.DEFAULT_CONNECTION_TIMEOUT;

    protected int readTimeout = CommonConstant.DEFAULT_READ_TIMEOUT;

    protected String charset = CommonConstant.GBK;

    protected boolean isHump = false;

}
