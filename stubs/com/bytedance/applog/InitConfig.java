// Stand-in for ByteDance analytics (an ad service): its settings, which nothing reads.
package com.bytedance.applog;

public class InitConfig {
    public InitConfig(String aid, String channel) { }

    public void setUriConfig(UriConfig uriConfig) { }

    public void setImeiEnable(boolean enable) { }

    public void setAutoTrackEnabled(boolean enable) { }

    public void setLogEnable(boolean enable) { }

    public void setEnablePlay(boolean enable) { }

    public void setAutoStart(boolean autoStart) { }
}
