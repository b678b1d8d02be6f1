/*
 * Forwards debug lines to LogUtil, so they share its "VelriRel" tag.
 */
package com.velrirel.utils.util;

public class LogUtils {

    public static void d(String msg) {
        LogUtil.d(msg);
    }
}
