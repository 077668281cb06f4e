package com.lorlerio.financialapp.service;

import com.igexin.sdk.PushService;

/**
 * 个推推送服务
 */

public class PushServiceUtils extends PushService {
}
