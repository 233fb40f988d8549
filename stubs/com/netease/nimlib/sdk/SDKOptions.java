// Stand-in for the NetEase IM (NIM) SDK: the options given to NIMClient.config. The in-process IM keeps them; none of
// them changes what it does (it stores nothing on disk, and its initialisation always completes on the main looper).
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey;
    public boolean asyncInitSDK;
    public boolean preloadAttach;
    public String sdkStorageRootPath;
    public boolean disableAwake;
}
