// Stand-in for the uni-app runtime (a host program): runs the registered modules.
package io.dcloud.feature.uniapp.common;

import android.content.Context;
import android.content.Intent;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UniSDKInstance {
    private final Context context;
    private final Map<String, UniModule> modules = new HashMap<>();

    public UniSDKInstance(Context context) throws Exception {
        this.context = context;
        byte[] json = context.getAssets().open("dcloud_uniplugins.json").readAllBytes();
        JSONArray groups = new JSONObject(new String(json, "UTF-8")).getJSONArray("nativePlugins");
        for (int i = 0; i < groups.length(); i++) {
            JSONArray plugins = groups.getJSONObject(i).getJSONArray("plugins");
            for (int j = 0; j < plugins.length(); j++) {
                UniModule module = (UniModule) Class.forName(plugins.getJSONObject(j).getString("class")).newInstance();
                module.mUniSDKInstance = this;
                modules.put(plugins.getJSONObject(j).getString("name"), module);
            }
        }
    }

    public Context getContext() {
        return context;
    }

    public void callModuleMethod(String moduleName, String methodName, Object... args) throws Exception {
        UniModule module = modules.get(moduleName);
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.isAnnotationPresent(UniJSMethod.class)) {
                method.invoke(module, args);
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (UniModule module : modules.values()) {
            module.onActivityResult(requestCode, resultCode, data);
        }
    }
}
