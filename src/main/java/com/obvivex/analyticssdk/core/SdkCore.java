/*
 * Runs the SDK's lifecycle. initialize builds the shared config and DeviceInfo and opens the
 * DataStore, then starts an OAID request and a two-second timer; whichever fires first runs
 * initSdk, which reads the device ID and restores saved data. Activity onResume and onPause calls
 * open and close sessions and page records, and trackEvent tags events with the current session
 * id, all stored through DataStore. Pending sessions and saved exception data go out as ReportTask
 * payloads with observers attached. The static config is shared by every instance, and getConfig
 * creates it on demand if initialize has not run.
 */
package com.obvivex.analyticssdk.core;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.obvivex.analyticssdk.AnalyticsEvent;
import com.obvivex.analyticssdk.BaseSdk;
import com.obvivex.analyticssdk.Information;
import com.obvivex.analyticssdk.ObtainDeviceidCallback;
import com.obvivex.analyticssdk.data.AppListCollector;
import com.obvivex.analyticssdk.data.DataStore;
import com.obvivex.analyticssdk.data.DeviceIdManager;
import com.obvivex.analyticssdk.data.DeviceInfo;
import com.obvivex.analyticssdk.data.EventRecord;
import com.obvivex.analyticssdk.data.PageRecord;
import com.obvivex.analyticssdk.data.ReportPayload;
import com.obvivex.analyticssdk.data.Session;
import com.obvivex.analyticssdk.task.ReportConstants;
import com.obvivex.analyticssdk.task.ReportTask;
import com.obvivex.analyticssdk.task.TaskFactory;
import com.obvivex.analyticssdk.util.FlagUtil;
import com.obvivex.analyticssdk.util.PrefsUtil;
import com.obvivex.analyticssdk.util.SignUtil;

import java.util.Map;
import java.util.Timer;
import java.util.UUID;

public class SdkCore {
    // for log
    private static final String LOG_TAG = "AnalyticsSdk";

    // sdk
    private static final String sdkVersion = "2.5.9.4";
    /**
     * Current session. trackEvent or onResume creates it on first use, and onResume replaces it
     * after more than 30 s without activity.
     */
    Session session;
    /**
     * Wall-clock ms of the last recorded activity. onPause sets it, and so does onResume when it
     * starts a new session; onResume raises it to the session start if it is older.
     */
    private long lastActiveTime;
    /**
     * Page opened by the last onResume. Its name becomes the next page's referrer, and onPause
     * closes it only when the activity's class name matches.
     */
    private PageRecord currentPage;

    // config
    private static SdkConfig config;
    /**
     * Created in initialize and read by initSdk, getInformation and the payload builders, so
     * initialize must run before them.
     */
    private DeviceInfo deviceInfo;

    private Information information;

    /**
     * Set when initSdk finishes on its direct path; after that, initialize returns at once.
     */
    boolean initialized;
    private ObtainDeviceidCallback deviceIdCallback;
    /**
     * Set before a session report is sent, so later sendPendingSession calls return early while it
     * stays true.
     */
    boolean sessionSent;
    /**
     * OaidCallback and DelayedInitTask read and set this inside synchronized(core), so only the
     * first of them enters initSdk.
     */
    boolean initStarted;

    boolean loggedIn;

    /**
     * Creates the config only when none exists and a context is given; with a null context and no
     * config it returns null.
     */
    public static SdkConfig getConfig(Context context) {
        if (config == null && context != null) {
            config = new SdkConfig(context);
        }
        return config;
    }

