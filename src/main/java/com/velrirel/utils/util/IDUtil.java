/*
 * Gives the app a stable per-install device ID. getDeviceUUID reads it from SPUtils storage, and
 * when it is absent it builds one from random hex plus a hash of the getBuildInfo fields, then
 * saves it so later calls return the same string.
 */
package com.velrirel.utils.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.Random;
import java.util.UUID;

/**
 *
 * 获取设备唯一id
 *
 */

public class IDUtil {
    /**
     * 拼接硬件信息
     *
     * @return 品牌/产品/设备/ID/增量版本号
     */
    public static String getBuildInfo() {
        StringBuffer sb = new  StringBuffer() ;
        sb .append(Build.BRAND) ;
        sb .append("/") ;
        sb .append(Build.PRODUCT) ;
        sb .append("/") ;
        sb .append(Build.DEVICE) ;
        sb .append("/") ;
        sb .append(Build.ID) ;
        sb .append("/") ;
        sb .append(Build.VERSION.INCREMENTAL) ;
        return sb .toString();
    }



    public static String getDeviceUUID(Context context)  {
        String deviceUUID =loadDeviceUUID(context);
        // isEmpty treats null and "" alike, so a missing or blank stored value triggers a new ID.
        if(TextUtils.isEmpty(deviceUUID)){

            deviceUUID =buildDeviceUUID(context);
            //save
            saveDeviceUUID(context,deviceUUID);
        }
        return deviceUUID ;
    }

    private static String buildDeviceUUID(Context context) {
        String serial ="";

        //serial不为空时使用此方式获取device uuid
        if(!TextUtils.isEmpty(serial)) {
            return new UUID(serial.hashCode(), getBuildInfo().hashCode()).toString().replace("-", "");
        }

        //serial为空时,替换使用其他字段作为uuid
        Random random = new Random();
        // Three random ints in unpadded hex; only its hashCode is used.
        String id=Integer.toHexString(random.nextInt())+Integer.toHexString(random.nextInt())+Integer.toHexString(random.nextInt());
        // Both int hashes are widened to long for UUID(most, least), and removing the dashes
        // leaves 32 hex digits.
        return new UUID(id.hashCode(), getBuildInfo().hashCode()).toString().replace("-", "");
    }



    /**
     * Changing this key makes existing installs generate a new ID.
     */
    private static final String KEY_DEVICE_UUID="top_uuid";

    private static void saveDeviceUUID(final Context context, String deviceUUID) {
        SPUtils.getInstance().put(KEY_DEVICE_UUID, deviceUUID);
    }

    private static String loadDeviceUUID(final Context context) {
        return   SPUtils.getInstance().getString(KEY_DEVICE_UUID,null);
    }


}
