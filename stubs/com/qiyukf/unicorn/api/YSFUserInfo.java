// Stand-in for the Qiyu (NetEase customer service) SDK: who the visitor of the customer service is.
package com.qiyukf.unicorn.api;

import java.io.Serializable;

public class YSFUserInfo implements Serializable {
    public String userId;
    /** JSON array of {key, value, label, ...} items shown to the service staff. */
    public String data;
    public String authToken;
}
