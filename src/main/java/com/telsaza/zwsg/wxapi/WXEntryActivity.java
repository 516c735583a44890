/*
 * Activity with no code of its own; AbsWXCallbackActivity supplies all behavior.
 */
package com.telsaza.zwsg.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {

}
