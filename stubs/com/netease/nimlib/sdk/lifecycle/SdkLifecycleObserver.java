// Stand-in for the NetEase IM (NIM) SDK: tells whether the initialisation started by NIMClient.initSDK completed
// (delivered on the main looper).
package com.netease.nimlib.sdk.lifecycle;

import com.netease.nimlib.sdk.Observer;

public interface SdkLifecycleObserver {
    void observeMainProcessInitCompleteResult(Observer<Boolean> observer, boolean register);
}
