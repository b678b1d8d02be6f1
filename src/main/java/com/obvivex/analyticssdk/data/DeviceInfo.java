/*
 * Reads the device once at construction: model, OS release and API level, screen size in pixels,
 * active network and carrier name. The device id and app list are public fields that callers fill
 * in afterwards. requestOaid fetches the OAID later: it binds to the OAID service, reads the id
 * over a raw binder call and tells the listener only on success. getDetail gathers these fields
 * into the map a report carries, so any field not yet filled appears as null.
 */
package com.obvivex.analyticssdk.data;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;

import com.obvivex.analyticssdk.OaidListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device the game runs on, read when the SDK starts.
 */
public class DeviceInfo {
    // the OAID service of the device (HMS Core); a device without it never answers
    private static final String OAID_ACTION = "com.uodis.opendevice.OPENIDS_SERVICE";
    private static final String OAID_PACKAGE = "com.huawei.hwid";
    private static final String OAID_DESCRIPTOR = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService";

    public String deviceId;
    public final int versionCode = Build.VERSION.SDK_INT;
    public final String mobile = Build.MODEL;
    public final String osVersion = Build.VERSION.RELEASE;
    public final String pixel;
    /** 0 on Wi-Fi, 1 on another network, -1 with none. */
    public final int networkType;
    public final String networkName;
    public final String carrier;
    /** The installed apps, when init's app-list branch listed them. */
    public List<String> appList;
    private String oaid;

    public DeviceInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width comes before height, e.g. 1080 and 2340 give "1080*2340".
        pixel = metrics.widthPixels + "*" + metrics.heightPixels;
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        networkType = network == null ? -1 : network.getType() == ConnectivityManager.TYPE_WIFI ? 0 : 1;
        // getTypeName gives names such as WIFI or MOBILE; with no active network the name is
        // "none".
        networkName = network == null ? "none" : network.getTypeName();
        carrier = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
    }

    /**
     * Asks the OAID service for the advertising id; the listener hears when it answered.
     */
    public void requestOaid(final Context context, final OaidListener listener) {
        // setPackage makes the intent explicit, which bindService requires.
        Intent intent = new Intent(OAID_ACTION).setPackage(OAID_PACKAGE);
        context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(OAID_DESCRIPTOR);
                    // Sends transaction 1 with the interface token written first; flags 0 make the
                    // call wait for the reply.
                    service.transact(1, data, reply, 0);
                    // Rethrows an exception that the service wrote into the reply, before any id
                    // is read.
                    reply.readException();
                    oaid = reply.readString();
                } catch (Exception e) {
                    Log.w("AnalyticsSdk", "no oaid: " + e);
                    // On failure the listener is not called; the finally block still recycles both
                    // parcels and unbinds.
                    return;
                } finally {
                    data.recycle();
                    reply.recycle();
                    // The connection lasts only for this one exchange, success or failure, so a
                    // new id needs a new requestOaid.
                    context.unbindService(this);
                }
                // Reached only when the read succeeded, after the parcels are recycled and the
                // service is unbound.
                listener.onOaidReceived();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }

    /** The device's fields as a report carries them. */
    public Map<String, Object> getDetail() {
        Map<String, Object> detail = new HashMap<>();
        // Null until the OAID service has answered.
        detail.put("oaid", oaid);
        detail.put("mobile", mobile);
        detail.put("osVersion", osVersion);
        detail.put("versionCode", versionCode);
        detail.put("pixel", pixel);
        detail.put("networkType", networkType);
        detail.put("networkName", networkName);
        detail.put("carrier", carrier);
        // Null unless init's app-list branch set appList.
        detail.put("apps", appList);
        return detail;
    }
}
