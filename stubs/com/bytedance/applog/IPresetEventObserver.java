// Stand-in for ByteDance analytics (an ad service).
package com.bytedance.applog;

import org.json.JSONObject;

public interface IPresetEventObserver {
    void onLaunch(JSONObject jsonObject);

    void onPageEnter(JSONObject jsonObject);

    void onPageLeave(JSONObject jsonObject);
}
