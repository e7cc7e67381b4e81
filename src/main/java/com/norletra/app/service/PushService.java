package com.norletra.app.service;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送
 */
public class PushService extends JCommonService {
}
