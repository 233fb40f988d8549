// Stand-in for the WeChat Open SDK: the base type of the requests IWXAPI.sendReq takes.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
