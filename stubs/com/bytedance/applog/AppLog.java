// Stand-in for ByteDance analytics (an ad service): reports nothing; start() gives the launch event.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AppLog {
    private static final List<IPresetEventObserver> observers = new ArrayList<>();

    public static AppLog getInstance() {
        return new AppLog();
    }

    public static void setEncryptAndCompress(boolean enable) { }

    public static void init(Context context, InitConfig config, Activity activity) {
        observers.clear();
    }

    public static void addEventObserver(IEventObserver observer, IPresetEventObserver presetObserver) {
        observers.add(presetObserver);
    }

    public static void start() {
        for (IPresetEventObserver observer : observers) {
            observer.onLaunch(new JSONObject());
        }
    }
}
