// Stand-in for ByteDance ad attribution (an ad service): reports nothing.
package com.bytedance.ads.convert;

import android.content.Context;

import com.bytedance.applog.AppLog;

public class BDConvert {
    public static BDConvert getInstance() {
        return new BDConvert();
    }

    public void init(Context context, AppLog appLog) { }
}
