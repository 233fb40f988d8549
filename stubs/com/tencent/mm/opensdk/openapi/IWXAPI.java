// Stand-in for the WeChat Open SDK: the handle through which an app talks to the WeChat app.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    /** false when the WeChat app cannot be reached. */
    boolean registerApp(String appId);

    /** false when the request could not be handed to the WeChat app. */
    boolean sendReq(BaseReq req);
}