    /**
     * Runs on the OAID callback thread or the timer thread. It stores the device ID in deviceInfo
     * and passes it to any registered device-ID callback before restoring data.
     */
    void initSdk(Context context, InitCallback callback) {
        deviceInfo.deviceId = DeviceIdManager.getDeviceId(context);
        if (LogSwitch.isEnabled()) {
            Log.e(LOG_TAG, "deviceId = " + deviceInfo.deviceId);
        }

        if (deviceIdCallback != null) {
            deviceIdCallback.onReceived(deviceInfo.deviceId);
        }

        // When both BaseSdk flags are set, the rest of the start-up goes to AppListCallback with
        // the start time. Otherwise saved data is restored, saved exceptions are resent, and the
        // callback runs right here.
        if (BaseSdk.isUserPrivacyGet() && BaseSdk.isAppListGet()) {
            long startTime = System.currentTimeMillis();
            AppListCollector.getInstance(context).collect(new AppListCallback(this, startTime, context, callback));
        } else {
            DataStore.restore(new SavedDataCallback(this, context));
            resendSavedSession(context);
            if (LogSwitch.isEnabled()) {
                Log.i(LOG_TAG, "--------------------------sdk entry init success");
            }
            initialized = true;
            callback.onInitialized();
        }
    }


    /**
     * Signs the channel, a fixed middle string and a timestamp, joined with hyphens. For example,
     * at 1,000,000 s the timestamp is 1,007,200, so the string ends in "-1007200".
     */
    public static void reportAppChannel(Context context,String appChannel) {
        // timestamp two hours ahead of now, in seconds
        long timeStamp = System.currentTimeMillis()/1000 + 2*3600;
        String dataStr = appChannel+"-"+"SIGN_SECRET_PLACEHOLDER"+"-"+timeStamp;
        ReportTask channelTask = TaskFactory.create(context, ReportConstants.TYPE_CHANNEL);
        String signature = SignUtil.sign(dataStr);
        channelTask.setChannelInfo(appChannel,String.valueOf(timeStamp),signature);
        channelTask.execute();
    }

    private void reportDeviceInfo(final Context context) {
        // report device detail
        ReportTask task = TaskFactory.create(context, 0);
        task.setDeviceReport(config.getAppKey(), config.getChannel(), config.getSdkVersion(), deviceInfo.deviceId, "null", "", config.getDeviceType(), Build.MODEL, config.getAppVersionName());
        task.execute();
    }

