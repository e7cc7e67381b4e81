// Stand-in for the WeChat OpenSDK: WeChat's answer to a request (errCode 0 done, -1 error, -2 cancelled).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String openId;

    public abstract int getType();
}
