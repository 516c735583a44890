// Stand-in for ByteDance analytics (an ad service): where it reports, which nothing reads.
package com.bytedance.applog;

public class UriConfig {
    public static final UriConfig DEFAULT = new UriConfig();

    public static UriConfig createByDomain(String domain, String[] extraSendUrls) {
        return new UriConfig();
    }
}
