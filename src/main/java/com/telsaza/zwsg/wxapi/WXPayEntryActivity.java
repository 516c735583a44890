/*
 * Activity with no code of its own; AbsWXPayCallbackActivity supplies all behavior.
 */
package com.telsaza.zwsg.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {

}
