// Stand-in for uni-app's WeChat Pay handler: closes, answering unpaid (an activity's default
// result, RESULT_CANCELED).
package io.dcloud.feature.payment.weixin;

public class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {
}