    // 每日第一次启动的日活上报
    private void checkDailyActive(Context context) {
        try {
            // Whole UTC days since the epoch; 172,800,000 ms gives day 2.
            long time = System.currentTimeMillis() / (24 * 60 * 60 * 1000);
            String storedDay = PrefsUtil.get(context, "activeAppsTime");
            // A missing or empty stored day counts as 0, so the first launch always sends the
            // daily-active report.
            long lastActiveDay = (!TextUtils.isEmpty(storedDay) ? Long.parseLong(storedDay) : 0);
            if (lastActiveDay != time) {
                ReportPayload.reportDailyActive(context);
                Log.i(LOG_TAG, "the interval more than one day for launch");
            }
            PrefsUtil.put(context, "activeAppsTime", String.valueOf(time));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void reportFirstLaunch(final Context context) {
        String hasDeviceInfo = PrefsUtil.get(context, "firstLaunch");
        if (hasDeviceInfo != null) {
            Log.i(LOG_TAG, "device detail has been reported");
            return;
        }

        final ReportTask reportTask = TaskFactory.create(context, 1);

        ReportPayload activeDevice = new ReportPayload(config, deviceInfo);
        activeDevice.prepare(1, deviceInfo.getDetail());
        reportTask.setPayload(activeDevice);
        reportTask.addObserver(new FirstLaunchObserver(this, reportTask, context));
        reportTask.execute();
    }

    /**
     * If initialize has already set the device info, the callback gets the ID at once. Set after
     * initialize but before initSdk, it will also be called again by initSdk.
     */
    public void setDeviceIdCallback(Context context, ObtainDeviceidCallback callback) {
        deviceIdCallback = callback;
        if (DeviceIdManager.getDeviceInfo() != null) {
            if (deviceIdCallback != null) {
                deviceIdCallback.onReceived(DeviceIdManager.getDeviceId(context));
            }
        }
    }

    /**
     * Returns early when DataStore has no saved exception payload; otherwise the payload is
     * prepared with the device detail and sent, with an observer attached.
     */
    final void resendSavedSession(final Context context) {
        final ReportPayload payload = DataStore.buildExceptionPayload(config, deviceInfo);
        if (payload == null) {
            Log.w(LOG_TAG, "exception in db is empty");
            return;
        }
        payload.prepare(1, deviceInfo.getDetail());

        final ReportTask reportTask = TaskFactory.create(context, 1);
        reportTask.setPayload(payload);
        reportTask.addObserver(new ExceptionReportObserver(this, reportTask, payload));
        reportTask.execute();
    }

    /**
     * New session with a random UUID. Counter and interval start at 0, and onResume may overwrite
     * interval.
     */
    private Session createSession(Context context) {
        Session session = new Session();
        session.startTime = System.currentTimeMillis();
        session.id = UUID.randomUUID().toString();
        // 1 when FlagUtil reports enabled, otherwise -1.
        session.flag = FlagUtil.isEnabled(context) ? 1 : -1;
        session.counter = 0;
        session.interval = 0;
        return session;
    }

    public void initialize(final Context inContext, String appKey, String appChannel, String version, final InitCallback callback) {
        if (initialized) {
            return;
        }
        // Uses the application context so the timer and callbacks don't hold the caller's
        // activity.
        final Context context = inContext.getApplicationContext();
        checkDailyActive(context);
        // The channel report is sent only while the stored APP_CHANNEL value is null or empty.
        String isReportApp = PrefsUtil.get(inContext, ReportConstants.APP_CHANNEL);
        if(isReportApp == null || "".equals(isReportApp)){
            reportAppChannel(inContext,appChannel);
        }

        // Any config made earlier by getConfig is replaced; null or empty arguments leave
        // SdkConfig's own values in place.
        config = new SdkConfig(context);
        config.setSdkVersion(sdkVersion);

        if (appKey != null && !"".equals(appKey)) {
            config.setAppKey(appKey);
        }
        if (appChannel != null && !"".equals(appChannel)) {
            config.setChannel(appChannel);
        }
        if (version != null && !"".equals(version)) {
            config.setAppVersion(version);
        }

        config.save();

        //save the deviceInfo
        deviceInfo = new DeviceInfo(context);
        DeviceIdManager.setDeviceInfo(deviceInfo);

        DataStore.init(context);

        ReportManager.getInstance(context).setConfig(config);
        // initSdk runs once, on the OAID callback or after two seconds, whichever comes first
        deviceInfo.requestOaid(context, new OaidCallback(this, context, callback));

        DelayedInitTask delayedInitTask = new DelayedInitTask(this, context, callback);
        Timer timer = new Timer();
        // Fallback that starts initSdk 2000 ms later if the OAID callback has not done so first.
        timer.schedule(delayedInitTask, 2000);

    }

    /**
     * Creates and saves a session if none exists yet, so events sent before the first onResume
     * still carry a session id.
     */
    public void trackEvent(Context context, String type, String event, Map<String, Object> segment) {
        if (session == null) {
            session = createSession(context);
            DataStore.saveSession(session);
        }

        EventRecord e = new EventRecord();
        e.type = type;
        e.name = event;
        e.segment = segment;
        e.timestamp = System.currentTimeMillis();
        e.sessionId = session.id;

        DataStore.saveEvent(e);
    }

    /**
     * On login the remote task is stopped and started again, which restarts it.
     */
    public void setLoggedIn(Boolean logged) {
        this.loggedIn = logged;
        if (logged) {
            DataStore.stopRemoteTask();
            DataStore.startRemoteTask();
        }
    }

    public void sendPendingSession(final Context context) {
        if (sessionSent) {
            return;
        }
        final ReportPayload payload = DataStore.buildSessionPayload(config, deviceInfo);
        if (payload == null) {
            Log.w(LOG_TAG, "session in db is empty, cancel remote task");
            // With nothing to send, the remote task is stopped and sessionSent stays false.
            DataStore.stopRemoteTask();
            return;
        }
        payload.prepare(1, deviceInfo.getDetail());

        // Set before execute, so a call made while this report is in flight returns at the guard.
        sessionSent = true;

        final ReportTask reportTask = TaskFactory.create(context, 1);
        reportTask.setPayload(payload);
        reportTask.addObserver(new SessionReportObserver(this, reportTask, payload.getItems()));
        reportTask.execute();

    }

    /**
     * Ends the current session after more than 30 s of inactivity, then opens a page record that
     * refers back to the previous page.
     */
    public void onResume(Activity activity) {
        AnalyticsEvent.setLoginTimeRecord();
        if (session == null) {
            session = createSession(activity);
            DataStore.saveSession(session);
        }
        long currentTime = System.currentTimeMillis();
        if (lastActiveTime < session.startTime) {
            lastActiveTime = session.startTime;
        }
        // Time from the session start to the last activity, never negative after the clamp above.
        long duration = lastActiveTime - session.startTime;
        // Sessions shorter than 500 ms store -1000, which becomes a duration of -1 s after the
        // division below.
        if (duration < 500) {
            duration = -1000;
        }

        // The session ends only when more than 30 s passed since the last recorded activity. The
        // new session's interval is measured from the old start to now.
        if (currentTime - lastActiveTime > 30 * 1000) {
            // current session should be ended
            session.duration = duration / 1000;
            DataStore.updateSession(session);

            // Example: session starts at 0, last activity at 10,000, resume at 50,000. The gap of
            // 40,000 exceeds 30,000, so the old session stores 10 s and the new one gets an
            // interval of 50,000.
            long length = currentTime - session.startTime;
            session = createSession(activity);
            session.interval = length;
            DataStore.saveSession(session);
            lastActiveTime = currentTime;
        }

        String refer = "";
        if (currentPage != null) {
            refer = currentPage.name;
        }

        // current page
        currentPage = new PageRecord();
        currentPage.name = activity.getLocalClassName();
        currentPage.sessionId = session.id;
        currentPage.startTime = currentTime;
        currentPage.duration = 0;
        currentPage.referrer = refer;
        // Monotonic clock, kept alongside the wall-clock start time.
        currentPage.elapsedTime = SystemClock.elapsedRealtime();
        DataStore.savePage(currentPage);
    }


    public void setAppChannel(Context context, String channel) {
        getConfig(context).setChannelName(channel);
        getConfig(context).setChannelCode(channel);
    }

    public Information getInformation(Context context) {
        try {
            // Built once and cached. An exception clears the partly filled object, so a later call
            // builds it again.
            if (information != null) {
                return information;
            }
            information = new Information();
            information.putData("deviceId", DeviceIdManager.getDeviceId(context));
            information.putData("deviceType", config.getDeviceType());
            information.putData("deviceVersionCode", deviceInfo.versionCode);
            information.putData("deviceOS", "android");
            information.putData("deviceMobile", deviceInfo.mobile);
            information.putData("deviceOsVer", deviceInfo.osVersion);
            information.putData("devicePixel", deviceInfo.pixel);
            // A networkType of 0 is reported as "wifi"; any other value uses networkName.
            information.putData("deviceNetwork", deviceInfo.networkType == 0 ? "wifi" : deviceInfo.networkName);
            information.putData("deviceCarrier", deviceInfo.carrier);
            information.putData("appVersionName", config.getAppVersionName());
            information.putData("appVersionCode", config.getAppVersionCode());
            return information;
        } catch (Exception e) {
            e.printStackTrace();
            information = null;
            return null;
        }
    }

    /**
     * Closes the page only when this activity opened it; its duration, in ms, feeds lastActiveTime
     * for the next onResume.
     */
    public void onPause(Activity activity) {
        AnalyticsEvent.logout(activity, new AnalyticsEvent.LoginInfo());
        if (currentPage != null && activity.getLocalClassName().equals(currentPage.name)) {
            long currentTime = System.currentTimeMillis();
            // Wall-clock difference cast to int, so the page duration is in milliseconds.
            currentPage.duration = (int) (currentTime - currentPage.startTime);
            DataStore.updatePage(currentPage);
            lastActiveTime = currentTime;
        } else {
            Log.e(LOG_TAG, "did you forget to call onResume or onPause? " + activity.getLocalClassName());
        }
    }

    /**
     * initSdk calls onInitialized on its direct path, after the initialized flag is set.
     */
    public interface InitCallback {
        void onInitialized();
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }
}
