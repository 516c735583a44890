/*
 * Uni-app module that exposes JS-callable methods for attribution setup, install channel lookup
 * and contact picking. initByteDance configures and starts AppLog and reports the device's Android
 * ID to its callback when a launch event arrives. getHumeChannel and initByteDance both use
 * getChannel. getContact stores its callback in contactCallback and opens a phone picker, and
 * onActivityResult later reads the chosen row and invokes that stored callback.
 */
package io.dcloud.uniplugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;

import com.bytedance.ads.convert.BDConvert;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.IEventObserver;
import com.bytedance.applog.IPresetEventObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.UriConfig;
import com.bytedance.hume.readapk.HumeSDK;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HumeSDKPlugin extends UniModule {

    // 初始化抖音ads
    @UniJSMethod()
    public void initByteDance(
            String appId,
            String domain,
            final UniJSCallback callback) {
        // The channel comes from getChannel, so mUniSDKInstance must already be set.
        InitConfig config = new InitConfig(appId, getChannel());
        // A null or empty domain falls back to UriConfig.DEFAULT; any other value builds the
        // config from that domain.
        if (TextUtils.isEmpty(domain)) {
            config.setUriConfig(UriConfig.DEFAULT);
        } else {
            config.setUriConfig(UriConfig.createByDomain(domain, null));
        }
        config.setImeiEnable(false);
        config.setAutoTrackEnabled(false);
        config.setLogEnable(false);
        AppLog.setEncryptAndCompress(true);
        config.setEnablePlay(true);
        // Auto start is off so the observers below are registered before the explicit AppLog.start
        // call.
        config.setAutoStart(false);
        Context context = mUniSDKInstance.getContext();
        // BDConvert is initialized before the Activity check, so it runs even when the method
        // returns early.
        BDConvert.getInstance().init(context, AppLog.getInstance());
        // With a non-Activity context, AppLog is neither initialized nor started and the callback
        // is never invoked.
        if (context instanceof Activity) {
            AppLog.init(context, config, (Activity) context);
        } else {
            return;
        }
        // Of all the observer hooks, only onLaunch has a body.
        AppLog.addEventObserver(new IEventObserver() {
            @Override
            public void onEvent(String s, String s1, String s2, long l, long l1, String s3) {

            }

            @Override
            public void onEventV3(String s, JSONObject jsonObject) {

            }
        }, new IPresetEventObserver() {
            @Override
            public void onLaunch(JSONObject jsonObject) {
                // The callback receives the Android ID string, or an empty string when none is
                // available.
                callback.invoke(getAndroidID());
            }

            @Override
            public void onPageEnter(JSONObject jsonObject) {
            }

            @Override
            public void onPageLeave(JSONObject jsonObject) {
            }
        });
        AppLog.start();
    }

    /**
     * Returns an empty string for a null ID and for one specific fixed ID value, so callers never
     * get null.
     */
    public String getAndroidID() {
        String android_id = Settings.Secure.getString(mUniSDKInstance.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if ("9774d56d682e549c".equals(android_id)) {
            return "";
        }
        return android_id == null ? "" : android_id;
    }

    @UniJSMethod
    public void getHumeChannel(UniJSCallback callback) {
        // With no instance, the callback is never invoked.
        if (mUniSDKInstance != null) {
            callback.invoke(getChannel());
        }
    }
    private String getChannel () {
        String channel = HumeSDK.getChannel(mUniSDKInstance.getContext());
        // A null or empty channel from HumeSDK becomes "ocean".
        return TextUtils.isEmpty(channel) ? "ocean" : channel;
    }

    /**
     * Holds only the latest getContact callback; a second call before a result arrives replaces
     * the first.
     */
    private UniJSCallback contactCallback;
    @UniJSMethod
    public void getContact(UniJSCallback callback){
        Context context = mUniSDKInstance.getContext();
        if (context instanceof Activity) {
            // Request code 10010 must match the check in onActivityResult.
            contactCallback = callback;
            ((Activity) context).startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 10010);
        }else {
          return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Context context = mUniSDKInstance.getContext();
        // Other request codes, a cancelled pick or null data are ignored, and the stored callback
        // is left untouched.
        if (requestCode != 10010 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Uri contactUri = data.getData();
        if (contactUri == null) {
            return;
        }
        //query获取的是一个游标cursor
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,ContactsContract.CommonDataKinds.Phone.DATA1};
        Cursor cursor = context.getContentResolver().query(contactUri, projection, null, null, null);
        // Only the first row is read; with a null or empty cursor the callback is not invoked.
        if (cursor != null && cursor.moveToFirst()) {
            if (contactCallback != null){
                // The result map carries the picked contact under the keys "name" and "phone".
                Map<String, Object> result = new HashMap<String, Object>();
                result.put("name", cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)));
                result.put("phone", cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1)));
                contactCallback.invoke(result);
            }
        }
        // The cursor is closed whether or not a row was read.
        if (cursor!=null){
            cursor.close();
        }
    }
}
