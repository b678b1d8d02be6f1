package com.velrirel.server;

import com.velrirel.VelriRel;
import com.velrirel.utils.VelriRelUtil;

/**
 * Addresses of the VelriRel server: the base addresses come from the app's string
 * "velrirel_server_url" (comma separated), each followed by the prefix and the request's path.
 */
public class VelriRelURLManager {
    private static VelriRelURLManager instance;

    public static VelriRelURLManager getInstance() {
        if (instance == null) {
            instance = new VelriRelURLManager();
        }
        return instance;
    }

    public String[] getHttpUrls() {
        return VelriRelUtil.getString(VelriRel.getInstance().getContext(), "velrirel_server_url").split(",");
    }

    public String getPrefix() {
        return "api/";
    }

    public String[] getHttpUrls(String[] urls, String prefix, String path) {
        String[] result = new String[urls.length];
        for (int i = 0; i < urls.length; i++) {
            String url = urls[i].trim();
            result[i] = (url.endsWith("/") ? url : url + "/") + prefix + path;
        }
        return result;
    }
}
