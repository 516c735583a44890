// Stand-in for ByteDance analytics (an ad service).
package com.bytedance.applog;

import org.json.JSONObject;

public interface IEventObserver {
    void onEvent(String s, String s1, String s2, long l, long l1, String s3);

    void onEventV3(String s, JSONObject jsonObject);
}
