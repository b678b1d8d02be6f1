package com.velrirel.base;

import com.velrirel.VelriRelConfig;
import com.velrirel.utils.log.VelriRelLog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Loads the plugins that sdkconfig names for one type ("user", "pay"), each as
 * {"name": class name, "params": {key: value}}.
 */
public class VelriRelPluginManager {
    protected List<VelriRelPlugin> pluginList = new ArrayList<>();
    protected String pluginType;

    /**
     * Replaces the loaded plugins with new instances of the classes the config names, and inits
     * each. A class that fails to load is logged and the rest are skipped.
     */
    public void loadPlugins() {
        pluginList = new ArrayList<>();
        try {
            JSONArray plugins = VelriRelConfig.getInstance().getPlugins(pluginType);
            for (int i = 0; plugins != null && i < plugins.length(); i++) {
                JSONObject item = plugins.getJSONObject(i);
                VelriRelPlugin plugin = (VelriRelPlugin) Class.forName(item.getString("name"))
                        .getDeclaredConstructor().newInstance();
                Map<String, String> params = new HashMap<>();
                JSONObject json = item.optJSONObject("params");
                for (Iterator<String> keys = json == null ? null : json.keys(); keys != null && keys.hasNext(); ) {
                    String key = keys.next();
                    params.put(key, json.getString(key));
                }
                plugin.setExtrasParams(params);
                pluginList.add(plugin);
                plugin.init();
            }
        } catch (Exception e) {
            VelriRelLog.getInstance().e(e, "load plugins failed, type=" + pluginType);
        }
    }

    public void forEachPlugin(Consumer<VelriRelPlugin> call) {
        for (VelriRelPlugin plugin : pluginList) {
            call.accept(plugin);
        }
    }
}
